// Stand-in: Apollo Android 2.x InputType under its minified name (a() = marshaller()); hands on to the served InputType.
package com.apollographql.apollo.api;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.d_2;

public interface h extends InputType {
  default d_2 a() {
    return d_2.of(marshaller());
  }

  @Override
  default InputFieldMarshaller marshaller() {
    return a();
  }
}
