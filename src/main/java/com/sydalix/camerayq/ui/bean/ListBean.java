/*
 * Builds the fixed option lists on demand: drawable resource IDs for the clip, rotate and puzzle
 * choices, image address strings for the frame, photo, ziyou, haibao and H_ sets, and label
 * strings from resources. Each getter creates a new ArrayList, so a caller can change its list
 * without affecting another caller's. The two static fields hold only the list built last. The
 * Integer lists fit the type PuzzleAdapter's constructor takes, and the String lists fit the other
 * adapters and setZiyouList.
 */
package com.sydalix.camerayq.ui.bean;

import android.content.Context;

import com.sydalix.camerayq.R;

import java.util.ArrayList;
import java.util.List;

/**
* @ClassName: ListBean
* @Description: List数据
* 
*/
public class ListBean {

	/**
	 * Each Integer getter overwrites this field, so a later call replaces the reference here but
	 * leaves lists already returned unchanged.
	 */
	private static List<Integer> list;
	/**
	 * Plays the same role for the String getters, except getLabelList, which builds a local list
	 * instead.
	 */
	private static  List<String> Imagelist;

	/**
	 * Nine IDs in fixed order: yuantu at index 0, ziyou at 1, then clip selectors 1 to 7 at
	 * indices 2 to 8, so position 4 maps to selecter_clip_3.
	 */
	public static List<Integer> getClipList() {
		list = new ArrayList<>();
		list.add(R.drawable.selecter_clip_yuantu);
		list.add(R.drawable.selecter_clip_ziyou);
		list.add(R.drawable.selecter_clip_1);
		list.add(R.drawable.selecter_clip_2);
		list.add(R.drawable.selecter_clip_3);
		list.add(R.drawable.selecter_clip_4);
		list.add(R.drawable.selecter_clip_5);
		list.add(R.drawable.selecter_clip_6);
		list.add(R.drawable.selecter_clip_7);
		return list;
	}

	/**
	 * Four IDs in index order: left 0, right 1, shuiping 2, top 3.
	 */
	public static List<Integer> getRotateList() {
		list = new ArrayList<>();
		list.add(R.drawable.selecter_rotate_left);
		list.add(R.drawable.selecter_rotate_right);
		list.add(R.drawable.selecter_rotate_shuiping);
		list.add(R.drawable.selecter_rotate_top);
		return list;
	}

	/**
	 * Eleven frame addresses, numbered 1 to 11 at indices 0 to 10, so index i holds frame i plus
	 * 1.
	 */
	public static List<String> getPhotoFrameList() {

		Imagelist = new ArrayList<>();
        Imagelist.add("https://cdn.picture-assets.example/pt/photo_frame_1.png");
        Imagelist.add("https://cdn.picture-assets.example/pt/photo_frame_2.png");
        Imagelist.add("https://cdn.picture-assets.example/pt/photo_frame_3.png");
        Imagelist.add("https://cdn.picture-assets.example/pt/photo_frame_4.png");
        Imagelist.add("https://cdn.picture-assets.example/pt/photo_frame_5.png");
        Imagelist.add("https://cdn.picture-assets.example/pt/photo_frame_6.png");
        Imagelist.add("https://cdn.picture-assets.example/pt/photo_frame_7.png");
        Imagelist.add("https://cdn.picture-assets.example/pt/photo_frame_8.png");
        Imagelist.add("https://cdn.picture-assets.example/pt/photo_frame_9.png");
        Imagelist.add("https://cdn.picture-assets.example/pt/photo_frame_10.png");
        Imagelist.add("https://cdn.picture-assets.example/pt/photo_frame_11.png");
		return Imagelist;
	}
    /**
     * Eleven photo addresses in the same layout, with numbered file 1 at index 0 through file 11
     * at index 10.
     */
    public static List<String> getPhotoList() {

        Imagelist = new ArrayList<>();
        Imagelist.add("https://cdn.picture-assets.example/pt/photo_1.png");
        Imagelist.add("https://cdn.picture-assets.example/pt/photo_2.png");
        Imagelist.add("https://cdn.picture-assets.example/pt/photo_3.png");
        Imagelist.add("https://cdn.picture-assets.example/pt/photo_4.png");
        Imagelist.add("https://cdn.picture-assets.example/pt/photo_5.png");
        Imagelist.add("https://cdn.picture-assets.example/pt/photo_6.png");
        Imagelist.add("https://cdn.picture-assets.example/pt/photo_7.png");
        Imagelist.add("https://cdn.picture-assets.example/pt/photo_8.png");
        Imagelist.add("https://cdn.picture-assets.example/pt/photo_9.png");
        Imagelist.add("https://cdn.picture-assets.example/pt/photo_10.png");
        Imagelist.add("https://cdn.picture-assets.example/pt/photo_11.png");
        return Imagelist;
    }

