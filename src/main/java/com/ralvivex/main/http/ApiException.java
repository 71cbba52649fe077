/*
 * Unchecked exception carrying an int code beside its message, read with getCode.
 */
package com.ralvivex.main.http;

public class ApiException extends RuntimeException {

  private int mCode;

  public ApiException(int code, String message) {
    super(message);
    mCode = code;
  }

  public int getCode(){
    return mCode;
  }
}
