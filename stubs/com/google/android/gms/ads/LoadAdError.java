/*
 * Stand-in for Google Mobile Ads' LoadAdError (not served by the registry).
 */
package com.google.android.gms.ads;

/**
 * Why an ad load failed: code 3 with "No fill." is the only answer the stand-in gives.
 */
public final class LoadAdError {
    private final int code;
    private final String message;
    private final String domain;

    public LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getDomain() {
        return domain;
    }

    /**
     * The error message.
     */
    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return domain + " " + code + ": " + message;
    }
}
