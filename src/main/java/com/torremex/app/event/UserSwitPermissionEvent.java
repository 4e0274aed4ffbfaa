package com.torremex.app.event;

/**
 * 默认角色信息
 */
public class UserSwitPermissionEvent {
	
}
