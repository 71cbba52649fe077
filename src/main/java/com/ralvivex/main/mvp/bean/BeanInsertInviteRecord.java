/*
 * Carries an invite code, an invite type and the invited user's id. It can be built empty and
 * filled by setters, or filled at once by the three-argument constructor.
 */
package com.ralvivex.main.mvp.bean;

public class BeanInsertInviteRecord {

    private String inviteCode;
    private int inviteType;
    private int invitedId;

    /**
     * The no-arg constructor leaves inviteCode null and both ints 0 until the setters run.
     */
    public BeanInsertInviteRecord() {
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public int getInviteType() {
        return inviteType;
    }

    public int getInvitedId() {
        return invitedId;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setInviteType(int inviteType) {
        this.inviteType = inviteType;
    }

    public void setInvitedId(int invitedId) {
        this.invitedId = invitedId;
    }

    /**
     * The output includes the invite code itself, so any log line built from toString shows the
     * code in plain text.
     */
    @Override
    public String toString() {
        return "BeanInsertInviteRecord{" +
                "inviteCode='" + inviteCode + '\'' +
                ", inviteType=" + inviteType +
                ", invitedId=" + invitedId +
                '}';
    }

    public BeanInsertInviteRecord(String inviteCode, int inviteType, int invitedId) {
        this.inviteCode = inviteCode;
        this.inviteType = inviteType;
        this.invitedId = invitedId;
    }
}
