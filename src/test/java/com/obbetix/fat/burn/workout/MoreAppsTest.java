/*
 * Robolectric tests for the more-apps list. Setup seeds two documents in the MoreAppsContent
 * Firestore collection and writes a red PNG for each into a temporary folder that the
 * firebase.storage.dir property points at, so every link has a matching image. The first test
 * checks that loading finishes, that one ad request goes out per app, and that each row shows its
 * image and opens the store page for its link. The second test feeds a native ad with no icon
 * straight into the adapter. Firestore and the property are cleared after each test.
 */
package com.obbetix.fat.burn.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.firestore.FirebaseFirestore;
import com.hourglass.figure.bodyworkout.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    /**
     * Package names of the seeded apps; each also names its image file and is expected at the end
     * of the store page address.
     */
    private static final String[] LINKS = {"com.example.one", "com.example.two"};

    @Rule
    public TemporaryFolder bucket = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        TestState.clearFirestore();
        // Must be set before any activity starts, so that storage reads come from this test's
        // temporary folder.
        System.setProperty("firebase.storage.dir", bucket.getRoot().getPath());
        // Counter of ad load requests, zeroed so the test counts exactly the requests the screen
        // makes.
        MobileAds.loadRequests = 0;
        File folder = bucket.newFolder("MoreAppsContent");
        for (String link : LINKS) {
            Map<String, Object> app = new HashMap<>();
            app.put("link", link);
            app.put("viewType", 0);
            FirebaseFirestore.getInstance().collection("MoreAppsContent").add(app);
            // An 8 by 8 bitmap filled red and saved as the link plus .png inside the
            // MoreAppsContent folder, so each file name is derived from its document's link.
            Bitmap image = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            image.eraseColor(Color.RED);
            try (FileOutputStream out = new FileOutputStream(new File(folder, link + ".png"))) {
                image.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    @After
    public void tearDown() {
        System.clearProperty("firebase.storage.dir");
        TestState.clearFirestore();
    }

    @Test
    public void listsAppsWithTheirImagesAndOpensTheStore() throws Exception {
        MoreAppsActivity activity = Robolectric.buildActivity(MoreAppsActivity.class).setup().get();
        // Runs the posted work so the loaded list is in place before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, activity.findViewById(R.id.progressBar_moreApps).getVisibility());
        // Two listed apps lead to two ad requests, one per app.
        assertEquals(LINKS.length, MobileAds.loadRequests);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(LINKS.length, list.getAdapter().getItemCount());
        // A child count equal to the item count means every row was laid out, so getChildAt(i)
        // below reaches row i.
        assertEquals(LINKS.length, list.getChildCount());
        for (int i = 0; i < LINKS.length; i++) {
            ImageView image = list.getChildAt(i).findViewById(R.id.menu_item_image);
            // Images may arrive asynchronously. The loop polls up to 100 times at 50 ms each,
            // about five seconds, and idles the looper every round so a delivered image can be
            // set.
            for (int wait = 0; wait < 100 && image.getDrawable() == null; wait++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull(image.getDrawable());

            // Each row's image must open the store page for the link at the same position, so the
            // list has to keep insertion order.
            image.performClick();
            Intent store = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("https://play.google.com/store/apps/details?id=" + LINKS[i], store.getDataString());
        }
    }

    @Test
    public void anAdWithoutIconIsShownInAnAdRow() {
        // Emptying Firestore leaves the list without app rows, so the ad added below becomes row
        // 0.
        TestState.clearFirestore();
        MoreAppsActivity activity = Robolectric.buildActivity(MoreAppsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A hand-built native ad with a null icon and an empty image list, the case the ad row
        // must handle.
        activity.items.add(new NativeAd() {
            public String getAdvertiser() { return null; }
            public String getBody() { return "Body"; }
            public String getCallToAction() { return "Install"; }
            public String getHeadline() { return "Headline"; }
            public Image getIcon() { return null; }
            public String getPrice() { return null; }
            public Double getStarRating() { return null; }
            public String getStore() { return null; }
            public List<Image> getImages() { return Collections.emptyList(); }
            public MediaContent getMediaContent() { return null; }
        });
        activity.adapter.notifyDataSetChanged();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Manual measure and layout make the RecyclerView create its row views, so getChildAt(0)
        // exists.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        View row = list.getChildAt(0);
        assertEquals("Headline", ((TextView) row.findViewById(R.id.appinstall_headline)).getText().toString());
        // With no icon the icon view is INVISIBLE, which keeps its space in the layout, rather
        // than GONE.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.appinstall_app_icon).getVisibility());
    }
}
