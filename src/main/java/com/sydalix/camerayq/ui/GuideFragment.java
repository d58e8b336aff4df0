/*
 * The first-run guide screen: inflating it binds its views with ButterKnife, and the click handler
 * marks the guide as seen, opens AddVActivity and finishes the host, so GuideActivity goes
 * straight to AddVActivity on later starts.
 */
package com.sydalix.camerayq.ui;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sydalix.camerayq.R;
import com.sydalix.camerayq.ad.util.Constants;
import com.sydalix.camerayq.ui.activity.AddVActivity;

/**
 * The first-start guide. Leaving it records that it was seen, so later starts skip it.
 */
public class GuideFragment extends Fragment {

    RelativeLayout guideBg;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide, container, false);
        // The unbinder is kept so onDestroyView can release the bound views, because the fragment
        // can outlive its view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so a read of the flag right after sees true.
        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit()
                .putBoolean(Constants.IS_GUIDE, true).apply();
        startActivity(new Intent(getActivity(), AddVActivity.class));
        getActivity().finish();
    }
}
