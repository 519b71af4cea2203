/*
 * Implements X509TrustManager for TLS connections. Server chains are checked by the platform's
 * default trust manager, which is looked up anew on every check. Client chains are not examined,
 * because checkClientTrusted has an empty body. No accepted issuers are reported.
 */
package app.network2;

import android.annotation.SuppressLint;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

@SuppressLint({"CustomX509TrustManager"})
public final class TrustAllCertificates implements X509TrustManager {
    @Override
    @SuppressLint({"TrustAllX509TrustManager"})
    public final void checkClientTrusted(X509Certificate[] x509CertificateArr, String authType) {
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] x509CertificateArr, String authType) throws CertificateException {
        // A chain the platform rejects surfaces here as the delegate's CertificateException.
        platformTrustManager().checkServerTrusted(x509CertificateArr, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // An empty array is returned, not null.
        return new X509Certificate[0];
    }

    // Trust manager backed by the platform's default trust store.
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory use the platform's default trust anchors.
            factory.init((KeyStore) null);
            // The first X509TrustManager in the factory's list is the one used.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Factory setup failures are wrapped so that callers only ever see
            // CertificateException.
            throw new CertificateException(e);
        }
        // Reached only if the factory offers no X509TrustManager.
        throw new CertificateException("No default X509TrustManager available");
    }
}
