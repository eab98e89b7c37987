/*
 * Renders category names as text rows with an arrow, styled in one of two modes chosen by
 * setExpanded. In collapsed mode row 0 gets the accent text colour, and row 1 is highlighted with
 * the accent background, white text and a visible arrow. In expanded mode every row has a
 * transparent background and plain text, except row 0. Rows are recycled through a ViewHolder
 * stored as the view's tag.
 */
package com.melvalia.browser.market.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.taoling.browser.R;

import java.util.List;

public class CategoryAdapter extends BaseAdapter{

    private List<String> categories;
    private Context context;
    private boolean expanded;
    
    public CategoryAdapter(List<String> categories,Context context){
        this.categories=categories;
        this.context=context;
    }

    /**
     * Does not notify the list, so the new mode shows only on rows drawn after the caller
     * refreshes.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the category string.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null){
            holder = new ViewHolder();
            convertView =LayoutInflater.from(context).inflate(R.layout.top_category_item, null);
            holder.nameText = (TextView) convertView.findViewById(R.id.category_name_tv);
            holder.arrow=(ImageView)convertView.findViewById(R.id.category_name_arrow);
            convertView.setTag(holder);
        }else{
            holder =(ViewHolder)convertView.getTag();
        }

        // Each branch sets arrow visibility, background and text colour, so a recycled row never
        // keeps styling from its previous position.
        if(!expanded){
            //默认
            if(position==0){
                holder.nameText.setTextColor(context.getResources().getColor(R.color.top_color));
            }else{
                holder.nameText.setTextColor(context.getResources().getColor(R.color.text_level_1));
            }

            // Runs after the colour choice above, so for row 1 the white text overrides
            // text_level_1.
            if(position==1){//特殊的
                holder.arrow.setVisibility(View.VISIBLE);
                convertView.setBackgroundColor(context.getResources().getColor(R.color.top_color));
                holder.nameText.setTextColor(Color.WHITE);
            }else{
                holder.arrow.setVisibility(View.GONE);
                convertView.setBackgroundColor(context.getResources().getColor(R.color.about_bg));
            }
        }else{
            // Expanded mode hides the arrow, shows the list's own background and uses the plain
            // text colour, except row 0 below.
            holder.arrow.setVisibility(View.GONE);
            convertView.setBackgroundColor(Color.TRANSPARENT);
            holder.nameText.setTextColor(context.getResources().getColor(R.color.text_level_1));
        }

        // Applied after the expanded defaults so that row 0 keeps the accent colour instead of
        // text_level_1.
        if(expanded){
            if(position==0){
                holder.nameText.setTextColor(context.getResources().getColor(R.color.top_color));
            }
        }
        holder.nameText.setText(categories.get(position));
        return convertView;
    }


    class ViewHolder{
        TextView nameText;
        ImageView arrow;
    }
}
