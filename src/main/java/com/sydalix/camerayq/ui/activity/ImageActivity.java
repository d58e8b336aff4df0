/*
 * Wraps ImageFragment in an activity, so an intent carrying an EXTRA_PATH file path can open a
 * picture; a missing extra gives a null path and the empty state.
 */
package com.sydalix.camerayq.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.sydalix.camerayq.ui.ImageFragment;

/**
 * Hosts ImageFragment for the picture file named by EXTRA_PATH.
 */
public class ImageActivity extends AppCompatActivity {

    public static final String EXTRA_PATH = "path";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation, when the restored fragment is already there.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, ImageFragment.newInstance(getIntent().getStringExtra(EXTRA_PATH)))
                    .commit();
        }
    }
}