	/**
	 * Five ziyou addresses, matching the List of String that PuzzleAdapter.setZiyouList accepts.
	 */
	public static List<String> getPuzzleZiyou() {
		Imagelist = new ArrayList<>();
		Imagelist.add("https://cdn.picture-assets.example/pt/ziyou_1.png");
		Imagelist.add("https://cdn.picture-assets.example/pt/ziyou_2.png");
		Imagelist.add("https://cdn.picture-assets.example/pt/ziyou_3.png");
		Imagelist.add("https://cdn.picture-assets.example/pt/ziyou_4.png");
		Imagelist.add("https://cdn.picture-assets.example/pt/ziyou_5.png");
		return Imagelist;
	}

	/**
	 * Five p2 selector IDs. The p3, p4 and p5 getters below have the same shape and also return
	 * five entries each.
	 */
	public static List<Integer> getPuzzleList2() {
		list = new ArrayList<>();
		list.add(R.drawable.selecter_p2_1);
		list.add(R.drawable.selecter_p2_2);
		list.add(R.drawable.selecter_p2_3);
		list.add(R.drawable.selecter_p2_4);
		list.add(R.drawable.selecter_p2_5);
		return list;
	}
    /**
     * Five p3 IDs in selector order 1 to 5.
     */
    public static List<Integer> getPuzzleList3() {
		list = new ArrayList<>();
        list.add(R.drawable.selecter_p3_1);
        list.add(R.drawable.selecter_p3_2);
        list.add(R.drawable.selecter_p3_3);
        list.add(R.drawable.selecter_p3_4);
        list.add(R.drawable.selecter_p3_5);
		return list;
	}

    /**
     * Five p4 IDs, rebuilt on every call.
     */
    public static List<Integer> getPuzzleList4() {
		list = new ArrayList<>();
        list.add(R.drawable.selecter_p4_1);
        list.add(R.drawable.selecter_p4_2);
        list.add(R.drawable.selecter_p4_3);
        list.add(R.drawable.selecter_p4_4);
        list.add(R.drawable.selecter_p4_5);
		return list;
	}

    /**
     * Five p5 IDs. The static list field points at this list until the next Integer getter runs.
     */
    public static List<Integer> getPuzzleList5() {
		list = new ArrayList<>();
        list.add(R.drawable.selecter_p5_1);
        list.add(R.drawable.selecter_p5_2);
        list.add(R.drawable.selecter_p5_3);
        list.add(R.drawable.selecter_p5_4);
        list.add(R.drawable.selecter_p5_5);
		return list;
	}

	/**
	 * The local list shadows the static field, so this getter leaves both fields unchanged. Each
	 * label is resolved through context.getString, so the text follows the context's current
	 * locale and context must not be null. There are twelve entries, with label_1 at index 0.
	 */
	public static List<String> getLabelList(Context context) {
		List<String> list = new ArrayList<>();
		list.add(context.getString(R.string.label_1));
		list.add(context.getString(R.string.label_2));
		list.add(context.getString(R.string.label_3));
		list.add(context.getString(R.string.label_4));
		list.add(context.getString(R.string.label_5));
		list.add(context.getString(R.string.label_6));
		list.add(context.getString(R.string.label_7));
		list.add(context.getString(R.string.label_8));
		list.add(context.getString(R.string.label_9));
		list.add(context.getString(R.string.label_10));
		list.add(context.getString(R.string.label_11));
		list.add(context.getString(R.string.label_12));
		return list;
	}

