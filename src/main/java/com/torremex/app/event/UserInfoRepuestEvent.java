/*
 * Empty event class; its type alone is the signal, with no payload.
 */
package com.torremex.app.event;

public class UserInfoRepuestEvent {
}
