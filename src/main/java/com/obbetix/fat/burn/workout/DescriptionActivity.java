/*
 * Shows one of seven keto day menus, each made of an image, two headings and an HTML menu rendered
 * in a WebView. loadDayMenu runs once from onCreate after the layout is set. It reads the integers
 * "main" and "list" from the "PREF_NAME" preferences, defaulting to 2 and 1. It fills the views
 * only when main is 2 and list is between 1 and 7, so the day shown comes from stored preferences,
 * not from the intent. A banner ad is loaded in onResume and its views are removed in onPause, so
 * the container is emptied before each new load.
 */
package com.obbetix.fat.burn.workout;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.hourglass.figure.bodyworkout.R;
import com.obbetix.fat.burn.workout.ads.AdsUtil;

public class DescriptionActivity extends AppCompatActivity {


    ImageView dayImage;
    TextView heading;
    WebView descriptionView;
    TextView descHeading;
    LinearLayout bannerLayout;
    SharedPreferences prefs;
    /**
     * Kept as a field, but only the value read in loadDayMenu decides whether any menu is shown.
     */
    int mainOption;


    /**
     * Binds the views first because every case below writes to them; findViewById only finds them
     * after setContentView has run.
     */
    private void loadDayMenu() {
        dayImage = findViewById(R.id.imageView2);
        heading = findViewById(R.id.heading);
        descriptionView = findViewById(R.id.description);
        descHeading = findViewById(R.id.descHeading);
        bannerLayout = findViewById(R.id.linearLayout_description_banner);

        prefs = getSharedPreferences("PREF_NAME", MODE_PRIVATE);
        // The defaults apply when a key is missing: main 2 and list 1 select the day 1 menu.
        mainOption = prefs.getInt("main", 2);
        int listOption = prefs.getInt("list", 1);

        // When both values equal the defaults they are written back, so afterwards both keys exist
        // with 2 and 1 even if they were missing; any other pair is left as stored.
        if (mainOption == 2 && listOption == 1) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("main", mainOption);
            editor.putInt("list", listOption);
            editor.apply();
        }
        Log.v("List", "variable from main: " + mainOption);
        Log.v("List", "variable from List: " + listOption);