	/*海报拼图*/
	public static List<String> getHaibao2() {

		// Five haibao2 addresses, numbered 1 to 5 at indices 0 to 4. getHaibao3 to getHaibao5
		// follow the same pattern.
		Imagelist = new ArrayList<>();
		Imagelist.add("https://cdn.picture-assets.example/pt/haibao2_1.png");
		Imagelist.add("https://cdn.picture-assets.example/pt/haibao2_2.png");
		Imagelist.add("https://cdn.picture-assets.example/pt/haibao2_3.png");
		Imagelist.add("https://cdn.picture-assets.example/pt/haibao2_4.png");
		Imagelist.add("https://cdn.picture-assets.example/pt/haibao2_5.png");
		return Imagelist;
	}
	public static List<String> getHaibao3() {

		// Five haibao3 addresses in a fresh list on each call.
		Imagelist = new ArrayList<>();
		Imagelist.add("https://cdn.picture-assets.example/pt/haibao3_1.png");
		Imagelist.add("https://cdn.picture-assets.example/pt/haibao3_2.png");
		Imagelist.add("https://cdn.picture-assets.example/pt/haibao3_3.png");
		Imagelist.add("https://cdn.picture-assets.example/pt/haibao3_4.png");
		Imagelist.add("https://cdn.picture-assets.example/pt/haibao3_5.png");
		return Imagelist;
	}
	public static List<String> getHaibao4() {

		// Five haibao4 addresses; this list replaces the previous value of Imagelist.
		Imagelist = new ArrayList<>();
		Imagelist.add("https://cdn.picture-assets.example/pt/haibao4_1.png");
		Imagelist.add("https://cdn.picture-assets.example/pt/haibao4_2.png");
		Imagelist.add("https://cdn.picture-assets.example/pt/haibao4_3.png");
		Imagelist.add("https://cdn.picture-assets.example/pt/haibao4_4.png");
		Imagelist.add("https://cdn.picture-assets.example/pt/haibao4_5.png");
		return Imagelist;
	}
	public static List<String> getHaibao5() {

		// Five haibao5 addresses, with the first numbered file at index 0.
		Imagelist = new ArrayList<>();
		Imagelist.add("https://cdn.picture-assets.example/pt/haibao5_1.png");
		Imagelist.add("https://cdn.picture-assets.example/pt/haibao5_2.png");
		Imagelist.add("https://cdn.picture-assets.example/pt/haibao5_3.png");
		Imagelist.add("https://cdn.picture-assets.example/pt/haibao5_4.png");
		Imagelist.add("https://cdn.picture-assets.example/pt/haibao5_5.png");
		return Imagelist;
	}

	/*表情*/
	public static List<String> getH_2() {

		// Five H_2 addresses in numbered order. getH_3 to getH_5 repeat the pattern with their own
		// set number.
		Imagelist = new ArrayList<>();
		Imagelist.add("https://cdn.picture-assets.example/pt/h_2_1.png");
		Imagelist.add("https://cdn.picture-assets.example/pt/h_2_2.png");
		Imagelist.add("https://cdn.picture-assets.example/pt/h_2_3.png");
		Imagelist.add("https://cdn.picture-assets.example/pt/h_2_4.png");
		Imagelist.add("https://cdn.picture-assets.example/pt/h_2_5.png");
		return Imagelist;
	}
	public static List<String> getH_3() {

		// Five H_3 addresses in a new list on each call.
		Imagelist = new ArrayList<>();
		Imagelist.add("https://cdn.picture-assets.example/pt/h_3_1.png");
		Imagelist.add("https://cdn.picture-assets.example/pt/h_3_2.png");
		Imagelist.add("https://cdn.picture-assets.example/pt/h_3_3.png");
		Imagelist.add("https://cdn.picture-assets.example/pt/h_3_4.png");
		Imagelist.add("https://cdn.picture-assets.example/pt/h_3_5.png");
		return Imagelist;
	}
	public static List<String> getH_4() {

		// Five H_4 addresses, rebuilt on every call.
		Imagelist = new ArrayList<>();
		Imagelist.add("https://cdn.picture-assets.example/pt/h_4_1.png");
		Imagelist.add("https://cdn.picture-assets.example/pt/h_4_2.png");
		Imagelist.add("https://cdn.picture-assets.example/pt/h_4_3.png");
		Imagelist.add("https://cdn.picture-assets.example/pt/h_4_4.png");
		Imagelist.add("https://cdn.picture-assets.example/pt/h_4_5.png");
		return Imagelist;
	}
	public static List<String> getH_5() {

		// Five H_5 addresses; this list becomes the new value of Imagelist.
		Imagelist = new ArrayList<>();
		Imagelist.add("https://cdn.picture-assets.example/pt/h_5_1.png");
		Imagelist.add("https://cdn.picture-assets.example/pt/h_5_2.png");
		Imagelist.add("https://cdn.picture-assets.example/pt/h_5_3.png");
		Imagelist.add("https://cdn.picture-assets.example/pt/h_5_4.png");
		Imagelist.add("https://cdn.picture-assets.example/pt/h_5_5.png");
		return Imagelist;
	}
	

}
