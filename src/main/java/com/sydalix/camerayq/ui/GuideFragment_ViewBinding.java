/*
 * Connects GuideFragment to its layout. The constructor looks up the background and next views in
 * source, stores the background in target.guideBg, and sends clicks on both views to
 * target.onViewClicked. unbind undoes the same steps and must run only once.
 */
package com.sydalix.camerayq.ui;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalix.camerayq.R;

public class GuideFragment_ViewBinding<T extends GuideFragment> implements Unbinder {
  protected T target;

  private View viewGuideBg;

  private View viewIvNext;

  public GuideFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.guide_bg, "field 'guideBg' and method 'onViewClicked'");
    target.guideBg = Utils.castView(view, R.id.guide_bg, "field 'guideBg'", RelativeLayout.class);
    // The view is kept privately so that unbind can detach its listener even after target.guideBg
    // has been cleared.
    viewGuideBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "method 'onViewClicked'");
    viewIvNext = view;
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
    // this.target is set to null at the end of unbind, so a second call ends here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.guideBg = null;

    viewGuideBg.setOnClickListener(null);
    viewGuideBg = null;
    viewIvNext.setOnClickListener(null);
    viewIvNext = null;

    this.target = null;
  }
}
