/*
 * Binds a list of MainListModel items, each a name and an image resource, to views inflated from a
 * layout. The public constructor uses the grid item layout. The package-private one lets
 * subclasses choose another layout, which must contain item_image and item_name views. getView
 * reuses a recycled view when given one and only rebinds its image and text.
 */
package com.dranovan.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranovan.android.R;
import com.dranovan.android.models.MainListModel;

import java.util.ArrayList;

public class MainGridAdapter extends BaseAdapter {

    Context context;
    ArrayList<MainListModel> items;
    int layout;

    public MainGridAdapter(Context context, ArrayList<MainListModel> items) {
        this(context, items, R.layout.item_main_grid);
    }

    MainGridAdapter(Context context, ArrayList<MainListModel> items, int layout) {
        this.context = context;
        this.items = items;
        this.layout = layout;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes when items are inserted or removed
        // before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        ImageView ivImage = convertView.findViewById(R.id.item_image);
        TextView tvName = convertView.findViewById(R.id.item_name);
        ivImage.setImageResource(items.get(position).getItemImage());
        tvName.setText(items.get(position).getItemName());
        return convertView;
    }
}
