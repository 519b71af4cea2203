/*
 * Holds an auth token string, its expiration timestamp and a response code as immutable fields.
 * Value methods compare against any TokenResultBase through its getters. A nested Builder collects
 * the timestamp and code, requires the timestamp, and creates the instance.
 */
package app.installations;

import app.text.StringUtils;

import app.recyclerview.RecyclerSetup;

public final class TokenResult extends TokenResultBase {
    public final String token;
    public final long tokenExpirationTimestamp;
    /**
     * Zero is handled as unset in equals and hashCode.
     */
    public final int responseCode;

    /**
     * Values are stored without validation, and the token may be null.
     */
    public TokenResult(String token, long tokenExpirationTimestamp, int responseCode) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }

    @Override
    public final int getResponseCode() {
        return responseCode;
    }

    @Override
    public final String getToken() {
        return token;
    }

    @Override
    public final long getTokenExpirationTimestamp() {
        return tokenExpirationTimestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any TokenResultBase with an equal token, the exact same expiration and a matching code
        // is equal.
        if (other instanceof TokenResultBase) {
            TokenResultBase result = (TokenResultBase) other;
            String str = this.token;
            // A null token matches only a null token.
            if (str == null ? result.getToken() == null : str.equals(result.getToken())) {
                long l = this.tokenExpirationTimestamp;
                long resultExpirationTimestamp = result.getTokenExpirationTimestamp();
                if (l == resultExpirationTimestamp) {
                    int i = this.responseCode;
                    int resultResponseCode = result.getResponseCode();
                    // This follows the same zero-code rule as InstallationResponse.
                    if (i == 0 ? resultResponseCode == 0 : StringUtils.equalsEnum(i, resultResponseCode)) {
                        return true;
                    }
                }
            }
            return false;
        }
        // Null or any non-TokenResultBase object is unequal.
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixing order is token, then folded timestamp, then code, each step multiplying by
        // 1000003 with int overflow wrapping.
        long j = this.tokenExpirationTimestamp;
        int i2 = this.responseCode;
        // The long timestamp folds to an int by xoring its halves. For example, 4294967297 (2^32 +
        // 1) folds to 0.
        return (i2 == 0 ? 0 : StringUtils.hashEnum(i2)) ^ (((((this.token == null ? 0 : this.token.hashCode()) ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003);
    }

    @Override
    public final String toString() {
        // The code is printed through a different name helper than InstallationResponse uses.
        return "TokenResult{token=" + this.token + ", tokenExpirationTimestamp=" + this.tokenExpirationTimestamp + ", responseCode=" + RecyclerSetup.codeName(this.responseCode) + "}";
    }

    /**
     * Callers set the public fields directly and then call build.
     */
    public static final class Builder extends TokenResultBase.Builder {
        public int responseCode;
        /**
         * A boxed Long lets null mean "never set", unlike responseCode, where 0 is
         * indistinguishable from an explicit 0.
         */
        public Long tokenExpirationTimestamp;

        public final TokenResult build() {
            // Only the expiration timestamp is required. An unset responseCode stays 0.
            String missing = "";
            if (this.tokenExpirationTimestamp == null) {
                missing = " tokenExpirationTimestamp";
            }
            if (!missing.isEmpty()) {
                // When the timestamp is missing, the message reads "Missing required properties:
                // tokenExpirationTimestamp".
                throw new IllegalStateException("Missing required properties:".concat(missing));
            }
            // The timestamp was checked for null above, so unboxing it here cannot fail.
            return new TokenResult(null, this.tokenExpirationTimestamp, this.responseCode);
        }
    }
}
