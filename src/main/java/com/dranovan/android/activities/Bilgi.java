/*
 * Shows a single block of text, themed and sized from saved preferences, with an up arrow that
 * acts as back. Subclasses call onCreate and then overwrite tvText.
 */
package com.dranovan.android.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dranovan.android.PreferenceHelper;
import com.dranovan.android.R;

public class Bilgi extends AppCompatActivity {

    TextView tvText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate so it applies when the window is created.
        PreferenceHelper.setTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bilgi);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        tvText = findViewById(R.id.bilgi_textView);
        PreferenceHelper.setTextSize(tvText, this);
        // If the "text" extra is missing, getStringExtra returns null and the view shows empty
        // text.
        tvText.setText(getIntent().getStringExtra("text"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
