/*
 * Loads each string in the list into a row's ImageView with Glide and reports taps to the
 * setOnClick listener as the tapped position. It keeps no selection state, and the list is fixed
 * at construction because there is no setter.
 */
package com.sydalix.camerayq.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sydalix.camerayq.R;
import com.bumptech.glide.Glide;

import java.util.List;

/** 
* @ClassName: HeadAdapter 
* @Description: 表情头像模板
* 
*/
public class HeadAdapter extends RecyclerView.Adapter<HeadAdapter.Holder> {
	private List<String> mList;
	private final Context ctx;
	private OnClickListener listener;

	public HeadAdapter(Context ctx, List<String> mList) {
		this.ctx = ctx;
		this.mList = mList;
	}

	@Override
	public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(ctx).inflate(R.layout.item_head, parent, false);
		return new Holder(view);
	}

	@Override
	public void onBindViewHolder(Holder holder, final int position) {
		// Glide ties the request to the ImageView, so a recycled row drops its earlier load and
		// shows the image for its new position.
		Glide.with(ctx).load(mList.get(position)).into(holder.mIv_item);
		holder.mIv_item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The position is captured at bind time, and setOnClick must run before the first
				// tap because the listener has no default.
				listener.onClick(position);
			}
		});

	}

	@Override
	public int getItemCount() {
		return mList.size();
	}

	class Holder extends RecyclerView.ViewHolder {
		private ImageView mIv_item;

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
