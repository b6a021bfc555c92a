package com.sysalix.whatsupstatus.db;

import android.content.Context;

import com.sysalix.whatsupstatus.model.DostiModel;

import java.util.ArrayList;

/**
 * The hindi database (flag 2), looked up by category id.
 */
public class SQLiteHelperhindi extends SQLiteHelper {

    public SQLiteHelperhindi(Context context) {
        super(context, "hindi");
    }

    public ArrayList<DostiModel> Get_ContactDetailshindi(int catid) {
        return Get_ContactDetails(catid);
    }
}
