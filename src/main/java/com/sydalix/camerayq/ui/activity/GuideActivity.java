/*
 * Launcher routing: when the guide flag in the default preferences is set, it forwards to
 * AddVActivity and finishes; otherwise it shows GuideFragment over the whole content area.
 */
package com.sydalix.camerayq.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;

import com.sydalix.camerayq.ad.util.Constants;
import com.sydalix.camerayq.ui.GuideFragment;

/**
 * The launcher: shows the guide on the first start, later goes straight to the head editor.
 */
public class GuideActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean(Constants.IS_GUIDE, false)) {
            startActivity(new Intent(this, AddVActivity.class));
            finish();
        } else if (savedInstanceState == null) {
            // This runs only on a fresh start, because after recreation the fragment manager
            // restores the guide itself, and adding it again would stack a second copy.
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new GuideFragment()).commit();
        }
    }
}
