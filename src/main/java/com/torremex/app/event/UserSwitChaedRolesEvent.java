package com.torremex.app.event;

/**
 * 角色信息
 */
public class UserSwitChaedRolesEvent {
}
