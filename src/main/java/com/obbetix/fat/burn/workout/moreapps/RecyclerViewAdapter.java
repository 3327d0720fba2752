package com.obbetix.fat.burn.workout.moreapps;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.hourglass.figure.bodyworkout.R;

import java.util.List;

/**
 * The {@link RecyclerView.Adapter} class used to power the display of
 * both ad and content items in the screen's {@link RecyclerView}.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is stored by reference, not copied. Every entry that is not a NativeAd or a
     * NativeAdView is treated as a menu item and cast to MyApp when bound.
     */
    private final List<Object> mRecyclerViewItems;
    private final Context mContext;

    /**
     * For ads.
     */
    private static final int NATIVE_AD_VIEW_TYPE = 1;
    private static final int NATIVE_CONTENT_AD_VIEW_TYPE = 2;

    /**
     * For other apps.
     */
    private static final int MENU_ITEM_VIEW_TYPE = 0;


    /**
     * The ViewHolder for another app's menu item.
     */
    public class MenuItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView menuItemImage;

        /**
         * Initialize the item.
         */
        MenuItemViewHolder(View view) {
            super(view);
            menuItemImage = view.findViewById(R.id.menu_item_image);
        }
    }


    /**
     * Determines the view type for the given position.
     */
    @Override
    public int getItemViewType(int position) {
        Object recyclerViewItem = mRecyclerViewItems.get(position);
        if (recyclerViewItem instanceof NativeAd) {
            return NATIVE_AD_VIEW_TYPE;
        }
        else if(recyclerViewItem instanceof NativeAdView)
            return NATIVE_CONTENT_AD_VIEW_TYPE;
        // Any other object falls through to the menu item type.
        return MENU_ITEM_VIEW_TYPE;
    }


    /**
     * For creating the ViewHolder depending on the View type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        // View types map to layouts: 1 to ad_app_install, 2 to ad_content, and 0 or any unknown
        // type to menu_item_container.
        switch (viewType) {

            case NATIVE_AD_VIEW_TYPE:
                view =
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.ad_app_install, parent, false);
                return new NativeAppInstallAdViewHolder(view);

            case NATIVE_CONTENT_AD_VIEW_TYPE:
                view = LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.ad_content, parent, false);
                return new NativeContentAdViewHolder(view);

            // default shares the menu case, so an unexpected type still gets a holder.
            default:
            case MENU_ITEM_VIEW_TYPE:
                view =
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.menu_item_container, parent, false);
                return new MenuItemViewHolder(view);
        }
    }


    /**
     * For binding the view depending on the position.
     */

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Both ad types share one case. The second type check below chooses the populate method
        // for that layout.
        switch (getItemViewType(position)) {
            case NATIVE_AD_VIEW_TYPE:
                // fall through
            case NATIVE_CONTENT_AD_VIEW_TYPE:
                NativeAd nativeAd = (NativeAd) mRecyclerViewItems.get(position);
                if (getItemViewType(position) == NATIVE_AD_VIEW_TYPE)
                    populateAppInstallAdView(nativeAd, (NativeAdView) viewHolder.itemView);
                else
                    populateContentAdView(nativeAd, (NativeAdView) viewHolder.itemView);
                break;
           case MENU_ITEM_VIEW_TYPE:
                MenuItemViewHolder menuItemHolder = (MenuItemViewHolder) viewHolder;
                MyApp mymenuitem = (MyApp) mRecyclerViewItems.get(position);

                StorageReference appsFolder = FirebaseStorage.getInstance().getReference().child("MoreAppsContent");
                // The image name is the link plus ".png"; for example, a link of a.b requests
                // a.b.png.
                StorageReference imageRef = appsFolder.child(mymenuitem.getLink()+".png");

                // Loading a StorageReference through Glide relies on the loader registered in
                // SocialSyncAppModule.
                Glide.with(mContext).load(imageRef)
                        .into(menuItemHolder.menuItemImage);

                // A new listener is set on every bind, replacing the one from the holder's
                // previous item, so a recycled view opens the right entry.
                menuItemHolder.menuItemImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Launch PlayStore
                        Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                        // The link is appended as the Play Store package id.
                        storeIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+mymenuitem.getLink()));
                        v.getContext().startActivity(storeIntent);
                    }
                });
        }
    }

    /**
     * Populate a {@link NativeAdView} with the data of an app install ad.
     *
     * @param nativeAd the object containing the ad's assets
     * @param adView      the view to be populated
     */
    private void populateAppInstallAdView(NativeAd nativeAd, NativeAdView adView) {
        ImageView imageView = (ImageView) adView.getIconView();
        // Without an icon the icon view becomes INVISIBLE, as on the content ad.
        if (nativeAd.getIcon() == null) {
            imageView.setVisibility(View.INVISIBLE);
        } else {
            imageView.setImageDrawable(nativeAd.getIcon().getDrawable());
        }

        TextView headlineView = (TextView) adView.getHeadlineView();
        headlineView.setText(nativeAd.getHeadline());

        TextView bodyTextView = (TextView) adView.getBodyView();
        bodyTextView.setText(nativeAd.getBody());

        Button callToActionBtn = (Button) adView.getCallToActionView();
        callToActionBtn.setText(nativeAd.getCallToAction());

        // Optional views are hidden with INVISIBLE when their value is null. INVISIBLE keeps the
        // space, so the ad layout does not shift.
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // Called last, once every asset view holds its value.
        adView.setNativeAd(nativeAd);

    }

    /**
     * Populate a {@link NativeAdView} with the data of a content ad.
     *
     * @param nativeAd the object containing the ad's assets
     * @param adView      the view to be populated
     */
    private void populateContentAdView(NativeAd nativeAd, NativeAdView adView) {
        TextView headlineView = (TextView) adView.getHeadlineView();
        headlineView.setText(nativeAd.getHeadline());

        TextView bodyTextView = (TextView) adView.getBodyView();
        bodyTextView.setText(nativeAd.getBody());

        TextView callToActionView = (TextView) adView.getCallToActionView();
        callToActionView.setText(nativeAd.getCallToAction());

        TextView advertiserView = (TextView) adView.getAdvertiserView();
        advertiserView.setText(nativeAd.getAdvertiser());

        List<NativeAd.Image> images = nativeAd.getImages();

        // Only the first image is used. An empty list leaves the image view unchanged.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }

        NativeAd.Image logoImage = nativeAd.getIcon();
        // Without a logo the icon view becomes INVISIBLE and keeps its space.
        if (logoImage == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(logoImage.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);

    }

    /**
     * The caller keeps ownership of the list and must notify the adapter after changing it.
     */
    public RecyclerViewAdapter(Context context, List<Object> recyclerViewItems) {
        this.mContext = context;
        this.mRecyclerViewItems = recyclerViewItems;
    }

    @Override
    public int getItemCount() {
        // The count covers both ad entries and app entries.
        return mRecyclerViewItems.size();
    }

}
