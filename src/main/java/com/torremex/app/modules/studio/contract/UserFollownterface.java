/*
 * A callback that passes a single boolean to whoever implements follow.
 */
package com.torremex.app.modules.studio.contract;

/**
 *  用户关注
 */
public interface UserFollownterface {

    void follow(boolean follow);

}
