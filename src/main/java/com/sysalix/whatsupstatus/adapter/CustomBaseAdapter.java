/*
 * Serves a list of entries as one-line text rows and turns a tap on a row into a ViewPagerActivity
 * start. The package-private constructor takes the flag, category id and name that the language
 * subclasses fix; the public one fixes flag 1 with no name. Each click sends the row's list index,
 * so the pager opens on the tapped entry.
 */
package com.sysalix.whatsupstatus.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sysalix.whatsupstatus.activity.ViewPagerActivity;
import com.sysalix.whatsupstatus.model.DostiModel;

import java.util.ArrayList;

/**
 * A row per entry of one category (flag 1). A tap opens ViewPagerActivity at that entry, with the
 * category id as key; CustomBaseAdapterhindi and CustomBaseAdaptergujarati differ only in flag and
 * key.
 */
public class CustomBaseAdapter extends BaseAdapter {
    Context context;
    ArrayList<DostiModel> mArraylistData;
    int flag;
    int catId;
    String catName;

    public CustomBaseAdapter(Context context, ArrayList<DostiModel> mArraylistData, int catId) {
        this(context, mArraylistData, 1, catId, null);
    }

    CustomBaseAdapter(Context context, ArrayList<DostiModel> mArraylistData, int flag, int catId, String catName) {
        this.context = context;
        this.mArraylistData = mArraylistData;
        this.flag = flag;
        this.catId = catId;
        this.catName = catName;
    }

    @Override
    public int getCount() {
        return mArraylistData.size();
    }

    @Override
    public Object getItem(int position) {
        return mArraylistData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just row indices, since entries carry no id of their own.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Only new rows are inflated; the cast below relies on the platform simple_list_item_1
            // layout being a single TextView.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(mArraylistData.get(position).getName().trim());
        // Set again on every bind because a recycled view may now show a different position;
        // keeping the old listener would open the wrong entry.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ViewPagerActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("flag", flag);
                // Flag 3 sends the name instead of the id, matching the gujarati helper's lookup
                // by name.
                if (flag == 3) {
                    intent.putExtra("catname", catName);
                } else {
                    intent.putExtra("catid", catId);
                }
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
