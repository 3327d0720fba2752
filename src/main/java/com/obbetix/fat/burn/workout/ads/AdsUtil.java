/*
 * Static front end to the Google Mobile Ads SDK for banner, interstitial, rewarded and native ads.
 * All of its state lives in static fields that the package's callback classes also read and write.
 * Call setAdUnitIds first, then initAds. The SDK's completion callback in ConsentInitListener
 * opens the preferences, stores the consent choice and sets sdkInitialized, and every load and
 * populate method checks that flag first. Each load builds an AdRequest: a plain one when
 * personalizedAds is true, otherwise one carrying the adRequestExtras bundle. Listener classes
 * write the results into interstitialAd and rewardedAd or inflate native views. The RemoveAds flag
 * suppresses interstitials and banners, and native ads when hideIfRemoved is true; rewarded loads
 * ignore it.
 */
package com.obbetix.fat.burn.workout.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.hourglass.figure.bodyworkout.R;

public class AdsUtil {

    /**
     * These hold the preferences of the activity passed to initSharedPrefs and stay null until the
     * SDK callback calls it. Reads and writes made before then throw inside the callers' catch
     * blocks.
     */
    private static SharedPreferences sharedPrefs;
    private static SharedPreferences.Editor prefsEditor;

    //AdUnits Ids
    private static String rewardedAdUnitId = "";
    /**
     * Each load reads its unit id when it runs. setAdUnitIds must therefore come before initAds,
     * or the loads started on initialization use the old values.
     */
    private static String bannerAdUnitId = "";
    private static String interstitialAdUnitId = "";
    private static String appOpenAdUnitId = "";
    private static String nativeBigAdUnitId = "";
    private static String nativeSmallAdUnitId = "";
    /**
     * The one banner view held here; loadBannerAd calls destroy() on it before replacing it.
     */
    private static AdView bannerAdView;

    /**
     * Set by the interstitial load callbacks: the loaded ad on success, null on failure.
     * showInterstitial reads it.
     */
    static InterstitialAd interstitialAd;
    /**
     * Set the same way by RewardedAdListener.
     */
    static RewardedAd rewardedAd;
    /**
     * Bundle holding npa set to 1, created by ConsentInitListener. It is attached through
     * AdMobAdapter only when personalizedAds is false.
     */
    static Bundle adRequestExtras;

    /**
     * Starts true, then takes the initAds argument in the SDK callback. loadInterstitial and
     * loadBannerAd may also overwrite it from a stored preference.
     */
    static boolean personalizedAds = true;
    /**
     * Set only by ConsentInitListener after MobileAds initialization completes. Until then every
     * load and populate method logs and returns.
     */
    static boolean sdkInitialized;

    // current requests
    private static AdRequest interstitialRequest;
    /**
     * Last requests built on the non-personalized interstitial path and by loadBannerAd. The
     * banner one is the request passed to loadAd.
     */
    private static AdRequest bannerRequest;


    /**
     * Log tag used by the callback classes, which call Log.i or Log.d directly. AdsUtil's own
     * messages go to the NativeAds tag through log().
     */
    static String TAG = "AdsUtill";

    /**
     * Reads the RemoveAds flag. Before initSharedPrefs has run, sharedPrefs is null, the exception
     * is caught, and the answer is false, so ads count as not removed.
     */
    public static boolean areAdsRemoved() {
        try {
            return sharedPrefs.getBoolean("RemoveAds", false);
        } catch (Exception e) {
            log("Error in areAdsRemoved..." + e.toString());
        }
        return false;
    }

    /**
     * Writes RemoveAds as true with commit(), so the value is stored before the method returns and
     * areAdsRemoved sees it at once. Before initSharedPrefs the editor is null: only the error is
     * logged and nothing is stored.
     */
    public static void removeAds() {
        try {
            prefsEditor.putBoolean("RemoveAds", true).commit();
            log("Ads Are Removed....");
        } catch (Exception e) {
            log("Error in Remove Ads..." + e.toString());
        }
    }


