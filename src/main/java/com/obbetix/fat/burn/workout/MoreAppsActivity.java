/*
 * Shows a list of apps read from the Firestore collection "MoreAppsContent", with native ads mixed
 * in. onCreate attaches an adapter over the items list and shows a progress bar. loadApps then
 * resets the shared state and starts the query, whose result goes to MoreAppsQueryListener.
 * startAdLoading begins a chain in which each loaded ad requests the next one until the index
 * reaches totalItems. At that point the ads are spread through items, the adapter is refreshed and
 * the progress bar is hidden. Because items, nativeAds and the static totalItems are shared
 * between these steps, the number of ads requested depends on totalItems when the chain runs.
 */
package com.obbetix.fat.burn.workout;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.firestore.FirebaseFirestore;
import com.hourglass.figure.bodyworkout.R;
import com.obbetix.fat.burn.workout.moreapps.RecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * create an instance of this activity to display List of apps
 */
public class MoreAppsActivity extends AppCompatActivity {

    ProgressBar progressBar;
    String packageName = "";
    private List<NativeAd> nativeAds = new ArrayList<>();
    List<Object> items = new ArrayList<>();
    RecyclerView.Adapter adapter;
    /**
     * Static, so every instance of this screen shares its value; loadApps resets it to zero before
     * each query.
     */
    public static int totalItems;

    private void loadApps() {

        FirebaseFirestore db = FirebaseFirestore.getInstance();
        MoreAppsActivity.totalItems=0;
        items.clear();
        nativeAds.clear();
        db.collection("MoreAppsContent").get().addOnCompleteListener(new MoreAppsQueryListener(this));
    }


    /**
     * Spreads the ads evenly, with offset equal to items per ad plus one. For 10 items and 3 ads
     * the offset is 4. Inserting at 0, 4 and 8 of the growing list leaves three apps after each of
     * the first two ads and four after the last.
     */
    private void insertNativeAds() {
        // This check also keeps the division below from dividing by zero ads.
        if (nativeAds.size() <= 0) {
            return;
        }
        int offset = (items.size() / nativeAds.size()) + 1;
        int index = 0;
        for (NativeAd ng : nativeAds) {
            items.add(index, ng);
            index = index + offset;
        }
    }

    final void startAdLoading() {
        loadNativeAd(0);
    }

    /**
     * Recursively load ads until the reach the end of the list.
     */
    void loadNativeAd(final int index) {
        // End of the chain: ads are inserted only once, after the last request has completed.
        if (index >= MoreAppsActivity.totalItems) {
            insertNativeAds();
            adapter.notifyDataSetChanged();
            progressBar.setVisibility(View.GONE);
            return;
        }
        AdLoader.Builder builder = new AdLoader.Builder(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Ad loading is asynchronous, so the next request starts from this callback and the chain
        // does not deepen the call stack.
        AdLoader adLoader = builder.forNativeAd((NativeAd.OnNativeAdLoadedListener) ng -> {
            nativeAds.add(ng);
            loadNativeAd(index + 1);
        }).forNativeAd((NativeAd.OnNativeAdLoadedListener) ng -> {
            nativeAds.add(ng);
            loadNativeAd(index + 1);
        }).withAdListener(new MoreAppsAdListener(this, index)).build();

        adLoader.loadAd(new AdRequest.Builder().build());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);

        packageName = getApplicationContext().getPackageName();

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);



        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new RecyclerViewAdapter(this, items);
        progressBar = findViewById(R.id.progressBar_moreApps);
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setAdapter(adapter);

        Log.e("F","Adapter Set on create View");
        loadApps();
    }
}
