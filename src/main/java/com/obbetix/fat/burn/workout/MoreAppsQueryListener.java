/*
 * Handles the result of the Firestore query for the more-apps list. On success, each document is
 * mapped to MyApp, appended to activity.items and counted in the static
 * MoreAppsActivity.totalItems. Ad loading starts only after all items are in place.
 */
package com.obbetix.fat.burn.workout;

import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.obbetix.fat.burn.workout.moreapps.MyApp;

/**
 * Turns the "MoreAppsContent" documents into list items, then starts loading the native ads. A
 * failed query leaves the list empty and hides the progress bar.
 */
class MoreAppsQueryListener implements OnCompleteListener<QuerySnapshot> {
    final MoreAppsActivity activity;

    MoreAppsQueryListener(MoreAppsActivity moreAppsActivity) {
        this.activity = moreAppsActivity;
    }

    @Override
    public void onComplete(Task<QuerySnapshot> task) {
        // On failure, ad loading never starts, because startAdLoading is reached only after a
        // successful result.
        if (!task.isSuccessful()) {
            Log.e("MoreApps", "Loading more apps failed", task.getException());
            activity.progressBar.setVisibility(View.GONE);
            return;
        }
        for (QueryDocumentSnapshot document : task.getResult()) {
            // toObject maps the document's fields onto MyApp by name; the static counter goes up
            // once per document, alongside items.
            activity.items.add(document.toObject(MyApp.class));
            MoreAppsActivity.totalItems++;
        }
        activity.startAdLoading();
    }
}
