/*
 * Applies stored user settings from the default shared preferences: a dark or light theme for an
 * Activity, and one of three text sizes for a TextView. Each static method reads its preference
 * fresh on every call.
 */
package com.dranovan.android;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

public class PreferenceHelper {

    public static void setTheme(Activity activity) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);

        // If the key has never been stored, this defaults to false, so the light AppTheme is
        // applied.
        boolean status = sharedPreferences.getBoolean("pref_key_theme", false);

        if (status) {
            activity.setTheme(R.style.AppThemeDark);
        } else {
            activity.setTheme(R.style.AppTheme);
        }
    }

    public static void setTextSize(TextView textView, Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String value = sharedPreferences.getString(context.getString(R.string.pref_key_text_size), "");

        // The empty default, or any value other than "0", "1" or "2", matches no case and leaves
        // the text size unchanged.
        switch (value) {
            case "0":
                // getDimension returns pixels, and setTextSize(float) expects sp, so dividing by
                // density converts back; for example, 24px at density 2.0 becomes 12.
                textView.setTextSize(context.getResources().getDimension(R.dimen.text_size_small) / context.getResources().getDisplayMetrics().density);
                break;
            case "1":
                textView.setTextSize(context.getResources().getDimension(R.dimen.text_size_medium) / context.getResources().getDisplayMetrics().density);
                break;
            case "2":
                textView.setTextSize(context.getResources().getDimension(R.dimen.text_size_large) / context.getResources().getDisplayMetrics().density);
                break;
        }
    }
}
