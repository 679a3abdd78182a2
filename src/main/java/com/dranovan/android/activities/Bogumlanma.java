/*
 * Steps the user forward and back through a fixed series of 42 pages in the shared exercise
 * layout. Each page puts a text_harf_* string in the upper text view and its paired
 * tv_bogumlanma_* string in the lower one. The only state is the counter count. The next and
 * previous buttons change it by one and then call doCalculation, which redraws both views and
 * switches the buttons on or off near the two ends. The options menu adds an up arrow that goes
 * back and an info item that opens Bilgi with this series' general text, and a banner ad is
 * requested once on creation.
 */
package com.dranovan.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dranovan.android.PreferenceHelper;
import com.dranovan.android.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Bogumlanma extends AppCompatActivity {
    /**
     * Upper text view, holding the text_harf_* string of the current page.
     */
    TextView tvText1;
    /**
     * Lower text view, holding the tv_bogumlanma_* string paired with the upper one.
     */
    TextView tvText2;
    /**
     * Previous button, disabled on page 1 so count cannot drop below 1.
     */
    Button btnOnceki;
    /**
     * Next button, disabled once page 42 is shown so count cannot pass 42.
     */
    Button btnSonraki;
    /**
     * Current page, 1-based, kept in the range 1 to 42. Only the two click listeners change it,
     * always by exactly one, which is what lets doCalculation toggle a button only on the pages at
     * and next to each end.
     */
    int count = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so the inflated views are
        // styled by it; applying it after inflation would not restyle views that already exist.
        PreferenceHelper.setTheme(this);
        super.onCreate(savedInstanceState);
        this.setTitle(this.getResources().getString(R.string.title_bogumlanma));
        // The layout is shared with the other exercise screens, and this class only fills it with
        // its own strings.
        this.setContentView(R.layout.activity_egzersiz);

        // getSupportActionBar returns null when the theme has no action bar, so the up arrow is
        // enabled only when one exists.
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // A plain AdRequest with no extra options is built and loaded into the layout's banner,
        // once per creation of the activity.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        btnOnceki = findViewById(R.id.egzersiz_button1);
        btnSonraki = findViewById(R.id.egzersiz_button2);
        tvText1 = findViewById(R.id.egzersiz_textView1);
        tvText2 = findViewById(R.id.egzersiz_textView2);

        // The preferred text size is applied to both views before any text is set.
        PreferenceHelper.setTextSize(tvText1, this);
        PreferenceHelper.setTextSize(tvText2, this);

        // Page 1 is drawn here directly rather than through doCalculation. It repeats
        // doCalculation's count == 1 branch, so a change to the first page must be made in both
        // places.
        btnOnceki.setEnabled(false);
        tvText1.setText(getResources().getString(R.string.text_harf_a));
        tvText2.setText(getResources().getString(R.string.tv_bogumlanma_a));

        // The increment must come before the redraw, because doCalculation reads count. Example:
        // on page 41 a click makes count 42, shows the last pair and disables this button.
        btnSonraki.setOnClickListener(view -> {
            count++;
            doCalculation();
        });

        // Mirror of the next listener. Example: on page 2 a click makes count 1, redraws page 1
        // and disables this button again.
        btnOnceki.setOnClickListener(view -> {
            count--;
            doCalculation();
        });
    }

    /**
     * Maps count to its pair of strings through one branch per page from 1 to 42, reading both
     * strings from resources on every call. A value outside that range matches no branch and
     * leaves the views and buttons as they were. Pages 3 to 40 touch only the texts, because
     * stepping one page at a time from page 2 or 41 leaves both buttons enabled already.
     */
    public void doCalculation(){
        if (count == 1){
            tvText1.setText(getResources().getString(R.string.text_harf_a));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_a));
            btnOnceki.setEnabled(false);

        } else if (count == 2){
            tvText1.setText(getResources().getString(R.string.text_harf_i_1));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_i_1));
            // Reached from page 1 or page 3. Coming from page 1 this re-enables previous; coming
            // from page 3 it is already enabled and nothing changes.
            btnOnceki.setEnabled(true);

        } else if (count == 3){
            tvText1.setText(getResources().getString(R.string.text_harf_o_1));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_o_1));

        } else if (count == 4){
            tvText1.setText(getResources().getString(R.string.text_harf_u_1));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_u_1));

        } else if (count == 5){
            tvText1.setText(getResources().getString(R.string.text_harf_i_2));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_i_2));

        } else if (count == 6){
            tvText1.setText(getResources().getString(R.string.text_harf_e));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_e));

        } else if (count == 7){
            tvText1.setText(getResources().getString(R.string.text_harf_o_2));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_o_2));

        } else if (count == 8){
            tvText1.setText(getResources().getString(R.string.text_harf_u_2));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_u_2));

        } else if (count == 9){
            tvText1.setText(getResources().getString(R.string.text_harf_f));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_f));

        } else if (count == 10){
            tvText1.setText(getResources().getString(R.string.text_harf_p));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_p));

        } else if (count == 11){
            tvText1.setText(getResources().getString(R.string.text_harf_m));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_m));

        } else if (count == 12){
            tvText1.setText(getResources().getString(R.string.text_harf_v));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_v));

        } else if (count == 13){
            tvText1.setText(getResources().getString(R.string.text_harf_b));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_b));

        } else if (count == 14){
            tvText1.setText(getResources().getString(R.string.text_harf_s_1));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_s_1));

        } else if (count == 15){
            tvText1.setText(getResources().getString(R.string.text_harf_s_2));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_s_2));

        } else if (count == 16){
            tvText1.setText(getResources().getString(R.string.text_harf_c_2));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_c_2));

        } else if (count == 17){
            tvText1.setText(getResources().getString(R.string.text_harf_l));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_l));

        } else if (count == 18){
            tvText1.setText(getResources().getString(R.string.text_harf_z));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_z));

        } else if (count == 19){
            // From here on a resource name can join several letters, but the order of the pages
            // comes only from these count values. Inserting a page means renumbering every later
            // branch and moving the button toggles that sit on the last two pages.
            tvText1.setText(getResources().getString(R.string.text_harf_s_t_z));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_s_t_z));

        } else if (count == 20){
            tvText1.setText(getResources().getString(R.string.text_harf_s_s));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_s_s));

        } else if (count == 21){
            tvText1.setText(getResources().getString(R.string.text_harf_c_1));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_c_1));

        } else if (count == 22){
            tvText1.setText(getResources().getString(R.string.text_harf_d));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_d));

        } else if (count == 23){
            tvText1.setText(getResources().getString(R.string.text_harf_k_i_u));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_k_i_u));

        } else if (count == 24){
            tvText1.setText(getResources().getString(R.string.text_harf_k_o_o));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_k_o_o));

        } else if (count == 25){
            tvText1.setText(getResources().getString(R.string.text_harf_y));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_y));

        } else if (count == 26){
            tvText1.setText(getResources().getString(R.string.text_harf_g_1));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_g_1));

        } else if (count == 27){
            tvText1.setText(getResources().getString(R.string.text_harf_k_g));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_k_g));

        } else if (count == 28){
            tvText1.setText(getResources().getString(R.string.text_harf_h));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_h));

        } else if (count == 29){
            tvText1.setText(getResources().getString(R.string.text_harf_b_p_d_y));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_b_p_d_y));

        } else if (count == 30){
            tvText1.setText(getResources().getString(R.string.text_harf_b_p));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_b_p));

        } else if (count == 31){
            tvText1.setText(getResources().getString(R.string.text_harf_b_d));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_b_d));

        } else if (count == 32){
            tvText1.setText(getResources().getString(R.string.text_harf_t_d));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_t_d));

        } else if (count == 33){
            tvText1.setText(getResources().getString(R.string.text_harf_t_c_s));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_t_c_s));

        } else if (count == 34){
            tvText1.setText(getResources().getString(R.string.text_harf_t_k));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_t_k));

        } else if (count == 35){
            tvText1.setText(getResources().getString(R.string.text_harf_l_d_n));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_l_d_n));

        } else if (count == 36){
            tvText1.setText(getResources().getString(R.string.text_harf_k_r));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_k_r));

        } else if (count == 37){
            tvText1.setText(getResources().getString(R.string.text_harf_k_r_d));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_k_r_d));

        } else if (count == 38){
            tvText1.setText(getResources().getString(R.string.text_harf_b_m_s));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_b_m_s));

        } else if (count == 39){
            tvText1.setText(getResources().getString(R.string.text_harf_d_l_t_k));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_d_l_t_k));

        } else if (count == 40){
            tvText1.setText(getResources().getString(R.string.text_harf_s_k));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_s_k));

        } else if (count == 41){
            tvText1.setText(getResources().getString(R.string.text_harf_m_y_l));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_m_y_l));
            // Page 41 re-enables next, which matters when the user steps back from page 42, where
            // it was disabled.
            btnSonraki.setEnabled(true);

        } else if (count == 42){
            tvText1.setText(getResources().getString(R.string.text_harf_b_s_z));
            tvText2.setText(getResources().getString(R.string.tv_bogumlanma_b_s_z));
            // Last page: next is disabled so count cannot reach 43, which no branch would match.
            btnSonraki.setEnabled(false);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Every exercise screen inflates the same main_menu; returning true lets it be shown.
        inflater.inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives as android.R.id.home and behaves like the back
        // button.
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.menu_info) {
            Intent in = new Intent(getApplicationContext(), Bilgi.class);
            // Bilgi receives the resolved series description under the key "text", passed as a
            // string rather than a resource id.
            in.putExtra("text", getResources().getString(R.string.tv_bogumlanma));
            startActivity(in);
            return true;
        }
        // Items not handled above fall through to AppCompatActivity's default handling.
        return super.onOptionsItemSelected(item);
    }
}
