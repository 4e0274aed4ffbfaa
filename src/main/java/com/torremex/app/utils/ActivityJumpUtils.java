package com.torremex.app.utils;

import android.content.Context;
import android.content.Intent;

import com.torremex.app.modules.circleoffriends.ui.activity.DynamicDetailsActivity;
import com.torremex.app.modules.studio.ui.activity.MediaPlayActivity;
import com.torremex.core.utils.AppUtils;

/**
 * Opens the detail screen of a notice, praise, comment or history row from its module type and
 * object id: "201"/"202" (text and picture dynamics) open the dynamic details, every other type
 * (videos, "203" video dynamics, "103" lesson videos) opens the video player, which loads the
 * video by ObjectId and ModuleType itself.
 */
public class ActivityJumpUtils {

    public static void jumpDetails(Context context, String moduleType, String objectId) {
        Intent intent;
        if ("201".equals(moduleType) || "202".equals(moduleType)) {
            intent = new Intent(context, DynamicDetailsActivity.class);
            intent.putExtra("dynamicId", objectId);
            intent.putExtra("dynamicType", moduleType);
        } else {
            intent = new Intent(context, MediaPlayActivity.class);
            intent.putExtra("ObjectId", objectId);
            intent.putExtra("ModuleType", moduleType);
        }
        AppUtils.startActivity(context, intent);
    }
}
