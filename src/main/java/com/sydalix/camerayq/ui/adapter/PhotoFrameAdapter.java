/*
 * Loads each string in the list into a row's ImageView with Glide and passes taps to the
 * setOnClick listener as the row position. Rows use the item_photo layout, whose title TextView is
 * hidden on every bind, so only the image shows. No selection state is kept.
 */
package com.sydalix.camerayq.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydalix.camerayq.R;
import com.bumptech.glide.Glide;

import java.util.List;

/** 
* @ClassName: PhotoFrameAdapter 
* @Description: 相框
* 
*/
public class PhotoFrameAdapter extends RecyclerView.Adapter<PhotoFrameAdapter.Holder> {
	private List<String> mList;
	private final Context ctx;
	private OnClickListener listener;

	public PhotoFrameAdapter(Context ctx, List<String> mList) {
		this.ctx = ctx;
		this.mList = mList;
	}

	@Override
	public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(ctx).inflate(R.layout.item_photo, parent, false);
		return new Holder(view);
	}

	@Override
	public void onBindViewHolder(Holder holder, final int position) {
		Glide.with(ctx).load(mList.get(position)).into(holder.mIv_item);
		// This runs on each bind rather than once, so every row, new or recycled, keeps the title
		// GONE, which frees its layout space (INVISIBLE would keep it).
		holder.mTv_title.setVisibility(View.GONE);
        holder.mIv_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				// The position comes from this bind, and the listener has no default, so it must
				// be set before a tap.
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
        private TextView mTv_title;

		public Holder(View view) {
			super(view);
			mIv_item = view.findViewById(R.id.iv_item);
            mTv_title = view.findViewById(R.id.tv_title);
		}

	}

	public void setOnClick(OnClickListener listener){
		this.listener = listener;
	}
	public interface OnClickListener{
		void onClick(int position);
	}


}
