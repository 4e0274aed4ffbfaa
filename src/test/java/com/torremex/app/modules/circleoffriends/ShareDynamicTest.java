/*
 * Shares a dynamic from the Circle feed: the row's share button opens a dialog, and its WeChat
 * entry must end in the "Shared" toast.
 */
package com.torremex.app.modules.circleoffriends;

import com.torremex.app.R;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;

import org.junit.Test;

/** Share a dynamic from the feed to WeChat (through the share stand-in). */
public class ShareDynamicTest extends CircleTestBase {

    @Test
    public void shareToWeChat() {
        MainActivity main = loginAs("13800000002", "student123");
        circle(main);
        waitFor("the feed", () -> feed(main).contains("Our first show on the big stage"));
        click(row(main, "Our first show on the big stage"), R.id.img_share);
        click(dialog(), R.id.tv_share_weixin);
        waitForToast("Shared");
    }
}
