/*
 * Bundles a phone string, a name and an int color, all supplied through the only constructor.
 * Because no no-argument constructor exists, every instance starts with all three given.
 */
package com.ralvivex.main.mvp.bean;

public class ItemAccountData {

    private String phone;
    private String name;
    private int color;

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public int getColor() {
        return color;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public ItemAccountData(String phone, String name, int color) {
        this.phone = phone;
        this.name = name;
        this.color = color;
    }

}
