package com.sydalix.camerayq.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Sets the layout of getContentId(). Subclasses bind their views in onCreate, so initToolbar()
 * runs afterwards, in onPostCreate.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set here so that it is already in place when subclasses bind their views
        // after super.onCreate returns.
        setContentView(getContentId());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // This runs after the whole onCreate chain has returned, so the views of the subclass are
        // bound by now.
        initToolbar();
    }

    /**
     * Hook for the screen's toolbar and listeners; the views are bound when it runs.
     */
    protected void initToolbar() {
    }

    protected abstract int getContentId();
}
