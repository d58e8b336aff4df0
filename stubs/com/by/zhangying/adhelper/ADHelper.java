package com.by.zhangying.adhelper;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad SDK, which no registry serves: there is no ad network, so no banner is
 * shown and a video ad is over at once.
 */
public class ADHelper {

    private static final ADHelper INSTANCE = new ADHelper();

    public static ADHelper getInstance() {
        return INSTANCE;
    }

    /**
     * No banner comes, so its frame takes no room.
     */
    public void showBannerAD(Activity activity, FrameLayout frame) {
        frame.setVisibility(View.GONE);
    }

    /**
     * Runs the listener as a closed video ad would.
     */
    public void showVideoAD(Activity activity, OnVideoCloseListener listener) {
        listener.onClose();
    }

    public interface OnVideoCloseListener {
        void onClose();
    }
}
