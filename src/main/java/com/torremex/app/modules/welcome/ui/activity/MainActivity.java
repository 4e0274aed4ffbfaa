/*
 * Hosts four tab fragments in one container and switches between them by hiding all but the
 * selected one. The Me tab's fragment is chosen from stored login and role values, and role,
 * office or permission events replace every tab fragment. Unread chats (from IM events) and unread
 * notices (counted once at start, then decremented as notices are read) together drive the Message
 * badge. EventBus registration runs from initView to onDestroy, and all subscribers run on the
 * main thread, so fragment transactions can be made directly.
 */
package com.torremex.app.modules.welcome.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torremex.app.R;
import com.torremex.app.event.MyOfficeUpdateEvent;
import com.torremex.app.event.NoticeCountUpdateEvent;
import com.torremex.app.event.NoticeCountUpdateIMEvent;
import com.torremex.app.event.UserInfoRepuestEvent;
import com.torremex.app.event.UserInfoUpdateEvent;
import com.torremex.app.event.UserSwitChaedRolesEvent;
import com.torremex.app.event.UserSwitPermissionEvent;
import com.torremex.app.modules.circleoffriends.ui.fragment.CircleOfFriendsFragment;
import com.torremex.app.modules.home.ui.fragment.HomeFragment;
import com.torremex.app.modules.im.utils.IMLoginHelper;
import com.torremex.app.modules.message.api.MessageService;
import com.torremex.app.modules.message.entity.SysMessageEntity;
import com.torremex.app.modules.message.entity.qo.SysMessageQo;
import com.torremex.app.modules.message.ui.fragment.MessageFragment;
import com.torremex.app.modules.user.api.UserService;
import com.torremex.app.modules.user.ui.fragment.TouristFragment;
import com.torremex.app.modules.user.ui.fragment.chaoche.ChaocheUserFragment;
import com.torremex.app.modules.user.ui.fragment.registe.RegisteUserFragment;
import com.torremex.app.modules.user.ui.fragment.student.StudentUserFragment;
import com.torremex.app.modules.user.ui.fragment.teacher.TeacherUserFragment;
import com.torremex.app.utils.RetrofitUtils;
import com.torremex.app.utils.UserHelper;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.DataHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The launcher: the tab host of the app (Home, Circle, Message, Me). The Me tab depends on the login
 * state, the office and the role; the tabs are built again when the role, the office or the
 * office's feature flags change. A dot on the Message tab tells of unread chats or unread notices.
 */
public class MainActivity extends BaseToolbarActivity {

    @BindView(R.id.tv_tab_home)
    TextView tvTabHome;
    @BindView(R.id.tv_tab_circle)
    TextView tvTabCircle;
    @BindView(R.id.tv_tab_message)
    TextView tvTabMessage;
    @BindView(R.id.tv_tab_me)
    TextView tvTabMe;
    @BindView(R.id.img_message_badge)
    View imgMessageBadge;

