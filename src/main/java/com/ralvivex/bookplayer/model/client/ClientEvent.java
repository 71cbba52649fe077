/*
 * Plain record of one event. The name is given at construction; the node name, action group name,
 * type, start delay and repeat count are set afterwards through setters. Reference fields default
 * to null and numbers to 0 until they are set.
 */
package com.ralvivex.bookplayer.model.client;

public class ClientEvent
{
    private String myName;
    private String nodeName;
    private String actionGroupName;
    private String type;
    private int startDelay;

    public ClientEvent(String myName)
    {
        this.myName = myName;
    }

    public String getActionGroupName() {
        return actionGroupName;
    }

    public String getMyName() {
        return myName;
    }

    public String getNodeName() {
        return nodeName;
    }

    public int getStartDelay() {
        return startDelay;
    }

    public String getType() {
        return type;
    }

    /**
     * Debug text that lists every field except repeat.
     */
    @Override
    public String toString() {
        return "Event{" +
                "myName='" + myName + '\'' +
                ", nodeName='" + nodeName + '\'' +
                ", actionGroupName='" + actionGroupName + '\'' +
                ", startDelay=" + startDelay +
                ", tpye='" + type + '\'' +
                '}';
    }

    public void setActionGroupName(String actionGroupName) {
        this.actionGroupName = actionGroupName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }


    public void setType(String type) {
        this.type = type;
    }

    public void setStartDelay(int startDelay) {
        this.startDelay = startDelay;
    }

    /** How often the event's actions play (0: once). */
    private int repeat;

    public int getRepeat() {
        return repeat;
    }

    /**
     * Per the field note, 0 means the actions play once. The value is stored as given, with no
     * range check.
     */
    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }
}
