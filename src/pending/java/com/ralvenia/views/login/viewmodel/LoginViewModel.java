package com.ralvenia.views.login.viewmodel;

import app.callbacks.CallbackAdapter;
import app.chat.repo.AuthRepo;
import app.callchat.SnackbarHelper;
import app.log.StateFlow;
import app.log.ViewUtils;
import app.login.coroutines.ClearDbContinuation;

import androidx.activity.n_2;
import androidx.lifecycle.ViewModel;

import com.google.firebase.messaging.FirebaseMessaging;

public final class LoginViewModel extends ViewModel {
    public final StateFlow emailState;
    public final StateFlow passwordState;
    public final AuthRepo repository;

    public LoginViewModel(AuthRepo authRepo) {
        this.repository = authRepo;
        // Both fields refer to this one StateFlow object, so a value written through either is
        // read through both.
        StateFlow emptyStateFlow = ViewUtils.createStateFlow(); // State initialization
        this.emailState = emptyStateFlow;
        this.passwordState = emptyStateFlow;

        // Runs once per view model instance, not again when the activity is recreated against the
        // same store.
        n_2.z(n_2.y(this), null, new ClearDbContinuation(this, null), 3);
        FirebaseMessaging instance = FirebaseMessaging.getInstance();
        instance.c().b(new CallbackAdapter(10));

        SnackbarHelper.INSTANCE.initialize();
    }

}
