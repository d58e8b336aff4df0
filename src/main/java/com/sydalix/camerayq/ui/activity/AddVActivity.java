/*
 * Screen for building a decorated avatar. The user takes a camera photo or picks one from the
 * gallery, and it appears in the round head view. A five-column grid of 15 remote overlay images
 * is then shown, and tapping one puts that image on the movable view above the photo. Text typed
 * in the name field is copied into a label. The save button snapshots the rlImg container, hands
 * the bitmap to a background save task and shows a dialog. onCreate binds the views before it
 * requests the banner ad, and both photo results come back through onActivityResult, told apart by
 * request code.
 */
package com.sydalix.camerayq.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.sydalix.camerayq.R;
import com.sydalix.camerayq.base.BaseActivity;
import com.sydalix.camerayq.ui.adapter.HeadAdapter;
import com.sydalix.camerayq.ui.dialog.SaveDialog;
import com.sydalix.camerayq.util.BitmapUtils;
import com.sydalix.camerayq.util.SDCardUtils;
import com.sydalix.camerayq.view.RoundImageView;
import com.sydalix.camerayq.view.TouchMoveView;
import com.bumptech.glide.Glide;
import com.by.zhangying.adhelper.ADHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddVActivity extends BaseActivity {


    /**
     * Camera request code. It must differ from IMAGE, or onActivityResult would treat a camera
     * result as a gallery pick.
     */
    private static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 200;
    /**
     * These fields are package-private, not private, because AddVActivity_ViewBinding in the same
     * package assigns them directly.
     */
    RelativeLayout toolBarOnBack;
    TextView toolBarTitle;
    Toolbar toolBar;
    ImageView toolBarSetting;
    RoundImageView ivHead;
    TextView tvHead;
    EditText etName;
    RecyclerView rcyHead;
    LinearLayout llOne;
    LinearLayout llTwo;
    TouchMoveView ivIcon;

    RelativeLayout rlImg;

    FrameLayout frameAd;
    TextView tvLabel;

    /**
     * Reassigned on each granted camera request, pointing at the camera.jpg path built there.
     */
    Uri photoUri;

    /**
     * Gallery request code, 1.
     */
    private int IMAGE = 1 ;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        toolBarTitle.setText(R.string.app_head);
        toolBar.setBackgroundResource(R.color.bg_toolbar);


        // The drawing cache is enabled and built first, so getDrawingCache returns what rlImg
        // shows at that moment: the photo, the chosen overlay and the label. The dialog's callback
        // plays a video ad, and the ad's completion callback does nothing.
        toolBarSetting.setOnClickListener(v -> {
            rlImg.setDrawingCacheEnabled(true);
            rlImg.buildDrawingCache();
            new BitmapUtils.SavePicToFileTask().execute(Bitmap.createBitmap(rlImg.getDrawingCache()));
            new SaveDialog(this,() -> ADHelper.getInstance().showVideoAD(AddVActivity.this,() -> {

            })).show();
        });

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole field is copied on every change, so the label always matches it,
                // including when the field is empty.
                tvLabel.setText(etName.getText());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Receives the clicks that AddVActivity_ViewBinding routes here. Back closes the screen.
     * Library opens the system image picker with request code IMAGE. Take-photo goes through the
     * camera permission check before any capture starts.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.iv_library:
                Intent i = new Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(i, IMAGE);
                break;
            case R.id.iv_takephoto:
                requestPermissions();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE == requestCode) {
            if (resultCode == RESULT_OK) {
                // Takes the bitmap that the camera app returns in the "data" extra. The capture
                // intent built in requestPermissions carries no output location, so this extra is
                // the only source of the image.
                Bitmap bitmap =(Bitmap)data.getExtras().get("data");
                ivHead.setImageBitmap(bitmap);
                // Hides the head hint and the source-choice row and shows the overlay row. The
                // gallery branch below makes the same switch.
                tvHead.setVisibility(View.GONE);
                llOne.setVisibility(View.GONE);
                llTwo.setVisibility(View.VISIBLE);

                // There are 15 overlays; with the 5-column grid below they fill 3 rows.
                List<String> list = new ArrayList<>();
                list.add("https://cdn.assets.example/pt/head_1.png");
                list.add("https://cdn.assets.example/pt/head_2.png");
                list.add("https://cdn.assets.example/pt/head_3.png");
                list.add("https://cdn.assets.example/pt/head_4.png");
                list.add("https://cdn.assets.example/pt/head_5.png");
                list.add("https://cdn.assets.example/pt/head_6.png");
                list.add("https://cdn.assets.example/pt/head_7.png");
                list.add("https://cdn.assets.example/pt/head_8.png");
                list.add("https://cdn.assets.example/pt/head_9.png");
                list.add("https://cdn.assets.example/pt/head_10.png");
                list.add("https://cdn.assets.example/pt/head_11.png");
                list.add("https://cdn.assets.example/pt/head_12.png");
                list.add("https://cdn.assets.example/pt/head_13.png");
                list.add("https://cdn.assets.example/pt/head_14.png");
                list.add("https://cdn.assets.example/pt/head_15.png");

                ivIcon.setVisibility(View.VISIBLE);



                rcyHead.setLayoutManager(new GridLayoutManager(this,5));

                HeadAdapter adapter = new HeadAdapter(this,list);
                rcyHead.setAdapter(adapter);

                // The adapter's position indexes into this same list, so adapter order and list
                // order must stay aligned. Position 0 applies head_1.
                adapter.setOnClick(new HeadAdapter.OnClickListener() {
                    @Override
                    public void onClick(int position) {
                        ivIcon.setImage(list.get(position));
                    }
                });



                // The save button appears only once a photo is loaded, so it cannot snapshot an
                // empty container before then.
                toolBarSetting.setVisibility(View.VISIBLE);
                toolBarSetting.setImageResource(R.drawable.head_save);
            }
        }else if (IMAGE == requestCode){
            if (resultCode == RESULT_OK){
                if (data != null) {
                    Uri uri = data.getData();
                    // Asks the content resolver for the DATA column of the picked uri to get a
                    // file path, which is then used both for decoding and for Glide.
                    String[] proj = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                    cursor.moveToFirst();
                    int column_index = cursor.getColumnIndex(proj[0]);
                    String image_path = cursor.getString(column_index);
                    Bitmap bm = BitmapFactory.decodeFile(image_path);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // bm is null when the file cannot be decoded. Then only a toast asks for
                    // another image, and the screen stays in its current state.
                    if (bm != null) {
                        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                        // Sizes are whole kilobytes, from integer division by 1024. For example,
                        // 1,500,000 bytes is 1464 KB, which is over 1024 and under 3000, so it is
                        // recompressed at quality 50. At 3,500 KB the 100-quality bytes are kept.
                        if (baos.toByteArray().length / 1024 > 1024) {
                            if (baos.toByteArray().length / 1024 < 3000) {
                                Log.e("kd", "byte=" + baos.toByteArray().length / 1024);
                                baos.reset();
                                bm.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                            }

                        }
                        Glide.with(this).load(image_path).into(ivHead);
                        tvHead.setVisibility(View.GONE);
                        llOne.setVisibility(View.GONE);
                        llTwo.setVisibility(View.VISIBLE);

                        List<String> list = new ArrayList<>();
                        list.add("https://cdn.assets.example/pt/head_1.png");
                        list.add("https://cdn.assets.example/pt/head_2.png");
                        list.add("https://cdn.assets.example/pt/head_3.png");
                        list.add("https://cdn.assets.example/pt/head_4.png");
                        list.add("https://cdn.assets.example/pt/head_5.png");
                        list.add("https://cdn.assets.example/pt/head_6.png");
                        list.add("https://cdn.assets.example/pt/head_7.png");
                        list.add("https://cdn.assets.example/pt/head_8.png");
                        list.add("https://cdn.assets.example/pt/head_9.png");
                        list.add("https://cdn.assets.example/pt/head_10.png");
                        list.add("https://cdn.assets.example/pt/head_11.png");
                        list.add("https://cdn.assets.example/pt/head_12.png");
                        list.add("https://cdn.assets.example/pt/head_13.png");
                        list.add("https://cdn.assets.example/pt/head_14.png");
                        list.add("https://cdn.assets.example/pt/head_15.png");

                        ivIcon.setVisibility(View.VISIBLE);



                        rcyHead.setLayoutManager(new GridLayoutManager(this,5));

                        HeadAdapter adapter = new HeadAdapter(this,list);
                        rcyHead.setAdapter(adapter);

                        adapter.setOnClick(new HeadAdapter.OnClickListener() {
                            @Override
                            public void onClick(int position) {
                                ivIcon.setImage(list.get(position));
                            }
                        });



                        toolBarSetting.setVisibility(View.VISIBLE);
                        toolBarSetting.setImageResource(R.drawable.head_save);
                    }else{
                        Toast.makeText(this, "图片解析错误，请重新选择图片", Toast.LENGTH_SHORT).show();
                    }
                    // Closed on both the decoded and the failed path.
                    cursor.close();
                }
            }
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_add_v;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // This runs after ButterKnife.bind because frameAd is null until binding has assigned it.
        ADHelper.getInstance().showBannerAD(this,frameAd);
    }

    private void requestPermissions() {
        RxPermissions rxPermission = new RxPermissions(this);
        // RxPermissions emits true only if the camera is granted. A refusal goes to the toast.
        rxPermission.request(Manifest.permission.CAMERA).subscribe(granted -> {
            if (granted) {
                //拍照
                File phoneFilePath = new File(SDCardUtils.getSDCardPath() + File.separator + "camera.jpg");
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    photoUri = FileProvider.getUriForFile(this, getPackageName()+".fileprovider", phoneFilePath);
                } else {
                    photoUri = Uri.fromFile(phoneFilePath);
                }
                startActivityForResult(intent, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
            } else {
                Toast.makeText(this, "权限获取失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
