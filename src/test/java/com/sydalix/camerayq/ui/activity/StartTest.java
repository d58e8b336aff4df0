/*
 * Checks the start flow under Robolectric: the first launch shows the guide, and its next button
 * saves the IS_GUIDE flag and opens AddVActivity. Once the flag is set, a launch goes straight to
 * the editor. The editor shows its toolbar title and colour, and back closes it.
 */
package com.sydalix.camerayq.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.View;

import com.sydalix.camerayq.AppTest;
import com.sydalix.camerayq.R;
import com.sydalix.camerayq.ad.util.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTest {

    @Test
    public void firstStartShowsGuideAndClickOpensEditor() {
        GuideActivity guide = Robolectric.setupActivity(GuideActivity.class);
        View next = guide.findViewById(R.id.iv_next);
        assertNotNull(guide.findViewById(R.id.guide_bg));

        next.performClick();

        // The default is false, so this passes only if the click wrote the flag.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getBoolean(Constants.IS_GUIDE, false));
        Intent started = shadowOf(guide).getNextStartedActivity();
        assertEquals(AddVActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void laterStartSkipsGuide() {
        // commit() writes at once, so the flag is already stored when setupActivity creates the
        // guide.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(Constants.IS_GUIDE, true).commit();

        GuideActivity guide = Robolectric.setupActivity(GuideActivity.class);

        // With the flag set, no guide background view exists, yet the editor is still started.
        assertNull(guide.findViewById(R.id.guide_bg));
        assertEquals(AddVActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void editorOpensWithTitleAndClosesOnBack() {
        AddVActivity activity = Robolectric.setupActivity(AddVActivity.class);

        assertEquals(context.getString(R.string.app_head), activity.toolBarTitle.getText().toString());
        assertEquals(context.getColor(R.color.bg_toolbar), ((ColorDrawable) activity.toolBar.getBackground()).getColor());
        // GONE is what ADHelper.showBannerAD sets on the frame it is given.
        assertEquals(View.GONE, activity.frameAd.getVisibility());

        activity.toolBarOnBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
