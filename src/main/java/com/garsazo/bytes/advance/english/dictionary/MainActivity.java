/*
 * The main screen. initData creates the dictionary and phrase database helpers. initViews loads a
 * banner, wires the navigation drawer, starts a single-thread executor, queues the database setup
 * and, on a fresh start, adds the home fragment. On the executor, the dictionary task copies the
 * dictionary database and fills the static word list in Utils when that list is empty. It then
 * posts to the UI thread to queue the phrase copy on the same executor, so the two copies run one
 * after the other. Drawer items call Utils helpers, and fragments are shown through loadFragment.
 */
package com.garsazo.bytes.advance.english.dictionary;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.garsazo.bytes.advance.english.dictionary.ads.AppOpenManager;
import com.garsazo.bytes.advance.english.dictionary.ads.BannerAdsAdaptiveA;
import com.garsazo.bytes.advance.english.dictionary.db.DataBaseHelperDictionary;
import com.garsazo.bytes.advance.english.dictionary.db.DataBaseHelperPhrase;
import com.garsazo.bytes.advance.english.dictionary.helpers.Utils;
import com.google.android.material.navigation.NavigationView;

import java.util.concurrent.Executors;

public class MainActivity extends BaseActivityAmaDictAdv
        implements NavigationView.OnNavigationItemSelectedListener {
    private String TAG = "AMATAGS";
    private int dialogDismiss = 0;
    private FrameLayout flAdPlace;
    private DrawerLayout drawer;
    private int mAdActivity;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The activity replaces the application context set in onCreate, so the database helpers
        // get the activity.
        mContext = MainActivity.this;
        dataBaseHelperDictionary = new DataBaseHelperDictionary(mContext, "dictionary");
        dataBaseHelperPhrase = new DataBaseHelperPhrase(mContext, "db_phrase");

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        flAdPlace = findViewById(R.id.fl_ad_place_id);
        bannerAdsAdaptive = new BannerAdsAdaptiveA(this, flAdPlace, false);
        bannerAdsAdaptive.loadBannerAd("top", true);

        drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // hide the banner while the drawer is open
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close) {
            @Override
            public void onDrawerClosed(View drawerView) {
                // INVISIBLE keeps the banner's space in the layout, so the content does not shift
                // when the drawer opens and closes.
                if (flAdPlace.getVisibility() == View.INVISIBLE) {
                    flAdPlace.setVisibility(View.VISIBLE);
                }
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                if (flAdPlace.getVisibility() == View.VISIBLE) {
                    flAdPlace.setVisibility(View.INVISIBLE);
                }
                super.onDrawerOpened(drawerView);
            }
        };
        drawer.addDrawerListener(toggle);
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.black));
        // syncState sets the toolbar's drawer indicator to match the drawer's current open or
        // closed state.
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
        // Tasks on a single-thread executor run one at a time in the order they are queued. It has
        // to exist before the next line queues work on it.
        mExecutorServices = Executors.newSingleThreadExecutor();

        bgTasksDictionaryDB();
        // The home fragment is added without a back stack entry. The count therefore stays 0 on
        // the home screen, and back opens the exit dialog there. A recreated activity gets its
        // fragments back from the saved state.
        if (savedInstanceState == null) {
            loadFragment(new MainContainerFragment(), 0, false);
        }

        new AppOpenManager(getApplication(), this);

    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        // Items not listed here do nothing except close the drawer.
        switch (item.getItemId()) {


            case R.id.nav_rate:
                utils.rateUs();
                break;

            case R.id.nav_share:
                utils.shareApp();
                break;
            case R.id.nav_privacy:
                utils.showPrivacyPage();
                break;

            case R.id.nav_more:
                utils.moreApps();
                break;

            case R.id.nav_remove_ads:
                Utils.showToastShort(mContext, "Remove Ads Coming Soon!...");
                break;


        }

        drawer.closeDrawer(GravityCompat.START);
        // Returning false leaves the tapped item not shown as selected.
        return false;
    }
    public void loadFragment(Fragment fragment, int mode, boolean backstack) {
        // The four animations are, in order, enter and exit for this change, then enter and exit
        // for when it is popped.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction().setCustomAnimations(
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right,
                R.anim.slide_in_right,
                R.anim.slide_out_left);
        // mode 0 adds the fragment; any other mode replaces it, but only together with the back stack
        if (mode == 0) {
            if (backstack) {
                ft.add(R.id.frag_container, fragment).addToBackStack(null);
            } else {
                ft.add(R.id.frag_container, fragment);
            }
        } else {
            if (backstack) {
                ft.replace(R.id.frag_container, fragment).addToBackStack(null);
            }
        }
        ft.commit();
    }

    private void bgTaskPhraseDB() {
        // A destroyed activity's executor takes no new task; the next start copies the phrases.
        if (mExecutorServices.isShutdown()) {
            return;
        }
        mExecutorServices.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The copy result is kept as a flag in Utils, and the database path is stored
                    // next to it for other screens.
                    Utils.dbCopiedPhrase = dataBaseHelperPhrase.copyDataBase(mContext);
                    Utils.dataBasePhraseFile = getApplicationContext().getDatabasePath(DataBaseHelperPhrase.DBNAME);
                } catch (NullPointerException nullPointerException) {
                    Log.i(TAG, "NPException of DBPhrase");
                }
            }
        });
    }

    private void bgTasksDictionaryDB() {
        Log.i(TAG, "bgTasks:Start ");
        mExecutorServices.execute(new Runnable() {
            @Override
            public void run() {

                // The word list is static, so a recreated activity finds it filled and skips the
                // copy, but it still goes on to queue the phrase task.
                if (Utils.dictWordsList.isEmpty()) {
                    try {
                        Log.i(TAG, "bgTasks:Running");
                        Utils.dbCopiedDict = dataBaseHelperDictionary.copyDataBase(MainActivity.this);
                        Utils.dataBaseDictFile = getApplicationContext().getDatabasePath(DataBaseHelperDictionary.DBNAME);
                        // If no file exists after the copy, opening the database is tried. When
                        // the copy also failed, the task returns here, and that return skips the
                        // phrase step as well.
                        if (!Utils.dataBaseDictFile.exists()) {
                            dataBaseHelperDictionary.getReadableDatabase();
                            if (!Utils.dbCopiedDict) {
                                return;
                            }
                        }
                        // The word list is read only after a successful copy, and it stays empty
                        // otherwise.
                        if (Utils.dbCopiedDict) {
                            Utils.dictWordsList = dataBaseHelperDictionary.getDictWords();
                        }
                    } catch (Exception e) {
                        // The error is shown on the UI thread and the copy flag is cleared there.
                        // The phrase step below still runs after an error.
                        new Thread() {
                            @Override
                            public void run() {
                                runOnUiThread(() -> {
                                    Utils.showToastShort(MainActivity.this, e.getMessage());
                                    Utils.dbCopiedDict = false;
                                });
                            }
                        }.start();
                    }

                }
                // The phrase task is queued from the UI thread onto the same executor, so it
                // starts only after this task has finished.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bgTaskPhraseDB();
                    }
                });


            }
        });
    }
}
