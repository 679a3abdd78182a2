/*
 * Binds items the same way as MainGridAdapter but inflates each one from the item_main_list
 * layout.
 */
package com.dranovan.android.adapters;

import android.content.Context;

import com.dranovan.android.R;
import com.dranovan.android.models.MainListModel;

import java.util.ArrayList;

public class MainListAdapter extends MainGridAdapter {

    public MainListAdapter(Context context, ArrayList<MainListModel> items) {
        super(context, items, R.layout.item_main_list);
    }
}
