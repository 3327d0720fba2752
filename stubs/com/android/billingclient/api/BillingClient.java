package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Google Play Billing's BillingClient (not served by the registry). There is no store
 * here: every purchase flow answers at once, on the calling thread, as cancelled by the user
 * (USER_CANCELED with an empty list), unless the product was marked paid with
 * {@link #markPaidForTest(String)}. That method is the only way to make a purchase succeed; it is
 * for a test's own call, and nothing in the app calls it.
 */
public class BillingClient {

    public static final int OK = 0;
    public static final int USER_CANCELED = 1;

    /** Receives the result of each purchase flow. */
    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(int responseCode, List<String> purchasedProductIds);
    }

    private static final Set<String> paidProductIds = new HashSet<>();

    private final Context context;
    private final PurchasesUpdatedListener listener;

    public BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Test hook: makes later purchase flows for productId answer OK. Only a test may call this.
     */
    public static void markPaidForTest(String productId) {
        synchronized (paidProductIds) {
            paidProductIds.add(productId);
        }
    }

    /**
     * Answers the listener synchronously: OK with the product when it was marked paid, otherwise
     * USER_CANCELED with an empty list.
     */
    public void launchBillingFlow(Activity activity, String productId) {
        // Decides and reports the result at once on the calling thread with no purchase screen,
        // whereas the library's launchBillingFlow takes BillingFlowParams, opens the Play purchase
        // flow and reports to the listener later.
        boolean paid;
        synchronized (paidProductIds) {
            paid = paidProductIds.contains(productId);
        }
        if (paid) {
            listener.onPurchasesUpdated(OK, Collections.singletonList(productId));
        } else {
            listener.onPurchasesUpdated(USER_CANCELED, Collections.<String>emptyList());
        }
    }
}
