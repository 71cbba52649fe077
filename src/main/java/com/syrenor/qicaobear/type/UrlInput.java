/*
 * Carries a user id and a URL as an optional-field GraphQL input. The Builder wraps each argument
 * with Input.fromNullable, and build() creates the object from whatever is set. equals, the cached
 * hashCode and UrlInputMarshaller all use both fields.
 */
package com.syrenor.qicaobear.type;

/**
 * url地址输入
 */
public final class UrlInput implements com.apollographql.apollo.api.InputType {
  /**
   * Both fields start as Input.absent() in the builder; setters replace them.
   */
  final com.apollographql.apollo.api.Input<Integer> userId;

  final com.apollographql.apollo.api.Input<String> url;

  private volatile transient int hashCodeValue;

  private volatile transient boolean hashCodeComputed;

  /**
   * Package-private. It stores both Input references without checks.
   */
  UrlInput(com.apollographql.apollo.api.Input<Integer> userId, com.apollographql.apollo.api.Input<String> url) {
    this.userId = userId;
    this.url = url;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UrlInput) {
      UrlInput that = (UrlInput) o;
      // Both Input fields must be equal under Input.equals.
      return this.userId.equals(that.userId)
       && this.url.equals(that.url);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Two rounds of multiply by 1000003 then XOR a field's hash, with userId first, so swapping
      // field order would change the result.
      int h = 1;
      h *= 1000003;
      h ^= userId.hashCode();
      h *= 1000003;
      h ^= url.hashCode();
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
    return new UrlInputMarshaller(this);
  }

  /**
   * Prepares a builder for {@link UrlInput}
   */
  public static final class Builder {
    private com.apollographql.apollo.api.Input<Integer> userId = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<String> url = com.apollographql.apollo.api.Input.absent();

    Builder() {
    }

    /**
     * 用户id
     */
    public Builder userId(Integer userId) {
      // Named without the set prefix, unlike setUrl. It replaces any earlier userId.
      this.userId = com.apollographql.apollo.api.Input.fromNullable(userId);
      return this;
    }

    /**
     * url
     */
    public Builder setUrl(String url) {
      this.url = com.apollographql.apollo.api.Input.fromNullable(url);
      return this;
    }

    public UrlInput build() {
      // No checks: userId and url may both stay at their Input.absent() defaults.
      return new UrlInput(userId, url);
    }
  }
}
