/*
 * Steps through six exercise pages, each a pair of string resources shown in two text views, using
 * the same layout and view ids as the phonetics screen. The field count holds the current page.
 * btnSonraki and btnOnceki change it and then call doCalculation, which sets the two texts and
 * turns off the button at each end so count stays between 1 and 6. Theme and text size come from
 * PreferenceHelper, and the menu offers up navigation and an info screen that is passed a fixed
 * text resource.
 */
package com.dranovan.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dranovan.android.PreferenceHelper;
import com.dranovan.android.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Isitilebilirlik extends AppCompatActivity {

    /**
     * 1-based page index, kept within 1..6 because page 1 disables btnOnceki and page 6 disables
     * btnSonraki.
     */
    int count = 1;
    TextView tvText1, tvText2;
    Button btnOnceki, btnSonraki;

    /**
     * The theme is set before super.onCreate and setContentView so that views inflate with it; the
     * views must be looked up after setContentView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // theme

        PreferenceHelper.setTheme(this);

        // onCreate

        super.onCreate(savedInstanceState);

        // title

        setTitle(getResources().getString(R.string.title_isitilebilirlik));
        setContentView(R.layout.activity_egzersiz);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Admob
        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());

        btnOnceki = findViewById(R.id.egzersiz_button1);
        btnSonraki = findViewById(R.id.egzersiz_button2);
        tvText1 = findViewById(R.id.egzersiz_textView1);
        tvText2 = findViewById(R.id.egzersiz_textView2);

        // text size

        PreferenceHelper.setTextSize(tvText1, this);
        PreferenceHelper.setTextSize(tvText2, this);

        // TextView

        btnOnceki.setEnabled(false);
        // Shows page 1 up front, matching the count == 1 branch of doCalculation, with btnOnceki
        // already disabled.
        tvText1.setText(getResources().getString(R.string.text_egzersiz_1));
        tvText2.setText(getResources().getString(R.string.tv_isitilebilirlik_egzersizler_1));

        // count changes before doCalculation reads it; unlike the phonetics screen, no scroll
        // reset follows the page change here.
        btnSonraki.setOnClickListener(v -> {
            count++;
            doCalculation();
        });

        btnOnceki.setOnClickListener(v -> {
            count--;
            doCalculation();
        });
    }

    /**
     * Maps count 1..6 to its string pair. Button state changes only on pages 1, 2, 5 and 6, and
     * pages 3 and 4 leave both buttons as they were.
     */
    public void doCalculation() {

        if (count == 1) {
            tvText1.setText(getResources().getString(R.string.text_egzersiz_1));
            tvText2.setText(getResources().getString(R.string.tv_isitilebilirlik_egzersizler_1));
            // Button
            btnOnceki.setEnabled(false);
        } else if (count == 2) {
            tvText1.setText(getResources().getString(R.string.text_egzersiz_2));
            tvText2.setText(getResources().getString(R.string.tv_isitilebilirlik_egzersizler_2));
            // Button
            btnOnceki.setEnabled(true);
        } else if (count == 3) {
            tvText1.setText(getResources().getString(R.string.text_egzersiz_3));
            tvText2.setText(getResources().getString(R.string.tv_isitilebilirlik_egzersizler_3));
        } else if (count == 4) {
            tvText1.setText(getResources().getString(R.string.text_egzersiz_4));
            tvText2.setText(getResources().getString(R.string.tv_isitilebilirlik_egzersizler_4));
        } else if (count == 5) {
            // Reached from 4 or 6; re-enables btnSonraki after page 6 disabled it. For example, on
            // page 6 a btnOnceki click gives 5 with both buttons active.
            tvText1.setText(getResources().getString(R.string.text_egzersiz_5));
            tvText2.setText(getResources().getString(R.string.tv_isitilebilirlik_egzersizler_5));
            // Button
            btnSonraki.setEnabled(true);
        } else if (count == 6) {
            // Last page; disabling btnSonraki stops count at 6.
            tvText1.setText(getResources().getString(R.string.text_egzersiz_6));
            tvText2.setText(getResources().getString(R.string.tv_isitilebilirlik_egzersizler_6));
            // Button
            btnSonraki.setEnabled(false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // android.R.id.home is the up arrow enabled in onCreate, and it is treated as a back
        // press.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.menu_info) {
            // Opens Bilgi and passes the tv_isitilebilirlik string under the extra key "text".
            Intent intent = new Intent(getApplicationContext(), Bilgi.class);
            intent.putExtra("text", getResources().getString(R.string.tv_isitilebilirlik));
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
