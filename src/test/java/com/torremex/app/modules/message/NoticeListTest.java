package com.torremex.app.modules.message;

import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.base.PageData;
import com.torremex.app.modules.circleoffriends.ui.activity.DynamicDetailsActivity;
import com.torremex.app.modules.message.entity.NoticeListEntity;
import com.torremex.app.modules.message.ui.activity.NoticeListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The old notice list. It asks for no list itself (its loading was taken out when it was
 * deprecated), so the page comes through its view's updateData, as its doc says; tapping an
 * unread notice marks it read on the server and opens the dynamic it is about.
 */
public class NoticeListTest extends ScreenTestBase {

    @Test
    public void tappingAnUnreadNoticeMarksItReadAndOpensItsDynamic() {
        loginAs("13800000001", "teacher123");
        NoticeListActivity notices = launch(NoticeListActivity.class);
        assertTrue(visibleTexts(notices).contains(notices.getString(R.string.title_message_notice)));

        JsonObject page = new JsonObject();
        page.addProperty("page", 1);
        page.addProperty("pageSize", 1);
        page.addProperty("totalCount", 1);
        JsonArray list = new JsonArray();
        list.add(backend.db.find("notices", "noticeId", "n5"));
        page.add("list", list);
        PageData<NoticeListEntity> data = new Gson().fromJson(page, new TypeToken<PageData<NoticeListEntity>>() { }.getType());
        notices.updateData(true, data);
        waitFor("the notice", () -> visibleTexts(notices).contains("Marco Student praised your post"));

        ((RecyclerView) notices.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        waitFor("the notice to be read", () -> "1".equals(backend.db.find("notices", "noticeId", "n5").get("isRead").getAsString()));
        DynamicDetailsActivity dynamic = next(notices, DynamicDetailsActivity.class);
        assertEquals("d1", dynamic.getIntent().getStringExtra("dynamicId"));
    }
}