    /**
     * Called from the SDK completion callback. getPreferences returns a file private to the
     * activity's class, so the flag is read back only through an activity of the same class.
     */
    static void initSharedPrefs(Activity activity){
        try {
            sharedPrefs = activity.getPreferences(Context.MODE_PRIVATE);
            prefsEditor = sharedPrefs.edit();
            log("Shared Prefs Inited...");
        } catch (Exception e) {
            log("Error in NativeAdsInit::" + e.toString());
            log("Ads Halted: No Ads Will be Displyed...");
        }

    }

    /**
     * Package-level entry to the private log() for the listener classes.
     */
    static void logMessage(String msg) {
        log(msg);
    }

    /**
     * Gated only by sdkInitialized, not by the RemoveAds flag. The request carries adRequestExtras
     * when personalizedAds is false, and RewardedAdListener stores the result in rewardedAd.
     */
    public static void loadRewardedAd(Activity activity) {
        if (!sdkInitialized) {
            log("SDK Not Initialized ");
            return;
        }
        try {

            AdRequest adRequest;

            if (personalizedAds) {
                adRequest = new AdRequest.Builder().build();
                log("Requesting Personlized Rewarded Ads");
            } else {
                AdRequest.Builder builder = new AdRequest.Builder();
                builder.addNetworkExtrasBundle(AdMobAdapter.class, adRequestExtras);
                adRequest = builder.build();
                log("Requesting Non Personlized Rewarded Ads");
            }
            RewardedAd.load(activity, rewardedAdUnitId, adRequest, new RewardedAdListener());
        } catch (Exception e) {
            log("Unable to LoadRewardedVideo with Error:" + e.toString());
        }
    }

    /**
     * Picks the callback class by personalizedAds; both store the result in interstitialAd.
     * Nothing is requested when ads are removed or the SDK is not ready.
     */
    public static void loadInterstitial(Activity activity) {
        try {
            if (areAdsRemoved() || !sdkInitialized) {
                log("Ads are Removed or SDK Not Initiazed: Cant show Interestitial...");
                return;
            }
            AdRequest adRequest = new AdRequest.Builder().build();
            if (personalizedAds) {
                InterstitialAd.load(activity, interstitialAdUnitId, adRequest, new PersonalizedInterstitialListener());
                log("Requesting Personlized Ads");

            } else {
                // Recreates the extras bundle when it is null, and only then replaces
                // personalizedAds with the PersonalizedAdsForEU preference for later calls. The
                // current request is still built with the extras.
                if (adRequestExtras == null) {
                    adRequestExtras = new Bundle();
                    personalizedAds = activity.getPreferences(Context.MODE_PRIVATE).getBoolean("PersonalizedAdsForEU", true);
                    adRequestExtras.putString("npa", "1");
                }
                AdRequest.Builder builder = new AdRequest.Builder();
                builder.addNetworkExtrasBundle(AdMobAdapter.class, adRequestExtras);
                interstitialRequest = builder.build();
                InterstitialAd.load(activity, interstitialAdUnitId, interstitialRequest, new NonPersonalizedInterstitialListener());
                log("Requesting Non Personlized Ads");

            }
        } catch (Exception ex) {
            log("Unable to Show Inter due to an Exception: in Load Inter: " + ex.toString());
        }
    }

    /**
     * Shows the held interstitial if there is one, and in both cases starts loading the next. A
     * call that finds none loaded still prepares one for a later call.
     */
    public static void showInterstitial(Activity activity) {
        try {
            if (areAdsRemoved() || !sdkInitialized) {
                log("Ads are Removed or SDK is not Initiaized");
                return;
            }
            if (interstitialAd != null) {
                interstitialAd.show(activity);
                loadInterstitial(activity);

            } else {
                log("The interstitial wasn't loaded yet.");
                loadInterstitial(activity);
            }
        } catch (Exception ex) {
            log("Unable to ShowInteretiail::: with error " + ex.toString());
        }
    }

