/*
 * Empty event class with no fields; only its type carries meaning.
 */
package com.torremex.app.event;

public class NoticeCountUpdateEvent {
}
