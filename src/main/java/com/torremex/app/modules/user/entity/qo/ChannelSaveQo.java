package com.torremex.app.modules.user.entity.qo;

import java.io.Serializable;

/**
 * Request body of api/user/saveBaiduChannel: the push channel (device token) of this device.
 */
public class ChannelSaveQo implements Serializable {

    private String channelId;

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
}
