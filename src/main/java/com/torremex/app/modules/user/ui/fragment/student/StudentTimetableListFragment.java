/*
 * Lists the student's cards in a swipeable banner and, below it, the schedule entries of the card
 * on the current page. initData sets up the list and its adapter, hooks pull-to-refresh, asks the
 * presenter for data and wires the banner callbacks; the presenter answers through updateData,
 * stopLoading and showMessage. Two shared lists carry the state: arrayList holds every card from
 * the last response, and list holds the schedule rows of the selected card. Because the adapter
 * shows list directly, each change to it is followed by notifyDataSetChanged. With no cards, the
 * banner collapses to zero height and an empty-state view takes the list's place.
 */
package com.torremex.app.modules.user.ui.fragment.student;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.modules.studio.ui.activity.TimetableActivity;
import com.torremex.app.modules.user.contract.StudentTimetableListContract;
import com.torremex.app.modules.user.di.component.DaggerStudentTimetableListComponent;
import com.torremex.app.modules.user.di.module.StudentTimetableListModule;
import com.torremex.app.modules.user.entity.MyTaocanListEntity;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.app.modules.user.presenter.StudentTimetableListPresenter;
import com.torremex.app.modules.user.ui.adapter.StudentTimetableListItemAdapter;
import com.torremex.core.base.BaseFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.DataHelper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 *  供学员或家长查看课表使用
 */

