/*
 * Binds one News proto record into a news-feed row that this LinearLayout inflates into itself.
 * initNews must run first: it inflates news_item, fills the content ViewStub with a layout chosen
 * by viewType, and caches the child views in a ViewHolder. setContent then stores the record, view
 * type and click listener in fields and calls buildContent. buildContent reads those fields and
 * mHolder to set the title, tag, detail line and images, and to attach the click target. Images
 * are loaded through Glide with a drawable shown while loading or on failure.
 */
package com.melvalia.browser.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melvalia.browser.adapter.AdCallback;
import com.melvalia.browser.utils.DateFormatUtils;
import com.melvalia.browser.utils.ChannelUtils;
import com.hh.news.proto.ImgObj;
import com.hh.news.proto.News;
import com.taoling.browser.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class AsyncContentView extends LinearLayout{

    public   static final String TAG = AsyncContentView.class.getSimpleName();

    private Context mContext;
    private ViewHolder mHolder;
    private View.OnClickListener mListener;
    /**
     * getShowCount treats NO the same as an empty count, so a count of "0" is hidden.
     */
    public   static final String NO = "0";
    public   static final String YES = "1";
    private News mInfo;
    private int mPosition;
    private int mViewType;
    /**
     * Parses News.date strings of the form "yyyy-MM-dd HH:mm" in the default locale; one instance
     * is shared by every AsyncContentView.
     */
    private static final DateFormat NEWS_TIME_DATA = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    public AsyncContentView(Context context) {
        this(context, null);
        mContext = context;
    }

    public AsyncContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    /**
     * Inflating with attachToRoot true makes news_item's children part of this view, so the caller
     * gets back this view. For a viewType outside 0 to 3 it returns a new empty View, and every
     * holder field other than viewType and contentKeeper stays null.
     */
    public View initNews(int position, int viewType, AdCallback callback){
        View convertView =  LayoutInflater.from(mContext).inflate(R.layout.news_item, this, true);
        mHolder = new ViewHolder();
        mHolder.viewType = viewType;
        mHolder.contentKeeper = (ViewStub)convertView.findViewById(R.id.content_stub);
        // Type 2 uses the three-image stub and type 0 the big-image stub. Types 1 and 3 use an
        // empty stub, because type 1 shows its image in rightImg and type 3 hides the content
        // frame.
        if (viewType == 2){
            mHolder.contentKeeper.setLayoutResource(R.layout.news_stub_three);
        }else if (viewType == 1 || viewType == 3) {
            mHolder.contentKeeper.setLayoutResource(R.layout.layout_empty);
        } else if (viewType == 0){
            mHolder.contentKeeper.setLayoutResource(R.layout.news_stub_one);
        }else {
            return new View(mContext);
        }
        // ViewStub.inflate swaps the stub for its layout and cannot run twice, so the flag records
        // that contentFl now holds the inflated layout.
        if (!mHolder.keeperIsFlate) {
                mHolder.contentFl = (FrameLayout) mHolder.contentKeeper.inflate();
            mHolder.keeperIsFlate = true;
        }
        mHolder.title = (TextView)convertView.findViewById(R.id.news_title);
        mHolder.detail = (TextView)convertView.findViewById(R.id.news_detail);
        mHolder.tag = (TextView) convertView.findViewById(R.id.news_tag);
        mHolder.rightImg = (ImageView) convertView.findViewById(R.id.right_img);
        mHolder.mainLL = (LinearLayout) convertView.findViewById(R.id.main_ll);
        mHolder.imgPlay = (ImageView) convertView.findViewById(R.id.news_img_play);
        mHolder.rightLL = (RelativeLayout) convertView.findViewById(R.id.right_img_ll);
        mHolder.convertView = convertView;

        return this;
    }

    /**
     * setNewsImg looks up ids that exist only in the stub that initNews inflated for the same
     * viewType, so viewType here should match the one given to initNews.
     */
    public void setContent(int position, News newsInfo, int viewType, View.OnClickListener listener){
        mPosition = position;
        mInfo = newsInfo;
        mViewType = viewType;
        mListener = listener;

        buildContent();
    }

    /**
     *构造新闻内容
     *
     */
    private void buildContent(){

        // Only type 1 shows the right-hand thumbnail area. Type 3 then hides the stub frame,
        // leaving just the title and detail line.
        if ( mViewType == 1 ) {
            mHolder.rightLL.setVisibility(View.VISIBLE);
        } else {
            mHolder.rightLL.setVisibility(View.GONE);
        }

        if (mViewType == 3) {
            mHolder.contentFl.setVisibility(View.GONE);
        } else {
            mHolder.contentFl.setVisibility(View.VISIBLE);

        }

        // A bad tag color string from Color.parseColor is logged and only the tag is affected. Any
        // other exception is logged and the rest of the bind is skipped. The click tag and
        // listener are then left as they were.
        try {
          String title = getStringValue(mInfo.topic);
           mHolder.title.setText(title);

            try {
                setNewsTag();
            } catch (Exception e) {
                Log.d(TAG, "news tag bind error", e);
            }
            setDetailMsg();
            setNewsImg();
            // The action URL goes in as the row's tag, so one shared listener can read it from
            // whichever view was clicked.
            mHolder.convertView.setTag(mInfo.actionUrl);
            mHolder.convertView.setOnClickListener(mListener);

        } catch (Exception e) {
            Log.d(TAG, "news bind error", e);

        }

    }

    /**
     * A tag is shown only when display is non-empty. bcolor and color are hex strings without '#',
     * and "333333" is used when either is empty. Color.parseColor throws on a malformed value, so
     * a bad bcolor also stops the text color from being set.
     */
    private void setNewsTag(){
            setTitleHeight(mViewType);
            if (!TextUtils.isEmpty(mInfo.display)) {
                mHolder.tag.setVisibility(View.VISIBLE);
                mHolder.tag.setText(mInfo.display);
                Drawable DrawableTag = createShapeDrawable(mInfo.bcolor);
                mHolder.tag.setBackground(DrawableTag);
                int textColor = Color.parseColor(TextUtils.isEmpty(mInfo.color)? "#333333": "#" + mInfo.color);
                mHolder.tag.setTextColor(textColor);
            }else{
                mHolder.tag.setVisibility(View.GONE);
            }
    }

    private void setNewsImg() {

        // showType 1 shows the play overlay icon, and any other value hides it.
        if (mInfo.showType == 1) {
            mHolder.imgPlay.setVisibility(View.VISIBLE);
        }else {
            mHolder.imgPlay.setVisibility(View.GONE);
        }

        List<ImgObj> miniImgList = mInfo.miniimg;
        if (mViewType == 2){

            ImageView imgThreeFirst = (ImageView)mHolder.contentFl.findViewById(R.id.img1);
            ImageView imgThreeSec = (ImageView) mHolder.contentFl.findViewById(R.id.img2);
            ImageView imgThreeThird = (ImageView) mHolder.contentFl.findViewById(R.id.img3);
            // The loop stops at the first empty src, and images past the third are ignored. For
            // srcs ["a", "", "c"] only img1 is loaded, and img2 and img3 keep whatever they showed
            // before.
            for (int k = 0; k < miniImgList.size() ; k++) {
                String src = miniImgList.get(k).src;
                if (TextUtils.isEmpty(src)) break;
                if (k == 0) {
                    loadImg(mContext, src, imgThreeFirst, R.drawable.default_new_bg);
                }else if(k == 1){
                    loadImg(mContext, src, imgThreeSec, R.drawable.default_new_bg);
                }else if(k == 2){
                    loadImg(mContext, src, imgThreeThird, R.drawable.default_new_bg);
                }
            }
        }

        if (mViewType == 1 || mViewType == 0 ){

            // For type 1, an empty first src returns from the method, so rightImg keeps its
            // previous image.
            if (mViewType == 1 && miniImgList.size() > 0){

                String imgUrl = miniImgList.get(0).src;
                if (TextUtils.isEmpty(imgUrl)) return;
                loadImg(mContext, imgUrl, mHolder.rightImg, R.drawable.default_new_bg);

            }
            List<ImgObj> lbImgs = mInfo.lbimg;

            // For type 0, an empty big-image URL returns before picNum is touched, so its
            // visibility stays as it was.
            if (mViewType == 0 && lbImgs != null && lbImgs.size() > 0) {

                String bigUrl = lbImgs.get(0).src;
                if (TextUtils.isEmpty(bigUrl)) return;
                ImageView bigImg = (ImageView)mHolder.contentFl.findViewById(R.id.news_img_big);
                loadImg(mContext, bigUrl, bigImg, R.drawable.default_big_bg);
                TextView picNum = (TextView) mHolder.contentFl.findViewById(R.id.news_pic_mun);
                // showType 3 marks a gallery, so the picture count is shown with the R.string.pic
                // unit. The count is hidden when picnums is empty or "0".
                if (mInfo.showType == 3) {
                    picNum.setText(getShowCount(mInfo.picnums, mContext.getString(R.string.pic)));
                    picNum.setVisibility(View.VISIBLE);
                } else {
                    picNum.setVisibility(View.GONE);
                }

            }

        }

    }

    /**
     * The relative time appears only when there is no display tag. Counts over 9999 are shortened
     * by getCount: comment_count "12345" becomes 1.2345, rounds up to 2, and shows as "2万"
     * followed by the leftTwo unit. The four values fill the %s slots of R.string.news_detail_,
     * and if formatting throws, the detail text keeps its previous value.
     */
    private void setDetailMsg() {

            String showTime = TextUtils.isEmpty(mInfo.display)? getShowTime(DateFormatUtils.parseToMillis(mInfo.date, NEWS_TIME_DATA)) : "";
            String source = getStringValue(mInfo.source);
            String commentCount = mInfo.leftTwo;
            String comment_count = getShowCount(getCount(mInfo.comment_count), commentCount);
            String urlpv = mInfo.urlpv;
            String leftDown = mInfo.leftDown;
            String peopleCount = getShowCount(getCount(urlpv), leftDown);
            try {
                String newsDetailString = String.format(mContext.getString(R.string.news_detail_), showTime, source, comment_count, peopleCount);
                mHolder.detail.setText(newsDetailString);
            }catch (Exception e){

            }
    }



    /**
     * Elapsed time picks the label. A future date gives "". Under a minute gives the "latest"
     * label, under an hour whole minutes, and under a day whole hours, so 90 minutes shows 1 hour.
     * Older dates use calendar days: day 1 and day 2 get their own labels, and anything older
     * gives "".
     */
    private String getShowTime(long date){
        String time = "";
        long cureentTime = System.currentTimeMillis() - date;
        if (cureentTime < 0) {
            time = "";
        } else if (cureentTime < 60 * 1000) {
            time = "最新";
        } else if (cureentTime < 60 * 60 * 1000) {
            time = String.format(Locale.getDefault(), "%d分钟前", (cureentTime / (60 * 1000)));
        } else if (cureentTime < 24 * 60 * 60 * 1000) {
            time = String.format(Locale.getDefault(), "%d小时前", (cureentTime / (60 * 60 * 1000)));
        } else {

            int day_distence = getDayFromCurrent(date);
            if (day_distence == 1) {
                time = "昨天";
            } else if(day_distence == 2){
                time = "前天";
            }else{
                time = "";
            }

        }
        return time;
    }

    //根据时间判定当前为多久前
    public static int getDayFromCurrent(long time) {
        long oldTime = getTruncateTimeToday();
        long subTime = time-oldTime;
        if(subTime>0){
            return 0;
        }
        return (int)( (oldTime - time) / (24 * 60 * 60 *1000f)) + 1;
    }

    //获得当天0点时间
    public static long getTruncateTimeToday() {
        GregorianCalendar dateNew = new GregorianCalendar();

        dateNew.set(GregorianCalendar.HOUR_OF_DAY, 0);
        dateNew.set(GregorianCalendar.MINUTE, 0);
        dateNew.set(GregorianCalendar.SECOND, 0);
        dateNew.set(GregorianCalendar.MILLISECOND, 0);
        return dateNew.getTime().getTime();
    }

    /**
     * Values above 9999 are expressed in ten-thousands and rounded up: 10000 gives "1万" and 10001
     * gives "2万". Smaller values are returned as the original string. A null or unparseable count
     * gives "".
     */
    private String getCount(String count){
        String cont = "";
        try {
            String toCountStr = count;
            double mToCount = Double.parseDouble(toCountStr);
            double mToCountFixed = Double.parseDouble(toCountStr) / 10000;
            double toWCont = Math.ceil(mToCountFixed);
            if (mToCount > 9999){
                cont = subZeroAndDot(String.valueOf(toWCont)) + "万";
            }else{
                cont = count;
            }
        } catch (Exception e) {
            cont = "";
        }
        return cont;
    }

    /**
     * Trims only when a dot appears after the first character. It strips all trailing zeros and
     * then a trailing dot, so "2.0" becomes "2" and "1.50" becomes "1.5", while "120" is left
     * alone.
     */
    public String subZeroAndDot(String s){
        if(s.indexOf(".") > 0){
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    private void setTitleHeight(int viewType) {

    }


    public String getStringValue(String value){
        String s = "";
        if (TextUtils.isEmpty(value)) {
            value = s;
        }

        return value;
    }

    /**
     * Both an empty count and NO give "", so callers can treat "" as hidden.
     */
    public String getShowCount(String count){
        String returnCount = "";
        if (TextUtils.isEmpty(count)) {
            returnCount = "";
        } else if (count.equals(NO)) {
            returnCount = "";
        } else {
            returnCount = count;
        }
        return returnCount;
    }

    /**
     * The unit is appended only to a count that is shown: ("5", "人") gives "5人", while ("0", "人")
     * and (null, "人") give "".
     */
    public String getShowCount(String count, String unit){

        count = getShowCount(count);
        if (TextUtils.isEmpty(count)) {
            count = "";
        } else {
            count = count + unit;
        }

        return count;
    }

    /**
     * The same resource serves as Glide's placeholder and error image. An empty URL skips Glide
     * and shows that resource directly.
     */
    public void loadImg(Context context, String url, ImageView imageView, int image){
        if (!TextUtils.isEmpty(url)){
            Glide.with(context).load(url).placeholder(image).error(image).into(imageView);
        }else {
            imageView.setImageResource(image);
        }
    }

    /**
     * Holds the views that initNews finds once, so each bind can use them without searching again.
     */
    static class ViewHolder {
        int position;
        int viewType;
        View convertView;
        ViewStub contentKeeper;
        boolean keeperIsFlate = false;
        FrameLayout contentFl;
        TextView title;
        TextView detail;
        TextView tag;
        ImageView rightImg;
        LinearLayout mainLL;
        ImageView imgPlay;
        RelativeLayout rightLL;
    }

    /**
     * Builds the tag background: a white fill, 1 dp corners, and a 0.5 dp border in the given hex
     * color (no '#'). An empty color falls back to "333333", and a malformed one makes
     * Color.parseColor throw.
     */
    public Drawable createShapeDrawable(String tagBorderColor) {
        if (TextUtils.isEmpty(tagBorderColor)) {
            tagBorderColor = "333333";
        }
        int radius = ChannelUtils.dp2px(mContext, 1);
        int strokeWidth = ChannelUtils.dp2px(mContext, 0.5f);
        int strokeColor = Color.parseColor("#" + tagBorderColor);//边缘色
        int fillColor = Color.parseColor("#FFFFFF");//内部填充颜色
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(fillColor);
        gradientDrawable.setCornerRadius(radius);
        gradientDrawable.setStroke(strokeWidth, strokeColor);

        return gradientDrawable;
    }

}
