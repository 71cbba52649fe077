/*
 * Carries a share action as four optional integer fields for a GraphQL request. The Builder wraps
 * each setter argument with Input.fromNullable, and build() passes them to the package-private
 * constructor unchanged. equals, the cached hashCode and ShareInputMarshaller all go through the
 * four fields in the same declaration order.
 */
package com.syrenor.qicaobear.type;

/**
 * 分享的输入条件
 */
public final class ShareInput implements com.apollographql.apollo.api.InputType {
  /**
   * Each field is an Input; a field never set keeps the builder's Input.absent() default.
   */
  final com.apollographql.apollo.api.Input<Integer> id;

  final com.apollographql.apollo.api.Input<Integer> shareType;

  final com.apollographql.apollo.api.Input<Integer> shareMode;

  final com.apollographql.apollo.api.Input<Integer> contentId;

  /**
   * Caches the hash once computed. It is transient, so Java serialisation drops it.
   */
  private volatile transient int hashCodeValue;

  /**
   * Volatile and set after hashCodeValue, so a reader that sees true also sees the cached hash.
   */
  private volatile transient boolean hashCodeComputed;

  ShareInput(com.apollographql.apollo.api.Input<Integer> id, com.apollographql.apollo.api.Input<Integer> shareType, com.apollographql.apollo.api.Input<Integer> shareMode, com.apollographql.apollo.api.Input<Integer> contentId) {
    this.id = id;
    this.shareType = shareType;
    this.shareMode = shareMode;
    this.contentId = contentId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShareInput) {
      ShareInput that = (ShareInput) o;
      // Input.equals on each of the four fields, stopping at the first mismatch.
      return this.id.equals(that.id)
       && this.shareType.equals(that.shareType)
       && this.shareMode.equals(that.shareMode)
       && this.contentId.equals(that.contentId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Four rounds of multiply by 1000003 then XOR a field's hash, with int overflow wrapping.
      // Equal instances feed identical inputs and get equal hashes.
      int h = 1;
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= shareType.hashCode();
      h *= 1000003;
      h ^= shareMode.hashCode();
      h *= 1000003;
      h ^= contentId.hashCode();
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
    return new ShareInputMarshaller(this);
  }

  /**
   * Prepares a builder for {@link ShareInput}
   */
  public static final class Builder {
    /**
     * Absent until setId is called.
     */
    private com.apollographql.apollo.api.Input<Integer> id = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> shareType = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> shareMode = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> contentId = com.apollographql.apollo.api.Input.absent();

    Builder() {
    }

    /**
     * 分享对象id
     */
    public Builder setContentId(Integer contentId) {
      this.contentId = com.apollographql.apollo.api.Input.fromNullable(contentId);
      return this;
    }

    /**
     * id
     */
    public Builder setId(Integer id) {
      // Overwrites any earlier id. The last call before build() wins.
      this.id = com.apollographql.apollo.api.Input.fromNullable(id);
      return this;
    }

    /**
     * 分享方式
     */
    public Builder setShareMode(Integer shareMode) {
      this.shareMode = com.apollographql.apollo.api.Input.fromNullable(shareMode);
      return this;
    }

    /**
     * 分享类型
     */
    public Builder setShareType(Integer shareType) {
      this.shareType = com.apollographql.apollo.api.Input.fromNullable(shareType);
      return this;
    }

    /**
     * Returns a new ShareInput each call. Later setter calls do not reach instances already built.
     */
    public ShareInput build() {
      return new ShareInput(id, shareType, shareMode, contentId);
    }
  }
}
