/*
 * Adapts the platform FingerprintManager authentication callbacks to the owner given at
 * construction, which each method casts to a_2. Errors, failures and successes are forwarded to
 * the object reached through the owner's a.c field. Help messages go through a reference held by
 * that object, when it still points to an r_2. On success, the platform crypto object is unwrapped
 * and rewrapped as a BiometricPrompt.CryptoObject, preferring a cipher, then a signature, then a
 * mac.
 */
package app.auth;

import android.hardware.fingerprint.FingerprintManager;

import androidx.biometric.BiometricPrompt;
import androidx.biometric.a_2;
import androidx.biometric.r_2;
import androidx.lifecycle.MutableLiveData;

import java.lang.ref.Reference;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class FingerprintAuthCallback extends android.hardware.fingerprint.FingerprintManager.AuthenticationCallback {
    /**
     * It is stored under the interface type but must be an a_2, or every callback throws
     * ClassCastException.
     */
    public final FingerprintCompat.AuthCallback owner;

    public FingerprintAuthCallback(a_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onAuthenticationError(int errMsgId, CharSequence errString) {
        a_2 callback = (a_2) owner;
        callback.a.c.a(errMsgId, errString);
    }

    @Override
    public final void onAuthenticationFailed() {
        a_2 callback = (a_2) owner;
        callback.a.c.b();
    }

    @Override
    public final void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        // a.c must be an r_2.a_2 here; its a field is a Reference.
        Reference ref = ((r_2.a_2) ((a_2) owner).a.c).a;
        // If the reference has been cleared, the help message is dropped.
        if (ref.get() != null) {
            r_2 viewModel = (r_2) ref.get();
            // The LiveData is created on the first help message, then reused.
            if (viewModel.t == null) {
                viewModel.t = new MutableLiveData<>();
            }
            r_2.j(viewModel.t, helpString);
        }
    }

    @Override
    public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        FingerprintCompat.CryptoObject cryptoObject =
                FingerprintCompat.Api23.unwrapCryptoObject(FingerprintCompat.Api23.getCryptoObject(result));
        a_2 callback = (a_2) owner;
        // This stays null when the result carries no crypto object or none of the three primitives
        // is set.
        BiometricPrompt.CryptoObject crypto = null;
        if (cryptoObject != null) {
            Cipher cipher = cryptoObject.cipher;
            if (cipher != null) {
                crypto = new BiometricPrompt.CryptoObject(cipher);
            } else {
                Signature signature = cryptoObject.signature;
                if (signature != null) {
                    crypto = new BiometricPrompt.CryptoObject(signature);
                } else {
                    Mac mac = cryptoObject.mac;
                    if (mac != null) {
                        crypto = new BiometricPrompt.CryptoObject(mac);
                    }
                }
            }
        }
        // The wrapped crypto object, possibly null, goes into a new BiometricPrompt result passed
        // to a.c.c.
        BiometricPrompt.AuthenticationResult authResult = new BiometricPrompt.AuthenticationResult(crypto, 2);
        callback.a.c.c(authResult);
    }
}
