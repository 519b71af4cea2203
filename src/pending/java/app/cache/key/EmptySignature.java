/*
 * Shared f_2 singleton whose b method writes nothing to the MessageDigest, so it adds no bytes to
 * a digest.
 */
package app.cache.key;

import java.security.MessageDigest;

import u7.f_2;

public final class EmptySignature implements f_2 {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void b(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
