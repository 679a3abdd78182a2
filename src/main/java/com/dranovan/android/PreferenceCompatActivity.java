/*
 * An AppCompatActivity subclass that adds no behaviour of its own.
 */
package com.dranovan.android;

import androidx.appcompat.app.AppCompatActivity;

public class PreferenceCompatActivity extends AppCompatActivity {
}
