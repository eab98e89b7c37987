/*
 * Base for loaders whose views are ImageViews: createImageView returns createTypedImageView's
 * result, a plain new ImageView that subclasses may override.
 */
package com.melvalia.browser.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public abstract class BaseImageLoader implements ImageLoader<ImageView> {
    public View createImageView(Context context) {
        return createTypedImageView(context);
    }

    public ImageView createTypedImageView(Context context) {
        return new ImageView(context);
    }

}
