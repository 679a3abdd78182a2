/*
 * Steps through a fixed run of 29 pages, each a pair of string resources shown in two text views,
 * with btnSonraki moving forward and btnOnceki moving back. The field count holds the current
 * page. Each click listener changes count and then calls doCalculation, which maps count to its
 * two strings and turns off the button at each end so count stays between 1 and 29. After every
 * step the scroll view returns to its top. Theme and text size come from PreferenceHelper, and the
 * options menu offers up navigation and an info screen that is passed a fixed text resource.
 */
package com.dranovan.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dranovan.android.PreferenceHelper;
import com.dranovan.android.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Fonetik extends AppCompatActivity {

    /**
     * 1-based index of the page on screen, read by doCalculation and changed only by the two click
     * listeners; because btnOnceki is disabled on page 1 and btnSonraki on page 29, it stays
     * within 1..29.
     */
    int count = 1;
    TextView tvText1, tvText2;
    Button btnOnceki, btnSonraki;
    ScrollView scrollView;

    /**
     * The saved theme is applied before super.onCreate and setContentView so that inflated views
     * use it; the method then wires up the views, text size and click listeners and shows page 1.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // theme

        PreferenceHelper.setTheme(this);

        // onCreate

        super.onCreate(savedInstanceState);

        // title

        setTitle(getResources().getString(R.string.title_fonetik));
        // The layout must be set before the findViewById calls below, since they return null for
        // views that are not in the current layout.
        setContentView(R.layout.activity_egzersiz);

        // getSupportActionBar returns null when the theme supplies no action bar, so the up arrow
        // is enabled only when a bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Admob
        AdView mAdView = findViewById(R.id.adView);
        // Requests an ad with default settings for the banner view in the shared layout.
        mAdView.loadAd(new AdRequest.Builder().build());

        btnOnceki = findViewById(R.id.egzersiz_button1);
        btnSonraki = findViewById(R.id.egzersiz_button2);
        tvText1 = findViewById(R.id.egzersiz_textView1);
        tvText2 = findViewById(R.id.egzersiz_textView2);
        scrollView = findViewById(R.id.egzersiz_scrollView);

        // text size

        PreferenceHelper.setTextSize(tvText1, this);
        PreferenceHelper.setTextSize(tvText2, this);

        // TextView

        btnOnceki.setEnabled(false);
        // Shows page 1 directly, matching the count == 1 branch of doCalculation; btnOnceki starts
        // disabled because count is already at its lower end.
        tvText1.setText(getResources().getString(R.string.text_harf_a));
        tvText2.setText(getResources().getString(R.string.tv_fonetik_a));

        // count is changed before doCalculation reads it, and scrolling to 0 afterwards makes each
        // new page start at its top instead of keeping the previous page's scroll position.
        btnSonraki.setOnClickListener(v -> {
            count++;
            doCalculation();
            scrollView.setScrollY(0);
        });

        // Counterpart of the listener above; it can only fire while count is 2 or more, because
        // page 1 disables btnOnceki.
        btnOnceki.setOnClickListener(v -> {
            count--;
            doCalculation();
            scrollView.setScrollY(0);
        });
    }

    /**
     * Shows the two strings for the current count and adjusts the end buttons. Only pages 1, 2, 28
     * and 29 touch button state: 1 disables btnOnceki, 2 re-enables it, 28 re-enables btnSonraki
     * and 29 disables it. Pages 3 to 27 leave both buttons as they were, and a count outside 1..29
     * matches no branch and changes nothing.
     */
    public void doCalculation() {

        if (count == 1) {
            tvText1.setText(getResources().getString(R.string.text_harf_a));
            tvText2.setText(getResources().getString(R.string.tv_fonetik_a));
            // Button
            btnOnceki.setEnabled(false);
        } else if (count == 2) {
            // Example: from page 1, a btnSonraki click makes count 2, shows this pair and enables
            // btnOnceki again.
            tvText1.setText(getResources().getString(R.string.text_harf_e));
            tvText2.setText(getResources().getString(R.string.tv_fonetik_e));
            // Button
            btnOnceki.setEnabled(true);
        } else if (count == 3) {
            tvText1.setText(getResources().getString(R.string.text_harf_i_1));
            tvText2.setText(getResources().getString(R.string.tv_fonetik_i_1));
        } else if (count == 4) {
            tvText1.setText(getResources().getString(R.string.text_harf_i_2));
            tvText2.setText(getResources().getString(R.string.tv_fonetik_i_2));
        } else if (count == 5) {
            tvText1.setText(getResources().getString(R.string.text_harf_o_1));
            tvText2.setText(getResources().getString(R.string.tv_fonetik_o_1));
        } else if (count == 6) {
            tvText1.setText(getResources().getString(R.string.text_harf_o_2));
            tvText2.setText(getResources().getString(R.string.tv_fonetik_o_2));
        } else if (count == 7) {
            tvText1.setText(getResources().getString(R.string.text_harf_u_1));
            tvText2.setText(getResources().getString(R.string.tv_fonetik_u_1));
        } else if (count == 8) {
            tvText1.setText(getResources().getString(R.string.text_harf_u_2));
            tvText2.setText(getResources().getString(R.string.tv_fonetik_u_2));
        } else if (count == 9) {
            tvText1.setText(getResources().getString(R.string.text_harf_b));
            tvText2.setText(getResources().getString(R.string.tv_fonetik_b));
        } else if (count == 10) {
            tvText1.setText(getResources().getString(R.string.text_harf_c_1));
            tvText2.setText(getResources().getString(R.string.tv_fonetik_c_1));
        } else if (count == 11) {
            tvText1.setText(getResources().getString(R.string.text_harf_c_2));
            tvText2.setText(getResources().getString(R.string.tv_fonetik_c_2));
        } else if (count == 12) {
            tvText1.setText(getResources().getString(R.string.text_harf_d));
            tvText2.setText(getResources().getString(R.string.tv_fonetik_d));
        } else if (count == 13) {
            tvText1.setText(getResources().getString(R.string.text_harf_f));
            tvText2.setText(getResources().getString(R.string.tv_fonetik_f));
        } else if (count == 14) {
            tvText1.setText(getResources().getString(R.string.text_harf_g_1));
            tvText2.setText(getResources().getString(R.string.tv_fonetik_g_1));
        } else if (count == 15) {
            tvText1.setText(getResources().getString(R.string.text_harf_g_2));
            tvText2.setText(getResources().getString(R.string.tv_fonetik_g_2));
        } else if (count == 16) {
            tvText1.setText(getResources().getString(R.string.text_harf_h));
            tvText2.setText(getResources().getString(R.string.tv_fonetik_h));
        } else if (count == 17) {
            tvText1.setText(getResources().getString(R.string.text_harf_j));
            tvText2.setText(getResources().getString(R.string.tv_fonetik_j));
        } else if (count == 18) {
            tvText1.setText(getResources().getString(R.string.text_harf_k));
            tvText2.setText(getResources().getString(R.string.tv_fonetik_k));
        } else if (count == 19) {
            tvText1.setText(getResources().getString(R.string.text_harf_l));
            tvText2.setText(getResources().getString(R.string.tv_fonetik_l));
        } else if (count == 20) {
            tvText1.setText(getResources().getString(R.string.text_harf_m));
            tvText2.setText(getResources().getString(R.string.tv_fonetik_m));
        } else if (count == 21) {
            tvText1.setText(getResources().getString(R.string.text_harf_n));
            tvText2.setText(getResources().getString(R.string.tv_fonetik_n));
        } else if (count == 22) {
            tvText1.setText(getResources().getString(R.string.text_harf_p));
            tvText2.setText(getResources().getString(R.string.tv_fonetik_p));
        } else if (count == 23) {
            tvText1.setText(getResources().getString(R.string.text_harf_r));
            tvText2.setText(getResources().getString(R.string.tv_fonetik_r));
        } else if (count == 24) {
            tvText1.setText(getResources().getString(R.string.text_harf_s_1));
            tvText2.setText(getResources().getString(R.string.tv_fonetik_s_1));
        } else if (count == 25) {
            tvText1.setText(getResources().getString(R.string.text_harf_s_2));
            tvText2.setText(getResources().getString(R.string.tv_fonetik_s_2));
        } else if (count == 26) {
            tvText1.setText(getResources().getString(R.string.text_harf_t));
            tvText2.setText(getResources().getString(R.string.tv_fonetik_t));
        } else if (count == 27) {
            tvText1.setText(getResources().getString(R.string.text_harf_v));
            tvText2.setText(getResources().getString(R.string.tv_fonetik_v));
        } else if (count == 28) {
            // Reached from 27 or from 29; enabling btnSonraki here restores it after page 29
            // disabled it. For example, on page 29 a btnOnceki click gives 28 with both buttons
            // active.
            tvText1.setText(getResources().getString(R.string.text_harf_y));
            tvText2.setText(getResources().getString(R.string.tv_fonetik_y));
            // Button
            btnSonraki.setEnabled(true);
        } else if (count == 29) {
            // Last page; disabling btnSonraki keeps count from going past 29.
            tvText1.setText(getResources().getString(R.string.text_harf_z));
            tvText2.setText(getResources().getString(R.string.tv_fonetik_z));
            // Button
            btnSonraki.setEnabled(false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);

        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow enabled in onCreate arrives as android.R.id.home and is handled like the
        // back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.menu_info) {
            // Opens Bilgi and passes the tv_fonetik string resource under the extra key "text".
            Intent intent = new Intent(getApplicationContext(), Bilgi.class);
            intent.putExtra("text", getResources().getString(R.string.tv_fonetik));
            startActivity(intent);
            return true;
        }
        // Any other item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
