/*
 * Shows a list of entries read from one of three SQLite helpers, chosen by the flag extra in the
 * launching intent. onCreate reads the extras, sets up the collapsing toolbar and a banner ad,
 * then opens the chosen database and, when rows come back, hands them to the matching adapter on
 * the list view. Flags 1 and 2 query by the position extra and flag 3 by the name extra, and each
 * adapter receives that same key. No other method reloads the data, so the list reflects the
 * database as it was when the screen was created.
 */
package com.sysalix.whatsupstatus.activity;

import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.sysalix.whatsupstatus.R;
import com.sysalix.whatsupstatus.adapter.CustomBaseAdapter;
import com.sysalix.whatsupstatus.adapter.CustomBaseAdaptergujarati;
import com.sysalix.whatsupstatus.adapter.CustomBaseAdapterhindi;
import com.sysalix.whatsupstatus.db.SQLiteHelper;
import com.sysalix.whatsupstatus.db.SQLiteHelpergujarati;
import com.sysalix.whatsupstatus.db.SQLiteHelperhindi;
import com.sysalix.whatsupstatus.model.DostiModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.sql.SQLException;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    static View.OnClickListener myOnClickListener;
    ImageView img_menu;
    AdView adView;
    ListView recyclerView;
    CustomBaseAdapter myRecyclerAdapter;
    CustomBaseAdapterhindi myRecyclerHindiAdapter;
    CustomBaseAdaptergujarati myRecyclerGujaratiAdapter;
    ArrayList<DostiModel> mArraylistData;
    SQLiteHelper sqLiteHelper;
    SQLiteHelperhindi sqLiteHelperhindi;
    SQLiteHelpergujarati sqLiteHelpergujarati;

    private boolean doubleBackToExitPressedOnce = false;

    /**
     * Selects the data source: 1, 2 and 3 pick the three helpers, and any other value leaves the
     * list without an adapter. Without extras it stays 1.
     */
    int flag = 1;
    /**
     * Query key passed to the helper and the adapter for flags 1 and 2. It stays 0 when there are
     * no extras.
     */
    int postion = 0;
    /**
     * Lookup key used only for flag 3.
     */
    String nameStr = "";
    private static final String TAG = "MainActivity";
    private static final String ID = "id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt yields 0 for an absent key, so a bundle without a flag entry matches
            // no branch below and the list stays empty.
            flag = bundle.getInt("flag");
            postion = bundle.getInt("position");
            nameStr = bundle.getString("name");
        }

        img_menu = findViewById(R.id.img_menu);
        img_menu.setVisibility(View.GONE);

        adView = findViewById(R.id.main_ads);
        final Toolbar toolbar = findViewById(R.id.MyToolbar);
        setSupportActionBar(toolbar);
        CollapsingToolbarLayout ctl = findViewById(R.id.collapse_toolbar);

        ctl.setCollapsedTitleTextAppearance(R.style.collapsedappbar);
        ctl.setExpandedTitleTextAppearance(R.style.expandedappbar);
        recyclerView = findViewById(R.id.recycler_list);


        // The banner request is made before the database work, so a failed query still leaves the
        // ad loading.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        if (flag == 1) {
            sqLiteHelper = new SQLiteHelper(MainActivity.this);
            try {
                // The helper must be opened before it is queried. If opening or the query throws,
                // the stack trace is printed and no adapter is set, which leaves the list blank.
                sqLiteHelper.openDataBase();
                mArraylistData = sqLiteHelper.Get_ContactDetails(postion);

                if (mArraylistData != null && mArraylistData.size() >= 0) {
                    myRecyclerAdapter = new CustomBaseAdapter(MainActivity.this, mArraylistData, postion);
                    recyclerView.setAdapter(myRecyclerAdapter);
                }

            } catch (SQLException e) {
                e.printStackTrace();
            }
        } else if (flag == 2) {
            sqLiteHelperhindi = new SQLiteHelperhindi(MainActivity.this);
            try {
                sqLiteHelperhindi.openDataBase();
                mArraylistData = sqLiteHelperhindi.Get_ContactDetailshindi(postion);
                Log.e(TAG, "onCreate: " + mArraylistData.size());
                if (mArraylistData != null && mArraylistData.size() > 0) {
                    myRecyclerHindiAdapter = new CustomBaseAdapterhindi(MainActivity.this, mArraylistData, postion);
                    recyclerView.setAdapter(myRecyclerHindiAdapter);
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        } else if (flag == 3) {
            sqLiteHelpergujarati = new SQLiteHelpergujarati(MainActivity.this);
            try {
                sqLiteHelpergujarati.openDataBase();
                // Unlike the other two branches, the Gujarati helper is queried by the name string
                // rather than by position.
                mArraylistData = sqLiteHelpergujarati.Get_ContactDetailsgujarati(nameStr);
                if (mArraylistData != null && mArraylistData.size() > 0) {
                    myRecyclerGujaratiAdapter = new CustomBaseAdaptergujarati(MainActivity.this, mArraylistData, nameStr);
                    recyclerView.setAdapter(myRecyclerGujaratiAdapter);
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back finishes this activity directly, with no confirmation step.
        finish();
    }

}
