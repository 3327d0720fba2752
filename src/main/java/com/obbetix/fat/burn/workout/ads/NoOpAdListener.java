/*
 * An AdListener with no overrides, so every ad event, failures included, is ignored.
 */
package com.obbetix.fat.burn.workout.ads;

import com.google.android.gms.ads.AdListener;

class NoOpAdListener extends AdListener {
}
