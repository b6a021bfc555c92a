/*
 * Looks entries up by category name through a subquery; an unknown name yields an empty list, and
 * entries of every category with that name are returned.
 */
package com.sysalix.whatsupstatus.db;

import android.content.Context;

import com.sysalix.whatsupstatus.model.DostiModel;

import java.util.ArrayList;

/**
 * The gujarati database (flag 3), looked up by category name.
 */
public class SQLiteHelpergujarati extends SQLiteHelper {

    public SQLiteHelpergujarati(Context context) {
        super(context, "gujarati");
    }

    public ArrayList<DostiModel> Get_ContactDetailsgujarati(String catname) {
        return entries("catid IN (SELECT id FROM category WHERE name = ?)", catname);
    }
}
