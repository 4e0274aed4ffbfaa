/*
 * Shows a timetable as one row per date, each with the date, a weekday text and a nested list of
 * that day's courses. convert fills the header texts, then reuses or creates an
 * ItemTimetableListAdapter on the row's RecyclerView with the day's courses. Taps on a course are
 * forwarded to the listener registered through setOnTimetableListInterface.
 */
package com.torremex.app.modules.dancestudio.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torremex.app.R;
import com.torremex.app.modules.dancestudio.entity.CourseDateEntity;
import com.torremex.app.modules.dancestudio.entity.CourseEntity;
import com.torremex.core.utils.DateUtils;

import java.util.List;

public class TimetableListAdapter extends BaseQuickAdapter<CourseDateEntity.CourseDateVosBean, BaseViewHolder> {

    private ItemTimetableListAdapter mAdapter = null;
    private Context context;

    /**
     * Callback for a tapped course. index is its position within that day's list, and entity is
     * the CourseEntity at that position.
     */
    public interface ITimetableListInterface{
        void onSelectItem(int index,CourseEntity entity);
    }

    private ITimetableListInterface iTimetableListInterface;

    public TimetableListAdapter(Context context, @Nullable List<CourseDateEntity.CourseDateVosBean> data) {
        super(R.layout.item_timetable_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseDateEntity.CourseDateVosBean item) {

        helper.setText(R.id.txt_date, item.getCourseTime());
        // DateUtils.getStrWeek turns the numeric week value into the weekday text shown.
        helper.setText(R.id.txt_week, DateUtils.getStrWeek(item.getWeek()));

        RecyclerView mRecyclerView = helper.getView(R.id.recyclerView);
        if (mRecyclerView.getLayoutManager() == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
        // A recycled row keeps its nested adapter, which only receives the new day's courses
        // through setNewData; otherwise a new one is created and attached.
        if (mRecyclerView.getAdapter() != null) {
            mAdapter = (ItemTimetableListAdapter) mRecyclerView.getAdapter();
            mAdapter.setNewData(item.getCourseVos());
        } else {
            mAdapter = new ItemTimetableListAdapter(context, item.getCourseVos());
            mRecyclerView.setAdapter(mAdapter);
        }

        // Reset on every bind so the nested adapter always reports to this outer adapter. When no
        // listener is registered, taps are ignored.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(iTimetableListInterface!=null){
                    iTimetableListInterface.onSelectItem(position,(CourseEntity) adapter.getData().get(position));
                }
            }
        });
    }

    public void setOnTimetableListInterface(ITimetableListInterface iTimetableListInterface){
        this.iTimetableListInterface = iTimetableListInterface;
    }
}
