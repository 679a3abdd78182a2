/*
 * Drives MainActivity under Robolectric and checks what a user sees and starts from it: the
 * sixteen grid sections, the what's-new dialog, the ad counter, and the drawer's share, rate,
 * contact, about and open/close behaviour. The static helpers build the activity from the
 * package's launch intent, tap a grid or drawer item and return the intent that tap started, so
 * each test checks that intent or builds the started activity from it. Stored preferences persist
 * between launches within one test, which the what's-new and ad-count tests rely on;
 * SettingsActivityTest reuses launch and selectDrawerItem.
 */
package com.dranovan.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dranovan.android.activities.Bogumlanma;
import com.dranovan.android.activities.Cene;
import com.dranovan.android.activities.Dil;
import com.dranovan.android.activities.Dranovan;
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
import com.dranovan.android.models.MainListModel;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Store page expected in the share text and as the rate item's fallback when no market app
     * resolves.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.diction.android";

    /**
     * setup() runs create, start and resume, so on return the what's-new dialog and the ad counter
     * have already been handled; each call makes a new activity.
     */
    static MainActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dranovan.android");
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    /**
     * Builds the item view with no convertView and passes position as both position and id.
     * getNextStartedActivity removes the intent it returns, so consecutive calls each see only
     * their own click's intent, or null if nothing started.
     */
    static Intent clickGrid(MainActivity activity, int position) {
        GridView grid = activity.findViewById(R.id.grid_view);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Runs the menu item's action directly; the drawer does not need to be open.
     */
    static Intent selectDrawerItem(MainActivity activity, int id) {
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        navigationView.getMenu().performIdentifierAction(id, 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * -1 means the key was never written, which tells an unset counter from a zero.
     */
    static int adCount(MainActivity activity) {
        return activity.getSharedPreferences("pref_ad_count", Context.MODE_PRIVATE).getInt("key_ad_count", -1);
    }

    @Test
    public void gridShowsTheSixteenSectionsInOrder() {
        String[] names = {"Dranovan", "Fonetik", "Boğumlanma", "Vurgu", "Durak", "Ulama", "Soluma",
                "İşitilebilirlik", "Tını", "Ses Perdesi", "Söyleme Hızı", "Dil", "Dudak", "Çene", "Yanak",
                "Tekerlemeler"};
        GridView grid = launch().findViewById(R.id.grid_view);
        assertEquals(names.length, grid.getAdapter().getCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((MainListModel) grid.getAdapter().getItem(i)).getItemName());
            TextView name = grid.getAdapter().getView(i, null, grid).findViewById(R.id.item_name);
            assertEquals(names[i], name.getText().toString());
        }
    }

    @Test
    public void whatsNewShowsOnTheFirstStartOfAVersionOnly() {
        // The first launch must show the dialog with the app_changelog_3 text; after reset clears
        // the recorded dialog, a second launch sharing the stored preferences must show none.
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Yenilikler", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(dialog.getContext().getString(R.string.app_changelog_3), message.getText().toString());

        ShadowDialog.reset();
        launch();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void eachGridItemOpensItsSection() {
        // Position i must open class i, so this order has to match the names in the grid test.
        Class<?>[] sections = {Dranovan.class, Fonetik.class, Bogumlanma.class, Vurgu.class, Durak.class,
                Ulama.class, Soluma.class, Isitilebilirlik.class, Tini.class, SesPerdesi.class, SoylemeHizi.class,
                Dil.class, Dudak.class, Cene.class, Yanak.class, Tekerlemeler.class};
        MainActivity activity = launch();
        for (int i = 0; i < sections.length; i++) {
            assertEquals(sections[i].getName(), clickGrid(activity, i).getComponent().getClassName());
        }
    }

    /**
     * Launch leaves the counter at 5. Opening Vurgu then still starts the section, resets the
     * counter to 0 and leaves an ad loaded; as InterstitialAd.show clears its loaded flag and
     * calls onAdClosed at once, being loaded afterwards means a new ad was requested. Opening
     * Durak next only raises the counter to 1.
     */
    @Test
    public void theFirstOpenShowsTheInterstitialThenTheCountRestarts() {
        MainActivity activity = launch();
        assertEquals(5, adCount(activity));

        assertEquals(Vurgu.class.getName(), clickGrid(activity, 3).getComponent().getClassName());
        assertEquals(0, adCount(activity));
        assertTrue(activity.interstitialAd.isLoaded());

        assertEquals(Durak.class.getName(), clickGrid(activity, 4).getComponent().getClassName());
        assertEquals(1, adCount(activity));
    }

    @Test
    public void dranovanShowsItsIntroduction() {
        MainActivity activity = launch();
        Intent intent = clickGrid(activity, 0);
        Dranovan dranovan = Robolectric.buildActivity(Dranovan.class, intent).setup().get();
        TextView text = dranovan.findViewById(R.id.bilgi_textView);
        assertEquals(activity.getString(R.string.tv_dranovan), text.getText().toString());
        assertEquals("Dranovan", dranovan.getTitle().toString());
    }

    @Test
    public void shareSendsTheAppNameAndTheStoreLink() {
        Intent chooser = selectDrawerItem(launch(), R.id.nav_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Dranovan\n\n" + STORE, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheMarketAndTheWebStoreWithoutOne() {
        MainActivity activity = launch();
        // With checkActivities on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, so the rate item must choose an intent that resolves.
        shadowOf(activity.getApplication()).checkActivities(true);
        // Only the web intent resolves here, so the store page must be opened; registering the
        // market intent second lets the next check show it is then preferred.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, resolveInfo("browser"));
        assertEquals(web.getData(), selectDrawerItem(activity, R.id.nav_rate).getData());

        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.diction.android"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(market, resolveInfo("store"));
        assertEquals(market.getData(), selectDrawerItem(activity, R.id.nav_rate).getData());
    }

    /**
     * The named activity is also added to the package manager, so the started intent's target is
     * known; "browser" gives the activity "browser.Main".
     */
    static ResolveInfo resolveInfo(String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addOrUpdateActivity(info.activityInfo);
        return info;
    }

    @Test
    public void contactWritesAMailToSupport() {
        // The chooser must wrap a SENDTO intent with a mailto address and the app name as subject.
        Intent chooser = selectDrawerItem(launch(), R.id.nav_contact);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:support@mail.example"), mail.getData());
        assertEquals("Dranovan", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void aboutShowsTheAppNameAndVersion() {
        Intent intent = selectDrawerItem(launch(), R.id.nav_about);
        assertEquals(new ComponentName(RuntimeEnvironment.getApplication(), Hakkinda.class), intent.getComponent());
        Hakkinda hakkinda = Robolectric.buildActivity(Hakkinda.class, intent).setup().get();
        TextView text = hakkinda.findViewById(R.id.bilgi_textView);
        assertEquals("Dranovan\nSürüm 1.1", text.getText().toString());
    }

    /**
     * Advances time one second, lets computeScroll drive the drawer's pending settle step, then
     * idles again so isDrawerOpen reports the end state.
     */
    static void settle(DrawerLayout drawer) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeOpensTheDrawerAndBackClosesItBeforeLeaving() {
        MainActivity activity = launch();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Home opens the start drawer; the first back press only closes it, and only a second one,
        // with the drawer closed, finishes the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
