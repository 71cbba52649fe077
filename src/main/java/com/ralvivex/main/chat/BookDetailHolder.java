package com.ralvivex.main.chat;

/** A request routed to another part of the app (ModuleRouter): the module, the action, its parameter. */
public class BookDetailHolder {
    private String module = "";
    private String action = "";
    private Object param;

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Object getParam() {
        return param;
    }

    public void setParam(Object param) {
        this.param = param;
    }
}
