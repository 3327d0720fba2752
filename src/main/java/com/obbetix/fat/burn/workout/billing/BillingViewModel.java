/*
 * Gives screens a ViewModel that forwards purchase requests to the shared BillingRepository. The
 * nested factory lets ViewModelProvider build it with that constructor argument, which the default
 * factory cannot supply.
 */
package com.obbetix.fat.burn.workout.billing;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Screen-side entry to billing. It keeps no activity; each purchase gets the one that asked.
 */
public class BillingViewModel extends ViewModel {

    private final BillingRepository repository;

    public BillingViewModel(BillingRepository repository) {
        this.repository = repository;
    }

    public void startPurchase(Activity activity, String productId) {
        // The activity is passed per call, so a ViewModel that outlives configuration changes
        // never holds one.
        repository.startPurchase(activity, productId);
    }

    /**
     * Builds BillingViewModel with the repository from the app container.
     */
    public static class BillingViewModelFactory implements ViewModelProvider.Factory {

        private final BillingRepository repository;

        public BillingViewModelFactory(BillingRepository repository) {
            this.repository = repository;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // isAssignableFrom also accepts a request for a supertype of BillingViewModel, such as
            // ViewModel itself.
            if (modelClass.isAssignableFrom(BillingViewModel.class)) {
                return (T) new BillingViewModel(repository);
            }
            // Any other class fails at once instead of receiving a model of the wrong type.
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }
}
