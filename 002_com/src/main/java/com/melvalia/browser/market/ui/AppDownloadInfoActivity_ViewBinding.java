/*
 * Binds AppDownloadInfoActivity's view fields to views from its layout and clears them again. The
 * constructor looks each field's resource id up under source and assigns the result straight to
 * the target's field, casting to the named widget type where one is given. unbind nulls the same
 * fields and the stored target. The two are used as a pair: bind once in the constructor, unbind
 * once, since a second unbind throws.
 */
package com.melvalia.browser.market.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvalia.browser.market.wedget.AppDownloadInfoNormalView;
import com.melvalia.browser.market.wedget.AppListView;
import com.melvalia.browser.market.wedget.CircleImageView;
import com.melvalia.browser.market.wedget.MultiRowsSingleColumnView;
import com.melvalia.browser.market.wedget.SeparateView;
import com.melvalia.browser.market.wedget.ShadowBelowView;
import com.taoling.browser.R;

public class AppDownloadInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; it is null afterwards, which is how a repeated unbind is
   * detected.
   */
  private AppDownloadInfoActivity target;

  /**
   * Runs on the UI thread. source is the view whose subtree holds every id below; BaseActivity's
   * ButterKnife.bind(this) supplies the activity's decor view. Any missing id aborts construction
   * with an IllegalStateException naming the field from its description string.
   */
  @UiThread
  public AppDownloadInfoActivity_ViewBinding(AppDownloadInfoActivity target, View source) {
    this.target = target;

    // Example: if R.id.app_mark is absent or is not a TextView, binding fails with a message
    // containing field 'appMarkTv', and no later field is bound.
    target.appMarkTv = Utils.findRequiredViewAsType(source, R.id.app_mark, "field 'appMarkTv'", TextView.class);
    target.maskTv = Utils.findRequiredViewAsType(source, R.id.mask_tv, "field 'maskTv'", TextView.class);
    target.appDesc = Utils.findRequiredViewAsType(source, R.id.app_desc_tv, "field 'appDesc'", TextView.class);
    target.lookMoreTv = Utils.findRequiredViewAsType(source, R.id.look_more_tv, "field 'lookMoreTv'", TextView.class);
    target.appImagesLayout = Utils.findRequiredViewAsType(source, R.id.images_layout, "field 'appImagesLayout'", LinearLayout.class);
    // findRequiredView without a type leaves the field as a plain View; the same holds for
    // adLayout and guaranteeLayout on the next lines.
    target.virusLayout = Utils.findRequiredView(source, R.id.secure_layout, "field 'virusLayout'");
    target.adLayout = Utils.findRequiredView(source, R.id.ad_layout, "field 'adLayout'");
    target.guaranteeLayout = Utils.findRequiredView(source, R.id.safeguard_layout, "field 'guaranteeLayout'");
    target.commentTimesTv = Utils.findRequiredViewAsType(source, R.id.comment_times, "field 'commentTimesTv'", TextView.class);
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'commentLayout'", RelativeLayout.class);
    target.commentLayout2 = Utils.findRequiredViewAsType(source, R.id.comment_layout2, "field 'commentLayout2'", RelativeLayout.class);
    target.commentLayout3 = Utils.findRequiredViewAsType(source, R.id.comment_layout3, "field 'commentLayout3'", RelativeLayout.class);
    target.userComment1 = Utils.findRequiredViewAsType(source, R.id.user_comment1, "field 'userComment1'", TextView.class);
    target.userComment2 = Utils.findRequiredViewAsType(source, R.id.user_comment2, "field 'userComment2'", TextView.class);
    target.userName1 = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userName1'", TextView.class);
    target.userName2 = Utils.findRequiredViewAsType(source, R.id.user_name_tv2, "field 'userName2'", TextView.class);
    target.allCommentTv = Utils.findRequiredViewAsType(source, R.id.all_comment_tv, "field 'allCommentTv'", TextView.class);
    target.similarAppsView = Utils.findRequiredViewAsType(source, R.id.similar_apps, "field 'similarAppsView'", MultiRowsSingleColumnView.class);
    target.appListView = Utils.findRequiredViewAsType(source, R.id.app_vertical_list, "field 'appListView'", AppListView.class);
    target.authorLayout = Utils.findRequiredViewAsType(source, R.id.author, "field 'authorLayout'", RelativeLayout.class);
    target.authorTv = Utils.findRequiredViewAsType(source, R.id.author_tv, "field 'authorTv'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", NestedScrollView.class);
    target.appNormalItemView = Utils.findRequiredViewAsType(source, R.id.app_normal_item_view, "field 'appNormalItemView'", AppDownloadInfoNormalView.class);
    target.shadow1 = Utils.findRequiredViewAsType(source, R.id.shadow1, "field 'shadow1'", SeparateView.class);
    // Unlike shadow1, which is cast to SeparateView, shadow2 stays an untyped View.
    target.shadow2 = Utils.findRequiredView(source, R.id.shadow2, "field 'shadow2'");
    target.writeCommentTv = Utils.findRequiredViewAsType(source, R.id.write_comment, "field 'writeCommentTv'", TextView.class);
    target.circleImageView1 = Utils.findRequiredViewAsType(source, R.id.user_head_image1, "field 'circleImageView1'", CircleImageView.class);
    target.circleImageView2 = Utils.findRequiredViewAsType(source, R.id.user_head_image2, "field 'circleImageView2'", CircleImageView.class);
    target.guessLikeLayout = Utils.findRequiredViewAsType(source, R.id.guess_like_layout, "field 'guessLikeLayout'", LinearLayout.class);
    target.separate4 = Utils.findRequiredViewAsType(source, R.id.separate4, "field 'separate4'", SeparateView.class);
    target.separate3 = Utils.findRequiredViewAsType(source, R.id.separate3, "field 'separate3'", SeparateView.class);
    target.separate2 = Utils.findRequiredViewAsType(source, R.id.separate2, "field 'separate2'", SeparateView.class);
    target.shadowBottom = Utils.findRequiredViewAsType(source, R.id.shadow_bottom, "field 'shadowBottom'", ShadowBelowView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled first; a second call then sees null and throws.
    AppDownloadInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here so the binding leaves no views on the
    // activity; a field added to the constructor needs a matching null here.
    target.appMarkTv = null;
    target.maskTv = null;
    target.appDesc = null;
    target.lookMoreTv = null;
    target.appImagesLayout = null;
    target.virusLayout = null;
    target.adLayout = null;
    target.guaranteeLayout = null;
    target.commentTimesTv = null;
    target.commentLayout = null;
    target.commentLayout2 = null;
    target.commentLayout3 = null;
    target.userComment1 = null;
    target.userComment2 = null;
    target.userName1 = null;
    target.userName2 = null;
    target.allCommentTv = null;
    target.similarAppsView = null;
    target.appListView = null;
    target.authorLayout = null;
    target.authorTv = null;
    target.rootView = null;
    target.appNormalItemView = null;
    target.shadow1 = null;
    target.shadow2 = null;
    target.writeCommentTv = null;
    target.circleImageView1 = null;
    target.circleImageView2 = null;
    target.guessLikeLayout = null;
    target.separate4 = null;
    target.separate3 = null;
    target.separate2 = null;
    // Last cleared field; after this the activity holds none of the views this binding assigned.
    target.shadowBottom = null;
  }
}
