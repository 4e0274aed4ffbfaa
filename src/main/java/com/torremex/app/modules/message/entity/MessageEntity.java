/*
 * Plain data holder for one message: its content, module and name, its sender time as text, the
 * module, recipient and user ids, a user's full name and photo, and whether the recipient has read
 * it. Each of the ten fields has a getter and a setter that store and return the value unchanged,
 * with no checks, so callers must handle null in the string fields.
 */
package com.torremex.app.modules.message.entity;

public class MessageEntity {
    private String messageContent;
    private String messageModule;
    private String messageName;
    /**
     * Kept as a string; nothing here parses it or checks its format.
     */
    private String messageSendertime;
    private String moduleId;
    private String recipientId;
    /**
     * Primitive boolean, so it is false until set and can never be null.
     */
    private boolean recipientRead;
    private String userFullname;
    private String userId;
    private String userPhoto;

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getMessageModule() {
        return messageModule;
    }

    public void setMessageModule(String messageModule) {
        this.messageModule = messageModule;
    }

    public String getMessageName() {
        return messageName;
    }

    public void setMessageName(String messageName) {
        this.messageName = messageName;
    }

    public String getMessageSendertime() {
        return messageSendertime;
    }

    public void setMessageSendertime(String messageSendertime) {
        this.messageSendertime = messageSendertime;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getRecipientId() {
        return recipientId;
    }

    public void setRecipientId(String recipientId) {
        this.recipientId = recipientId;
    }

    public boolean getRecipientRead() {
        return recipientRead;
    }

    public void setRecipientRead(boolean recipientRead) {
        this.recipientRead = recipientRead;
    }

    public String getUserFullname() {
        return userFullname;
    }

    public void setUserFullname(String userFullname) {
        this.userFullname = userFullname;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }
}
