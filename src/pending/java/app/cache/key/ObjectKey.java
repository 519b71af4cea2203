/*
 * Wraps one object as an f_2 key: equals and hashCode delegate to the wrapped object, and b feeds
 * its toString bytes, encoded with f_2.a, into a MessageDigest.
 */
package app.cache.key;

import java.security.MessageDigest;

import u7.f_2;

public final class ObjectKey implements f_2 {
    public final Object object;

    public ObjectKey(Object object) {
        wa.a_2.n(object);
        this.object = object;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ObjectKey)) {
            return false;
        }
        return this.object.equals(((ObjectKey) obj).object);
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final void b(MessageDigest messageDigest) {
        // Objects with equal toString output but unequal equals give identical digest bytes.
        messageDigest.update(this.object.toString().getBytes(f_2.a));
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
