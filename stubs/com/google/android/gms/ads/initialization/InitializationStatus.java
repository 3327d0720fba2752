/*
 * Stand-in for Google Mobile Ads' InitializationStatus (not served by the registry).
 */
package com.google.android.gms.ads.initialization;

/**
 * Result of MobileAds.initialize. The stand-in has no mediation adapters, so it carries no
 * per-adapter details.
 */
public final class InitializationStatus {
}
