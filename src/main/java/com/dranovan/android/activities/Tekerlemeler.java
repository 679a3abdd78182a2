/*
 * Pages through 28 pairs of string resources one pair at a time, using a layout with previous and
 * next buttons, two text views and a scroll view. The field count holds the current page. A click
 * changes count by one, doCalculation loads that page's first and second text and toggles the
 * button at either end, and the listener then scrolls back to the top. The options menu hides its
 * info item, so only the up arrow is handled, and it acts like the back button.
 */
package com.dranovan.android.activities;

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

public class Tekerlemeler extends AppCompatActivity {
    Button btnOnceki, btnSonraki;
    TextView tvText1, tvText2;
    /**
     * Reset to the top after every page change, so a new page does not open at the scroll position
     * left by a long earlier page.
     */
    ScrollView scrollView;
    /**
     * Current page, kept between 1 and 28. It starts at 1 to match the text that onCreate sets
     * directly.
     */
    int count = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate and setContentView, so any theme it sets affects the
        // inflated layout.
        PreferenceHelper.setTheme(this);
        super.onCreate(savedInstanceState);
        setTitle(getResources().getString(R.string.title_tekerlemeler));
        setContentView(R.layout.activity_egzersiz);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // One default ad request is made per creation. This needs the adView id in
        // activity_egzersiz.
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        btnOnceki = findViewById(R.id.egzersiz_button1);
        btnSonraki = findViewById(R.id.egzersiz_button2);
        tvText1 = findViewById(R.id.egzersiz_textView1);
        tvText2 = findViewById(R.id.egzersiz_textView2);
        // Looked up only so the listeners can reset its scroll offset.
        scrollView = findViewById(R.id.egzersiz_scrollView);

        PreferenceHelper.setTextSize(tvText1, Tekerlemeler.this);
        PreferenceHelper.setTextSize(tvText2, Tekerlemeler.this);

        // Page 1 is set up here rather than through doCalculation, so the previous button has to
        // be disabled directly.
        btnOnceki.setEnabled(false);
        tvText1.setText(getResources().getString(R.string.text_harf_a));
        tvText2.setText(getResources().getString(R.string.tv_tekerlemeler_a));

        // The order of steps is count, then redraw, then scroll. Setting the scroll to 0 after the
        // new text is in place puts the reader at the start of the new content. For example, on
        // page 5, next sets count to 6, shows the sixth pair and scrolls to the top.
        btnSonraki.setOnClickListener(v -> {
            count=count+1;
            doCalculation();
            scrollView.setScrollY(0);
        });

