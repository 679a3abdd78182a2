/*
 * Checks SettingsActivity's preferences and their effect elsewhere: the text size list sets its
 * own summary and Fonetik's exercise text size, the chosen size survives a save and restore, and
 * the theme switch restarts MainActivity in the dark theme that later activities also use. open
 * fetches the preference fragment, and fresh activities are built after each change because a new
 * activity reads the stored preferences.
 */
package com.dranovan.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreference;

import com.dranovan.android.activities.Fonetik;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * The preference fragment is the one placed in the activity's content view.
     */
    static PreferenceFragmentCompat open(SettingsActivity activity) {
        return (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * A new Fonetik each call, so the size reflects the preference stored at that moment; the
     * value is in pixels.
     */
    static float exerciseTextSize() {
        Fonetik fonetik = Robolectric.setupActivity(Fonetik.class);
        return ((TextView) fonetik.findViewById(R.id.egzersiz_textView2)).getTextSize();
    }

    @Test
    public void theChosenTextSizeIsTheSummaryAndTheExercisesSize() {
        // Before any choice the exercise text is 16 times the display density, e.g. 32 px at
        // density 2, and the list has no summary yet.
        float density = Robolectric.setupActivity(Fonetik.class).getResources().getDisplayMetrics().density;
        assertEquals(16 * density, exerciseTextSize(), 0.01);

        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        ListPreference textSize = open(activity).findPreference("pref_key_text_size");
        assertNull(textSize.getSummary());
        String[] entries = {"Küçük", "Orta", "Büyük"};
        int[] sizes = {R.dimen.text_size_small, R.dimen.text_size_medium, R.dimen.text_size_large};
        for (int i = 0; i < entries.length; i++) {
            String value = String.valueOf(i);
            // Stores the value only if the change listener accepts it, as a user's pick does;
            // value "i" must give entry i as summary and dimension i as size, e.g. "2" gives Büyük
            // and text_size_large.
            if (textSize.callChangeListener(value)) {
                textSize.setValue(value);
            }
            assertEquals(entries[i], textSize.getSummary().toString());
            assertEquals(activity.getResources().getDimension(sizes[i]), exerciseTextSize(), 0.01);
        }
    }

    @Test
    public void settingsRestoredAfterProcessDeathShowsTheTextSize() {
        ActivityController<SettingsActivity> first = Robolectric.buildActivity(SettingsActivity.class).setup();
        ((ListPreference) open(first.get()).findPreference("pref_key_text_size")).setValue("2");
        Bundle saved = new Bundle();
        first.saveInstanceState(saved);
        // Clearing the static field while keeping the bundle mimics process death, so the restored
        // activity must show the summary without relying on it.
        SettingsActivity.mResources = null;

        SettingsActivity restored = Robolectric.buildActivity(SettingsActivity.class).setup(saved).get();
        assertEquals("Büyük", open(restored).findPreference("pref_key_text_size").getSummary().toString());
    }

    @Test
    public void switchingTheThemeRestartsMainActivityInTheDarkTheme() {
        Intent settings = MainActivityTest.selectDrawerItem(MainActivityTest.launch(), R.id.nav_settings);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
        assertEquals(R.style.AppTheme, (int) shadowOf(activity).callGetThemeResId());
        SwitchPreference theme = open(activity).findPreference("pref_key_theme");
        // Turning the switch on must finish settings and start MainActivity with
        // FLAG_ACTIVITY_CLEAR_TASK; that MainActivity and a newly opened Fonetik must both use
        // AppThemeDark.
        if (theme.callChangeListener(true)) {
            theme.setChecked(true);
        }
        assertTrue(activity.isFinishing());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(R.style.AppThemeDark, (int) shadowOf(main).callGetThemeResId());
        assertEquals(R.style.AppThemeDark, (int) shadowOf(Robolectric.setupActivity(Fonetik.class)).callGetThemeResId());
    }

    @Test
    public void settingsHidesTheInfoItemAndHomeLeaves() {
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        assertEquals("Ayarlar", activity.getTitle().toString());
        // The PopupMenu only supplies an empty Menu for onCreateOptionsMenu to fill; it is never
        // shown, so no anchor is needed.
        PopupMenu popup = new PopupMenu(activity, null);
        activity.onCreateOptionsMenu(popup.getMenu());
        assertFalse(popup.getMenu().findItem(R.id.menu_info).isVisible());

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