    /**
     * Overwrites all six ids at once; each later load reads whatever is stored at that moment.
     */
    public static void setAdUnitIds(String rewardedAdUnitId, String bannerAdUnitId,
                                    String interstitialAdUnitId, String appOpenAdUnitId,
                                    String nativeBigAdUnitId, String nativeSmallAdUnitId) {

        AdsUtil.rewardedAdUnitId = rewardedAdUnitId;
        AdsUtil.bannerAdUnitId = bannerAdUnitId;
        AdsUtil.interstitialAdUnitId = interstitialAdUnitId;
        AdsUtil.appOpenAdUnitId = appOpenAdUnitId;
        AdsUtil.nativeBigAdUnitId = nativeBigAdUnitId;
        AdsUtil.nativeSmallAdUnitId = nativeSmallAdUnitId;
    }

    /**
     * Video ads are bound to the MediaView; other ads get their first image drawn into the
     * ImageView. Headline, body and call-to-action receive text, while the icon, star and
     * advertiser views are only registered. When ads are removed and hideIfRemoved is true, it
     * returns before touching the view.
     */
    static void populateBigNativeAd(NativeAd nativeAd, NativeAdView adView, boolean hideIfRemoved) {
        if (!sdkInitialized) {
            log("SDK Not Initialized.");
            return;
        }
        try {
            if (areAdsRemoved() && hideIfRemoved)
                return;
            VideoController vc = nativeAd.getMediaContent().getVideoController();

            vc.setVideoLifecycleCallbacks(new VideoEndCallback());
            MediaView  mediaView = adView.findViewById(R.id.ad_media);
            ImageView mainImageView = adView.findViewById(R.id.ad_image);
            // Show the media view when the ad has video content, otherwise its first image.
            if (vc.hasVideoContent()) {
                adView.setMediaView(mediaView);
            } else {
                adView.setImageView(mainImageView);
                // An ad with no images makes get(0) throw. The catch logs it, and setNativeAd is
                // never reached.
                mainImageView.setImageDrawable(
                        nativeAd.getImages().get(0).getDrawable());
                log("Video status: Ad does not contain a video asset.");
            }
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

            // Assign native ad object to the native view.
            adView.setNativeAd(nativeAd);

        } catch (Exception e) {
            log("Unable to ShowbigNative with Error:" + e.toString());
        }
    }


    /**
     * Same steps as populateBigNativeAd but image-only, using the small layout's ids with no video
     * check. An ad without images leaves the view unbound after the exception is logged.
     */
    static void populateSmallNativeAd(NativeAd nativeAd, NativeAdView adView, boolean hideIfRemoved) {
        if (!sdkInitialized) {
            log("SDK Not Initialized.");
            return;
        }
        try {
            if (areAdsRemoved() && hideIfRemoved)
                return;

            ImageView mainImageView = adView.findViewById(R.id.small_ad_image);
            adView.setImageView(mainImageView);
            mainImageView.setImageDrawable(
                    nativeAd.getImages().get(0).getDrawable());

            // Set other ad assets.
            adView.setHeadlineView(adView.findViewById(R.id.small_ad_headline));
            adView.setIconView(adView.findViewById(R.id.small_ad_app_icon));
            adView.setStarRatingView(adView.findViewById(R.id.small_ad_stars));
            adView.setAdvertiserView(adView.findViewById(R.id.small_ad_advertiser));
            adView.setBodyView(adView.findViewById(R.id.small_ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.small_ad_call_to_action));

            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            adView.setNativeAd(nativeAd);
        } catch (Exception e) {
            log("Unable to showSmallNative with Error:" + e.toString());
        }
    }

    /**
     * MobileAds.initialize completes asynchronously, so sdkInitialized is still false when this
     * first call returns. The three flags are handed to ConsentInitListener, which applies them on
     * completion.
     */
    public static void initAds(Activity activity, boolean loadInterstitial, boolean loadRewarded,
                               boolean personalizedAds) {

        try {

            if (!sdkInitialized) {
                log("NativeAdsVersion::: 1.0.2");
                MobileAds.initialize(activity, new ConsentInitListener(activity,personalizedAds,loadInterstitial,loadRewarded));
            } else {
                log("Not Initing AD SDK, its already Initialized..");
            }


        } catch (Exception e) {
            log("Error in NativeAdsInit::" + e.toString());
            log("Ads Halted: No Ads Will be Displyed...");
        }

    }


