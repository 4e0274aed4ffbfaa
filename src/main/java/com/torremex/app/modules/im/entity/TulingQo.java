package com.torremex.app.modules.im.entity;

import java.io.Serializable;

/**
 * Request body of api/imServer/tuling (the chat-bot reply). Nothing in the app fills it yet, so it
 * carries no fields.
 */
public class TulingQo implements Serializable {
}
