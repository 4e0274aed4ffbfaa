/*
 * Hosts a timetable as swipeable tabs, one per week or one per month. initData reads the intent
 * extras and asks the presenter for either the week list or the month list. The presenter answers
 * through updateWeekList or updateMonthList. Each of these builds one TimetableListFragment per
 * period, gives it its period's arguments, installs the fragments in the ViewPager, links the
 * SlidingTabLayout and selects the current period. In month mode the toolbar title opens a popup
 * that filters by attendance status; the choice is stored in the static STATUS and posted on
 * EventBus as a TimetableStateUpdateEvent.
 */
package com.torremex.app.modules.studio.ui.activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.event.TimetableStateUpdateEvent;
import com.torremex.app.modules.add.ui.activity.LeaveApplyListActivity;
import com.torremex.app.modules.studio.contract.TimetableContract;
import com.torremex.app.modules.studio.di.component.DaggerTimetableComponent;
import com.torremex.app.modules.studio.di.module.TimetableModule;
import com.torremex.app.modules.studio.entity.MonthEntity;
import com.torremex.app.modules.studio.entity.WeekEntity;
import com.torremex.app.modules.studio.presenter.TimetablePresenter;
import com.torremex.app.modules.studio.ui.fragment.TimetableListFragment;
import com.torremex.app.utils.DateUtils;
import com.torremex.app.utils.UserHelper;
import com.torremex.app.widget.popwindow.ListPopupEntity;
import com.torremex.app.widget.popwindow.ListPopupWindow;
import com.torremex.app.widget.slidingtablayout.SlidingTabLayout;
import com.torremex.app.widget.slidingtablayout.TabFragmentAdapter;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * -------------------------------------------------
 * Descr: 课程表
 * -------------------------------------------------
 */

public class TimetableActivity extends BaseToolbarActivity<TimetablePresenter> implements TimetableContract.View {


    /**
     * Tab strip whose indicator is moved by hand from the pager's scroll callback set up in
     * initView.
     */
    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout        mTabLayout;

    /**
     * Anchor the status popup drops down from.
     */
    @BindView(R.id.v_toolbar_title_anchor)
    View                    mVToolbarTitleAnchor;

    @BindView(R.id.viewpager)
    ViewPager       mViewPager;

    public static final String TYPE_KEY = "TYPE_KEY";
    /**
     * Display type, read in initData with TYPE_My_timetable as the default when the extra is
     * absent; it is passed to the presenter in week mode and to every fragment as "type".
     */
    private Integer type = null;
    //type=1 学员主页-课表按年月显示
    public static final Integer TYPE_Class_list = 1;

    /**
     * 请假
     */
    public static final Integer TYPE_submit_job = 2;

    //type=3 选上课时间，我的课表按周显示
    public static final Integer TYPE_My_timetable = 3;
    //type=4 选上课时间，进入任务列表按 年月显示
    public static final Integer TYPE_Job_list = 4;
    //type=5 预约试听 选时间
    public static final Integer TYPE_Appointment = 5;

    public static final String WEEK_KEY = "WEEK_KEY";
    /**
     * Chooses week or month paging. initData defaults it to true, so month mode runs only when the
     * caller passes false explicitly.
     */
    private boolean isWeek = false;

    /**
     * Static, so it is shared across instances and outlives this activity; holds the id of the
     * chosen popup entry (null, "1", "2" or "3"), and initData resets it to null on each start.
     */
    public static String STATUS; //学员状态  null全部 1未到 2请假 3已上课

    public static final String LEAVE_KEY = "LEAVE_KEY";
    /**
     * Copied into every fragment as LEAVE_KEY, and also gates the leave-history menu item.
     */
    private boolean isLeave = false;
    /**
     * Key for the student group id extra, which is forwarded to the month fragments as
     * "stuGroupId".
     */
    public static final String STUDENT_ID_KEY = "STUDENT_ID_KEY";

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    public static final String TimetableIsResult="IsResult";
    /**
     * Kept at true unless the intent carries the IsResult extra, because initData passes the
     * current value as the default; month fragments receive it as "isResult".
     */
    private boolean isResult=true;
    private String stuGroupId;

    private ListPopupWindow myPopupWindow;
    /**
     * The four status choices, filled only in month mode; each entry's id is what ends up in
     * STATUS.
     */
    private List<ListPopupEntity> list=new ArrayList<>();

    /*
    周信息
     */

    public static final String TimetableResultkeyWeek="week";//周周期 如第2周
    /**
     * Together with the line above and the ones below, extra keys for week information;
     * TimetableResultkeyWeek is also the extra read into the week field.
     */
    public static final String TimetableResultkeyWeekTitle="weekTitle";//周标题
    public static final String TimetableResultkeyWeekScheduleDate="ScheduleDate";//上课时间
    public static final String TimetableResultkeyTimebucketId="TimebucketId";//时段ID
    public static final String TimetableResultkeyTimebucketName="TimebucketName";//时段名字
    public static int TimetableResultCode=1002;
    /**
     * Read from the TimetableResultkeyWeek extra, 0 when absent.
     */
    private int week;