        // Any other main value, or a list value outside 1 to 7, leaves the views as the layout
        // inflated them.
        if (mainOption == 2) {
            // list selects the day directly: 1 shows day 1, 7 shows day 7, and each case sets its
            // own drawable, heading text and HTML.
            switch (listOption) {
                case 1:
                    dayImage.setImageResource(R.drawable.dayone);
                    heading.setText("Menu Keto Day 1");
                    descHeading.setText("Day 1");
                    // A colour with zero alpha makes the WebView transparent, so the layout's
                    // background shows behind the menu text.
                    descriptionView.setBackgroundColor(0x00000000);
                    // With a null base URL the HTML stands alone. The inline style sets the page's
                    // text colour, and the MIME type and encoding arguments make the WebView read
                    // the string as UTF-8.
                    descriptionView.loadDataWithBaseURL(null, "<style>" +
                                    "\thtml {" +
                                    "\t\tcolor: #5c5252;" +
                                    "\t}" +
                                    "</style>" +
                                    "<h3>Schedule:</h3>" +
                                    "<ol>" +
                                    "\t<li> <h4>Breakfast: </h4> Scrambled eggs in butter on a bed of lettuce topped with avocado" +
                                    "<li> <h4>Snack: </h4>Sunflower seeds" +
                                    " <li><h4>Lunch:</h4> Spinach salad with grilled salmon" +
                                    "\t<li> <h4> Snack: </h4> Celery and pepper strips dipped in guacamole" +
                                    "\t<li> <h4>Dinner: </h4> Pork chop with cauliflower mash and red cabbage slaw" +
                                    "</ol>" +
                                    "   "
                            , "text/html; charset=utf-8", "UTF-8", null);
                    // Each case ends with break; without it, the next day's content would
                    // overwrite this one.
                    break;
                // Day 2 follows the same steps as day 1, with its own drawable, headings and menu.
                case 2:
                    dayImage.setImageResource(R.drawable.daytwo);
                    heading.setText("Menu Keto Day 2");
                    descHeading.setText("Day 2");
                    descriptionView.setBackgroundColor(0x00000000);
                    descriptionView.loadDataWithBaseURL(null, "<style>" +
                                    "\thtml {" +
                                    "\t\tcolor: #5c5252;" +
                                    "\t}" +
                                    "</style>" +
                                    "<h3>Steps:</h3>" +
                                    "<ol> <li> <h4>Breakfast:</h4> Bulletproof coffee (made with butter and coconut oil), hard-boiled eggs" +
                                    "<li><h4>Snack: </h4> Macadamia nuts" +
                                    "<li><h4>Lunch:</h4> Tuna salad stuffed in tomatoes" +
                                    "<li><h4>Snack:</h4> Roast beef and sliced cheese roll-ups" +
                                    "<li><h4>Dinner:</h4> Meatballs on zucchini noodles, topped with cream sauce" +
                                    "</ol>"
                            , "text/html; charset=utf-8", "UTF-8", null);
                    break;
                // Day 3 uses the same steps; the accented character in its menu depends on the
                // UTF-8 encoding passed with the HTML.
                case 3:
                    dayImage.setImageResource(R.drawable.daythree);
                    heading.setText("Menu Keto Day 3");
                    descHeading.setText("Day 3");
                    descriptionView.setBackgroundColor(0x00000000);
                    descriptionView.loadDataWithBaseURL(null, "<style>" +
                                    "\thtml {" +
                                    "\t\tcolor: #5c5252;" +
                                    "\t}" +
                                    "</style>" +
                                    "<h3>Steps: </h3>" +
                                    "<ol><li>" +
                                    "\t<h4>Breakfast:</h4> Cheese and veggie omelet topped with salsa" +
                                    "<li><h4>Snack: </h4> Plain, full-fat Greek yogurt topped with crushed pecans" +
                                    "<li><h4>Lunch:</h4> Sashimi takeout with miso soup" +
                                    "<li><h4>Snack:</h4> Smoothie made with almond milk, greens, almond butter, and protein powder" +
                                    "<li><h4>Dinner:</h4> Roasted chicken with asparagus and sautéed mushrooms" +
                                    "</ol>"
                            , "text/html; charset=utf-8", "UTF-8", null);
                    break;
                // Day 4 repeats the pattern with the dayfour drawable and its own menu text.
                case 4:
                    dayImage.setImageResource(R.drawable.dayfour);
                    heading.setText("Menu Keto Day 4");
                    descHeading.setText("Day 4");
                    descriptionView.setBackgroundColor(0x00000000);
                    descriptionView.loadDataWithBaseURL(null, "<style>" +
                                    "\thtml {" +
                                    "\t\tcolor: #5c5252;" +
                                    "\t}" +
                                    "</style>" +
                                    "<h3>Steps:</h3>" +
                                    "<ol>\t<li><h4>Breakfast:</h4> Smoothie made with almond milk, greens, almond butter, and protein powder" +
                                    "<li><h4>Snack: </h4> Two hard-boiled eggs" +
                                    "<li><h4>Lunch:</h4> Chicken tenders made with almond flour on a bed of greens with cucumbers and goat cheese" +
                                    "<li><h4>Snack:</h4> Sliced cheese and bell pepper slices" +
                                    "<li><h4>Dinner:</h4> Grilled shrimp topped with a lemon butter sauce with a side of asparagus" +
                                    "</ol>"
                            , "text/html; charset=utf-8", "UTF-8", null);
                    break;
                // Day 5's menu contains curly quotation marks, which also depend on the UTF-8
                // encoding argument to display correctly.
                case 5:
                    dayImage.setImageResource(R.drawable.dayfive);
                    heading.setText("Menu Keto Day 5");
                    descHeading.setText("Day 5");
                    descriptionView.setBackgroundColor(0x00000000);
                    descriptionView.loadDataWithBaseURL(null, "<style>" +
                                    "\thtml {" +
                                    "\t\tcolor: #5c5252;" +
                                    "\t}" +
                                    "</style>" +
                                    "<h3>Steps:</h3>" +
                                    "<ol> <h4>Breakfast:</h4> Fried eggs with bacon and a side of greens" +
                                    "<li><h4>Snack: </h4> A handful of walnuts with a quarter cup of berries" +
                                    "<li><h4>Lunch:</h4> Grass-fed burger in a lettuce “bun” topped with avocado and a side salad" +
                                    "<li><h4>Snack:</h4> Celery sticks dipped in almond butter" +
                                    "<li><h4>Dinner:</h4> Baked tofu with cauliflower rice, broccoli, and peppers, topped with a homemade peanut sauce" +
                                    "</ol>"
                            , "text/html; charset=utf-8", "UTF-8", null);
                    break;
                // Day 6 repeats the pattern with the daysix drawable.
                case 6:
                    dayImage.setImageResource(R.drawable.daysix);
                    heading.setText("Menu Keto Day 6");
                    descHeading.setText("Day 6");
                    descriptionView.setBackgroundColor(0x00000000);
                    descriptionView.loadDataWithBaseURL(null, "<style>" +
                                    "\thtml {" +
                                    "\t\tcolor: #5c5252;" +
                                    "\t}" +
                                    "</style>" +
                                    "<h3>Steps: </h3>" +
                                    "<ol>" +
                                    "\t<li><h4>Breakfast:</h4> Baked eggs in avocado cups" +
                                    "<li><h4>Snack: </h4> Kale chips" +
                                    "<li><h4>Lunch:</h4> Poached salmon avocado rolls wrapped in seaweed (rice-free)" +
                                    "<li><h4>Snack:</h4> Meat-based bar (turkey or pork)" +
                                    "<li><h4>Dinner:</h4> Grilled beef kabobs with peppers and sautéed broccolini" +
                                    "</ol>"
                            , "text/html; charset=utf-8", "UTF-8", null);
                    break;
                // Day 7 is the last case; any higher list value matches nothing and shows no menu.
                case 7:
                    dayImage.setImageResource(R.drawable.dayseven);
                    heading.setText("Menu Keto Day 7");
                    descHeading.setText("Day 7");
                    descriptionView.setBackgroundColor(0x00000000);
                    descriptionView.loadDataWithBaseURL(null, "<style>" +
                                    "\thtml {" +
                                    "\t\tcolor: #5c5252;" +
                                    "\t}" +
                                    "</style>" +
                                    "<h3>Steps:</h3> " +
                                    "<ol>" +
                                    " <li><h4>Breakfast:</h4> Eggs scrambled with veggies, topped with salsa" +
                                    "<li><h4>Snack: </h4>Dried seaweed strips and cheese" +
                                    "<li><h4>Lunch:</h4> Sardine salad made with mayo in half an avocado" +
                                    "<li><h4>Snack:</h4> Turkey jerky (look for no added sugars)" +
                                    "<li><h4>Dinner:</h4> Broiled trout with butter, sautéed bok choy" +
                                    "</ol>"
                            , "text/html; charset=utf-8", "UTF-8", null);
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_description11);

        // loadDayMenu needs the inflated layout for findViewById, so it runs after setContentView.
        loadDayMenu();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the banner here means onResume always loads into an empty container instead of
        // next to an older ad.
        if (bannerLayout.getChildCount() > 0) {
            bannerLayout.removeAllViews();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped when ads are removed, which leaves the banner container empty.
        if (!AdsUtil.areAdsRemoved()) {
            AdsUtil.loadBannerAd(bannerLayout, this);
        }
    }
}
