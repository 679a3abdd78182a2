/*
 * Runs the start screen: a grid and a list filled with the same sixteen titled entries, a
 * navigation drawer, and an interstitial ad shown on a tap counter. onCreate applies the theme,
 * resets the ad counter, shows a changelog dialog once per version code, wires the drawer, fills
 * both lists and starts loading the first ad. A grid tap raises count and either shows the loaded
 * ad or calls AdClosed at once. The ad listener also calls AdClosed when the ad is dismissed, so
 * the chosen screen opens after the ad. AdClosed reads the shared position field to pick the
 * screen, then loads the next ad.
 */
package com.dranovan.android;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.preference.PreferenceManager;

import com.dranovan.android.activities.Bogumlanma;
import com.dranovan.android.activities.Cene;
import com.dranovan.android.activities.Dranovan;
import com.dranovan.android.activities.Dil;
import com.dranovan.android.activities.Dudak;
import com.dranovan.android.activities.Durak;
import com.dranovan.android.activities.Fonetik;
import com.dranovan.android.activities.Isitilebilirlik;
import com.dranovan.android.activities.SesPerdesi;
import com.dranovan.android.activities.Soluma;
import com.dranovan.android.activities.SoylemeHizi;
import com.dranovan.android.activities.Tekerlemeler;
import com.dranovan.android.activities.Tini;
import com.dranovan.android.activities.Ulama;
import com.dranovan.android.activities.Vurgu;
import com.dranovan.android.activities.Yanak;
import com.dranovan.android.adapters.MainGridAdapter;
import com.dranovan.android.adapters.MainListAdapter;
import com.dranovan.android.models.MainListModel;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * The list and the grid each get their own ArrayList with the same entries, but only grid
     * positions drive navigation.
     */
    ListView listView;
    ArrayList<MainListModel> listItems;
    MainListAdapter listViewAdapter;

    GridView gridView;
    ArrayList<MainListModel> gridItems;
    MainGridAdapter gridViewAdapter;

    NavigationView navigationView;
    DrawerLayout drawer;
    ActionBarDrawerToggle toggle;

    /**
     * Reassigned between two preference files in onCreate. After onCreate it points at the
     * ad-count file, which the grid click handler writes through.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Grid taps since the last ad was shown; saved under key_ad_count after every grid tap.
     */
    int count;

    SharedPreferences firstRunPreferences;
    InterstitialAd interstitialAd;
    /**
     * Grid position of the last tapped entry. It is stored before the ad shows so that AdClosed
     * can still find it when the ad's close callback fires later.
     */
    int position;
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Called before super.onCreate and setContentView so that any theme it sets is in place
        // before views are inflated.
        PreferenceHelper.setTheme(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        MobileAds.initialize(this, getResources().getString(R.string.admob_ad_app_id));

        // Sayaçla Reklam Gösteren Sharedpref Alanı
        PreferenceManager.setDefaultValues(this, R.xml.pref_main, false);
        // Every launch writes 5 over any saved count, so the first grid tap after launch raises
        // count to 6 and meets the threshold in the click handler.
        preferences = getSharedPreferences("pref_ad_count", Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putInt("key_ad_count", 5);
        editor.apply();

        // Yeni sürüm yüklendiğinde bilgi verdiren sharedpref alanı
        int verCode = 0;
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // If the lookup throws, verCode stays 0 and the key checked below becomes
            // key_first_run0.
            verCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        preferences = getSharedPreferences("pref_first_run", Context.MODE_PRIVATE);
        // The key carries the version code, so version code 3 reads key_first_run3. A key never
        // written defaults to true and counts as a first run. Writing false before showing the
        // dialog limits it to one showing per version.
        if (preferences.getBoolean("key_first_run" + verCode, true)) {
            firstRunPreferences = getSharedPreferences("pref_first_run", Context.MODE_PRIVATE);
            editor = firstRunPreferences.edit();
            editor.putBoolean("key_first_run" + verCode, false);
            editor.apply();

            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle(getResources().getString(R.string.warn_changelog));
            alertDialog.setMessage(getResources().getString(R.string.app_changelog_3));
            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(android.R.string.ok),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            alertDialog.show();
        }

        drawer = findViewById(R.id.drawer_layout);
        // Ties the drawer to the action bar's home button. syncState runs after setup so the
        // indicator matches the drawer's current open or closed state.
        toggle = new ActionBarDrawerToggle(this, drawer, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toggle.syncState();

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Grid View
        gridItems = new ArrayList<>();
        gridView = findViewById(R.id.grid_view);
        gridViewAdapter = new MainGridAdapter(this, gridItems);
        gridView.setAdapter(gridViewAdapter);
        // Each call to fillArrayList also sets the grid's click listener, so the second call below
        // replaces the first with the same handler.
        fillArrayList(gridItems);

        // List View
        listItems = new ArrayList<>();
        listView = findViewById(R.id.list_view);
        listViewAdapter = new MainListAdapter(this, listItems);
        listView.setAdapter(listViewAdapter);
        fillArrayList(listItems);

        // Reklamlar
        preferences = getSharedPreferences("pref_ad_count", Context.MODE_PRIVATE);
        // The default of 0 is only used if the key is absent. It was just written as 5, so count
        // starts at 5.
        count = preferences.getInt("key_ad_count", 0);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        adRequest = new AdRequest.Builder().build();
        // Loading starts here, ahead of any tap, so isLoaded can already be true on the first tap
        // that reaches the threshold.
        interstitialAd.loadAd(adRequest);
        // Dismissing the ad continues to the screen for the stored position, so the ad sits
        // between the tap and the navigation.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdClosed();
            }
        });
    }

    /**
     * Appends the sixteen entries in a fixed order, which sets positions 0 to 15 that AdClosed
     * resolves by title, then installs the grid click handler.
     */
    private void fillArrayList(ArrayList<MainListModel> list) {
        list.add(new MainListModel(getResources().getString(R.string.title_dranovan), R.drawable.ic_title_dranovan));
        list.add(new MainListModel(getResources().getString(R.string.title_fonetik), R.drawable.ic_title_fonetik));
        list.add(new MainListModel(getResources().getString(R.string.title_bogumlanma), R.drawable.ic_title_bogumlanma));
        list.add(new MainListModel(getResources().getString(R.string.title_vurgu), R.drawable.ic_title_vurgu));
        list.add(new MainListModel(getResources().getString(R.string.title_durak), R.drawable.ic_title_durak));
        list.add(new MainListModel(getResources().getString(R.string.title_ulama), R.drawable.ic_title_ulama));
        list.add(new MainListModel(getResources().getString(R.string.title_soluma), R.drawable.ic_title_soluma));
        list.add(new MainListModel(getResources().getString(R.string.title_isitilebilirlik), R.drawable.ic_title_isitilebilirlik));
        list.add(new MainListModel(getResources().getString(R.string.title_tini), R.drawable.ic_title_tini));
        list.add(new MainListModel(getResources().getString(R.string.title_sesperdesi), R.drawable.ic_title_ses_perdesi));
        list.add(new MainListModel(getResources().getString(R.string.title_soylemehizi), R.drawable.ic_title_soyleme_hizi));
        list.add(new MainListModel(getResources().getString(R.string.title_dil), R.drawable.ic_title_dil));
        list.add(new MainListModel(getResources().getString(R.string.title_dudak), R.drawable.ic_title_dudak));
        list.add(new MainListModel(getResources().getString(R.string.title_cene), R.drawable.ic_title_cene));
        list.add(new MainListModel(getResources().getString(R.string.title_yanak), R.drawable.ic_title_yanak));
        list.add(new MainListModel(getResources().getString(R.string.title_tekerlemeler), R.drawable.ic_title_tekerlemeler));

        gridView.setOnItemClickListener((parent, view, pos, id) -> {
            count++;
            // Admits only positions 0 to 15, the sixteen entries added above; for any other
            // position the tap only saves count.
            if ((pos == 0) || (pos == 1) || (pos == 2) || (pos == 3) || (pos == 4) || (pos == 5) || (pos == 6) ||
                    (pos == 7) || (pos == 8) || (pos == 9) || (pos == 10) || (pos == 11) || (pos == 12) || (pos == 13) ||
                    (pos == 14) || (pos == 15)) {
                position = pos;
                // Example: count is 5 at launch and the first tap makes it 6. If the ad has
                // loaded, count resets to 0 and the ad shows, with navigation deferred to
                // onAdClosed. If not, the screen opens now and count stays 6, so the next tap
                // tries the ad again.
                if (count >= 6){
                    if (interstitialAd.isLoaded()) {
                        count = 0;
                        interstitialAd.show();
                    } else {
                        AdClosed();
                    }
                } else {
                    AdClosed();
                }
            }
            // preferences points at the ad-count file here because onCreate reassigned it last.
            // The count is saved after each tap, though the next onCreate overwrites it with 5.
            editor = preferences.edit();
            editor.putInt("key_ad_count", count);
            editor.apply();
        });
    }

    /**
     * Maps the tapped entry to its screen by comparing its title with each title string in turn.
     * For example, position 3 holds title_vurgu and opens Vurgu. A title that matches none starts
     * nothing, but an ad is still requested.
     */
    public void AdClosed() {
        if (gridItems.get(position).getItemName().equals(getResources().getString(R.string.title_dranovan))) {
            startActivity(new Intent(MainActivity.this, Dranovan.class));
        } else if (gridItems.get(position).getItemName().equals(getResources().getString(R.string.title_fonetik))) {
            startActivity(new Intent(MainActivity.this, Fonetik.class));
        } else if (gridItems.get(position).getItemName().equals(getResources().getString(R.string.title_bogumlanma))) {
            startActivity(new Intent(MainActivity.this, Bogumlanma.class));
        } else if (gridItems.get(position).getItemName().equals(getResources().getString(R.string.title_vurgu))) {
            startActivity(new Intent(MainActivity.this, Vurgu.class));
        } else if (gridItems.get(position).getItemName().equals(getResources().getString(R.string.title_durak))) {
            startActivity(new Intent(MainActivity.this, Durak.class));
        } else if (gridItems.get(position).getItemName().equals(getResources().getString(R.string.title_ulama))) {
            startActivity(new Intent(MainActivity.this, Ulama.class));
        } else if (gridItems.get(position).getItemName().equals(getResources().getString(R.string.title_soluma))) {
            startActivity(new Intent(MainActivity.this, Soluma.class));
        } else if (gridItems.get(position).getItemName().equals(getResources().getString(R.string.title_isitilebilirlik))) {
            startActivity(new Intent(MainActivity.this, Isitilebilirlik.class));
        } else if (gridItems.get(position).getItemName().equals(getResources().getString(R.string.title_tini))) {
            startActivity(new Intent(MainActivity.this, Tini.class));
        } else if (gridItems.get(position).getItemName().equals(getResources().getString(R.string.title_sesperdesi))) {
            startActivity(new Intent(MainActivity.this, SesPerdesi.class));
        } else if (gridItems.get(position).getItemName().equals(getResources().getString(R.string.title_soylemehizi))) {
            startActivity(new Intent(MainActivity.this, SoylemeHizi.class));
        } else if (gridItems.get(position).getItemName().equals(getResources().getString(R.string.title_dil))) {
            startActivity(new Intent(MainActivity.this, Dil.class));
        } else if (gridItems.get(position).getItemName().equals(getResources().getString(R.string.title_dudak))) {
            startActivity(new Intent(MainActivity.this, Dudak.class));
        } else if (gridItems.get(position).getItemName().equals(getResources().getString(R.string.title_cene))) {
            startActivity(new Intent(MainActivity.this, Cene.class));
        } else if (gridItems.get(position).getItemName().equals(getResources().getString(R.string.title_yanak))) {
            startActivity(new Intent(MainActivity.this, Yanak.class));
        } else if (gridItems.get(position).getItemName().equals(getResources().getString(R.string.title_tekerlemeler))) {
            startActivity(new Intent(MainActivity.this, Tekerlemeler.class));
        }

        // Requests a new ad after each navigation, whether or not one was just shown, so isLoaded
        // can turn true again for a later tap.
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle handles taps on the home button by opening or closing the drawer. Other items
        // fall through to the default handling.
        if (toggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_settings) {
            drawer.closeDrawer(GravityCompat.START);
            startActivity(new Intent(getApplicationContext(), SettingsActivity.class));
        } else if (id == R.id.nav_share) {
            drawer.closeDrawer(GravityCompat.START);
            Intent share = new Intent(android.content.Intent.ACTION_SEND);
            share.setType("text/plain");
            String appName = getResources().getString(R.string.app_name);
            String addr = "https://play.google.com/store/apps/details?id=com.diction.android";
            Uri uri = Uri.parse(addr);
            // The shared text is the app name, a blank line, then the store page address.
            share.putExtra(android.content.Intent.EXTRA_TEXT, appName + "\n\n" + uri);
            try {
                // The exception from the chooser is caught and reported with a short toast instead
                // of closing the activity.
                startActivity(Intent.createChooser(share, getResources().getString(R.string.menu_item_share)));
            } catch (Exception e) {
                Toast.makeText(MainActivity.this, "Paylaşılamadı", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.nav_rate) {
            drawer.closeDrawer(GravityCompat.START);
            try {
                // Tries the store app's URI first. If no activity can handle it, the exception
                // sends the same page to a web browser instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.diction.android")));
            } catch (Exception exception) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.diction.android")));
            }
        } else if (id == R.id.nav_contact) {
            drawer.closeDrawer(GravityCompat.START);
            // ACTION_SENDTO with a mailto URI limits the chooser to email apps. The subject is
            // fixed and the body is empty.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:support@mail.example"));
            String subject = "Dranovan";
            String text = "";
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_TEXT, text);
            try {
                startActivity(Intent.createChooser(intent, "... kullanarak e-posta gönder."));
            } catch (android.content.ActivityNotFoundException e) {
                // Shown when no installed app can handle the email intent.
                Toast.makeText(MainActivity.this, "Hiçbir e-posta alıcısı yok.", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.nav_about) {
            drawer.closeDrawer(GravityCompat.START);
            startActivity(new Intent(getApplicationContext(), Hakkinda.class));
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and only leaves the screen when the drawer is already
        // closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
