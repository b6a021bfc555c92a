/*
 * Starts MainActivity once per flag with the category id and name the tab screen would send. It
 * then checks the row count, the first row's text, and the extras that a tap on the second row
 * sends to ViewPagerActivity.
 */
package com.sysalix.whatsupstatus.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachFlagListsItsCategoryAndATapOpensTheEntry() {
        // Arguments: flag, category id, category name, expected rows, first row text, then the key
        // and value the tap must carry; only flag 3 expects catname, holding the name rather than
        // the id.
        listsAndOpens(1, 1, "Friendship", 12, "A friend in need is a friend indeed.", "catid", 1);
        listsAndOpens(2, 1, "दोस्ती", 2, "सच्चा दोस्त हमेशा साथ देता है।", "catid", 1);
        listsAndOpens(3, 1, "મિત્રતા", 2, "સાચો મિત્ર હંમેશા સાથે રહે છે.", "catname", "મિત્રતા");
    }

    private void listsAndOpens(int flag, int catId, String name, int count, String first, String key, Object value) {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("flag", flag).putExtra("position", catId).putExtra("name", name);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        ListAdapter rows = main.recyclerView.getAdapter();
        assertEquals(count, rows.getCount());
        assertEquals(first, ((TextView) rows.getView(0, null, main.recyclerView)).getText().toString());

        rows.getView(1, null, main.recyclerView).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ViewPagerActivity.class.getName(), open.getComponent().getClassName());
        // The position is the tapped row index 1, not the category id.
        assertEquals(1, open.getIntExtra("position", 0));
        assertEquals(flag, open.getIntExtra("flag", 0));
        assertEquals(value, open.getExtras().get(key));

        // A back press is expected to finish the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
