/*
 * Empty event class; it carries no data, only its type.
 */
package com.torremex.app.event;

public class TeacherPriavteEductionRecordListUdateEvent {
}
