/*
 * Finishes the asynchronous ad-logo load that MediaResponse starts. On success it shows the bitmap
 * and adds the view to the bound media view, rotated for portrait. On failure nothing is added.
 */
package com.lorvino.lib.media;

import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lorvino.lib.net.ImageRequest;

class AdLogoImageCallback implements ImageRequest.ImageCallBack{
    final MediaResponse response;
    final ImageView imageView;
    final FrameLayout.LayoutParams layoutParams;

    AdLogoImageCallback(MediaResponse response,ImageView imageView,FrameLayout.LayoutParams layoutParams){
        this.response = response;
        this.imageView = imageView;
        this.layoutParams =layoutParams;

    }


    @Override
    public void succeed(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);

        // Rotation pivots on the view centre, so these margins move the turned image back into its
        // corner; a 120x40 bitmap gives leftMargin 20-60=-40 and bottomMargin 60.
        if (response.isPortrait()) {
            imageView.setRotation(90);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            layoutParams.leftMargin = height/2 - width/2;
            layoutParams.bottomMargin = width/2;
        }
            response.mMediaView.addView(imageView,layoutParams);


    }

    @Override
    public void failed(String err) {

    }
}
