/*
 * Reuses the Bilgi screen and its setup, then replaces the intent-supplied text with the app name
 * and a version line.
 */
package com.dranovan.android;

import android.os.Bundle;
import android.widget.TextView;

import com.dranovan.android.activities.Bilgi;

public class Hakkinda extends Bilgi {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tvText = findViewById(R.id.bilgi_textView);
        // BuildConfig.VERSION_NAME is passed as the format argument of text_surum.
        tvText.setText(getResources().getString(R.string.app_name) + "\n"
                + getResources().getString(R.string.text_surum, BuildConfig.VERSION_NAME));
    }
}
