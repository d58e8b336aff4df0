/*
 * Tests the editor's template list adapters on the rcy_head list of a freshly set-up AddVActivity.
 * Each test sets an adapter, waits until rows show the colour colorOf gives for their address,
 * then clicks rows and checks the reported positions, checked state and shade. Two last tests pin
 * the ListBean lists and the id order of Constants.getID().
 */
package com.sydalix.camerayq.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.sydalix.camerayq.AppTest;
import com.sydalix.camerayq.R;
import com.sydalix.camerayq.ad.util.Constants;
import com.sydalix.camerayq.ui.activity.AddVActivity;
import com.sydalix.camerayq.ui.bean.ListBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class TemplatesTest extends AppTest {

    /**
     * Set in openRecycler before every test; every row lookup goes through it.
     */
    private RecyclerView recycler;
    /**
     * Positions given to setOnClick, in click order; JUnit builds a new instance per test, so each
     * test starts empty.
     */
    private final List<Integer> clicks = new ArrayList<>();

    @Before
    public void openRecycler() {
        serveUrls();
        AddVActivity activity = Robolectric.setupActivity(AddVActivity.class);
        // Forced visible before rows are looked up; a GONE view gets no layout, and
        // findViewHolderForAdapterPosition gives null for a row never laid out.
        activity.findViewById(R.id.ll_two).setVisibility(View.VISIBLE);
        recycler = activity.findViewById(R.id.rcy_head);
        // Five columns put positions 0 to 4, the only ones the tests touch, in the first grid row.
        recycler.setLayoutManager(new GridLayoutManager(activity, 5));
    }

    private View item(int position) {
        // Throws NullPointerException when the row has no view holder.
        return recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_item);
    }

    private void click(int position) {
        item(position).performClick();
        idle();
    }

    private void assertChecked(int checked, int count) {
        for (int i = 0; i < count; i++) {
            // Exactly one row may be on: checked 3 with count 5 expects false, false, false, true,
            // false.
            assertEquals("row " + i, i == checked, ((CompoundButton) item(i)).isChecked());
        }
    }

    /** The row at position shows the picture of its address, and a click on it is reported. */
    private void assertShowsUrlAndReportsClick(RecyclerView.Adapter<?> adapter, List<String> urls, int position)
            throws InterruptedException {
        recycler.setAdapter(adapter);
        idle();
        // The picture arrives after binding, so await retries until the centre colour matches the
        // address's colour instead of checking once.
        await(() -> centerColor(((ImageView) item(position)).getDrawable()) == colorOf(urls.get(position)));
        click(position);
        assertEquals(List.of(position), clicks);
    }

    @Test
    public void headAdapterShowsRowsAndReportsClick() throws Exception {
        List<String> urls = ListBean.getH_2();
        HeadAdapter adapter = new HeadAdapter(context, urls);
        adapter.setOnClick(clicks::add);

        assertShowsUrlAndReportsClick(adapter, urls, 4);
    }

    @Test
    public void photoFrameAdapterShowsRowsWithoutTitleAndReportsClick() throws Exception {
        List<String> urls = ListBean.getPhotoFrameList();
        PhotoFrameAdapter adapter = new PhotoFrameAdapter(context, urls);
        adapter.setOnClick(clicks::add);

        assertShowsUrlAndReportsClick(adapter, urls, 1);
        View row = recycler.findViewHolderForAdapterPosition(1).itemView;
        // The title view stays in the row layout but is hidden for frames.
        assertEquals(View.GONE, row.findViewById(R.id.tv_title).getVisibility());
    }

    @Test
    public void puzzleAdapterMovesCheckToClickedRow() {
        PuzzleAdapter adapter = new PuzzleAdapter(context, ListBean.getPuzzleList3(), false);
        adapter.setOnClick(clicks::add);
        recycler.setAdapter(adapter);
        idle();
        assertChecked(0, 5);

        click(3);

        assertEquals(List.of(3), clicks);
        assertChecked(3, 5);
    }

    @Test
    public void puzzleAdapterZiyouShowsStringList() throws Exception {
        List<String> urls = ListBean.getPuzzleZiyou();
        // After setZiyouList the rows follow urls, and each picture shows as the row's background,
        // not an image drawable.
        PuzzleAdapter adapter = new PuzzleAdapter(context, ListBean.getPuzzleList5(), false);
        adapter.setZiyouList(context, urls, true);
        recycler.setAdapter(adapter);
        idle();

        for (int i = 0; i < urls.size(); i++) {
            // The lambda needs an effectively final copy of i.
            int position = i;
            await(() -> centerColor(item(position).getBackground()) == colorOf(urls.get(position)));
        }
    }

    @Test
    public void haibaoAdapterMovesCheckAndShade() throws Exception {
        List<String> urls = ListBean.getHaibao4();
        HaibaoPuzzleAdapter adapter = new HaibaoPuzzleAdapter(context, urls);
        adapter.setOnClick(clicks::add);
        recycler.setAdapter(adapter);
        idle();
        await(() -> centerColor(item(2).getBackground()) == colorOf(urls.get(2)));
        assertChecked(0, 5);

        click(2);

        assertEquals(List.of(2), clicks);
        assertChecked(2, 5);
        // The bg_yinying shade is VISIBLE only on the checked row, and INVISIBLE rather than GONE
        // on the others.
        for (int i = 0; i < 5; i++) {
            View shade = recycler.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.bg_yinying);
            assertEquals(i == 2 ? View.VISIBLE : View.INVISIBLE, shade.getVisibility());
        }
    }

    @Test
    public void listsKeepTheirOrderAndLabelsComeFromResources() {
        List<Integer> clip = ListBean.getClipList();
        assertEquals(9, clip.size());
        assertEquals(R.drawable.selecter_clip_yuantu, (int) clip.get(0));
        assertEquals(R.drawable.selecter_clip_ziyou, (int) clip.get(1));
        List<String> labels = ListBean.getLabelList(context);
        // Labels come from the string resources label_1 to label_12 through context.
        assertEquals(12, labels.size());
        assertEquals(context.getString(R.string.label_1), labels.get(0));
        assertEquals(context.getString(R.string.label_12), labels.get(11));
    }

    @Test
    public void adIdJoinsFourteenIdsInOrderWithReassigned() {
        String old = Constants.JRTT_BANNER_ID;
        // A known value shows that getID reads the field when called; finally restores the static
        // for later tests.
        Constants.JRTT_BANNER_ID = "banner2";
        try {
            // getID joins fourteen ids with '-', so the split holds only if no id contains '-';
            // parts 0, 1 and 6 are Tencent ids, and 7, 9 and 13 are JRTT ids.
            String[] parts = Constants.getID().split("-");
            assertEquals(14, parts.length);
            assertEquals(Constants.TencentAppId, parts[0]);
            assertEquals(Constants.Tencent_COOPEN_ID, parts[1]);
            assertEquals(Constants.Tencent_INFO_FLOW_LEFT_ID, parts[6]);
            assertEquals(Constants.JRTT_APP_ID, parts[7]);
            assertEquals("banner2", parts[9]);
            assertEquals(Constants.JRTT_INFO_FLOW_LEFT_ID, parts[13]);
        } finally {
            Constants.JRTT_BANNER_ID = old;
        }
    }
}
