package com.torremex.app.modules.message.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.torremex.app.R;
import com.torremex.app.common.Constants;
import com.torremex.app.event.NoticeCountUpdateIMEvent;
import com.torremex.app.modules.im.utils.IMLoginHelper;
import com.torremex.core.base.BaseFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.DataHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The IM tab of MessageFragment: the recent conversations of the logged-in IM account, newest
 * first as the IM service gives them, each by the name and avatar of the person or group that the
 * UI kit's providers give (the account or team id while there is none). A tap opens the chat
 * (single or group). The list is read
 * again each time the tab comes back, so a chat just read loses its unread marker, and the number of
 * unread messages goes to MainActivity's dot.
 */
public class IMMessageFragment extends BaseFragment {
    @BindView(R.id.rong_content)
    FrameLayout rongContentFrameLayout;

    private List<RecentContact> list = new ArrayList<>();
    private BaseQuickAdapter<RecentContact, BaseViewHolder> mAdapter;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_im_message, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mAdapter = new BaseQuickAdapter<RecentContact, BaseViewHolder>(R.layout.item_message, list) {
            @Override
            protected void convert(BaseViewHolder helper, RecentContact item) {
                String name = item.getContactId();
                String avatar = null;
                if (item.getSessionType() == SessionTypeEnum.Team) {
                    Team team = NimUIKit.getTeamProvider().getTeamById(item.getContactId());
                    name = team == null ? name : team.getName();
                    avatar = team == null ? null : team.getIcon();
                } else {
                    UserInfo user = NimUIKit.getUserInfoProvider().getUserInfo(item.getContactId());
                    name = user == null ? name : user.getName();
                    avatar = user == null ? null : user.getAvatar();
                }
                Glide.with(mContext).load(avatar).apply(Constants.glideHeadOptions).into((ImageView) helper.getView(R.id.img_avatar));
                helper.setText(R.id.txt_title, name);
                helper.setText(R.id.txt_content, item.getContent());
                helper.setVisible(R.id.img_isread, item.getUnreadCount() > 0);
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RecentContact contact = list.get(position);
                if (contact.getSessionType() == SessionTypeEnum.Team) {
                    NimUIKitImpl.startTeamSession(getActivity(), contact.getContactId());
                } else {
                    NimUIKitImpl.startP2PSession(getActivity(), contact.getContactId());
                }
            }
        });
        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rongContentFrameLayout.addView(recyclerView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mAdapter.setEmptyView(R.layout.layout_no_data_1, rongContentFrameLayout);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged in already with this user's IM account (cached since this app login): read the
        // list now. Otherwise log in first (a token is fetched when none is cached) and read it
        // once the login succeeds.
        if (NIMClient.getStatus() == StatusCode.LOGINED && DataHelper.getDeviceData(getActivity(), "KEY_IM_USER_BEAN") != null) {
            queryRecentContacts();
            return;
        }
        new IMLoginHelper().doLoginIM(getActivity(), true, new IMLoginHelper.LoginInterface() {
            @Override
            public void onLoginSuccess() {
                queryRecentContacts();
            }

            @Override
            public void onStartProgressDialog() {
                startProgressDialog();
            }

            @Override
            public void onStopProgressDialog() {
                stopProgressDialog();
            }
        });
    }

    private void queryRecentContacts() {
        NIMClient.getService(MsgService.class).queryRecentContacts()
                .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                    @Override
                    public void onResult(int code, List<RecentContact> recents, Throwable e) {
                        if (code != 200 || recents == null || mAdapter == null) {
                            return;
                        }
                        list.clear();
                        list.addAll(recents);
                        mAdapter.notifyDataSetChanged();
                        int unread = 0;
                        for (RecentContact recent : recents) {
                            unread += recent.getUnreadCount();
                        }
                        EventBus.getDefault().post(new NoticeCountUpdateIMEvent(unread));
                    }
                });
    }
}
