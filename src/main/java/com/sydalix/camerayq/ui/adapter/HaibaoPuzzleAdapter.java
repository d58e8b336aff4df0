/*
 * Shows a list of image strings as a single-choice row of RadioButtons. Each row's background
 * comes from BitmapUtils.setBackground, and only the row whose index equals checkedPosition is
 * checked with its bg_yinying overlay shown. A tap reports the position to the listener set
 * through setOnClick, then moves checkedPosition and rebinds every row.
 */
package com.sydalix.camerayq.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.sydalix.camerayq.R;
import com.sydalix.camerayq.util.BitmapUtils;

import java.util.List;

/** 
* @ClassName: HaibaoPuzzleAdapter 
* @Description: 拼图模板
* 
*/
public class HaibaoPuzzleAdapter extends RecyclerView.Adapter<HaibaoPuzzleAdapter.Holder> {
	private List<String> mList;
	private Context ctx;
	private OnClickListener listener;
	/**
	 * Starts at 0, so item 0 shows as selected before any tap; it is never checked against the
	 * list size.
	 */
	private int checkedPosition = 0;

	public HaibaoPuzzleAdapter(Context ctx, List<String> mList) {
		this.ctx = ctx;
		this.mList = mList;
	}

	/**
	 * Swaps in new data without notifying the view; the caller must refresh, and checkedPosition
	 * keeps its old index.
	 */
	public void setmList(Context ctx, List<String> mList) {
		this.ctx = ctx;
		this.mList = mList;
	}

	@Override
	public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(ctx).inflate(R.layout.item_haibao, parent, false);
		return new Holder(view);
	}

	@Override
	public void onBindViewHolder(final Holder holder, final int position) {
		BitmapUtils.setBackground(ctx, mList.get(position), holder.mIv_item);
		if(checkedPosition == position){
			holder.mIv_item.setChecked(true);
			holder.mIv_bg.setVisibility(View.VISIBLE);
		}else {
			holder.mIv_item.setChecked(false);
			holder.mIv_bg.setVisibility(View.INVISIBLE);
		}
		// The handler keeps the position from this bind. Every tap rebinds all rows, so each
		// handler is renewed with its current index.
		holder.mIv_item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener runs before checkedPosition moves, and it has no default, so
				// setOnClick must have been called before the first tap.
				listener.onClick(position);
				checkedPosition = position;
				// Rebinding every row clears the old checked item and overlay; only the new
				// position matches checkedPosition afterwards.
				notifyDataSetChanged();
			}
		});

	}

	@Override
	public int getItemCount() {
		return mList.size();
	}

	class Holder extends RecyclerView.ViewHolder {
		private RadioButton mIv_item;
		private ImageView mIv_bg;

		public Holder(View view) {
			super(view);

			mIv_item = view.findViewById(R.id.iv_item);
			mIv_bg = view.findViewById(R.id.bg_yinying);
		}

	}

	public void setOnClick(OnClickListener listener){
		this.listener = listener;
	}
	public interface OnClickListener{
		void onClick(int position);
	}


}
