package com.sysalix.whatsupstatus.adapter;

import android.content.Context;

import com.sysalix.whatsupstatus.model.DostiModel;

import java.util.ArrayList;

/**
 * The rows of a gujarati category (flag 3), opened by category name.
 */
public class CustomBaseAdaptergujarati extends CustomBaseAdapter {

    public CustomBaseAdaptergujarati(Context context, ArrayList<DostiModel> mArraylistData, String catName) {
        super(context, mArraylistData, 3, 0, catName);
    }
}
