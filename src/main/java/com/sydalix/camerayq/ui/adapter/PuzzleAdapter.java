/*
 * Shows puzzle choices as a single-choice row of RadioButtons in one of two modes chosen by
 * isZiyou: drawable IDs from mList set as backgrounds, or strings from mZiyouList passed to
 * BitmapUtils.setBackground. Only the row matching checkedPosition is checked, and a tap reports
 * the position, moves the check and rebinds all rows. The setters switch data and mode without
 * refreshing, so callers must notify the adapter afterwards.
 */
package com.sydalix.camerayq.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.sydalix.camerayq.R;
import com.sydalix.camerayq.util.BitmapUtils;

import java.util.List;

/** 
* @ClassName: PuzzleAdapter 
* @Description: 拼图模板
* 
*/
public class PuzzleAdapter extends RecyclerView.Adapter<PuzzleAdapter.Holder> {
	private List<Integer> mList;
	private List<String> mZiyouList;
	private Context ctx;
	private OnClickListener listener;
	private int checkedPosition = 0;
	private boolean isZiyou = false;

	public PuzzleAdapter(Context ctx, List<Integer> mList,boolean isZiyou) {
		this.ctx = ctx;
		this.mList = mList;
		this.isZiyou = isZiyou;
	}

	public void setmList(Context ctx, List<Integer> mList,boolean isZiyou) {
		this.ctx = ctx;
		this.mList = mList;
		this.isZiyou = isZiyou;
	}

	/**
	 * Leaves mList in place. The constructor never fills mZiyouList, so this must run before any
	 * bind in ziyou mode.
	 */
	public void setZiyouList(Context ctx, List<String> mZiyouList, boolean isZiyou) {
		this.ctx = ctx;
		this.mZiyouList = mZiyouList;
		this.isZiyou = isZiyou;
	}


	@Override
	public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(ctx).inflate(R.layout.item_puzzle, parent, false);
		return new Holder(view);
	}

	@Override
	public void onBindViewHolder(final Holder holder, final int position) {
		// The mode is read again on every bind, so after a setter flips isZiyou, the rows take the
		// other source once they are rebound.
		if (isZiyou) {
			BitmapUtils.setBackground(ctx, mZiyouList.get(position), holder.mIv_item);
		} else {
			holder.mIv_item.setBackgroundResource(mList.get(position));
		}
		if(checkedPosition == position){
			holder.mIv_item.setChecked(true);
		}else {
			holder.mIv_item.setChecked(false);
		}
		holder.mIv_item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(position);
				checkedPosition = position;
				notifyDataSetChanged();
			}
		});

	}

	@Override
	public int getItemCount() {
		// The row count comes from mList in both modes, so in ziyou mode mZiyouList is read at
		// indices 0 up to mList.size() minus 1.
		return mList.size();
	}

	class Holder extends RecyclerView.ViewHolder {
		private RadioButton mIv_item;

		public Holder(View view) {
			super(view);

			mIv_item = view.findViewById(R.id.iv_item);
		}

	}

	public void setOnClick(OnClickListener listener){
		this.listener = listener;
	}
	public interface OnClickListener{
		void onClick(int position);
	}


}
