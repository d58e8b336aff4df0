/*
 * Connects AddVActivity's 14 view fields to the views in its layout and sends clicks on the back,
 * library and take-photo views to onViewClicked, which switches on the view id. Each listener is a
 * ButterKnife DebouncingOnClickListener, which drops further clicks until the main thread has
 * handled the current one. unbind reverses the work: it clears the fields, detaches the listeners
 * and then forgets the target.
 */
package com.sydalix.camerayq.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalix.camerayq.R;
import com.sydalix.camerayq.view.RoundImageView;
import com.sydalix.camerayq.view.TouchMoveView;

public class AddVActivity_ViewBinding<T extends AddVActivity> implements Unbinder {
  protected T target;

  private View viewToolBarOnBack;

  private View viewIvLibrary;

  private View viewIvTakephoto;

  /**
   * If any required id is missing from source or has an unexpected type, this throws before the
   * activity's views are usable. The listeners capture target, so they stay tied to this activity
   * until unbind runs.
   */
  public AddVActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back view is both a field on the activity and a click source. It is also kept here so
    // that unbind can detach its listener after the field is nulled.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'toolBarOnBack' and method 'onViewClicked'");
    target.toolBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'toolBarOnBack'", RelativeLayout.class);
    viewToolBarOnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.rcyHead = Utils.findRequiredViewAsType(source, R.id.rcy_head, "field 'rcyHead'", RecyclerView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", TouchMoveView.class);
    target.toolBarSetting = Utils.findRequiredViewAsType(source, R.id.toolBar_setting, "field 'toolBarSetting'", ImageView.class);
    target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    target.frameAd = Utils.findRequiredViewAsType(source, R.id.frame_ad, "field 'frameAd'", FrameLayout.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    // The library and take-photo views need no field on the activity, only a listener. Their
    // references exist solely so that unbind can clear them.
    view = Utils.findRequiredView(source, R.id.iv_library, "method 'onViewClicked'");
    viewIvLibrary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_takephoto, "method 'onViewClicked'");
    viewIvTakephoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, because the last step of the first
    // call clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolBarOnBack = null;
    target.toolBarTitle = null;
    target.toolBar = null;
    target.ivHead = null;
    target.tvHead = null;
    target.etName = null;
    target.rcyHead = null;
    target.llOne = null;
    target.llTwo = null;
    target.ivIcon = null;
    target.toolBarSetting = null;
    target.rlImg = null;
    target.frameAd = null;
    target.tvLabel = null;

    // Detaching the listeners removes the captured reference to the activity, so the views cannot
    // call onViewClicked on it after unbinding.
    viewToolBarOnBack.setOnClickListener(null);
    viewToolBarOnBack = null;
    viewIvLibrary.setOnClickListener(null);
    viewIvLibrary = null;
    viewIvTakephoto.setOnClickListener(null);
    viewIvTakephoto = null;

    this.target = null;
  }
}
