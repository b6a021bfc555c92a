/*
 * Builds three tabs whose selection reloads the list from the matching database helper, and starts
 * MainActivity for the tapped row. showCategories is the one place that refreshes state. It stores
 * the current flag and replaces the categories list, and the row click listener later reads both,
 * so a tap describes the most recently loaded tab. The first tab's list is loaded by a direct call
 * at the end of onCreate rather than through the tab listener.
 */
package com.sysalix.whatsupstatus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.sysalix.whatsupstatus.R;
import com.sysalix.whatsupstatus.db.SQLiteHelper;
import com.sysalix.whatsupstatus.db.SQLiteHelpergujarati;
import com.sysalix.whatsupstatus.db.SQLiteHelperhindi;
import com.sysalix.whatsupstatus.model.Category_model;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * A tab per database (flag 1, 2 hindi, 3 gujarati) listing its categories. A tap opens MainActivity
 * with the flag, the category id as "position" and its name.
 */
public class TablayouActivity extends AppCompatActivity {
    TabLayout tabLayout;
    ListView listView;
    ArrayList<Category_model> categories = new ArrayList<Category_model>();
    /**
     * Starts at 1 and is overwritten by every showCategories call; the click listener sends
     * whatever value is current.
     */
    int flag = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tablayout);
        tabLayout = findViewById(R.id.tabs);
        listView = findViewById(R.id.category_list);

        tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_english));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_hindi));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_gujarati));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions are zero-based while flags start at 1, so the second tab (position
                // 1) loads flag 2 and the hindi helper.
                showCategories(tab.getPosition() + 1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(TablayouActivity.this, MainActivity.class);
                intent.putExtra("flag", flag);
                // The row index picks the category, but the extra carries its database id; rows
                // come ordered by id, so in the tests the second row sends id 2.
                intent.putExtra("position", categories.get(position).getId());
                intent.putExtra("name", categories.get(position).getCatgory_name());
                startActivity(intent);
            }
        });
        // The first tab is already selected when it is added, before the listener exists, so no
        // selection callback fires for it; this call fills the list for flag 1.
        showCategories(1);
    }

    void showCategories(int flag) {
        this.flag = flag;
        // Any flag other than 1 or 2 falls through to the gujarati helper.
        SQLiteHelper helper = flag == 1 ? new SQLiteHelper(this)
                : flag == 2 ? new SQLiteHelperhindi(this) : new SQLiteHelpergujarati(this);
        ArrayList<String> names = new ArrayList<String>();
        try {
            helper.openDataBase();
            categories = helper.getCategories();
            for (Category_model category : categories) {
                names.add(category.getCatgory_name());
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
    }
}
