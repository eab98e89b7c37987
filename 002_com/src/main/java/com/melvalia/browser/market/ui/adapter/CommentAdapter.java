/*
 * Shows user comments as rows with an avatar, nickname, score, version, text and short date. The
 * rows are backed by an internal list that addComments appends to, replaceComments swaps out and
 * clearComments empties, and each of these calls notifies the list. getView inflates
 * comment_layout only when no recycled view is passed in and caches the child views in a
 * ViewHolder tag. It then fills them from the Comment at that position, loading the avatar through
 * Glide.
 */
package com.melvalia.browser.market.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melvalia.browser.utils.DateFormatUtils;
import com.lorvino.model.Comment;
import com.taoling.browser.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CommentAdapter extends BaseAdapter {

    private List<Comment> comments = new ArrayList<Comment>();
    private Context context;

    public CommentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Keeps the existing rows and adds the new ones after them; duplicates are not filtered.
     */
    public void addComments(List<Comment> cs) {
        comments.addAll(cs);
        this.notifyDataSetChanged();
    }

    public void replaceComments(List<Comment> cs) {
        comments.clear();
        comments.addAll(cs);
        this.notifyDataSetChanged();
    }

    public void clearComments() {
        comments.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.comment_layout, null);
            holder = new ViewHolder();
            holder.userHead = (ImageView) convertView.findViewById(R.id.comment_user_head_image);
            holder.nickname = (TextView) convertView.findViewById(R.id.comment_user_nickname_tv1);
            holder.score = (TextView) convertView.findViewById(R.id.comment_app_score);
            holder.version = (TextView) convertView.findViewById(R.id.comment_app_version);
            holder.content = (TextView) convertView.findViewById(R.id.comment_content);
            holder.date = (TextView) convertView.findViewById(R.id.comment_user_date);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Comment comment = comments.get(position);
        // Glide loads the icon url into the reused ImageView, replacing any request a recycled row
        // still had on it.
        Glide.with(context).load(comment.iconurl).into(holder.userHead);
        holder.nickname.setText(comment.nickName);
        // Numbers go through String.valueOf because TextView.setText with an int looks the value
        // up as a string resource id.
        holder.score.setText(String.valueOf(comment.score));
        holder.version.setText(String.valueOf(comment.versionCode));
        holder.content.setText(comment.content);

        // createdTime becomes a Date as epoch milliseconds and is formatted with a month-day
        // pattern in the device's default locale.
        holder.date.setText(DateFormatUtils.format(new Date(comment.createdTime), new SimpleDateFormat("MM-dd", Locale.getDefault())));

        return convertView;
    }


    class ViewHolder {
        private ImageView userHead;
        private TextView nickname;
        private TextView score;
        private TextView version;
        private TextView content;
        private TextView date;
    }
}
