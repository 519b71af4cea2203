/*
 * Models each request outcome as one subclass of an abstract base, so callers tell the cases apart
 * with instanceof checks. Success, Failure and the three error classes compare by their single
 * payload field, and each equals first tests the exact subclass. Loading keeps Object identity.
 * The type parameter fixes only the payload type of Success; the other subclasses carry a
 * Throwable or a String whatever T is.
 */
package app.result;

import java.lang.StringBuilder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Outcome of a request: Success carries data, Failure a Throwable, Error401, Error404 and Error500
 * a message, and Loading has no payload. The loading type extends the raw type, so it
 * fits any Result<T>.
 */
public abstract class Result<T> {
    // The Loading state as a value, for the Kotlin callers (Result.Loading).
    public static final Loading Loading = new Loading();

    /**
     * Two Success values are equal when their data are equal, and null data is allowed on both
     * sides, so new Success() equals new Success(null).
     */
    public static final class Success<T> extends Result<T> {
        public final T data;

        public Success(T data) {
            this.data = data;
        }

        public Success() {
            this(null);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }

            Success success = (Success) other;
            // Intrinsics.areEqual is null-safe: two nulls match, and otherwise the left value's
            // equals decides.
            return Intrinsics.areEqual(data, success.data);
        }

        @Override
        public final int hashCode() {
            T t = data;
            // Null data hashes to 0, which matches equals treating two null payloads as equal.
            return t == null ? 0 : t.hashCode();
        }

        @Override
        public final String toString() {
            return "Success(data=" + data + ')';
        }
    }

    /**
     * Loading declares no fields and keeps Object's equals, so two Loading objects are equal only
     * when they are the same instance; Result.Loading and Loading.instance are two separate
     * objects.
     */
    public static final class Loading extends Result {
        public static final Loading instance = new Loading();
    }

    public static final class Failure<T> extends Result<T> {
        public final Throwable cause;

        public Failure(Throwable cause) {
            this.cause = cause;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Failure)) {
                return false;
            }

            Failure failure = (Failure) other;
            return Intrinsics.areEqual(cause, failure.cause);
        }

        @Override
        public final int hashCode() {
            // Hashes the cause itself, so causes that the Throwable's own equals treats as equal
            // give equal codes.
            return cause.hashCode();
        }

        @Override
        public final String toString() {
            // Prints the Throwable's toString under the label msg, for example
            // Failure(msg=java.io.IOException: timeout).
            return "Failure(msg=" + cause + ')';
        }
    }

    /**
     * Error401, Error404 and Error500 share one shape, and equals tests the exact class, so
     * Error401("x") never equals Error404("x") even with the same text.
     */
    public static final class Error401<T> extends Result<T> {
        public final String msg;

        public Error401(String str) {
            this.msg = str;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error401)) {
                return false;
            }

            Error401 error401 = (Error401) other;
            return Intrinsics.areEqual(msg, error401.msg);
        }

        @Override
        public final int hashCode() {
            return msg.hashCode();
        }

        @Override
        public final String toString() {
            // For a message of x this builds the text Error401(msg=x); the 404 and 500 classes
            // differ only in their prefix.
            return new StringBuilder("Error401(msg=").append(msg).append(')').toString();
        }
    }

    public static final class Error404<T> extends Result<T> {
        public final String msg;

        public Error404(String str) {
            msg = str;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error404)) {
                return false;
            }

            Error404 error404 = (Error404) other;
            return Intrinsics.areEqual(msg, error404.msg);
        }

        @Override
        public final int hashCode() {
            return msg.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("Error404(msg=").append(msg).append(')').toString();
        }
    }

    public static final class Error500<T> extends Result<T> {
        public final String msg;

        public Error500(String str) {
            this.msg = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error500)) {
                return false;
            }

            Error500 error500 = (Error500) obj;
            return Intrinsics.areEqual(msg, error500.msg);
        }

        @Override
        public final int hashCode() {
            return msg.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("Error500(msg=").append(msg).append(')').toString();
        }
    }
}
