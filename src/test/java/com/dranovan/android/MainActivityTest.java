package com.dranovan.android;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dranovan.android.models.MainListModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dranovan.android");
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    @Test
    public void gridShowsTheSixteenSectionsInOrder() {
        String[] names = {"Dranovan", "Fonetik", "Boğumlanma", "Vurgu", "Durak", "Ulama", "Soluma",
                "İşitilebilirlik", "Tını", "Ses Perdesi", "Söyleme Hızı", "Dil", "Dudak", "Çene", "Yanak",
                "Tekerlemeler"};
        GridView grid = launch().findViewById(R.id.grid_view);
        assertEquals(names.length, grid.getAdapter().getCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((MainListModel) grid.getAdapter().getItem(i)).getItemName());
            TextView name = grid.getAdapter().getView(i, null, grid).findViewById(R.id.item_name);
            assertEquals(names[i], name.getText().toString());
        }
    }
}
