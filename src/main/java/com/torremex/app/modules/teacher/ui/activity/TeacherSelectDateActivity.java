/*
 * Lets the user pick dates on two calendars, each limited to a range of dates read from DateUtils,
 * and returns the choice through EventBus. initView reads the position, the edit flag and any
 * earlier date list from the intent. It then marks those dates on the calendars and, unless in
 * edit mode, lets taps add or remove yyyy-MM-dd strings in dataMap. close is reached from the back
 * view or the back key. It rebuilds dataList from dataMap, posts a TeacherSelectDateEvent with the
 * list and position, and finishes.
 */
package com.torremex.app.modules.teacher.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.torremex.app.R;
import com.torremex.app.event.TeacherSelectDateEvent;
import com.torremex.app.modules.studio.ui.decorators.ReservationSelectorDecorator;
import com.torremex.app.utils.DateUtils;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class TeacherSelectDateActivity extends BaseToolbarActivity {


    private int position;
    private boolean isEdit;

    @BindView(R.id.calendarView1)
    MaterialCalendarView calendarView1;

    @BindView(R.id.calendarView2)
    MaterialCalendarView calendarView2;

    /**
     * Selected dates, with each date's ISO string as both key and value, so a date added twice is
     * stored once. HashMap order is unspecified, so the returned list is not sorted.
     */
    private HashMap<String, String> dataMap = new HashMap<>();
    private List<String> dataList = new ArrayList<>();
    /**
     * Matches the format that LocalDate.toString produces. Keys from calendar taps and strings
     * from the intent therefore land on the same map entries.
     */
    private DateTimeFormatter first = DateTimeFormatter.ofPattern("yyyy-MM-dd");


    /**
     * Attached only when not editing. It mirrors each select or deselect into dataMap.
     */
    private OnDateSelectedListener onDateSelectedListener = new OnDateSelectedListener() {
        @Override
        public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
            if (selected) {
                dataMap.put(date.getDate().toString(), date.getDate().toString());
            } else {

                dataMap.remove(date.getDate().toString());
            }
        }
    };

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_teacher_select_data;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarWhiteFont(this);


        position = getIntent().getIntExtra("position", 0);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        // Without this extra, dataList stays the empty list, so close always has a list to fill.
        if (getIntent().getSerializableExtra("dataList") != null) {

            dataList = (List<String>) getIntent().getSerializableExtra("dataList");
        }

        calendarView1.setDynamicHeightEnabled(true);
        calendarView2.setDynamicHeightEnabled(true);
        calendarView1.addDecorator(new ReservationSelectorDecorator(this));
        calendarView2.addDecorator(new ReservationSelectorDecorator(this));

        // Bounds of the first calendar. The same values are reused below to decide which incoming
        // dates it should mark.
        LocalDate minDate = LocalDate.parse(DateUtils.getFirstDayOfMonth(), first);
        LocalDate maxDate = LocalDate.parse(DateUtils.getFirstMonthEnd(), first);

        calendarView1.state().edit()
                .setMinimumDate(minDate)
                .setMaximumDate(maxDate)
                .commit();

        LocalDate minDate2 = LocalDate.parse(DateUtils.getNextMonthFirst(), first);
        LocalDate maxDate2 = LocalDate.parse(DateUtils.getNextMonthEnd(), first);

        calendarView2.state().edit()
                .setMinimumDate(minDate2)
                .setMaximumDate(maxDate2)
                .commit();


        // In edit mode selection is switched off and no listener is attached. dataMap then holds
        // exactly the incoming dates, and close returns that same set.
        if (!isEdit) {
            setTitle(getString(R.string.Select_applicable_date));
            calendarView1.setSelectionMode(MaterialCalendarView.SELECTION_MODE_MULTIPLE);
            calendarView2.setSelectionMode(MaterialCalendarView.SELECTION_MODE_MULTIPLE);
            calendarView1.setOnDateChangedListener(onDateSelectedListener);
            calendarView2.setOnDateChangedListener(onDateSelectedListener);
        } else {
            setTitle(getString(R.string.date_of_application));
            calendarView1.setSelectionMode(MaterialCalendarView.SELECTION_MODE_NONE);
            calendarView2.setSelectionMode(MaterialCalendarView.SELECTION_MODE_NONE);
        }
        // Every incoming date goes into dataMap, even one outside both ranges, so close still
        // returns it. Only dates inside a calendar's range are marked on that calendar.
        if (dataList != null && dataList.size() > 0) {

            for (String s : dataList) {
                LocalDate selectDate = LocalDate.parse(s, first);
                dataMap.put(s, s);
                // Shifting both bounds by a day makes the range inclusive. With a minimum on day 1
                // and a maximum on day 30, day 1 is after day 0 and day 30 is before day 31, so
                // both ends pass.
                if (selectDate.isAfter(minDate.plusDays(-1)) && selectDate.isBefore(maxDate.plusDays(1))) {
                    calendarView1.setDateSelected(CalendarDay.from(selectDate), true);
                }
                if (selectDate.isAfter(minDate2.plusDays(-1)) && selectDate.isBefore(maxDate2.plusDays(1))) {
                    calendarView2.setDateSelected(CalendarDay.from(selectDate), true);
                }
            }
        }
    }

    @OnClick(R.id.tvback)
    void onClickBack() {
        close();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听返回事件
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            // close already finishes the activity. The key event is still passed on to super
            // afterwards.
            close();

        }
        return super.onKeyDown(keyCode, event);
    }


    void close() {
        // dataList may be the very list taken from the intent. It is cleared and refilled so the
        // event carries the current selection.
        dataList.clear();
        for (String s : dataMap.values()) {
            dataList.add(s);
        }
        EventBus.getDefault().post(new TeacherSelectDateEvent(dataList, position));
        finish();
    }


}
