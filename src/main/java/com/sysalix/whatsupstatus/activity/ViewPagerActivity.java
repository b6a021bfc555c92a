/*
 * Pages through entries from one of three SQLite helpers, showing one entry's text per page, and
 * lets the user copy or share the text of the visible page. onCreate reads the extras, loads a
 * banner ad and binds the buttons. It then opens the helper chosen by flag and queries it by catid
 * for flags 1 and 2 or by catname for flag 3; the position extra only sets the starting page. The
 * inner adapter inflates each page, rewires the shared buttons and, on certain pages, loads an
 * interstitial that showInterstitial displays once it has loaded. The adapter reads the activity's
 * button views and its adRequest and interstitialAd fields, so those must be set before any page
 * is created.
 */
package com.sysalix.whatsupstatus.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sysalix.whatsupstatus.R;
import com.sysalix.whatsupstatus.db.SQLiteHelper;
import com.sysalix.whatsupstatus.db.SQLiteHelpergujarati;
import com.sysalix.whatsupstatus.db.SQLiteHelperhindi;
import com.sysalix.whatsupstatus.model.DostiModel;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ViewPagerActivity extends Activity {
    ImageView imgback, imgfb;
    private ImageView imgwhat, imgCopy;
    private AdView mAdView;
    private ArrayList<DostiModel> mArraylistData = new ArrayList<DostiModel>();
    LinearLayout layout;
    /**
     * Starting page index, not a query key.
     */
    int pos = 0;
    ViewPager viewPager;
    int flag = 1;
    ViewPagerAdapter viewPagerAdapter;
    private SQLiteHelper sqLiteHelper;
    private SQLiteHelpergujarati sqLiteHelpergujarati;
    private SQLiteHelperhindi sqLiteHelperhindi;
    String catName = "";
    /**
     * Query key for flags 1 and 2; catName is used instead for flag 3.
     */
    int catId;
    /**
     * Built once in onCreate and reused for the banner and for every interstitial the adapter
     * loads.
     */
    AdRequest adRequest;

    /**
     * Holds the most recently created interstitial. Each qualifying page replaces it, and
     * showInterstitial acts on whatever it holds when a load finishes.
     */
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager);
        layout = findViewById(R.id.liner);
        mArraylistData = new ArrayList<DostiModel>();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            pos = bundle.getInt("position");
            flag = bundle.getInt("flag");
            catId = bundle.getInt("catid");
            catName = bundle.getString("catname");
        }

        mAdView = findViewById(R.id.adView);
        // Must be assigned before the adapter is set, because instantiateItem passes it to each
        // interstitial load.
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        imgback = findViewById(R.id.img_back);
        // These buttons are looked up before any adapter exists, because instantiateItem sets
        // their listeners and would otherwise dereference null.
        imgCopy = findViewById(R.id.img_copy);
        imgwhat = findViewById(R.id.whatsapp);
        imgfb = findViewById(R.id.facebook);
        viewPager = findViewById(R.id.pager);
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (flag == 1) {
            sqLiteHelper = new SQLiteHelper(this);
            try {
                // Opening or querying may throw. In that case the trace is printed and the pager
                // gets no adapter, so there are no pages and the share buttons never receive
                // listeners.
                sqLiteHelper.openDataBase();
                mArraylistData = sqLiteHelper.Get_ContactDetails(catId);
                if (mArraylistData != null && mArraylistData.size() >= 0) {
                    viewPagerAdapter = new ViewPagerAdapter(this, mArraylistData);
                    viewPager.setAdapter(viewPagerAdapter);
                    // Set after the adapter so the pager has pages to move to. For example,
                    // position 5 opens on the sixth entry.
                    viewPager.setCurrentItem(pos);
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        } else if (flag == 2) {
            sqLiteHelperhindi = new SQLiteHelperhindi(this);
            try {
                sqLiteHelperhindi.openDataBase();
                mArraylistData = sqLiteHelperhindi.Get_ContactDetailshindi(catId);
                if (mArraylistData != null && mArraylistData.size() > 0) {
                    viewPagerAdapter = new ViewPagerAdapter(this, mArraylistData);
                    viewPager.setAdapter(viewPagerAdapter);
                    viewPager.setCurrentItem(pos);
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        } else if (flag == 3) {
            sqLiteHelpergujarati = new SQLiteHelpergujarati(this);
            try {
                sqLiteHelpergujarati.openDataBase();
                // Flag 3 queries by category name rather than by id.
                mArraylistData = sqLiteHelpergujarati.Get_ContactDetailsgujarati(catName);
                Log.e("ContentValues", "onCreate: " + mArraylistData.size());
                if (mArraylistData != null && mArraylistData.size() > 0) {
                    viewPagerAdapter = new ViewPagerAdapter(this, mArraylistData);
                    viewPager.setAdapter(viewPagerAdapter);
                    viewPager.setCurrentItem(pos);
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Turns the loaded list into pages, one entry per page. The inflated page View itself is
     * returned from instantiateItem as the page key, which isViewFromObject and destroyItem rely
     * on. Each page instantiation also reassigns the activity's shared copy and share listeners
     * and may start an interstitial load.
     */
    public class ViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;
        List<DostiModel> contacts;
        Activity activity;

        public ViewPagerAdapter(ViewPagerActivity viewPagerActivity, ArrayList<DostiModel> mArraylistData) {
            this.activity = viewPagerActivity;
            contacts = mArraylistData;
            layoutInflater = (LayoutInflater) ViewPagerActivity.this.getSystemService(LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // The count follows the list given at construction, and that list reference is shared
            // with the activity.
            return contacts.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = layoutInflater.inflate(R.layout.pager_list_items, container, false);
            TextView imageText = view.findViewById(R.id.txt_shayari);
            // The page shows the trimmed text, while copy and share below send the untrimmed text.
            imageText.setText(contacts.get(position).getName().trim());
            container.addView(view);

            // Shows an interstitial on pages 10, 21, 32, ...
            for (int i = 0; i < contacts.size(); i++) {
                // Together with the loop's i++, i steps through 10, 21, 32 while the previous
                // value is below the list size, so with 12 entries only page 10 qualifies. Because
                // the pager creates neighbouring pages ahead of time, the ad can load before that
                // page is on screen, and it loads again if the page is recreated.
                i += 10;
                if (position == i) {
                    interstitialAd = new InterstitialAd(activity);
                    interstitialAd.setAdUnitId(getString(R.string.interestial_ad_unit_id));
                    interstitialAd.loadAd(adRequest);
                    // The ad is shown as soon as it loads, without waiting for any user action.
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            showInterstitial();
                        }
                    });
                }
            }

            // The copy, WhatsApp and Facebook buttons are shared by all pages. Every instantiated
            // page replaces their listeners; each takes the text of the page the pager shows.
            imgCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(activity, "Shayari copied...", Toast.LENGTH_SHORT).show();

                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("label", contacts.get(viewPager.getCurrentItem()).getName());
                    clipboard.setPrimaryClip(clip);
                }
            });

            imgwhat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, contacts.get(viewPager.getCurrentItem()).getName());
                        sendIntent.setType("text/plain");
                        // Limits the send to that package. If the package is not installed,
                        // startActivity throws, the exception is swallowed and the tap does
                        // nothing.
                        sendIntent.setPackage("com.whatsapp");
                        startActivity(sendIntent);
                    } catch (Exception e) {

                    }
                }
            });

            imgfb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent share = new Intent(Intent.ACTION_SEND);

                    share.setType("text/plain");
                    Intent chooser = Intent.createChooser(share, getString(R.string.share_via));
                    // EXTRA_REPLACEMENT_EXTRAS exists from Lollipop on. There, every target gets
                    // the page text except com.facebook.katana, whose EXTRA_TEXT is replaced by an
                    // empty string. On older versions the text is empty for all targets.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        share.putExtra(Intent.EXTRA_TEXT, contacts.get(viewPager.getCurrentItem()).getName());
                        Bundle fbBundle = new Bundle();
                        fbBundle.putString(Intent.EXTRA_TEXT, "");
                        Bundle appsBundle = new Bundle();
                        appsBundle.putBundle("com.facebook.katana", fbBundle);
                        chooser.putExtra(Intent.EXTRA_REPLACEMENT_EXTRAS, appsBundle);
                    } else {
                        share.putExtra(Intent.EXTRA_TEXT, "");
                    }
                    chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(chooser);
                }
            });

            return view;
        }

        /**
         * Removes the view that instantiateItem returned. This is the older View-container
         * overload, so the container is cast to ViewPager.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);

        }
    }


    /**
     * Called from onAdLoaded. It shows the ad currently held in the field only if that ad reports
     * loaded, and otherwise does nothing.
     */
    private void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }

    }


}
