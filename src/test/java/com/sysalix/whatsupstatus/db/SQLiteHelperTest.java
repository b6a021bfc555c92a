/*
 * Opens each of the three databases from its asset file and checks that entries come back in id
 * order with the expected counts. It also checks for empty lists on lookups that match nothing.
 * The second test uses a helper whose SQL asset is absent.
 */
package com.sysalix.whatsupstatus.db;

import static org.junit.Assert.*;

import android.content.Context;

import com.sysalix.whatsupstatus.model.DostiModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.sql.SQLException;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SQLiteHelperTest {
    Context app = RuntimeEnvironment.getApplication();

    @Test
    public void eachHelperReturnsACategorysEntriesInOrderAndNoneForAnUnknownOne() throws SQLException {
        SQLiteHelper english = new SQLiteHelper(app);
        english.openDataBase();
        ArrayList<DostiModel> friendship = english.Get_ContactDetails(1);
        assertEquals(12, friendship.size());
        assertEquals("A friend in need is a friend indeed.", friendship.get(0).getName());
        assertEquals("Friends: the sunshine of life.", friendship.get(11).getName());
        // Category id 9 is expected to be absent, giving an empty list rather than null.
        assertTrue(english.Get_ContactDetails(9).isEmpty());

        SQLiteHelperhindi hindi = new SQLiteHelperhindi(app);
        hindi.openDataBase();
        assertEquals("प्यार ही जीवन है।", hindi.Get_ContactDetailshindi(2).get(0).getName());
        assertEquals(1, hindi.Get_ContactDetailshindi(2).size());
        assertTrue(hindi.Get_ContactDetailshindi(9).isEmpty());

        SQLiteHelpergujarati gujarati = new SQLiteHelpergujarati(app);
        gujarati.openDataBase();
        assertEquals("પ્રેમ એ જ જીવન છે.", gujarati.Get_ContactDetailsgujarati("પ્રેમ").get(0).getName());
        assertEquals(1, gujarati.Get_ContactDetailsgujarati("પ્રેમ").size());
        // "2" is taken as a category name, not an id, so nothing matches.
        assertTrue(gujarati.Get_ContactDetailsgujarati("2").isEmpty());
    }

    @Test(expected = SQLException.class)
    public void aDatabaseThatCannotBeBuiltFailsToOpen() throws SQLException {
        // The test expects no missing.sql asset: onCreate's IllegalStateException reaches
        // openDataBase, which wraps it as SQLException.
        new SQLiteHelper(app, "missing").openDataBase();
    }
}
