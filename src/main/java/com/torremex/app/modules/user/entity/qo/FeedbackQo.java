package com.torremex.app.modules.user.entity.qo;

import java.io.Serializable;

/**
 * Request body of api/user/feedback: the feedback text.
 */
public class FeedbackQo implements Serializable {

    private String content;

    public void setContent(String content) {
        this.content = content;
    }
}
