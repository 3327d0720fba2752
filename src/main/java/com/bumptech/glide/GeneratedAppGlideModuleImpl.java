/*
 * Sets up Glide for the app. Glide builds this class with no arguments and sends option and
 * registry setup to the single SocialSyncAppModule it holds. It also takes its request-manager
 * factory from here, so every Glide.with call yields GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.obbetix.fat.burn.workout.moreapps.SocialSyncAppModule;

import java.util.Collections;
import java.util.Set;

/**
 * The class Glide 4.8.0 looks up by name (through its no-argument constructor) to find the app's
 * module. Written by hand in place of Glide's annotation processor, which would also write
 * GlideRequests, GlideRequest and GlideOptions again. It delegates to SocialSyncAppModule and makes
 * Glide hand out GlideRequests.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * Created with the instance and kept for its whole life, so applyOptions and
     * registerComponents both reach the same module object.
     */
    private final SocialSyncAppModule appGlideModule;

    GeneratedAppGlideModuleImpl() {
        appGlideModule = new SocialSyncAppModule();
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    /**
     * The app declares no GlideModule in its manifest, so there is nothing to parse.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set excludes no module class.
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // A new factory on each call; the factory holds no state, so separate instances behave the
        // same.
        return new GeneratedRequestManagerFactory();
    }
}
