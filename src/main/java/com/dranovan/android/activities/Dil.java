/*
 * Runs the shared exercise paging screen over ten exercises. count starts at 1, the next and
 * previous buttons move it one step, and doCalculation shows text_egzersiz_N above and
 * tv_dil_egzersizler_N below. Previous is switched off on page 1 and next on page 10, so count
 * stays between them. The menu gives an up arrow and an info item that opens Bilgi with this
 * screen's description, and a banner ad is loaded on creation.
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

public class Dil extends AppCompatActivity {
    TextView tvText1;
    TextView tvText2;
    Button btnOnceki;
    Button btnSonraki;
    /**
     * Current exercise, from 1 to 10. Each click changes it by one, which the button toggles in
     * doCalculation depend on.
     */
    int count = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate so the views inflated by setContentView use the chosen
        // theme.
        PreferenceHelper.setTheme(this);
        super.onCreate(savedInstanceState);
        this.setTitle(this.getResources().getString(R.string.title_dil));
        this.setContentView(R.layout.activity_egzersiz);

        // The up arrow is shown only when the theme provides an action bar.
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        btnOnceki = findViewById(R.id.egzersiz_button1);
        btnSonraki = findViewById(R.id.egzersiz_button2);
        tvText1 = findViewById(R.id.egzersiz_textView1);
        tvText2 = findViewById(R.id.egzersiz_textView2);

        PreferenceHelper.setTextSize(tvText1, this);
        PreferenceHelper.setTextSize(tvText2, this);

        // Page 1 is drawn here without calling doCalculation, so any change to its strings must
        // also be made in the count == 1 branch.
        btnOnceki.setEnabled(false);
        tvText1.setText(getResources().getString(R.string.text_egzersiz_1));
        tvText2.setText(getResources().getString(R.string.tv_dil_egzersizler_1));

        btnSonraki.setOnClickListener(view -> {
            count++;
            doCalculation();
        });

        // Decrement first, then redraw. Example: on page 2 a click makes count 1, shows exercise 1
        // and disables previous.
        btnOnceki.setOnClickListener(view -> {
            count--;
            doCalculation();
        });
    }

    /**
     * Chooses the page from count with one branch per exercise and looks up both strings each
     * time. Pages 3 to 8 leave the buttons alone, since both are already enabled when reached one
     * step from page 2 or 9. A count outside 1 to 10 matches no branch and changes nothing.
     */
    public void doCalculation(){
        if (count == 1){
            tvText1.setText(getResources().getString(R.string.text_egzersiz_1));
            tvText2.setText(getResources().getString(R.string.tv_dil_egzersizler_1));
            btnOnceki.setEnabled(false);

        } else if (count == 2){
            tvText1.setText(getResources().getString(R.string.text_egzersiz_2));
            tvText2.setText(getResources().getString(R.string.tv_dil_egzersizler_2));
            btnOnceki.setEnabled(true);

        } else if (count == 3){
            tvText1.setText(getResources().getString(R.string.text_egzersiz_3));
            tvText2.setText(getResources().getString(R.string.tv_dil_egzersizler_3));

        } else if (count == 4){
            tvText1.setText(getResources().getString(R.string.text_egzersiz_4));
            tvText2.setText(getResources().getString(R.string.tv_dil_egzersizler_4));

        } else if (count == 5){
            tvText1.setText(getResources().getString(R.string.text_egzersiz_5));
            tvText2.setText(getResources().getString(R.string.tv_dil_egzersizler_5));

        } else if (count == 6){
            tvText1.setText(getResources().getString(R.string.text_egzersiz_6));
            tvText2.setText(getResources().getString(R.string.tv_dil_egzersizler_6));

        } else if (count == 7){
            tvText1.setText(getResources().getString(R.string.text_egzersiz_7));
            tvText2.setText(getResources().getString(R.string.tv_dil_egzersizler_7));

        } else if (count == 8){
            tvText1.setText(getResources().getString(R.string.text_egzersiz_8));
            tvText2.setText(getResources().getString(R.string.tv_dil_egzersizler_8));

        } else if (count == 9){
            tvText1.setText(getResources().getString(R.string.text_egzersiz_9));
            tvText2.setText(getResources().getString(R.string.tv_dil_egzersizler_9));
            // Page 9 re-enables next after a step back from page 10, where it was disabled.
            btnSonraki.setEnabled(true);

        } else if (count == 10){
            tvText1.setText(getResources().getString(R.string.text_egzersiz_10));
            tvText2.setText(getResources().getString(R.string.tv_dil_egzersizler_10));
            // Last exercise: disabling next stops count at 10.
            btnSonraki.setEnabled(false);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow comes in as android.R.id.home and acts like the back button.
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.menu_info) {
            Intent in = new Intent(getApplicationContext(), Bilgi.class);
            // Bilgi is opened with this screen's description as the string extra "text"; other
            // items go to the default handling below.
            in.putExtra("text", getResources().getString(R.string.tv_dil));
            startActivity(in);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
