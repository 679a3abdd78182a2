/*
 * Shows a five-step exercise on the shared activity_egzersiz layout. The top text view holds the
 * step's text_egzersiz string, and the lower one holds the matching tv_ulama_egzersizler string
 * with fixed character ranges underlined. The count field records the current step. The next and
 * previous buttons each move it by one and call doCalculation, which redraws both texts and
 * disables the button at either end, so count stays between 1 and 5. The options menu opens Bilgi
 * with an info text, and the up arrow goes back.
 */
package com.dranovan.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dranovan.android.PreferenceHelper;
import com.dranovan.android.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Ulama extends AppCompatActivity {

    /**
     * One-based index of the step on screen; doCalculation only handles 1 to 5 and leaves both
     * texts unchanged for any other value.
     */
    int count = 1;
    TextView tvText1;
    TextView tvText2;
    Button btnOnceki;
    Button btnSonraki;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, which is where an Android activity's
        // theme must already be chosen for the inflated views to use it.
        PreferenceHelper.setTheme(this); //Tema ayarı
        super.onCreate(savedInstanceState);

        setTitle(getResources().getString(R.string.title_ulama));
        setContentView(R.layout.activity_egzersiz);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        AdView adView = findViewById(R.id.adView); //Admob ad
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest); //Admob ad

        btnOnceki = findViewById(R.id.egzersiz_button1);
        btnSonraki = findViewById(R.id.egzersiz_button2);
        tvText1 = findViewById(R.id.egzersiz_textView1);
        tvText2 = findViewById(R.id.egzersiz_textView2);

        PreferenceHelper.setTextSize(tvText1, this); //Yazı boyutunu ayarla
        PreferenceHelper.setTextSize(tvText2, this);

        // Step 1 has no earlier step, so previous starts disabled. The block below draws the same
        // screen as the count 1 branch of doCalculation and has to be kept identical to it.
        btnOnceki.setEnabled(false);

        tvText1.setText(getResources().getString(R.string.text_egzersiz_1));

        SpannableString spanString = new SpannableString(getResources().getString(R.string.tv_ulama_egzersizler_1));

        // Span ends are exclusive, so (128, 131) underlines characters 128, 129 and 130. The
        // offsets index into the string resource, so editing or translating that text without
        // moving them underlines the wrong letters. An end past the string's length makes setSpan
        // throw IndexOutOfBoundsException.
        spanString.setSpan(new UnderlineSpan(), 128, 131, 0);
        spanString.setSpan(new UnderlineSpan(), 197, 200, 0);

        tvText2.setText(spanString);

        //Sonraki
        btnSonraki.setOnClickListener(v -> {
            // Next is disabled on step 5, so this cannot push count past 5.
            count++;
            doCalculation();
        });

        //Önceki
        btnOnceki.setOnClickListener(v -> {
            // Previous is disabled on step 1, so this cannot drop count below 1.
            count--;
            doCalculation();
        });
    }

    /**
     * Builds a new SpannableString on every call, so underlines from the step shown before never
     * carry over. Only steps 1 and 2 change the previous button, and only steps 4 and 5 change the
     * next button.
     */
    public void doCalculation() {
        // Geçerli egzersizi göster
        if (count == 1) {
            tvText1.setText(getResources().getString(R.string.text_egzersiz_1));

            SpannableString spanString = new SpannableString(getResources().getString(R.string.tv_ulama_egzersizler_1));

            spanString.setSpan(new UnderlineSpan(), 128, 131, 0);
            spanString.setSpan(new UnderlineSpan(), 197, 200, 0);

            tvText2.setText(spanString);

            btnOnceki.setEnabled(false);
        } else if (count == 2) {
            tvText1.setText(getResources().getString(R.string.text_egzersiz_2));

            SpannableString spanString = new SpannableString(getResources().getString(R.string.tv_ulama_egzersizler_2));

            spanString.setSpan(new UnderlineSpan(), 57, 60, 0);
            spanString.setSpan(new UnderlineSpan(), 93, 96, 0);
            spanString.setSpan(new UnderlineSpan(), 99, 102, 0);
            spanString.setSpan(new UnderlineSpan(), 185, 188, 0);

            tvText2.setText(spanString);

            // Step 2 is reached forward from 1, where previous was off, so it is turned back on
            // here.
            btnOnceki.setEnabled(true);
        } else if (count == 3) {
            // No button change is needed: step 3 is entered only from 2, where previous was
            // enabled, or from 4, where next was enabled.
            tvText1.setText(getResources().getString(R.string.text_egzersiz_3));

            SpannableString spanString = new SpannableString(getResources().getString(R.string.tv_ulama_egzersizler_3));

            spanString.setSpan(new UnderlineSpan(), 56, 59, 0);

            tvText2.setText(spanString);
        } else if (count == 4) {
            tvText1.setText(getResources().getString(R.string.text_egzersiz_4));

            SpannableString spanString = new SpannableString(getResources().getString(R.string.tv_ulama_egzersizler_4));

            spanString.setSpan(new UnderlineSpan(), 314, 317, 0);

            tvText2.setText(spanString);

            // Coming back from step 5 re-enables next, which step 5 turned off.
            btnSonraki.setEnabled(true);
        } else if (count == 5) {
            tvText1.setText(getResources().getString(R.string.text_egzersiz_5));

            SpannableString spanString = new SpannableString(getResources().getString(R.string.tv_ulama_egzersizler_5));

            spanString.setSpan(new UnderlineSpan(), 65, 68, 0);
            spanString.setSpan(new UnderlineSpan(), 96, 99, 0);
            spanString.setSpan(new UnderlineSpan(), 170, 173, 0);
            spanString.setSpan(new UnderlineSpan(), 244, 247, 0);
            spanString.setSpan(new UnderlineSpan(), 270, 273, 0);

            tvText2.setText(spanString);

            // Last step, so next is disabled and count cannot exceed 5.
            btnSonraki.setEnabled(false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated main_menu items appear.
        getMenuInflater().inflate(R.menu.main_menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // The up arrow enabled in onCreate behaves like the back button.
            onBackPressed();
            return true;
        }

        //Bilgi
        if (item.getItemId() == R.id.menu_info) {
            Intent infoIntent = new Intent(getApplicationContext(), Bilgi.class);
            // The info text goes to Bilgi under the extra key "text".
            infoIntent.putExtra("text", getResources().getString(R.string.tv_ulama));
            startActivity(infoIntent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