public class StudentTimetableListFragment extends BaseFragment<StudentTimetableListPresenter> implements StudentTimetableListContract.View,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.banner_normal)
    MZBannerView mMZBanner;

    /**
     * Backing list handed to the adapter in initData; it is cleared and refilled in place rather
     * than replaced, because the adapter keeps this reference.
     */
    private List<MyTaocanListEntity.ScheduleListBean> list = new ArrayList<>();
    /**
     * Cards from the latest response, indexed by banner page position.
     */
    private ArrayList<MyTaocanListEntity> arrayList = new ArrayList<>();
    /**
     * Stays null until initData runs, so updateData and the page listener depend on initData
     * having run first.
     */
    private StudentTimetableListItemAdapter mAdapter = null;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerStudentTimetableListComponent
                .builder()
                .appComponent(appComponent)
                .studentTimetableListModule(new StudentTimetableListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_student_timetable, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        //设置列表属性
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Adds a divider after every row, the last one included, using the color_bg color and the
        // divider_item_height_5dp dimension.
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .colorResId(R.color.color_bg)
                .showLastDivider()
                .size(getActivity().getResources().getDimensionPixelSize(R.dimen.divider_item_height_5dp))
                .build());
        //设置Adapter
        mAdapter = new StudentTimetableListItemAdapter(list);
        mRecyclerView.setAdapter(mAdapter);

        //设置刷新
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mPresenter.getData(true);

        //Banner
        mMZBanner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                // Reads the card from the page view's tag, which BannerViewHolder.onBind sets to
                // the bound entity. A closed card is reported before an expired one, and only a
                // card that is neither opens the timetable.
                MyTaocanListEntity entity = (MyTaocanListEntity) view.getTag();
                if("1".equals(entity.getIsClose())){
                    showMessage(getString(R.string.Retired_card));
                }else  if("1".equals(entity.getIsExpire())){
                    showMessage(getString(R.string.expired));
                }else {
                    // Opens TimetableActivity in class-list mode for this card's student group,
                    // with leave requests allowed and the week and result flags set to false.
                    Intent intent = new Intent(getActivity(), TimetableActivity.class);
                    intent.putExtra("TYPE_KEY",TimetableActivity.TYPE_Class_list);
                    intent.putExtra("WEEK_KEY",false);
                    intent.putExtra("LEAVE_KEY",true);//是否可以请假
                    intent.putExtra("STUDENT_ID_KEY",entity.getStuGroupId());
                    intent.putExtra("IsResult",false);
                    startActivity(intent);
                }
            }
        });
        mMZBanner.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                if(position > arrayList.size()){
                    return;
                }
                // On each page change, swaps in the newly selected card's schedule rows; the list
                // stays empty when that card has none.
                list.clear();
                MyTaocanListEntity myTaocanListEntity = arrayList.get(position);
                if(myTaocanListEntity.getScheduleList() != null && myTaocanListEntity.getScheduleList().size() > 0){
                    list.addAll(myTaocanListEntity.getScheduleList());
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads with false, and stopLoading later ends the refresh spinner.
        mPresenter.getData(false);
    }

    @Override
    public void updateData(PageData<MyTaocanListEntity> data) {
        // Rebuilds both lists from the response and treats a null card list as empty; get(0) below
        // is reached only when arrayList is non-empty, which means data.getList() was not null.
        arrayList.clear();
        list.clear();
        if (data.getList() != null) {
            arrayList.addAll(data.getList());
        }
        // The creator builds a fresh BannerViewHolder for each page.
        mMZBanner.setPages(arrayList, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mMZBanner.getLayoutParams();
        if(arrayList.size() > 0){
            // Shows the banner at 140dp converted to pixels and starts it. The list is seeded with
            // the first card's schedule to match the page the banner opens on.
            linearParams.height = AppUtils.dip2px(getActivity(), 140);
            mMZBanner.start();
            if(data.getList().get(0).getScheduleList() != null && data.getList().get(0).getScheduleList().size() > 0)
                list.addAll(data.getList().get(0).getScheduleList());
            mAdapter.notifyDataSetChanged();
        }else{
            // Zero height hides the banner while keeping it in the layout.
            linearParams.height = 0;
        }
        mMZBanner.setLayoutParams(linearParams);
        mMZBanner.setIndicatorVisible(false);
        if(arrayList.size() == 0){
            this.noCardData();
        }
    }


    /**
     * Builds the empty-state view and fills its title. When an office record is stored under
     * "OFFICE_BEAN", it also adds a content line naming that office. The view then replaces
     * footers as the adapter's empty view, and the adapter is re-attached to the list.
     */
    private void noCardData(){
        //没有卡的时候显示
        View view = LayoutInflater.from(mRecyclerView.getContext()).inflate(R.layout.layout_no_data_1, (ViewGroup)mRecyclerView.getParent(),false);
        UserEntity.UserOfficeListBean officeBean = (UserEntity.UserOfficeListBean) DataHelper.getDeviceData(getActivity(), "OFFICE_BEAN");
        if(officeBean != null){
            TextView textView1 = view.findViewById(R.id.tv_content);
            textView1.setText(getString(R.string.contact) +  officeBean.getOfficeName() + getString(R.string.Give_you_a_class));
        }
        TextView textView = view.findViewById(R.id.tv_title);
        textView.setText(getString(R.string.You_still_have_no_schedule));
        mAdapter.removeAllFooterView();
        mAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showLoading() {
        startProgressDialog();
    }

    @Override
    public void stopLoading() {
        // Ends the refresh spinner for both the first load and pull-to-refresh; the null check
        // lets this run when the refresh layout is not bound.
        if(mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
        stopProgressDialog();
    }

    @Override
    public void showMessage(String message) {
        AppUtils.makeText(getActivity(), message);
    }

    /**
     * Banner 样式
     */
    public static class BannerViewHolder implements MZViewHolder<MyTaocanListEntity> {
        private TextView txt_balance;//余额
        private TextView txt_cardName;//卡名称
        private TextView tv_payType;//支付类型
        private TextView tv_cardPrice;//卡金额
        private TextView tv_discountPrice;//优惠金额
        private TextView tv_courseSituation;//课程情况
        private TextView tv_date;//日期
        private TextView txt_companyName;//班级名称

        private ImageView ivCardInvalid;//失效
        private ImageView ivCardClose;//结束
        private RelativeLayout rlCard;
        private View view;
        @Override
        public View createView(Context context) {
            // 返回页面布局
            view = LayoutInflater.from(context).inflate(R.layout.item_student_details_course_list, null);
            txt_balance = view.findViewById(R.id.txt_balance);
            txt_cardName = view.findViewById(R.id.txt_cardName);
            tv_payType = view.findViewById(R.id.tv_payType);
            rlCard = view.findViewById(R.id.rl_card);
            tv_cardPrice = view.findViewById(R.id.tv_cardPrice);
            tv_discountPrice = view.findViewById(R.id.tv_discountPrice);
            tv_courseSituation = view.findViewById(R.id.tv_courseSituation);
            tv_date = view.findViewById(R.id.tv_date);
            txt_companyName = view.findViewById(R.id.txt_companyName);
            ivCardInvalid = view.findViewById(R.id.iv_card_invalid);
            ivCardClose =view.findViewById(R.id.iv_card_Close);

            return view;
        }

        @Override
        public void onBind(Context context, int position, MyTaocanListEntity data) {
            // 数据绑定
            txt_balance.setText(context.getString(R.string.Balance) + "  " + data.getBalance());
            txt_cardName.setText(data.getCardName());
            tv_payType.setText(data.getPayType());
            tv_cardPrice.setText(context.getString(R.string.currency_symbol) + " " + data.getTotalPay());
            tv_discountPrice.setText("（" + context.getString(R.string.Reduced) + data.getDiscountPrice() + context.getString(R.string.yuan)+")  ");
            tv_courseSituation.setText(data.getCourseSituation());
            // With a start date, shows the start and end dates with hyphens replaced by dots;
            // otherwise shows the Do_not_open_the_card text.
            if(!TextUtils.isEmpty(data.getStartDate())){
                tv_date.setText(data.getStartDate().replace("-",".") + " - " + data.getEndDate().replace("-","."));
            }else{
                tv_date.setText(R.string.Do_not_open_the_card);
            }
            // Sets the tag that the page click listener in initData reads to find the tapped card.
            view.setTag(data);
            // Joins the class entries as "course class" with " / " between them, then cuts the
            // trailing separator by dropping the last three characters. For example, entries
            // (Math, 1A) and (Art, 2B) give "Math 1A / Art 2B"; with no entries the text stays
            // empty.
            String nanme ="";
            if(data.getClassStuList() != null && data.getClassStuList().size() > 0){
                for(int i=0;i<data.getClassStuList().size();i++){
                    nanme += data.getClassStuList().get(i).getCourseName() + " " + data.getClassStuList().get(i).getClassName() ;
                    nanme = nanme + " / ";
                }
                nanme = nanme.substring(0,nanme.length()-3);
            }
            txt_companyName.setText(nanme);

            //卡已关闭
            if("1".equals(data.getIsClose())){
                // Glide loads the drawable asynchronously into a SimpleTarget that sets it as the
                // card container's background, since that container is not an ImageView.
                Glide.with(context)
                        .load(R.drawable.bg_card_invalid)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                rlCard.setBackground(resource);
                            }
                        });
                ivCardClose.setVisibility(View.VISIBLE);
                //卡过期
            }else  if("1".equals(data.getIsExpire())){
                Glide.with(context)
                        .load(R.drawable.bg_card_invalid)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                rlCard.setBackground(resource);
                            }
                        });
                ivCardInvalid.setVisibility(View.VISIBLE);
            }else{//正常显示
                Glide.with(context)
                        .load(R.drawable.bg_card_shape)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                rlCard.setBackground(resource);
                            }
                        });
                ivCardInvalid.setVisibility(View.GONE);
                ivCardClose.setVisibility(View.GONE);
            }
        }
    }

}