        btnOnceki.setOnClickListener(v -> {
            count=count-1;
            doCalculation();
            scrollView.setScrollY(0);
        });
    }

    /**
     * Maps count to its pair of strings. Only the ends change button state: 1 disables previous
     * and 2 enables it again, and 28 disables next and 27 enables it again. Clicks therefore keep
     * count within 1 to 28. Pages in between leave both buttons as they are, because any path into
     * them passes through 2 or 27 first. A value outside the range would leave the views
     * unchanged.
     */
    public void doCalculation(){
        if (count==1){
            tvText1.setText(getResources().getString(R.string.text_harf_a));
            tvText2.setText(getResources().getString(R.string.tv_tekerlemeler_a));
            btnOnceki.setEnabled(false);
        }else if (count==2){
            tvText1.setText(getResources().getString(R.string.text_harf_b));
            tvText2.setText(getResources().getString(R.string.tv_tekerlemeler_b));
            btnOnceki.setEnabled(true);
        }else if (count==3){
            // Resources with the suffixes _1 and _2 sit on consecutive counts, here 3 and 4.
            // Adding or removing a page shifts every later count, and the end checks at 27 and 28
            // have to move with it.
            tvText1.setText(getResources().getString(R.string.text_harf_c_1));
            tvText2.setText(getResources().getString(R.string.tv_tekerlemeler_c_1));
        }else if (count==4){
            tvText1.setText(getResources().getString(R.string.text_harf_c_2));
            tvText2.setText(getResources().getString(R.string.tv_tekerlemeler_c_2));
        }else if (count==5){
            tvText1.setText(getResources().getString(R.string.text_harf_d));
            tvText2.setText(getResources().getString(R.string.tv_tekerlemeler_d));
        }else if (count==6){
            tvText1.setText(getResources().getString(R.string.text_harf_e));
            tvText2.setText(getResources().getString(R.string.tv_tekerlemeler_e));
        }else if (count==7){
            tvText1.setText(getResources().getString(R.string.text_harf_f));
            tvText2.setText(getResources().getString(R.string.tv_tekerlemeler_f));
        }else if (count==8){
            tvText1.setText(getResources().getString(R.string.text_harf_g_1));
            tvText2.setText(getResources().getString(R.string.tv_tekerlemeler_g_1));
        }else if (count==9){
            tvText1.setText(getResources().getString(R.string.text_harf_h));
            tvText2.setText(getResources().getString(R.string.tv_tekerlemeler_h));
        }else if (count==10){
            tvText1.setText(getResources().getString(R.string.text_harf_i_1));
            tvText2.setText(getResources().getString(R.string.tv_tekerlemeler_i_1));
        }else if (count==11){
            tvText1.setText(getResources().getString(R.string.text_harf_i_2));
            tvText2.setText(getResources().getString(R.string.tv_tekerlemeler_i_2));
        }else if (count==12){
            tvText1.setText(getResources().getString(R.string.text_harf_j));
            tvText2.setText(getResources().getString(R.string.tv_tekerlemeler_j));
        }else if (count==13){
            tvText1.setText(getResources().getString(R.string.text_harf_k));
            tvText2.setText(getResources().getString(R.string.tv_tekerlemeler_k));
        }else if (count==14){
            tvText1.setText(getResources().getString(R.string.text_harf_l));
            tvText2.setText(getResources().getString(R.string.tv_tekerlemeler_l));
        }else if (count==15){
            tvText1.setText(getResources().getString(R.string.text_harf_m));
            tvText2.setText(getResources().getString(R.string.tv_tekerlemeler_m));
        }else if (count==16){
            tvText1.setText(getResources().getString(R.string.text_harf_n));
            tvText2.setText(getResources().getString(R.string.tv_tekerlemeler_n));
        }else if (count==17){
            tvText1.setText(getResources().getString(R.string.text_harf_o_1));
            tvText2.setText(getResources().getString(R.string.tv_tekerlemeler_o_1));
        }else if (count==18){
            tvText1.setText(getResources().getString(R.string.text_harf_o_2));
            tvText2.setText(getResources().getString(R.string.tv_tekerlemeler_o_2));
        }else if (count==19){
            tvText1.setText(getResources().getString(R.string.text_harf_p));
            tvText2.setText(getResources().getString(R.string.tv_tekerlemeler_p));
        }else if (count==20){
            tvText1.setText(getResources().getString(R.string.text_harf_r));
            tvText2.setText(getResources().getString(R.string.tv_tekerlemeler_r));
        }else if (count==21){
            tvText1.setText(getResources().getString(R.string.text_harf_s_1));
            tvText2.setText(getResources().getString(R.string.tv_tekerlemeler_s_1));
        }else if (count==22){
            tvText1.setText(getResources().getString(R.string.text_harf_s_2));
            tvText2.setText(getResources().getString(R.string.tv_tekerlemeler_s_2));
        }else if (count==23){
            tvText1.setText(getResources().getString(R.string.text_harf_t));
            tvText2.setText(getResources().getString(R.string.tv_tekerlemeler_t));
        }else if (count==24){
            tvText1.setText(getResources().getString(R.string.text_harf_u_1));
            tvText2.setText(getResources().getString(R.string.tv_tekerlemeler_u_1));
        }else if (count==25){
            tvText1.setText(getResources().getString(R.string.text_harf_u_2));
            tvText2.setText(getResources().getString(R.string.tv_tekerlemeler_u_2));
        }else if (count==26){
            tvText1.setText(getResources().getString(R.string.text_harf_v));
            tvText2.setText(getResources().getString(R.string.tv_tekerlemeler_v));
        }else if (count==27){
            tvText1.setText(getResources().getString(R.string.text_harf_y));
            tvText2.setText(getResources().getString(R.string.tv_tekerlemeler_y));
            // Enables next again after stepping back from the last page, where it was disabled.
            btnSonraki.setEnabled(true);
        }else if (count==28){
            tvText1.setText(getResources().getString(R.string.text_harf_z));
            tvText2.setText(getResources().getString(R.string.tv_tekerlemeler_z));
            // Last page: next is disabled, so count cannot reach 29.
            btnSonraki.setEnabled(false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // findItem works only after the inflate call, and it relies on main_menu containing
        // menu_info. Hiding the item means its selection never has to be handled below.
        menu.findItem(R.id.menu_info).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow is handled like the back button. Every other item goes to the default
        // handling.
        if(item.getItemId()==android.R.id.home){
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
