/*
 * Shows one picture file named by the path in its arguments. onCreateView loads the file with
 * Glide, or shows the empty state when the path is absent or the file does not exist. Tapping the
 * picture area toggles the share and delete bar. Share hands the file to other apps through a
 * FileProvider content uri, and delete removes the file and shows the empty state.
 */
package com.sydalix.camerayq.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.sydalix.camerayq.R;

import java.io.File;

/**
 * Shows one saved picture, with share and delete; rlNull stands in when there is no picture.
 */
public class ImageFragment extends Fragment {

    private static final String ARG_PATH = "path";

    ImageView iv;
    LinearLayout llOperation;
    RelativeLayout imageBg;
    RelativeLayout rlNull;

    private File file;
    private Unbinder unbinder;

    /**
     * The path travels in the arguments bundle, which the framework restores when it recreates the
     * fragment; a null path leads to the empty state.
     */
    public static ImageFragment newInstance(String path) {
        Bundle args = new Bundle();
        args.putString(ARG_PATH, path);
        ImageFragment fragment = new ImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image, container, false);
        unbinder = ButterKnife.bind(this, view);
        String path = getArguments() == null ? null : getArguments().getString(ARG_PATH);
        file = path == null ? null : new File(path);
        if (file != null && file.exists()) {
            Glide.with(this).load(file).into(iv);
        } else {
            showNull();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_bg:
                // Any state other than VISIBLE, including INVISIBLE, turns into VISIBLE.
                llOperation.setVisibility(llOperation.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_share:
                // The authority is the package name plus .fileprovider, which is
                // com.sydalix.camerayq.fileprovider for this app; getUriForFile only succeeds for
                // a provider with that authority whose paths cover the file.
                Uri uri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", file);
                // Without the read grant, the receiving app could not open the content uri.
                Intent intent = new Intent(Intent.ACTION_SEND)
                        .setType("image/*")
                        .putExtra(Intent.EXTRA_STREAM, uri)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, getString(R.string.share)));
                break;
            case R.id.ll_delete:
                // The empty state is shown whatever delete returns.
                file.delete();
                showNull();
                break;
            default:
                break;
        }
    }

    private void showNull() {
        imageBg.setVisibility(View.GONE);
        rlNull.setVisibility(View.VISIBLE);
    }
}
