/*
 * Subclasses Glide's RequestBuilder so that apply, transition and load return GlideRequest,
 * letting chained calls keep this type. The apply, transition and load(Object) overrides call the
 * superclass and return this. clone and load(Integer) cast the superclass result instead.
 */
package com.obbetix.fat.burn.workout.moreapps;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * The constructor is package-private, so only code in this package, such as GlideRequests.as,
     * can create requests.
     */
    GlideRequest(
            Glide glide,
            RequestManager requestManager,
            Class<TranscodeType> transcodeClass,
            Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Sets the given {@link RequestOptions} on this request.
     *
     * @param o The options to use.
     * @return This request builder.
     */
    @Override
    public GlideRequest<TranscodeType> apply(RequestOptions o) {
        super.apply(o);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        super.transition(transitionOptions);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> clone() {
        // The raw cast requires the superclass copy to keep this subclass's runtime type.
        return (GlideRequest) super.clone();
    }

    @Override
    public GlideRequest<TranscodeType> load(Object object) {
        super.load(object);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> load(Integer object) {
        return (GlideRequest<TranscodeType>) super.load(object);
    }
}
