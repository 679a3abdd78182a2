/*
 * Bilgi screen that always displays the tv_dranovan string, replacing whatever text the parent
 * set.
 */
package com.dranovan.android.activities;

import android.os.Bundle;

import com.dranovan.android.R;

public class Dranovan extends Bilgi {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvText.setText(getResources().getString(R.string.tv_dranovan));
    }
}
