/*
 * Holds the login screen's email and password state flows and an AuthRepo, and starts side work
 * when it is constructed. The constructor launches ClearDbContinuation in viewModelScope, asks
 * Firebase Messaging for the device token and hands the result to CallbackAdapter, then
 * initializes SnackbarHelper. The coroutine runs in viewModelScope, so it is cancelled when the
 * view model is cleared.
 */
package com.ralvenia.views.login.viewmodel;

import app.callbacks.CallbackAdapter;
import app.chat.repo.AuthRepo;
import app.callchat.SnackbarHelper;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.log.ViewUtils;
import app.login.coroutines.ClearDbContinuation;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModel;

import com.google.firebase.messaging.FirebaseMessaging;

public final class LoginViewModel extends ViewModel {
    public final MutableStateFlow emailState;
    public final MutableStateFlow passwordState;
    public final AuthRepo repository;

    public LoginViewModel(AuthRepo authRepo) {
        this.repository = authRepo;
        MutableStateFlow emptyStateFlow = ViewUtils.createStateFlow(); // State initialization
        this.emailState = emptyStateFlow;
        this.passwordState = emptyStateFlow;

        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearDbContinuation(this, null));
        FirebaseMessaging instance = FirebaseMessaging.getInstance();
        // getToken runs asynchronously. The listener is called once the task completes, whether it
        // succeeded or failed, and the constructor does not wait for it.
        instance.getToken().addOnCompleteListener(new CallbackAdapter(10));

        SnackbarHelper.INSTANCE.initialize();
    }

}