    /**
     * Indexed 0 Home, 1 Circle, 2 Message, 3 Me; showTab and onClickTab depend on this order.
     */
    private final Fragment[] fragments = new Fragment[4];
    /**
     * Index of the shown tab; it starts at 0 and buildTabs reuses it so a rebuild keeps the same
     * tab shown.
     */
    private int current;
    private boolean unreadChats;
    /**
     * Can drop below zero after decrements; showBadge treats any value at or below zero as no
     * unread notices.
     */
    private int unreadNotices;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so events can arrive between initView and
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        buildTabs();
        countUnread();
    }

    /**
     * Drops the tabs' fragments (also those the system restored) and adds them anew for the
     * current user, showing the tab that was shown.
     */
    private void buildTabs() {
        // All fragments from the manager are removed in the same transaction that adds the new
        // ones, so restored copies never sit beside fresh ones in the container.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            transaction.remove(fragment);
        }
        fragments[0] = new HomeFragment();
        fragments[1] = new CircleOfFriendsFragment();
        fragments[2] = new MessageFragment();
        fragments[3] = meFragment();
        for (Fragment fragment : fragments) {
            transaction.add(R.id.fl_main_content, fragment);
        }
        // Runs synchronously so showTab finds the fragments added; state loss is allowed because
        // rebuild events can come after the state has been saved.
        transaction.commitNowAllowingStateLoss();
        showTab(current);
    }

    private Fragment meFragment() {
        // Checks run in order: not logged in gives TouristFragment, then the ChaoChe check, then
        // the stored type; for example a logged-in user with type "teacher" gets
        // TeacherUserFragment, and one with no stored type gets StudentUserFragment.
        if (!"Successful".equals(DataHelper.getStringSF(this, "LOGIN_STATE"))) {
            return new TouristFragment();
        } else if (UserHelper.isChaoChe(this)) {
            return new ChaocheUserFragment();
        } else if ("smsLogin".equals(DataHelper.getStringSF(this, "USER_STATE_TYPE"))) {
            return new RegisteUserFragment();
        } else if ("teacher".equals(DataHelper.getStringSF(this, "USER_STATE_TYPE"))) {
            return new TeacherUserFragment();
        }
        return new StudentUserFragment();
    }

    private void showTab(int index) {
        current = index;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Tab views in the same order as fragments, so index i selects both the fragment and its
        // tab view.
        TextView[] tabs = {tvTabHome, tvTabCircle, tvTabMessage, tvTabMe};
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            // The selected state lets the tab view's selector show which tab is active.
            tabs[i].setSelected(i == index);
        }
        transaction.commitNowAllowingStateLoss();
    }

    @OnClick({R.id.tv_tab_home, R.id.tv_tab_circle, R.id.tv_tab_message, R.id.tv_tab_me})
    void onClickTab(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_home:
                showTab(0);
                break;
            case R.id.tv_tab_circle:
                showTab(1);
                break;
            case R.id.tv_tab_message:
                showTab(2);
                break;
            case R.id.tv_tab_me:
                showTab(3);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserSwitChaedRolesEvent event) {
        buildTabs();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MyOfficeUpdateEvent event) {
        buildTabs();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserSwitPermissionEvent event) {
        buildTabs();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NoticeCountUpdateIMEvent event) {
        // Only whether any chat is unread matters; the count itself is not kept.
        unreadChats = event.getUnreadCount() > 0;
        showBadge();
    }

    /**
     * An unread notice was opened: one unread fewer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NoticeCountUpdateEvent event) {
        // No lower bound: a decrement after the count reached zero makes the value negative.
        unreadNotices--;
        showBadge();
    }

    /**
     * For a logged-in user: logs into IM quietly where chats are on (IMLoginHelper then tells of
     * unread chats) and counts the unread notices on the newest page of the user's notices.
     */
    private void countUnread() {
        if (!"Successful".equals(DataHelper.getStringSF(this, "LOGIN_STATE"))) {
            return;
        }
        if (UserHelper.haveChatPermission(this) || UserHelper.isChaoChe(this)) {
            new IMLoginHelper().doLoginIM(this, false, null);
        }
        RetrofitUtils.getRetrofit(this).create(MessageService.class).noticeList(new SysMessageQo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // Reset before counting, so an unsuccessful response or an empty list hides
                    // the notice part of the badge; a failed request leaves the old count.
                    unreadNotices = 0;
                    if (data.isSuccess() && data.getList() != null) {
                        for (SysMessageEntity notice : data.getList()) {
                            // Only isRead equal to "0" counts; for isRead values "0", "1", "0" the
                            // count is 2.
                            unreadNotices += "0".equals(notice.getIsRead()) ? 1 : 0;
                        }
                    }
                    showBadge();
                }, Throwable::printStackTrace);
    }

    private void showBadge() {
        // Chats and notices are combined here so neither event handler hides a dot the other one
        // needs.
        imgMessageBadge.setVisibility(unreadChats || unreadNotices > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The profile was edited: fetch the user again, keep it and tell the tabs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserInfoRepuestEvent event) {
        RetrofitUtils.getRetrofit(this).create(UserService.class).getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // On failure nothing is stored and no update event goes out, so the tabs keep
                    // the old user.
                    if (data.isSuccess()) {
                        DataHelper.saveDeviceData(MainActivity.this, "KEY_USER_BEAN", data.getData());
                        EventBus.getDefault().post(new UserInfoUpdateEvent());
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep a reference to the destroyed activity and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