    /**
     * Requests one small native ad; NativeSmallAdListener inflates it into adContainer.
     */
    public static void loadSmallNative(Activity activity, FrameLayout adContainer, boolean hideIfRemoved) {
        if (!sdkInitialized) {
            log("SDK Not Initialized.");
            return;
        }
        try {
            if (areAdsRemoved() && hideIfRemoved)
                return;
            AdLoader.Builder builder = new AdLoader.Builder(activity, nativeSmallAdUnitId);
            builder.forNativeAd(new NativeSmallAdListener(activity, hideIfRemoved, adContainer));

            // With the no-op listener, a failed small native load leaves no log entry, unlike
            // loadBigNative.
            AdListener adListener = new NoOpAdListener();
            AdLoader adLoader = builder.withAdListener(adListener).build();
            adLoader.loadAd(new AdRequest.Builder().build());

        } catch (Exception e) {
            log("Unable to LoadSmallNative with Error:" + e.toString());
        }
    }

    /**
     * Creates a fresh standard-size banner AdView, appends it to bannerContainer and loads it,
     * honouring the RemoveAds flag.
     */
    public static void loadBannerAd(LinearLayout bannerContainer, Activity activity) {
        if (!sdkInitialized) {
            log("SDK Not Initialized.");
            return;
        }
        try {
            if (areAdsRemoved())
                return;

            // Only the newest AdView is kept in bannerAdView. destroy() is called on the view
            // it replaces.
            if (bannerAdView != null)
                bannerAdView.destroy();
            bannerAdView = new AdView(activity);
            bannerAdView.setAdSize(AdSize.BANNER);
            bannerAdView.setAdUnitId(bannerAdUnitId);
            bannerContainer.addView(bannerAdView);

            if (personalizedAds) {
                bannerRequest = new AdRequest.Builder()
                        .build();
                log("Requesting Personlized Banner Ads");
            } else {

                if (adRequestExtras == null) {
                    adRequestExtras = new Bundle();
                    // The banner path reads the ConsentValue preference, a different key from the
                    // one in loadInterstitial.
                    personalizedAds = activity.getPreferences(Context.MODE_PRIVATE).getBoolean("ConsentValue", true);
                    adRequestExtras.putString("npa", "1");
                }
                AdRequest.Builder builder = new AdRequest.Builder();
                builder.addNetworkExtrasBundle(AdMobAdapter.class, adRequestExtras);
                bannerRequest = builder.build();

                log("Requesting Non Personlized Banner Ads");
            }

            bannerAdView.loadAd(bannerRequest);
            log("Requesting Banner Ad");
            bannerAdView.setAdListener(new BannerAdListener(bannerContainer));

        } catch (Exception e) {
            log("Unable to AdBannerToLayout with Error:" + e.toString());
        }
    }

    /**
     * All AdsUtil messages are written at debug level under the NativeAds tag.
     */
    private static void log(String message) {
        Log.d("NativeAds", message);
    }

    /**
     * Same flow as loadSmallNative, but with the big unit id and layout, and with
     * AdLoadFailListener so failures are logged.
     */
    public static void loadBigNative(Activity activity, FrameLayout adContainer, boolean hideIfRemoved) {
        if (!sdkInitialized) {
            log("SDK Not Initialized.");
            return;
        }

        try {
            if (areAdsRemoved() && hideIfRemoved)
                return;

            AdLoader.Builder builder = new AdLoader.Builder(activity, nativeBigAdUnitId);
            builder.forNativeAd(new NativeBigAdListener(activity, hideIfRemoved, adContainer));

            AdListener adListener = new AdLoadFailListener();
            AdLoader adLoader = builder.withAdListener(adListener).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            log("Unable to LoadBigNative with Error:" + e.toString());

        }
    }
}
