/*
 * Holds the auth repository and a state flow for the splash screen. On construction it starts an
 * asynchronous Firebase messaging token fetch, whose completion goes to a MultiCallback.
 */
package com.ralvenia.views.splash.viewmodel;

import app.callchat.SnackbarHelper;
import app.chat.repo.AuthRepo;
import app.dispatch2.MultiCallback;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.log.ViewUtils;

import androidx.lifecycle.ViewModel;

import com.google.firebase.messaging.FirebaseMessaging;

public final class SplashViewModel extends ViewModel {
    public final AuthRepo repository;
    public final MutableStateFlow scope;
    public final MutableStateFlow mainScope;


    public SplashViewModel(AuthRepo repo){
        repository = repo;
        scope = ViewUtils.createFlow();
        // Both fields refer to the same flow object, so a value set through one is seen through
        // the other.
        mainScope = scope;

        FirebaseMessaging instance;
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance();
        }
        instance.getToken().addOnCompleteListener(new MultiCallback(17));
        SnackbarHelper.INSTANCE.prepare();
    }
}
