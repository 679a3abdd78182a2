/*
 * Steps through each exercise section under Robolectric. For every row of SECTIONS it pages
 * forward to the last exercise, checking the buttons' enabled state, that every page differs and,
 * for Vurgu and Ulama, each page's underlined ranges, then pages back expecting the recorded pages
 * in reverse before home finishes the activity. A second test checks that the info menu item
 * appears exactly when a section has an info string and opens Bilgi with that text.
 */
package com.dranovan.android.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.dranovan.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SectionsTest {

    /**
     * Each row holds the section activity, its page count and the info string it passes to Bilgi,
     * with 0 meaning no info item, as for Tekerlemeler.
     */
    static final Object[][] SECTIONS = {
            {Fonetik.class, 29, R.string.tv_fonetik},
            {Bogumlanma.class, 42, R.string.tv_bogumlanma},
            {Vurgu.class, 5, R.string.tv_vurgu},
            {Durak.class, 1, R.string.tv_durak},
            {Ulama.class, 5, R.string.tv_ulama},
            {Soluma.class, 11, R.string.tv_soluma},
            {Isitilebilirlik.class, 6, R.string.tv_isitilebilirlik},
            {Tini.class, 7, R.string.tv_tini},
            {SesPerdesi.class, 7, R.string.tv_sesperdesi},
            {SoylemeHizi.class, 2, R.string.tv_soylemehizi},
            {Dil.class, 10, R.string.tv_dil},
            {Dudak.class, 11, R.string.tv_dudak},
            {Cene.class, 7, R.string.tv_cene},
            {Yanak.class, 7, R.string.tv_yanak},
            {Tekerlemeler.class, 28, 0},
    };

    // The underlines of each page of Vurgu and Ulama, as start, end pairs
    static final int[][] VURGU = {
            {0, 3, 8, 11, 15, 18, 19, 21, 25, 27, 30, 33, 35, 38, 49, 52, 55, 58, 59, 61, 72, 75, 81, 83, 86, 89,
                    96, 99, 101, 104, 115, 118, 121, 124, 130, 133, 137, 140, 143, 146, 149, 152, 154, 157, 158, 161},
            {0, 3, 4, 7, 11, 14, 23, 25, 27, 30, 33, 36, 40, 42, 46, 49, 51, 54, 57, 60, 63, 66, 75, 78, 82, 84,
                    85, 87, 94, 97, 103, 105, 111, 114, 115, 118, 124, 127, 129, 132, 134, 137, 142, 144, 148, 150,
                    154, 157, 161, 164, 169, 172},
            {0, 3, 10, 13, 14, 17, 21, 24, 29, 31, 33, 36, 39, 42, 51, 53, 57, 59, 63, 65, 67, 70, 74, 76, 78, 81,
                    85, 87, 88, 91, 98, 101, 102, 105, 112, 115, 117, 120, 127, 130, 131, 134, 135, 138, 140, 143,
                    145, 147, 152, 154, 156, 159, 164, 166, 168, 170},
            {1, 4, 14, 17, 18, 21, 29, 32, 35, 38, 43, 46, 47, 49, 58, 60, 64, 67, 71, 74, 81, 84, 85, 88, 96, 98,
                    104, 107, 108, 110, 111, 114, 117, 120, 128, 131, 134, 137, 139, 141, 154, 157, 161, 163, 171,
                    174, 178, 181, 185, 187},
            {0, 2, 8, 11, 12, 14, 20, 23, 24, 27, 33, 36, 39, 42, 44, 46, 48, 50, 58, 61, 62, 64, 73, 76, 78, 80,
                    85, 88, 90, 92, 93, 96, 99, 102, 107, 110, 112, 114, 117, 119, 124, 127, 128, 131, 135, 138, 141,
                    144, 150, 153, 159, 162, 163, 165, 168, 170, 173, 176, 183, 186, 189, 192, 204, 207},
    };
    /**
     * Row i belongs to page i, so each table needs as many rows as its section's page count in
     * SECTIONS, 5 for both.
     */
    static final int[][] ULAMA = {
            {128, 131, 197, 200},
            {57, 60, 93, 96, 99, 102, 185, 188},
            {56, 59},
            {314, 317},
            {65, 68, 96, 99, 170, 173, 244, 247, 270, 273},
    };

    /**
     * Flattens the underline spans into start, end pairs in the order getSpans returns them, e.g.
     * spans 57–60 and 93–96 give {57, 60, 93, 96}, which the expected rows must match in order.
     * The text must be Spanned, so it is only called for sections with expected spans.
     */
    static int[] underlines(TextView textView) {
        Spanned text = (Spanned) textView.getText();
        UnderlineSpan[] spans = text.getSpans(0, text.length(), UnderlineSpan.class);
        int[] ranges = new int[spans.length * 2];
        for (int i = 0; i < spans.length; i++) {
            ranges[2 * i] = text.getSpanStart(spans[i]);
            ranges[2 * i + 1] = text.getSpanEnd(spans[i]);
        }
        return ranges;
    }

    /**
     * Heading and exercise joined by a line break identify a page; both must be non-empty.
     */
    static String page(Activity activity) {
        TextView heading = activity.findViewById(R.id.egzersiz_textView1);
        TextView exercise = activity.findViewById(R.id.egzersiz_textView2);
        assertFalse(heading.getText().toString().isEmpty());
        assertFalse(exercise.getText().toString().isEmpty());
        return heading.getText() + "\n" + exercise.getText();
    }

    @Test
    public void eachSectionPagesToItsLastExerciseAndBack() {
        for (Object[] section : SECTIONS) {
            Activity activity = Robolectric.setupActivity((Class<? extends Activity>) section[0]);
            Button onceki = activity.findViewById(R.id.egzersiz_button1);
            Button sonraki = activity.findViewById(R.id.egzersiz_button2);
            int pages = (Integer) section[1];
            // Only Vurgu and Ulama have expected underlines; other sections skip those checks.
            int[][] spans = section[0] == Vurgu.class ? VURGU : section[0] == Ulama.class ? ULAMA : null;
            TextView exercise = activity.findViewById(R.id.egzersiz_textView2);

            List<String> shown = new ArrayList<>();
            shown.add(page(activity));
            assertFalse(onceki.isEnabled());
            // Page i-1 is on screen at the start of each pass, so its underlines are checked
            // before the click. A one-page section such as Durak skips the loop and must start
            // with the next button disabled.
            for (int i = 1; i < pages; i++) {
                if (spans != null) {
                    assertArrayEquals(section[0] + " page " + i, spans[i - 1], underlines(exercise));
                }
                assertTrue(sonraki.isEnabled());
                sonraki.performClick();
                shown.add(page(activity));
                assertTrue(onceki.isEnabled());
            }
            if (spans != null) {
                assertArrayEquals(spans[pages - 1], underlines(exercise));
            }
            assertFalse(section[0] + " last page", sonraki.isEnabled());
            // The number of distinct page texts must equal the page count, so no page may repeat.
            assertEquals(section[0] + " pages", pages, new HashSet<>(shown).size());

            // Walking back from the second-to-last page must show the recorded pages in reverse,
            // ending with the first page's underlines restored.
            for (int i = pages - 2; i >= 0; i--) {
                onceki.performClick();
                assertEquals(shown.get(i), page(activity));
            }
            assertFalse(onceki.isEnabled());
            if (spans != null) {
                assertArrayEquals(spans[0], underlines(exercise));
            }

            shadowOf(activity).clickMenuItem(android.R.id.home);
            assertTrue(section[0] + " home", activity.isFinishing());
        }
    }

    @Test
    public void infoItemOpensBilgiWithTheSectionsText() {
        for (Object[] section : SECTIONS) {
            Activity activity = Robolectric.setupActivity((Class<? extends Activity>) section[0]);
            PopupMenu popup = new PopupMenu(activity, null);
            activity.onCreateOptionsMenu(popup.getMenu());
            int info = (Integer) section[2];
            // The info item is visible only when the section has an info string; then clicking it
            // must start Bilgi with that string as the "text" extra, and Bilgi must display it.
            assertEquals(section[0] + " info item", info != 0, popup.getMenu().findItem(R.id.menu_info).isVisible());
            if (info == 0) {
                continue;
            }

            shadowOf(activity).clickMenuItem(R.id.menu_info);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Bilgi.class.getName(), intent.getComponent().getClassName());
            assertEquals(activity.getString(info), intent.getStringExtra("text"));

            Bilgi bilgi = Robolectric.buildActivity(Bilgi.class, intent).setup().get();
            TextView text = bilgi.findViewById(R.id.bilgi_textView);
            assertEquals(activity.getString(info), text.getText().toString());
        }
    }
}
