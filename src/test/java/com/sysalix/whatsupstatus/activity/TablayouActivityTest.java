/*
 * Walks the three tabs in order, checking that each lists its database's category names in id
 * order. It also checks that tapping the second row starts MainActivity with that tab's flag, id 2
 * and the second name.
 */
package com.sysalix.whatsupstatus.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TablayouActivityTest {

    @Test
    public void eachTabListsItsDatabasesCategoriesAndATapOpensTheCategory() {
        String[][] categories = {{"Friendship", "Love", "Life"}, {"दोस्ती", "प्यार"}, {"મિત્રતા", "પ્રેમ"}};
        TablayouActivity tabs = Robolectric.setupActivity(TablayouActivity.class);
        for (int flag = 1; flag <= 3; flag++) {
            tabs.tabLayout.getTabAt(flag - 1).select();
            // Runs any pending main-thread work from the tab selection before the list is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(categories[flag - 1].length, tabs.listView.getAdapter().getCount());
            for (int i = 0; i < categories[flag - 1].length; i++) {
                assertEquals(categories[flag - 1][i], tabs.listView.getAdapter().getItem(i));
            }

            // Clicks row index 1; the expected position extra 2 is that category's id, not the
            // index.
            tabs.listView.performItemClick(null, 1, 1);
            Intent open = shadowOf(tabs).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
            assertEquals(flag, open.getIntExtra("flag", 0));
            assertEquals(2, open.getIntExtra("position", 0));
            assertEquals(categories[flag - 1][1], open.getStringExtra("name"));
        }
    }
}
