package com.obbetix.fat.burn.workout;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.hourglass.figure.bodyworkout.R;
import com.obbetix.fat.burn.workout.billing.BillingViewModel;

/**
 * Shown first. After a delay it hands off to the title screen.
 */
public class SplashActivity extends AppCompatActivity {


    /**
     * Starts the title screen as the root of a new task, clearing this splash from the back stack.
     */
    final void openTitleScreen() {
        Intent intent = new Intent(this, TitleScreenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public void hideSystemUi() {
        // The UI options currently enabled are represented by a bitfield.
        // getSystemUiVisibility() gives us that bitfield.
        int uiOptions = getWindow().getDecorView().getSystemUiVisibility();
        int newUiOptions = uiOptions;
        // Immersive mode counts as on when the sticky bit is already set.
        boolean isImmersiveModeEnabled =
                ((uiOptions | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) == uiOptions);
        if (isImmersiveModeEnabled) {
            Log.i("", "Turning immersive mode mode off. ");
        } else {
            Log.i("", "Turning immersive mode mode on.");
        }

        // Status bar hiding: Backwards compatible to Jellybean
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // XOR toggles the flag, so calling this again undoes the previous call.
            newUiOptions ^= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }

        // Sticky immersive mode: the flag does not get cleared when the user
        // interacts with the screen; it is toggled together with the fullscreen flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            newUiOptions ^= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }

        getWindow().getDecorView().setSystemUiVisibility(newUiOptions);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BillingViewModel.BillingViewModelFactory factory = new BillingViewModel.BillingViewModelFactory(((BaseApplication) getApplication()).appContainer.billingRepository);
        BillingViewModel billingViewModel = new ViewModelProvider(this, factory).get(BillingViewModel.class);
        setContentView(R.layout.activity_splash);
        // SplashStartRunnable runs 4000 ms after creation.
        new Handler().postDelayed(new SplashStartRunnable(this),4000);
        hideSystemUi();
    }
}
