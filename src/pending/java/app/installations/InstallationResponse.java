/*
 * Holds one installation call's outcome (URI, FID, refresh token, auth token and response code) in
 * final fields set once by the constructor. The getters return those fields and nothing else.
 * equals, hashCode and toString read the same five fields, so value comparison works across any
 * InstallationResult implementation.
 */
package app.installations;

import androidx.fragment.app.SharedHelpers;

import app.text.StringUtils;

/**
 * Being final, no subclass can override the value methods below.
 */
public final class InstallationResponse extends InstallationResult {
    public final String uri;
    public final String fid;
    public final String refreshToken;
    public final TokenResultBase authToken;
    /**
     * The value 0 is handled specially in equals and hashCode, which never pass it to the enum
     * helpers.
     */
    public final int responseCode;

    /**
     * Arguments are stored as given with no null or range checks, and any field may be null.
     */
    public InstallationResponse(String uri, String fid, String refreshToken,
                                TokenResultBase authToken, int responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    @Override
    public final TokenResultBase getAuthToken() {
        return authToken;
    }

    @Override
    public final String getFid() {
        return fid;
    }

    @Override
    public final String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public final int getResponseCode() {
        return responseCode;
    }

    @Override
    public final String getUri() {
        return uri;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Compares through getters, so any InstallationResult with the same values is equal, not
        // only this class.
        if (other instanceof InstallationResult) {
            InstallationResult response = (InstallationResult) other;

            String uri = this.uri;
            // Each field comparison treats null as matching only null and otherwise uses the
            // field's own equals.
            if (uri == null ? response.getUri() == null : uri.equals(response.getUri())) {
                String fid = this.fid;
                if (fid == null ? response.getFid() == null : fid.equals(response.getFid())) {
                    String refreshToken = this.refreshToken;
                    if (refreshToken == null ? response.getRefreshToken() == null : refreshToken.equals(response.getRefreshToken())) {
                        TokenResultBase authToken = this.authToken;
                        // The comparison delegates to the auth token's own equals, so its rules
                        // decide this field.
                        if (authToken == null ? response.getAuthToken() == null : authToken.equals(response.getAuthToken())) {
                            int responseCode = this.responseCode;
                            int responseCode2 = response.getResponseCode();
                            // A response code of 0 counts as unset and matches only another 0.
                            // Other codes compare via equalsEnum.
                            if (responseCode == 0 ? responseCode2 == 0 : StringUtils.equalsEnum(responseCode, responseCode2)) {
                                // This is reached only when all five fields match in order.
                                return true;
                            }
                        }
                    }
                }
            }
            // A mismatch in any field falls through to here.
            return false;
        }
        // A null argument also lands here, since instanceof is false for null.
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiply-and-xor with 1000003 covers the same fields that equals uses, with null and
        // code 0 hashing to 0, so equal objects hash alike.
        int iHashCode = (1000003 * (1000003 ^ (uri == null ? 0 : uri.hashCode()))) ^ (fid == null ? 0 : fid.hashCode());
        // The running hash is multiplied by 1000003 before each xor, so every field's position
        // affects the result. Int overflow wraps silently.
        int iHashCode2 = (iHashCode * 1000003) ^ (refreshToken == null ? 0 : refreshToken.hashCode());
        int iHashCode3 = (iHashCode2 * 1000003) ^ (authToken == null ? 0 : authToken.hashCode());
        int i3 = responseCode;
        return (iHashCode3 * 1000003) ^ (i3 == 0 ? 0 : StringUtils.hashEnum(i3));
    }

    @Override
    public final String toString() {
        // The response code is printed by name, not as its number.
        return "InstallationResponse{uri=" + this.uri + ", fid=" + this.fid + ", refreshToken=" + this.refreshToken + ", authToken=" + this.authToken + ", responseCode=" + SharedHelpers.responseCodeName(this.responseCode) + "}";
    }
}
