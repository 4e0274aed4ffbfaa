package com.torremex.app.modules.user.entity;

import com.torremex.app.modules.circleoffriends.entity.DynamicEntity;

/**
 * A dynamic the viewed user praised (api/c/praise/queryByUser): a circle dynamic, the same fields.
 * dynamicType ("201" text, "202" pictures, "203" video) is also the adapter's item type.
 */
public class UserLikeListEntity extends DynamicEntity {
}
