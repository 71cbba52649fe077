// Stand-in: Apollo Android 2.x GraphqlFragment under its minified name (b() = marshaller()); hands on to the served GraphqlFragment.
package com.apollographql.apollo.api;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.i;

public interface f extends GraphqlFragment {
  default i b() {
    return i.of(marshaller());
  }

  @Override
  default ResponseFieldMarshaller marshaller() {
    return b();
  }
}
