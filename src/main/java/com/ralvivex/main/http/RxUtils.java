/*
 * Supplies IoMainTransformer, typed as ObservableTransformer<T, T> through an unchecked raw-type
 * conversion.
 */
package com.ralvivex.main.http;

import io.reactivex.ObservableTransformer;

public class RxUtils {

  /**
   * 线程调度
   */
  public static <T> ObservableTransformer<T, T> ioMainTransformer() {
    return new IoMainTransformer();
  }

}
