/*
 * Immutable GraphQL input carrying a user id and log text, built through its Builder and
 * serialized by AndroidLogInputMarshaller. Each field is an Apollo Input: a field never set stays
 * absent and is left out, while one set to null counts as defined and is written with a null
 * value. Equality compares both Inputs, and the hash is computed once and then cached.
 */
package com.syrenor.qicaobear.type;

/**
 * Android 日志输入
 */
public final class AndroidLogInput implements com.apollographql.apollo.api.InputType {
  final com.apollographql.apollo.api.Input<Integer> userId;

  final com.apollographql.apollo.api.Input<String> content;

  private volatile transient int hashCodeValue;

  /**
   * The flag is volatile and hashCode() stores the value before setting it, so a thread that sees
   * the flag also sees the value; threads racing here compute the same hash.
   */
  private volatile transient boolean hashCodeComputed;

  AndroidLogInput(com.apollographql.apollo.api.Input<Integer> userId, com.apollographql.apollo.api.Input<String> content) {
    this.userId = userId;
    this.content = content;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AndroidLogInput) {
      AndroidLogInput that = (AndroidLogInput) o;
      return this.userId.equals(that.userId)
       && this.content.equals(that.content);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      // Each field is mixed in by multiplying by 1000003, then xoring in its hash; int overflow
      // wraps.
      h *= 1000003;
      h ^= userId.hashCode();
      h *= 1000003;
      h ^= content.hashCode();
      hashCodeValue = h;
      hashCodeComputed = true;
    }
    return hashCodeValue;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
    return new AndroidLogInputMarshaller(this);
  }

  /**
   * Prepares a builder for {@link AndroidLogInput}
   */
  public static final class Builder {
    private com.apollographql.apollo.api.Input<Integer> userId = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<String> content = com.apollographql.apollo.api.Input.absent();

    Builder() {
    }

    /**
     * 用户id
     */
    public Builder userId(Integer userId) {
      this.userId = com.apollographql.apollo.api.Input.fromNullable(userId);
      return this;
    }

    /**
     * 日志内容
     */
    public Builder content(String content) {
      this.content = com.apollographql.apollo.api.Input.fromNullable(content);
      return this;
    }

    public AndroidLogInput build() {
      return new AndroidLogInput(userId, content);
    }
  }
}