    /**
     * Builds the component with this activity as the view of TimetableModule and injects
     * mPresenter, which initData then calls.
     */
    @Override
    public void setupActivityComponent( AppComponent appComponent ) {
        DaggerTimetableComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent( appComponent )
                .timetableModule( new TimetableModule( this ) )
                .build()
                .inject( this );
    }

    @Override
    public int getLayoutId( Bundle savedInstanceState ) {
        return R.layout.activity_timetable;
    }

    @Override
    public void initView() {
        // Passes the scroll position and fraction to the tab strip so its indicator follows the
        // finger between tabs rather than jumping when a page settles.
        mViewPager.addOnPageChangeListener( new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled( int position , float positionOffset , int positionOffsetPixels ) {
                mTabLayout.redrawIndicator( position , positionOffset );
            }

            @Override
            public void onPageSelected( int i ) {

            }

            @Override
            public void onPageScrollStateChanged( int i ) {

            }
        } );

        mTabLayout.setTabTextColors( getResources().getColor( R.color.color_9c ) , getResources().getColor( R.color.color_white ) );
    }

    @SuppressWarnings( "ConstantConditions" )
    @Override
    public void initData( Bundle savedInstanceState ) {
        StatusBarUtil.setStatusBarWhiteFont( this );
        // STATUS is static, so a value left by an earlier screen would otherwise filter the new
        // one; clearing it starts with all states shown.
        STATUS=null;

        type = getIntent().getIntExtra( TYPE_KEY , TYPE_My_timetable );
        isWeek = getIntent().getBooleanExtra( WEEK_KEY , true );
        isResult=getIntent().getBooleanExtra(TimetableIsResult, isResult);

        stuGroupId= getIntent().getStringExtra(STUDENT_ID_KEY);
        isLeave = getIntent().getBooleanExtra( LEAVE_KEY , false );

        week = getIntent().getIntExtra( TimetableResultkeyWeek , 0 );

        // Month mode: request months and turn the toolbar title into a status-filter button.
        if ( !isWeek ) {
            mPresenter.getMonthList();
            toolbarTitle.setVisibility( View.VISIBLE );
            setTitle( getString( R.string.All_states )+" ");
            Drawable drawable = getResources().getDrawable( R.drawable.icon_user_me_3 );
            // setCompoundDrawables draws with the drawable's own bounds; without setting them to
            // its minimum size the arrow icon would have empty bounds and not show.
            drawable.setBounds( 0 , 0 , drawable.getMinimumWidth() , drawable.getMinimumHeight() );
            toolbarTitle.setCompoundDrawables( null , null , drawable , null );

            list.add(new ListPopupEntity(null,getString( R.string.All_states )) );
            list.add(new ListPopupEntity("1",getString( R.string.Not_arrived )) );
            list.add(new ListPopupEntity("2",getString( R.string.Leave )) );
            list.add(new ListPopupEntity("3",getString( R.string.Already_in_class )) );

            myPopupWindow=new ListPopupWindow(this,list);

            myPopupWindow.setOnSelectItemInterface( new ListPopupWindow.OnSelectItemInterface() {
                @Override
                public void setData( int pos, ListPopupEntity entity ) {
                    // Picking the already-selected row does nothing, so no duplicate event is
                    // posted. oldSelCourse starts at -1, so the first pick always goes through,
                    // even "All states" at position 0.
                    if ( oldSelCourse == pos ) {

                        return;
                    }

                    setTitle( entity.getName()+" " );
                    oldSelCourse = pos;

                    // STATUS is set before posting, so a subscriber reading the static sees the
                    // new value.
                    STATUS=entity.getId();

                    // Posts the chosen id (null for all) so subscribers can reload by status.
                    EventBus.getDefault().post( new TimetableStateUpdateEvent( entity.getId() ) );


                }

            } );

            toolbarTitle.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    // A negative x offset of half the popup's width shifts it left of the anchor.
                    myPopupWindow.showAsDropDown( mVToolbarTitleAnchor, -myPopupWindow.getWidth() / 2, 0 );
                }
            } );

        } else {
            mPresenter.requestWeekList( type );
        }

    }

    //日历页面数据更新
    @Override
    public void updateMonthList( PageData< MonthEntity > monthList ) {
        // A null or empty month list leaves the pager without an adapter, so nothing is shown.
        if ( monthList.getList() == null || monthList.getList().size() == 0 ) {
            return;
        }

        List< String > titles = new ArrayList<>();
        List< Fragment > fragments = new ArrayList<>();
        // Stays 0 when no month is flagged as the current one, so the first tab is selected.
        int currentIndex = 0;
        for ( int i = 0; i < monthList.getList().size(); i++ ) {
            MonthEntity monthItem = monthList.getList().get( i );
            if ( monthItem.isNowMonth() ) {
                titles.add( getString( R.string.this_month ) );
                currentIndex = i;
            } else {
                // Parses StartDate as yyyy-MM-dd and shows only its month number followed by the
                // localized month word; a start date in March gives "03" plus that word.
                titles.add( DateUtils.getString(
                        DateUtils.getDate( monthItem.getStartDate() , "yyyy-MM-dd" ) ,
                        "MM"+getString(R.string.month) ) );
            }

            // The argument keys here are what each TimetableListFragment receives; WEEK_KEY false
            // marks it as a month page.
            Bundle bundle = new Bundle();
            bundle.putString( "StartDate" , monthItem.getStartDate() );
            bundle.putString( "EndDate" , monthItem.getEndDate() );
            bundle.putInt("type", type);
            bundle.putString( "EndDate" , monthItem.getEndDate() );
            bundle.putString("stuGroupId",stuGroupId);
            bundle.putBoolean("isResult",isResult);
            bundle.putBoolean( "WEEK_KEY" , false );
            bundle.putBoolean( "LEAVE_KEY" , isLeave );
            TimetableListFragment fragment = new TimetableListFragment();
            fragment.setArguments( bundle );
            fragments.add( fragment );
        }

        // Six month tabs fit across the strip, against three for the longer week ranges.
        mTabLayout.setVisibleTabCount( 6 );
        mViewPager.setAdapter( new TabFragmentAdapter( fragments , titles , getSupportFragmentManager() , this ) );
        mTabLayout.setupWithViewPager( mViewPager );
        mTabLayout.setVisibility( View.VISIBLE );
        // Both the pager and the tab strip are moved to the current period so the indicator and
        // the page agree.
        mViewPager.setCurrentItem( currentIndex );
        mTabLayout.setCurrentItem( currentIndex );

    }

    //周页面数据更新
    @Override
    public void updateWeekList( PageData< WeekEntity > weekList ) {

        // Same early return as for months: with no weeks nothing is built.
        if ( weekList.getList() == null || weekList.getList().size() == 0 ) {

            return;
        }

        List< String > titles = new ArrayList<>();
        List< Fragment > fragments = new ArrayList<>();

        int currentIndex = 0;
        int i=0;
        for( WeekEntity week:weekList.getList()){
            if ( week.isNowWeek() ) {
                titles.add( getString( R.string.This_week ) );
                currentIndex = i;
            } else {
                // Titles other weeks as a start-end range, each date parsed as yyyy-MM-dd and
                // shown as MM/dd, joined by "-".
                titles.add( DateUtils.getString(
                        DateUtils.getDate( week.getStartDate() , "yyyy-MM-dd" ) , "MM/dd" )
                        + "-"
                        + DateUtils.getString(
                        DateUtils.getDate( week.getEndDate() , "yyyy-MM-dd" ) , "MM/dd" ) );
            }

            // Week fragments get the date range, type, LEAVE_KEY and WEEK_KEY true.
            Bundle bundle = new Bundle();
            bundle.putString( "StartDate" , week.getStartDate() );
            bundle.putString( "EndDate" , week.getEndDate() );
            bundle.putInt("type", type);
            bundle.putBoolean( "LEAVE_KEY" , isLeave );
            bundle.putBoolean( "WEEK_KEY" , true );
            TimetableListFragment fragment = new TimetableListFragment();
            fragment.setArguments( bundle );
            fragments.add( fragment );
            i++;
        }

        mTabLayout.setVisibleTabCount( 3 );
        mViewPager.setAdapter( new TabFragmentAdapter( fragments , titles , getSupportFragmentManager() , this ) );
        mTabLayout.setupWithViewPager( mViewPager );
        mTabLayout.setVisibility( View.VISIBLE );
        mViewPager.setCurrentItem( currentIndex );
        mTabLayout.setCurrentItem( currentIndex );

    }

    @Override
    public boolean onCreateOptionsMenu( Menu menu ) {
        // The leave-history item appears only in leave mode, when the type is not TYPE_Appointment
        // and UserHelper grants leave permission; returning true still shows the menu when it is
        // left empty.
        if ( isLeave && TYPE_Appointment != type ){
            if(UserHelper.haveLeavePermission(getActivity())){
                getMenuInflater().inflate( R.menu.menu_leave_history , menu );
            }
        }
        return true;

    }

    /**
     * Popup position last chosen, -1 until the user picks a row.
     */
    private int oldSelCourse = -1;

    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {

        // Opens the leave application list, then still lets the base class handle the item.
        if ( item.getItemId() == R.id.action_leave_history ) {
            AppUtils.startActivity( getActivity() , LeaveApplyListActivity.class );
            return super.onOptionsItemSelected( item );
        }

        return super.onOptionsItemSelected( item );
    }

    @Override
    public void showLoading() {
        // Loading, stopLoading and showMessage are the contract's view callbacks used by the
        // presenter; they map onto the base class's progress dialog and AppUtils.makeText.
        startProgressDialog();
    }

    @Override
    public void stopLoading() {
        stopProgressDialog();
    }

    @Override
    public void showMessage( String message ) {
        AppUtils.makeText( this , message );
    }

    @Override
    public Activity getActivity() {
        // Lets the permission check and AppUtils.startActivity receive this activity as their
        // Activity.
        return this;
    }
}
