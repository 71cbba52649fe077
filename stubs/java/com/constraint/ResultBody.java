// Stand-in: the XS (SingSound) voice evaluation SDK's ResultBody (vendor SDK, not served): the code and message
// that the engine's onEnd hands over.
package com.constraint;

public class ResultBody {
    private int code;
    private String message;

    public ResultBody() {
    }

    public ResultBody(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "ResultBody{code=" + code + ", message=" + message + "}";
    }
}
