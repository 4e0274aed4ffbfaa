package com.torremex.app.modules.message.entity;

import java.io.Serializable;

/**
 * Answer of createGroup; the caller reads nothing from it.
 */
public class createGroupEntity implements Serializable {
}
