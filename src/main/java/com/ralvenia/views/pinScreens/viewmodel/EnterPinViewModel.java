/*
 * Holds the state of a PIN entry that is checked against a stored PIN. applyPinInput appends a
 * digit or drops the last one, republishes four LiveData flags for the dots, and at exactly four
 * digits compares the entry with the integer saved under "pin". A match posts pinMatched; a miss
 * posts pinIncorrect and schedules a DashboardTaskRunnable on the main thread after 210 ms.
 */
package com.ralvenia.views.pinScreens.viewmodel;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.callchat.AppUtils;
import app.chat.repo.AuthRepo;
import app.log.ViewUtils;
import app.review.dashboard.DashboardTaskRunnable;

import android.os.Handler;
import android.os.Looper;

import java.lang.StringBuilder;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralvenia.utils.AxleApplication;

public final class EnterPinViewModel extends ViewModel {

    public final AuthRepo repository;
    public final MutableStateFlow pinFlow = ViewUtils.createStateFlow();

    /**
     * Same object as pinFlow, not a copy.
     */
    public final MutableStateFlow pinFlowCopy = this.pinFlow;

    /** The observers read the flow through this getter. */
    public final MutableStateFlow getPinFlowCopy() {
        return this.pinFlowCopy;
    }

    public final MutableLiveData<Boolean> hasPinInput = new MutableLiveData<>();

    public final MutableLiveData<Boolean> hasMinTwoDigits = new MutableLiveData<>();

    public final MutableLiveData<Boolean> hasMinThreeDigits = new MutableLiveData<>();

    public final MutableLiveData<Boolean> hasFourDigits = new MutableLiveData<>();

    public String pinInput = "";

    public final MutableLiveData<Boolean> pinIncorrect = new MutableLiveData<>();

    public final MutableLiveData<Boolean> pinMatched = new MutableLiveData<>();

    public EnterPinViewModel(AuthRepo authRepo) {
        this.repository = authRepo;
    }

    /**
     * Must run on the main thread, since LiveData.setValue requires it; the match result is sent
     * with postValue instead.
     */
    public final void applyPinInput(String value, boolean append) {
        String updatedPin;
        if (append) {
            updatedPin = new StringBuilder().append(this.pinInput).append(value).toString();
        } else {
            updatedPin = AppUtils.INSTANCE.removeLastChar(this.pinInput);
        }
        this.pinInput = updatedPin;
        // Example: "12" plus "3" gives "123", so the first three flags are true and hasFourDigits
        // is false.
        this.hasPinInput.setValue(Boolean.valueOf(updatedPin.length() > 0));
        this.hasMinTwoDigits.setValue(Boolean.valueOf(this.pinInput.length() >= 2));
        this.hasMinThreeDigits.setValue(Boolean.valueOf(this.pinInput.length() >= 3));
        this.hasFourDigits.setValue(Boolean.valueOf(this.pinInput.length() >= 4));
        int savedPin = 0;
        if (this.pinInput.length() == 4) {
            AxleApplication application = AxleApplication.Companion.getInstance();
            if (application != null) {
                // savedPin stays 0 if no application instance exists; parseInt turns "0123" into
                // 123, so leading zeros are dropped before comparing, and a non-digit character
                // would throw NumberFormatException.
                savedPin = application.getInt("pin");
            }
            if (Integer.parseInt(this.pinInput) == savedPin) {
                this.pinMatched.postValue(Boolean.TRUE);
            } else {
                this.pinIncorrect.postValue(Boolean.TRUE);
                new Handler(Looper.getMainLooper()).postDelayed(new DashboardTaskRunnable(1, this), 210L);
            }
        }
    }

}
