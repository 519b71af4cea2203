/*
 * An IOException with a fixed message, thrown by LoggingInterceptor when offline.
 */
package app.network;

import java.io.IOException;

public final class NoInternetException extends IOException {

    @Override
    public final String getMessage() {
        return "No Internet Connection";
    }
}
