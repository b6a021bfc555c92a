/*
 * Opens the entry pager on category 1 of the first database and checks the page count, the
 * starting page, and the copy, share and back buttons. It also checks when an interstitial is
 * shown. The open helper fixes flag 1 and catid 1, so pages come from that category's twelve
 * entries and only the start position varies.
 */
package com.sysalix.whatsupstatus.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.sysalix.whatsupstatus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerActivityTest {
    /**
     * Text of the twelfth and last entry of that category, page index 11.
     */
    static final String LAST = "Friends: the sunshine of life.";
    Context app = RuntimeEnvironment.getApplication();

    private ViewPagerActivity open(int position) {
        Intent start = new Intent(app, ViewPagerActivity.class)
                .putExtra("position", position).putExtra("flag", 1).putExtra("catid", 1);
        return Robolectric.buildActivity(ViewPagerActivity.class, start).setup().get();
    }

    @Test
    public void openedOnTheLastEntryTheButtonsTakeThatEntry() {
        ViewPagerActivity pager = open(11);
        assertEquals(12, pager.viewPager.getAdapter().getCount());
        assertEquals(11, pager.viewPager.getCurrentItem());
        // The pager's first child view is expected to show the last entry's text.
        assertEquals(LAST, ((TextView) pager.viewPager.getChildAt(0)).getText().toString());

        pager.findViewById(R.id.img_copy).performClick();
        assertEquals("Shayari copied...", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(LAST, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // This button must send a plain ACTION_SEND intent carrying the entry text to one fixed
        // app package.
        pager.findViewById(R.id.whatsapp).performClick();
        Intent whatsapp = shadowOf(pager).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, whatsapp.getAction());
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(LAST, whatsapp.getStringExtra(Intent.EXTRA_TEXT));

        // This button wraps the send in a chooser titled by share_via, and through replacement
        // extras gives one package an empty text instead.
        pager.findViewById(R.id.facebook).performClick();
        Intent chooser = shadowOf(pager).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(app.getString(R.string.share_via), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(LAST, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("", chooser.getBundleExtra(Intent.EXTRA_REPLACEMENT_EXTRAS)
                .getBundle("com.facebook.katana").getString(Intent.EXTRA_TEXT));

        pager.findViewById(R.id.img_back).performClick();
        assertTrue(pager.isFinishing());
    }

    @Test
    public void pageTenShowsAnInterstitialOnceLoaded() {
        ViewPagerActivity pager = open(0);
        pager.viewPager.setCurrentItem(8, false);
        // loadAd posts its loaded callback to the main looper, so idling runs it before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        pager.viewPager.setCurrentItem(10, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Reaching page 10 must log a show message naming the configured ad unit id, which
        // InterstitialAd.show writes under that tag.
        assertEquals("interstitial shown: " + app.getString(R.string.interestial_ad_unit_id),
                ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);
    }
}
