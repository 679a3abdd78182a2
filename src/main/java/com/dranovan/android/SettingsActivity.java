/*
 * Shows the settings screen from the pref_main preference XML inside a fragment and keeps the
 * text-size entry's summary in line with its stored value. onCreate sets the theme and stores
 * Resources in a static field before the fragment is attached, because the static summary listener
 * reads the preference key through it. Toggling the theme switch restarts the app at MainActivity
 * so that the new theme takes effect everywhere.
 */
package com.dranovan.android;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreference;

public class SettingsActivity extends PreferenceCompatActivity {

    private static final String TAG = "SettingsActivity";
    /**
     * Static so the static listener can reach resources. It is set in onCreate before any
     * preference is bound and stays null until then.
     */
    public static Resources mResources;

    private static Preference.OnPreferenceChangeListener sBindPreferenceSummaryToValueListener = new Preference.OnPreferenceChangeListener() {

        @Override
        public boolean onPreferenceChange(Preference preference, Object value) {
            String stringValue = value.toString();

            if (preference instanceof ListPreference) {
                ListPreference listPreference = (ListPreference) preference;
                // The result is -1 when the value is not among the list's entry values.
                int prefIndex = listPreference.findIndexOfValue(stringValue);

                if (preference.getKey().equals(mResources.getString(R.string.pref_key_text_size))) {

                    // Shows the readable entry label instead of the stored value, and clears the
                    // summary for an unknown value. Other list preferences keep their summary
                    // unchanged.
                    preference.setSummary(prefIndex >= 0 ? listPreference.getEntries()[prefIndex] : null);
                }

            } else {
                preference.setSummary(stringValue);
            }
            // Returning true lets the new value be saved.
            return true;
        }
    };

    private static void bindPreferenceSummaryToValue(Preference preference) {
        preference.setOnPreferenceChangeListener(sBindPreferenceSummaryToValueListener);

        // Calls the listener once with the saved value, or an empty string when nothing is saved,
        // so the summary is correct before the user changes anything.
        sBindPreferenceSummaryToValueListener.onPreferenceChange(preference,
                PreferenceManager.getDefaultSharedPreferences(preference.getContext())
                        .getString(preference.getKey(), ""));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        PreferenceHelper.setTheme(this);
        mResources = getResources();
        super.onCreate(savedInstanceState);

        setTitle(getResources().getString(R.string.title_ayarlar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new MainPreferenceFragment())
                .commit();
    }

    public static class MainPreferenceFragment extends PreferenceFragmentCompat {

        /**
         * Left empty; the preferences are loaded in onCreate instead.
         */
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            addPreferencesFromResource(R.xml.pref_main);

            final SwitchPreference preference = findPreference(getString(R.string.pref_key_theme));

            preference.setOnPreferenceChangeListener((preference1, newValue) -> {

                // Recreates this screen, then finishes it and starts MainActivity in a new,
                // cleared task so that earlier screens are rebuilt with the new theme. Returning
                // true stores the switch's new value.
                getActivity().recreate();

                Intent intent = new Intent(preference1.getContext(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ((Activity) preference1.getContext()).finish();
                preference1.getContext().startActivity(intent);
                return true;
            });

            bindPreferenceSummaryToValue(findPreference(getString(R.string.pref_key_text_size)));

        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // The shared menu is reused here with its info item hidden.
        menu.findItem(R.id.menu_info).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow behaves the same as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
