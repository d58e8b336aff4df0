/*
 * Connects ImageFragment to its layout. The image, operation row, background and empty-state views
 * become fields on the fragment. Clicks on the background, share and delete views all go to the
 * single target.onViewClicked, which must tell them apart by view id. unbind clears the fields,
 * detaches the listeners and forgets the target, so it works only once.
 */
package com.sydalix.camerayq.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalix.camerayq.R;

public class ImageFragment_ViewBinding<T extends ImageFragment> implements Unbinder {
  protected T target;

  private View viewImageBg;

  private View viewLlShare;

  private View viewLlDelete;

  public ImageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or has another view type, so
    // a layout change that drops or retypes one of these views fails at bind time.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image_bg, "field 'imageBg' and method 'onViewClicked'");
    target.imageBg = Utils.castView(view, R.id.image_bg, "field 'imageBg'", RelativeLayout.class);
    viewImageBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlNull = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rlNull'", RelativeLayout.class);
    // The share and delete views get a listener but no field on the fragment. They are held only
    // here so that unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    viewLlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete, "method 'onViewClicked'");
    viewLlDelete = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv = null;
    target.llOperation = null;
    target.imageBg = null;
    target.rlNull = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the old
    // fragment through an anonymous listener.
    viewImageBg.setOnClickListener(null);
    viewImageBg = null;
    viewLlShare.setOnClickListener(null);
    viewLlShare = null;
    viewLlDelete.setOnClickListener(null);
    viewLlDelete = null;

    this.target = null;
  }
}
