// Stand-in: Apollo Android 2.x UnmodifiableMapBuilder under its minified name (a(k, v) = put, a() = build).
package com.apollographql.apollo.api.internal;

import java.util.Map;

public class m<K, V> extends UnmodifiableMapBuilder<K, V> {
  public m(int initialCapacity) {
    super(initialCapacity);
  }

  public m() {
    super();
  }

  public m<K, V> a(K key, V value) {
    put(key, value);
    return this;
  }

  public Map<K, V> a() {
    return build();
  }
}
