/*
 * Shows a purchase offer with a buy button and a close icon, both handled by this activity's
 * onClick. setupViews wires the clicks and gets a BillingViewModel from a factory built on the
 * application's billing repository. The buy case starts a purchase of a fixed product id through
 * that view model. The close case opens TitleScreenActivity without finishing this screen.
 */
package com.obbetix.fat.burn.workout;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.hourglass.figure.bodyworkout.R;
import com.obbetix.fat.burn.workout.billing.BillingViewModel;

public class HalloweeOfferActivity extends AppCompatActivity implements View.OnClickListener {
    BillingViewModel billingViewModel;
    Button buyButton;
    ImageView closeButton;

    private void setupViews() {
        buyButton = findViewById(R.id.button_buy);
        closeButton = findViewById(R.id.imageView_close);

        buyButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        BillingViewModel.BillingViewModelFactory billingViewModelFactory =
                new BillingViewModel.BillingViewModelFactory(((BaseApplication) getApplication()).appContainer.billingRepository);

        // The view model is scoped to this activity, so the same instance is returned after a
        // configuration change.
        this.billingViewModel = new ViewModelProvider((ViewModelStoreOwner) this, billingViewModelFactory).get(BillingViewModel.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_buy:
                billingViewModel.startPurchase(this, "com.hourglass.figure.bodyworkout.unlock30days");
                break;
            case R.id.imageView_close:
                Intent mainActi = new Intent(this, TitleScreenActivity.class);
                startActivity(mainActi);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.halloween_offer);
        setupViews();
    }
}
