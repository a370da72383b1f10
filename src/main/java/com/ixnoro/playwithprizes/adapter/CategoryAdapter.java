/*
 * Supplies one row per category to a list-style view. Each getView call inflates single_category,
 * loads the category's image string into the ImageView with Glide and sets the category name. The
 * list and context passed to the constructor are read again on every call, so the adapter shows
 * whatever the list holds when rows are drawn. An item's id is its position.
 */
package com.ixnoro.playwithprizes.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixnoro.playwithprizes.R;
import com.ixnoro.playwithprizes.response.CategoryResponse;

import java.util.List;

public class CategoryAdapter extends BaseAdapter {

    private List<CategoryResponse.Category> categories;
    private Context context;

    public CategoryAdapter(List<CategoryResponse.Category> categories, Context context) {
        this.categories = categories;
        this.context = context;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are bare indexes, so an id refers to a position, not to a particular category, and
        // changes if the list is reordered.
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        // A fresh row is inflated on every call and convertView is never reused; attachToRoot is
        // false because the list view adds the returned row itself.
        View rowView = inflater.inflate( R.layout.single_category , parent, false );

        ImageView iv_productCategory = rowView.findViewById(R.id.iv_productCategory);

        // Any exception from parsing the image string or starting the Glide request is only
        // printed, so the row still gets its name and is still returned.
        try {
            Glide.with(context).load(Uri.parse(categories.get(position).getCategoryImage())).into(iv_productCategory);
        } catch (Exception e) {
            e.printStackTrace();
        }

        TextView tv_categoryName = rowView.findViewById(R.id.tv_categoryName);
        tv_categoryName.setText(categories.get(position).getCategoryName());

        return rowView;
    }
}
