/*
 * Configures Glide for the app. The loader registered here is what lets RecyclerViewAdapter pass a
 * Firebase StorageReference straight to Glide's load call.
 */
package com.obbetix.fat.burn.workout.moreapps;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;
import com.firebase.ui.storage.images.FirebaseImageLoader;
import com.google.firebase.storage.StorageReference;

import java.io.InputStream;

public class SocialSyncAppModule extends AppGlideModule {

    // Lets Glide load images directly from Firebase Storage references.
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // append adds this loader after Glide's built-in ones instead of replacing them.
        registry.append(StorageReference.class, InputStream.class, new FirebaseImageLoader.Factory());
    }
}
