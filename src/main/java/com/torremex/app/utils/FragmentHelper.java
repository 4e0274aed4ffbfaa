package com.torremex.app.utils;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Switches between tagged fragments in one container: each fragment is created on its first
 * show() and then kept, hidden while another one shows.
 */
public class FragmentHelper {

    private final FragmentManager fragmentManager;
    private final int containerId;
    private final Map<String, OperationInfo> items = new LinkedHashMap<>();
    private OperationInfo current;

    public FragmentHelper(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public void addFragmentItem(OperationInfo info) {
        items.put(info.tag, info);
    }

    /**
     * Shows the fragment registered under tag and hides the one shown before. With addToBackStack
     * the switch can be undone with back.
     */
    public void show(String tag, boolean addToBackStack) {
        OperationInfo info = items.get(tag);
        if (info == null || info == current) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (current != null && current.fragment != null) {
            transaction.hide(current.fragment);
        }
        if (info.fragment == null) {
            info.fragment = fragmentManager.findFragmentByTag(tag);
        }
        if (info.fragment == null) {
            info.fragment = Fragment.instantiate(info.context, info.cls.getName(), info.args);
            transaction.add(containerId, info.fragment, tag);
        } else {
            transaction.show(info.fragment);
        }
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
        current = info;
    }

    /**
     * One fragment the helper can show: its tag, class and the arguments it is created with.
     */
    public static class OperationInfo {
        private final Context context;
        private final String tag;
        private final Class<? extends Fragment> cls;
        private final Bundle args;
        private Fragment fragment;

        public OperationInfo(Context context, String tag, Class<? extends Fragment> cls) {
            this(context, tag, cls, null);
        }

        public OperationInfo(Context context, String tag, Class<? extends Fragment> cls, Bundle args) {
            this.context = context;
            this.tag = tag;
            this.cls = cls;
            this.args = args;
        }
    }
}
