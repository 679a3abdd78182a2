/*
 * Shows a five-step exercise on the shared activity_egzersiz layout, with long runs of underlined
 * character ranges in each step's tv_vurgu_egzersizler string. The count field holds the current
 * step. The next and previous buttons change it by one and call doCalculation, which swaps in the
 * step's two strings, applies that step's hard-coded spans, and disables the button at either end
 * so count stays within 1 to 5. onCreate draws step 1 itself with the same spans as
 * doCalculation's first branch. The options menu opens Bilgi with the tv_vurgu text, and the up
 * arrow goes back.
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

public class Vurgu extends AppCompatActivity {

    /**
     * One-based step index, starting at 1 so that what onCreate draws and the field agree.
     * doCalculation handles only 1 to 5 and changes nothing for other values.
     */
    int count = 1;
    /**
     * These four views are looked up once in onCreate and reused by doCalculation, which can only
     * run after that lookup, since it is called from the button listeners set there.
     */
    TextView tvText1;
    TextView tvText2;
    Button btnOnceki;
    Button btnSonraki;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate and setContentView, because an Android activity's theme
        // has to be chosen before its views are inflated.
        PreferenceHelper.setTheme(this); //Tema ayarı
        super.onCreate(savedInstanceState);

        setTitle(getResources().getString(R.string.title_vurgu));
        // The layout is shared with the other exercise screen, so the egzersiz_button and
        // egzersiz_textView ids used below must exist in it.
        setContentView(R.layout.activity_egzersiz);

        // getSupportActionBar returns null when the theme has no action bar, so the up arrow is
        // only enabled when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // loadAd starts the ad request and returns without waiting, so the exercise text below is
        // not held up by it.
        AdView adView = findViewById(R.id.adView); //Admob ad
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest); //Admob ad

        btnOnceki = findViewById(R.id.egzersiz_button1);
        btnSonraki = findViewById(R.id.egzersiz_button2);
        tvText1 = findViewById(R.id.egzersiz_textView1);
        tvText2 = findViewById(R.id.egzersiz_textView2);

        // Both text views get the size from preferences before any text is set.
        PreferenceHelper.setTextSize(tvText1, this); //Yazı boyutunu ayarla
        PreferenceHelper.setTextSize(tvText2, this);

        // Starting on step 1, so there is no previous step.
        btnOnceki.setEnabled(false);

        tvText1.setText(getResources().getString(R.string.text_egzersiz_1));

        // The 23 spans below are the same as in the count 1 branch of doCalculation; change both
        // together or the first screen will look different after the user goes forward and comes
        // back.
        SpannableString spanString = new SpannableString(getResources().getString(R.string.tv_vurgu_egzersizler_1));

        // Ends are exclusive: (0, 3) underlines characters 0, 1 and 2, beginning at the very first
        // character.
        spanString.setSpan(new UnderlineSpan(), 0, 3, 0);
        spanString.setSpan(new UnderlineSpan(), 8, 11, 0);
        spanString.setSpan(new UnderlineSpan(), 15, 18, 0);
        // This range covers only two characters, 19 and 20. Each range here is two or three
        // characters long, and they rise without overlapping; for example, 15 to 18 stops at 17,
        // which leaves character 18 plain before this one starts.
        spanString.setSpan(new UnderlineSpan(), 19, 21, 0);
        spanString.setSpan(new UnderlineSpan(), 25, 27, 0);
        spanString.setSpan(new UnderlineSpan(), 30, 33, 0);
        spanString.setSpan(new UnderlineSpan(), 35, 38, 0);
        spanString.setSpan(new UnderlineSpan(), 49, 52, 0);
        spanString.setSpan(new UnderlineSpan(), 55, 58, 0);
        spanString.setSpan(new UnderlineSpan(), 59, 61, 0);
        spanString.setSpan(new UnderlineSpan(), 72, 75, 0);
        spanString.setSpan(new UnderlineSpan(), 81, 83, 0);
        spanString.setSpan(new UnderlineSpan(), 86, 89, 0);
        spanString.setSpan(new UnderlineSpan(), 96, 99, 0);
        spanString.setSpan(new UnderlineSpan(), 101, 104, 0);
        spanString.setSpan(new UnderlineSpan(), 115, 118, 0);
        spanString.setSpan(new UnderlineSpan(), 121, 124, 0);
        spanString.setSpan(new UnderlineSpan(), 130, 133, 0);
        spanString.setSpan(new UnderlineSpan(), 137, 140, 0);
        spanString.setSpan(new UnderlineSpan(), 143, 146, 0);
        spanString.setSpan(new UnderlineSpan(), 149, 152, 0);
        spanString.setSpan(new UnderlineSpan(), 154, 157, 0);
        // The highest end is 161, so the step 1 string needs at least 161 characters, or setSpan
        // throws IndexOutOfBoundsException.
        spanString.setSpan(new UnderlineSpan(), 158, 161, 0);

        // setText takes the spanned text, so the underlines show in the view.
        tvText2.setText(spanString);

        //Sonraki
        btnSonraki.setOnClickListener(v -> {
            // Next is disabled on step 5, so count cannot pass 5 here.
            count++;
            doCalculation();
        });

        //Önceki
        btnOnceki.setOnClickListener(v -> {
            // Previous is disabled on step 1, so count cannot go below 1 here.
            count--;
            doCalculation();
        });
    }

    /**
     * Chooses a branch by count, then sets the step's heading string and builds a new
     * SpannableString from its exercise string. Each branch applies that branch's own fixed
     * offsets, so the spans of one step never reach another. Only steps 1 and 2 touch the previous
     * button, and only steps 4 and 5 touch next.
     */
    public void doCalculation() {
        // Geçerli egzersizi göster
        if (count == 1) {
            tvText1.setText(getResources().getString(R.string.text_egzersiz_1));

            // A fresh SpannableString on each call means repeated visits do not stack extra
            // underlines.
            SpannableString spanString = new SpannableString(getResources().getString(R.string.tv_vurgu_egzersizler_1));

            // Must match the 23 spans set in onCreate, highest end 161.
            spanString.setSpan(new UnderlineSpan(), 0, 3, 0);
            spanString.setSpan(new UnderlineSpan(), 8, 11, 0);
            spanString.setSpan(new UnderlineSpan(), 15, 18, 0);
            spanString.setSpan(new UnderlineSpan(), 19, 21, 0);
            spanString.setSpan(new UnderlineSpan(), 25, 27, 0);
            spanString.setSpan(new UnderlineSpan(), 30, 33, 0);
            spanString.setSpan(new UnderlineSpan(), 35, 38, 0);
            spanString.setSpan(new UnderlineSpan(), 49, 52, 0);
            spanString.setSpan(new UnderlineSpan(), 55, 58, 0);
            spanString.setSpan(new UnderlineSpan(), 59, 61, 0);
            spanString.setSpan(new UnderlineSpan(), 72, 75, 0);
            spanString.setSpan(new UnderlineSpan(), 81, 83, 0);
            spanString.setSpan(new UnderlineSpan(), 86, 89, 0);
            spanString.setSpan(new UnderlineSpan(), 96, 99, 0);
            spanString.setSpan(new UnderlineSpan(), 101, 104, 0);
            spanString.setSpan(new UnderlineSpan(), 115, 118, 0);
            spanString.setSpan(new UnderlineSpan(), 121, 124, 0);
            spanString.setSpan(new UnderlineSpan(), 130, 133, 0);
            spanString.setSpan(new UnderlineSpan(), 137, 140, 0);
            spanString.setSpan(new UnderlineSpan(), 143, 146, 0);
            spanString.setSpan(new UnderlineSpan(), 149, 152, 0);
            spanString.setSpan(new UnderlineSpan(), 154, 157, 0);
            spanString.setSpan(new UnderlineSpan(), 158, 161, 0);

            tvText2.setText(spanString);

            // Back on step 1, so previous is turned off again.
            btnOnceki.setEnabled(false);
        } else if (count == 2) {
            tvText1.setText(getResources().getString(R.string.text_egzersiz_2));

            SpannableString spanString = new SpannableString(getResources().getString(R.string.tv_vurgu_egzersizler_2));

            // Step 2 applies 26 ranges. The highest end is 172, which is the minimum length the
            // step 2 string must have.
            spanString.setSpan(new UnderlineSpan(), 0, 3, 0);
            spanString.setSpan(new UnderlineSpan(), 4, 7, 0);
            spanString.setSpan(new UnderlineSpan(), 11, 14, 0);
            spanString.setSpan(new UnderlineSpan(), 23, 25, 0);
            spanString.setSpan(new UnderlineSpan(), 27, 30, 0);
            spanString.setSpan(new UnderlineSpan(), 33, 36, 0);
            spanString.setSpan(new UnderlineSpan(), 40, 42, 0);
            spanString.setSpan(new UnderlineSpan(), 46, 49, 0);
            spanString.setSpan(new UnderlineSpan(), 51, 54, 0);
            spanString.setSpan(new UnderlineSpan(), 57, 60, 0);
            spanString.setSpan(new UnderlineSpan(), 63, 66, 0);
            spanString.setSpan(new UnderlineSpan(), 75, 78, 0);
            // (82, 84) covers 82 and 83, and (85, 87) covers 85 and 86, so character 84 stays
            // plain between them. Moving either offset by one would join or split neighbouring
            // underlines.
            spanString.setSpan(new UnderlineSpan(), 82, 84, 0);
            spanString.setSpan(new UnderlineSpan(), 85, 87, 0);
            spanString.setSpan(new UnderlineSpan(), 94, 97, 0);
            spanString.setSpan(new UnderlineSpan(), 103, 105, 0);
            spanString.setSpan(new UnderlineSpan(), 111, 114, 0);
            spanString.setSpan(new UnderlineSpan(), 115, 118, 0);
            spanString.setSpan(new UnderlineSpan(), 124, 127, 0);
            spanString.setSpan(new UnderlineSpan(), 129, 132, 0);
            spanString.setSpan(new UnderlineSpan(), 134, 137, 0);
            spanString.setSpan(new UnderlineSpan(), 142, 144, 0);
            spanString.setSpan(new UnderlineSpan(), 148, 150, 0);
            spanString.setSpan(new UnderlineSpan(), 154, 157, 0);
            spanString.setSpan(new UnderlineSpan(), 161, 164, 0);
            spanString.setSpan(new UnderlineSpan(), 169, 172, 0);

            tvText2.setText(spanString);

            // Step 2 is entered forward from step 1, where previous was off, so it is turned on
            // here.
            btnOnceki.setEnabled(true);
        } else if (count == 3) {
            tvText1.setText(getResources().getString(R.string.text_egzersiz_3));

            SpannableString spanString = new SpannableString(getResources().getString(R.string.tv_vurgu_egzersizler_3));

            // Step 3 applies 28 ranges, the most in the exercise count-for-count after step 5. The
            // highest end is 170.
            spanString.setSpan(new UnderlineSpan(), 0, 3, 0);
            spanString.setSpan(new UnderlineSpan(), 10, 13, 0);
            spanString.setSpan(new UnderlineSpan(), 14, 17, 0);
            spanString.setSpan(new UnderlineSpan(), 21, 24, 0);
            spanString.setSpan(new UnderlineSpan(), 29, 31, 0);
            spanString.setSpan(new UnderlineSpan(), 33, 36, 0);
            spanString.setSpan(new UnderlineSpan(), 39, 42, 0);
            spanString.setSpan(new UnderlineSpan(), 51, 53, 0);
            spanString.setSpan(new UnderlineSpan(), 57, 59, 0);
            spanString.setSpan(new UnderlineSpan(), 63, 65, 0);
            spanString.setSpan(new UnderlineSpan(), 67, 70, 0);
            spanString.setSpan(new UnderlineSpan(), 74, 76, 0);
            spanString.setSpan(new UnderlineSpan(), 78, 81, 0);
            spanString.setSpan(new UnderlineSpan(), 85, 87, 0);
            spanString.setSpan(new UnderlineSpan(), 88, 91, 0);
            spanString.setSpan(new UnderlineSpan(), 98, 101, 0);
            spanString.setSpan(new UnderlineSpan(), 102, 105, 0);
            spanString.setSpan(new UnderlineSpan(), 112, 115, 0);
            spanString.setSpan(new UnderlineSpan(), 117, 120, 0);
            spanString.setSpan(new UnderlineSpan(), 127, 130, 0);
            spanString.setSpan(new UnderlineSpan(), 131, 134, 0);
            spanString.setSpan(new UnderlineSpan(), 135, 138, 0);
            spanString.setSpan(new UnderlineSpan(), 140, 143, 0);
            spanString.setSpan(new UnderlineSpan(), 145, 147, 0);
            spanString.setSpan(new UnderlineSpan(), 152, 154, 0);
            spanString.setSpan(new UnderlineSpan(), 156, 159, 0);
            spanString.setSpan(new UnderlineSpan(), 164, 166, 0);
            spanString.setSpan(new UnderlineSpan(), 168, 170, 0);

            // No button changes: step 3 is entered only from 2, where previous is already on, or
            // from 4, where next is already on.
            tvText2.setText(spanString);
        } else if (count == 4) {
            tvText1.setText(getResources().getString(R.string.text_egzersiz_4));

            SpannableString spanString = new SpannableString(getResources().getString(R.string.tv_vurgu_egzersizler_4));

            // Unlike the other steps, the first range starts at 1, so character 0 stays plain.
            // Step 4 applies 25 ranges, with the highest end at 187.
            spanString.setSpan(new UnderlineSpan(), 1, 4, 0);
            spanString.setSpan(new UnderlineSpan(), 14, 17, 0);
            spanString.setSpan(new UnderlineSpan(), 18, 21, 0);
            spanString.setSpan(new UnderlineSpan(), 29, 32, 0);
            spanString.setSpan(new UnderlineSpan(), 35, 38, 0);
            spanString.setSpan(new UnderlineSpan(), 43, 46, 0);
            spanString.setSpan(new UnderlineSpan(), 47, 49, 0);
            spanString.setSpan(new UnderlineSpan(), 58, 60, 0);
            spanString.setSpan(new UnderlineSpan(), 64, 67, 0);
            spanString.setSpan(new UnderlineSpan(), 71, 74, 0);
            spanString.setSpan(new UnderlineSpan(), 81, 84, 0);
            spanString.setSpan(new UnderlineSpan(), 85, 88, 0);
            spanString.setSpan(new UnderlineSpan(), 96, 98, 0);
            spanString.setSpan(new UnderlineSpan(), 104, 107, 0);
            spanString.setSpan(new UnderlineSpan(), 108, 110, 0);
            spanString.setSpan(new UnderlineSpan(), 111, 114, 0);
            spanString.setSpan(new UnderlineSpan(), 117, 120, 0);
            spanString.setSpan(new UnderlineSpan(), 128, 131, 0);
            spanString.setSpan(new UnderlineSpan(), 134, 137, 0);
            spanString.setSpan(new UnderlineSpan(), 139, 141, 0);
            spanString.setSpan(new UnderlineSpan(), 154, 157, 0);
            spanString.setSpan(new UnderlineSpan(), 161, 163, 0);
            spanString.setSpan(new UnderlineSpan(), 171, 174, 0);
            spanString.setSpan(new UnderlineSpan(), 178, 181, 0);
            spanString.setSpan(new UnderlineSpan(), 185, 187, 0);

            tvText2.setText(spanString);

            // Coming back from step 5 re-enables next, which step 5 disabled.
            btnSonraki.setEnabled(true);
        } else if (count == 5) {
            tvText1.setText(getResources().getString(R.string.text_egzersiz_5));

            SpannableString spanString = new SpannableString(getResources().getString(R.string.tv_vurgu_egzersizler_5));

            // Step 5 applies 32 ranges, the most of any step. It begins with the two-character
            // range 0 to 2, and its highest end of 207 is the minimum length of the step 5 string.
            spanString.setSpan(new UnderlineSpan(), 0, 2, 0);
            spanString.setSpan(new UnderlineSpan(), 8, 11, 0);
            spanString.setSpan(new UnderlineSpan(), 12, 14, 0);
            spanString.setSpan(new UnderlineSpan(), 20, 23, 0);
            spanString.setSpan(new UnderlineSpan(), 24, 27, 0);
            spanString.setSpan(new UnderlineSpan(), 33, 36, 0);
            spanString.setSpan(new UnderlineSpan(), 39, 42, 0);
            spanString.setSpan(new UnderlineSpan(), 44, 46, 0);
            spanString.setSpan(new UnderlineSpan(), 48, 50, 0);
            spanString.setSpan(new UnderlineSpan(), 58, 61, 0);
            spanString.setSpan(new UnderlineSpan(), 62, 64, 0);
            spanString.setSpan(new UnderlineSpan(), 73, 76, 0);
            spanString.setSpan(new UnderlineSpan(), 78, 80, 0);
            spanString.setSpan(new UnderlineSpan(), 85, 88, 0);
            spanString.setSpan(new UnderlineSpan(), 90, 92, 0);
            spanString.setSpan(new UnderlineSpan(), 93, 96, 0);
            spanString.setSpan(new UnderlineSpan(), 99, 102, 0);
            spanString.setSpan(new UnderlineSpan(), 107, 110, 0);
            spanString.setSpan(new UnderlineSpan(), 112, 114, 0);
            spanString.setSpan(new UnderlineSpan(), 117, 119, 0);
            spanString.setSpan(new UnderlineSpan(), 124, 127, 0);
            spanString.setSpan(new UnderlineSpan(), 128, 131, 0);
            spanString.setSpan(new UnderlineSpan(), 135, 138, 0);
            spanString.setSpan(new UnderlineSpan(), 141, 144, 0);
            spanString.setSpan(new UnderlineSpan(), 150, 153, 0);
            spanString.setSpan(new UnderlineSpan(), 159, 162, 0);
            spanString.setSpan(new UnderlineSpan(), 163, 165, 0);
            spanString.setSpan(new UnderlineSpan(), 168, 170, 0);
            spanString.setSpan(new UnderlineSpan(), 173, 176, 0);
            spanString.setSpan(new UnderlineSpan(), 183, 186, 0);
            spanString.setSpan(new UnderlineSpan(), 189, 192, 0);
            spanString.setSpan(new UnderlineSpan(), 204, 207, 0);

            tvText2.setText(spanString);

            // Last step, so next is disabled and count stays at 5 or below.
            btnSonraki.setEnabled(false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated main_menu items visible.
        getMenuInflater().inflate(R.menu.main_menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow enabled in onCreate acts like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        //Bilgi
        if (item.getItemId() == R.id.menu_info) {
            Intent infoIntent = new Intent(getApplicationContext(), Bilgi.class);
            // Passes the tv_vurgu string under the extra key "text", the same key the Ulama screen
            // uses for its own info string.
            infoIntent.putExtra("text", getResources().getString(R.string.tv_vurgu));
            startActivity(infoIntent);
            return true;
        }
        // Any other item falls through to the default menu handling.
        return super.onOptionsItemSelected(item);
    }

}
