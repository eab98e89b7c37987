/*
 * Shows a set of images full screen in a ViewPager, with one dot indicator per image. initView
 * reads the image_list paths and current_index from the launching Intent. It builds every dot and
 * every ImageView up front, then gives the pager an adapter that only attaches and detaches those
 * ready-made views. onPageSelected moves the focused dot to the new page, and tapping any image
 * closes the activity.
 */
package com.melvalia.browser.market.ui;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.melvalia.browser.market.annotation.ViewLayout;
import com.melvalia.browser.market.mvp.presenter.SettingsPresenter;
import com.melvalia.browser.market.mvp.view.MarkerView;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.taoling.browser.R;

import java.util.List;

@ViewLayout(layoutId = R.layout.activity_single_photo)
public class SinglePhotoActivity extends BaseActivity implements ViewPager.OnPageChangeListener, MarkerView {

    private ViewPager viewPager;
    private ImageView[] imageViews;
    private ImageView[] indicators;
    private ViewGroup indicatorContainer;
    private List<String> imagePaths;

    /**
     * Delegates to inflateContent, so the presenter is a SettingsPresenter.
     */
    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        return inflateContent();
    }

    @Override
    public void initView(View v) {
        int currentIndex = getIntent().getIntExtra("current_index", 0);
        viewPager = (ViewPager) findViewById(R.id.single_photo_scan_viewPager);
        indicatorContainer = (ViewGroup) v.findViewById(R.id.single_photo_scan_viewGroup);
        // image_list must be in the Intent, because its size is read directly and a missing extra
        // throws NullPointerException.
        imagePaths = getIntent().getStringArrayListExtra("image_list");
        indicators = new ImageView[imagePaths.size()];
        for (int i = 0; i < indicators.length; i++) {
            ImageView indicator = new ImageView(this);
            indicator.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
            indicators[i] = indicator;
            // Focuses the dot that matches the start page. If current_index is outside the list,
            // no dot starts focused.
            if (i == currentIndex)
                indicators[i].setImageResource(R.drawable.page_indicator_focused);
            else
                indicators[i].setImageResource(R.drawable.page_indicator_unfocused);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = 15;
            layoutParams.rightMargin = 15;
            indicatorContainer.addView(indicator, layoutParams);
        }
        imageViews = new ImageView[imagePaths.size()];
        for (int i = 0; i < imageViews.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            imageViews[i] = imageView;
            // Skipping both the memory cache and the disk cache makes Glide load each path afresh
            // every time.
            Glide.with(this).load(imagePaths.get(i))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .fitCenter()
                    .into(imageView);
        }
        viewPager.setAdapter(new PhotoPagerAdapter());
        viewPager.addOnPageChangeListener(this);
        // Called after the listener is added, so a move to a non-zero start page also reaches
        // onPageSelected.
        viewPager.setCurrentItem(currentIndex);
    }

    @Override
    public String getLogTag() {
        return "SinglePhotoActivity";
    }

    @NonNull
    public SettingsPresenter inflateContent() {
        return new SettingsPresenter();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Resets every dot, so exactly one dot is focused when position is in range.
     */
    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < indicators.length; i++)
            if (i == position)
                indicators[i].setImageResource(R.drawable.page_indicator_focused);
            else
                indicators[i].setImageResource(R.drawable.page_indicator_unfocused);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Serves the ImageViews built in initView instead of creating new views, so pages keep their
     * loaded images when they leave and re-enter the pager.
     */
    private class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageViews.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same prebuilt view, which leaves it free for instantiateItem to add
            // again.
            container.removeView(imageViews[position]);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(imageViews[position]);
            return imageViews[position];
        }

    }

}
