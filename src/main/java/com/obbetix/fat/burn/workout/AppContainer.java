/*
 * Holds one BillingRepository built from the application context, so the repository never holds
 * the context that was passed in.
 */
package com.obbetix.fat.burn.workout;

import android.content.Context;

import com.obbetix.fat.burn.workout.billing.BillingRepository;

/**
 * Holds the app-wide objects, created once per process by BaseApplication.
 */
public class AppContainer {

    public final BillingRepository billingRepository;

    public AppContainer(Context context) {
        billingRepository = new BillingRepository(context.getApplicationContext());
    }
}
