/*
 * Runs a two-pass PIN creation in which the first four-digit entry is kept as firstPin and the
 * next four-digit entry must equal it. applyPinInput edits pinInput, republishes the per-digit
 * LiveData flags, and on the first complete entry posts pinComplete and schedules a
 * BackgroundTaskRunnable after 210 ms. On the second complete entry, a match launches
 * SetPinApiCoroutine in viewModelScope with the parsed PIN, while a mismatch posts pinMismatch and
 * schedules a DashboardTaskRunnable. pinSubmitted records which pass is active.
 */
package com.ralvenia.views.pinScreens.viewmodel;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.callchat.AppUtils;
import app.chat.repo.AuthRepo;
import app.log.ViewUtils;
import app.settings.BackgroundTaskRunnable;
import app.review.dashboard.DashboardTaskRunnable;
import app.pin.coroutines.SetPinApiCoroutine;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.BuildersKt;
import java.lang.StringBuilder;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SetPinViewModel extends ViewModel {

    public final AuthRepo repository;
    public final MutableStateFlow pinFlow = ViewUtils.createStateFlow();

    /**
     * Alias of pinFlow; confirmFlowCopy likewise aliases confirmFlow.
     */
    public final MutableStateFlow pinFlowCopy = this.pinFlow;

    /** The observers read the flow through this getter. */
    public final MutableStateFlow getPinFlowCopy() {
        return this.pinFlowCopy;
    }

    public final MutableStateFlow confirmFlow = ViewUtils.createStateFlow();

    public final MutableStateFlow confirmFlowCopy = this.confirmFlow;

    public final MutableLiveData<Boolean> hasPinInput = new MutableLiveData<>();

    public final MutableLiveData<Boolean> hasMinTwoDigits = new MutableLiveData<>();

    public final MutableLiveData<Boolean> hasMinThreeDigits = new MutableLiveData<>();

    public final MutableLiveData<Boolean> hasFourDigits = new MutableLiveData<>();

    public final MutableLiveData<Boolean> pinComplete = new MutableLiveData<>();

    public String pinInput = "";

    public String firstPin = "";

    public final MutableLiveData<Boolean> pinMismatch = new MutableLiveData<>();

    /**
     * False until the first complete entry; only this flag tells the two passes apart.
     */
    public boolean pinSubmitted;

    public SetPinViewModel(AuthRepo authRepo) {
        this.repository = authRepo;
    }

    /**
     * Updates the entry the same way as the enter-PIN screen, then runs a two-pass set-and-confirm
     * flow.
     */
    // DispatchingClickListener resets the pin under this name.
    public final void updatePin(String value, boolean append) {
        applyPinInput(value, append);
    }

    public final void applyPinInput(String value, boolean append) {
        if (append) {
            this.pinInput = new StringBuilder().append(this.pinInput).append(value).toString();
        } else {
            this.pinInput = AppUtils.INSTANCE.removeLastChar(this.pinInput);
        }
        // setValue requires the main thread, so callers must be on it.
        this.hasPinInput.setValue(Boolean.valueOf(this.pinInput.length() > 0));
        this.hasMinTwoDigits.setValue(Boolean.valueOf(this.pinInput.length() >= 2));
        this.hasMinThreeDigits.setValue(Boolean.valueOf(this.pinInput.length() >= 3));
        this.hasFourDigits.setValue(Boolean.valueOf(this.pinInput.length() >= 4));

        // The first complete entry is remembered; the next complete entry must repeat it.
        if (this.pinInput.length() == 4 && !this.pinSubmitted) {
            // Example: entering 1, 2, 3, 4 stores firstPin "1234" and sets pinSubmitted, and the
            // return skips the comparison below; pinInput is not cleared in this method.
            this.pinSubmitted = true;
            this.pinComplete.postValue(Boolean.TRUE);
            this.firstPin = this.pinInput;
            new Handler(Looper.getMainLooper()).postDelayed(new BackgroundTaskRunnable(4, this), 210L);
            return;
        }

        if (this.pinInput.length() == 4) {
            // Intrinsics.areEqual compares the two strings by value and accepts null.
            if (Intrinsics.areEqual(this.firstPin, this.pinInput)) {
                // The PIN is passed on as an int, so leading zeros are dropped: "0123" becomes
                // 123.
                int parsedPin = Integer.parseInt(this.pinInput);
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SetPinApiCoroutine(this, parsedPin, null));
            } else {
                this.pinMismatch.postValue(Boolean.TRUE);
                new Handler(Looper.getMainLooper()).postDelayed(new DashboardTaskRunnable(2, this), 210L);
            }

        }

    }

}
