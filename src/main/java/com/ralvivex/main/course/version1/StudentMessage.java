/*
 * Holds one student's action message as plain fields: who sent it, from which device, what kind of
 * action, a name, and up to five labelled values. Each value has its own key field, so one int,
 * two strings and two long time values can each be labelled separately. Only getters, setters and
 * a multi-line toString are defined; nothing is validated or derived.
 */
package com.ralvivex.main.course.version1;

public class StudentMessage {

    private int studentAgoraId; //学生ID
    private String device; //学生设备
    private String type; //学生操作类型

    private String name;


    /**
     * Each keyX field names the value in the matching valueX field; the two are set separately,
     * and nothing checks that a key is present when its value is.
     */
    private String keyInt;
    private int valueInt;

    private String keyStr;
    private String valueStr;

    private String keyStr2;
    private String valueStr2;

    /**
     * Time values are held as long; no unit is fixed by this class.
     */
    private String keyTime1;
    private long valueTime1;

    private String keyTime2;
    private long valueTime2;

    /**
     * Leaves every string null and every number 0 until the setters are called.
     */
    public StudentMessage() {
    }

    public String getDevice() {
        return device;
    }

    public String getKeyInt() {
        return keyInt;
    }

    public String getKeyStr() {
        return keyStr;
    }

    public String getKeyStr2() {
        return keyStr2;
    }

    public String getKeyTime1() {
        return keyTime1;
    }

    public String getKeyTime2() {
        return keyTime2;
    }

    public String getName() {
        return name;
    }

    public int getStudentAgoraId() {
        return studentAgoraId;
    }

    public String getType() {
        return type;
    }

    public int getValueInt() {
        return valueInt;
    }

    public String getValueStr() {
        return valueStr;
    }

    public String getValueStr2() {
        return valueStr2;
    }

    public long getValueTime1() {
        return valueTime1;
    }

    public long getValueTime2() {
        return valueTime2;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setKeyInt(String keyInt) {
        this.keyInt = keyInt;
    }

    public void setKeyStr(String keyStr) {
        this.keyStr = keyStr;
    }

    public void setKeyStr2(String keyStr2) {
        this.keyStr2 = keyStr2;
    }

    public void setKeyTime1(String keyTime1) {
        this.keyTime1 = keyTime1;
    }

    public void setKeyTime2(String keyTime2) {
        this.keyTime2 = keyTime2;
    }

    public void setName(String name) {
        this.name = name;
    }


    public void setStudentAgoraId(int studentAgoraId) {
        this.studentAgoraId = studentAgoraId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValueInt(int valueInt) {
        this.valueInt = valueInt;
    }

    public void setValueStr(String valueStr) {
        this.valueStr = valueStr;
    }

    public void setValueStr2(String valueStr2) {
        this.valueStr2 = valueStr2;
    }

    public void setValueTime1(long valueTime1) {
        this.valueTime1 = valueTime1;
    }

    public void setValueTime2(long valueTime2) {
        this.valueTime2 = valueTime2;
    }

    @Override
    public String toString() {
        // Spreads the output over several lines with embedded newlines, keeping each key next to
        // its value; a null string prints as 'null' inside the quotes, and an unset number prints
        // as 0.
        return "StudentMessage{" +
                "studentAgoraId=" + studentAgoraId +
                ",\n device='" + device + '\'' +
                ",\n type='" + type + '\'' +
                ", name='" + name + '\'' +
                ",\n keyInt='" + keyInt + '\'' +
                ", valueInt=" + valueInt +
                ",\n keyStr='" + keyStr + '\'' +
                ", valueStr='" + valueStr + '\'' +
                ",\n keyStr2='" + keyStr2 + '\'' +
                ", valueStr2='" + valueStr2 + '\'' +
                ",\n keyTime1='" + keyTime1 + '\'' +
                ", valueTime1=" + valueTime1 +
                ",\n keyTime2='" + keyTime2 + '\'' +
                ", valueTime2=" + valueTime2 +
                '}';
    }
}
