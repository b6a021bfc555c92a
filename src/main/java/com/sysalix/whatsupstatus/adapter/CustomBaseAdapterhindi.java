package com.sysalix.whatsupstatus.adapter;

import android.content.Context;

import com.sysalix.whatsupstatus.model.DostiModel;

import java.util.ArrayList;

/**
 * The rows of a hindi category (flag 2), opened by category id.
 */
public class CustomBaseAdapterhindi extends CustomBaseAdapter {

    public CustomBaseAdapterhindi(Context context, ArrayList<DostiModel> mArraylistData, int catId) {
        super(context, mArraylistData, 2, catId, null);
    }
}
