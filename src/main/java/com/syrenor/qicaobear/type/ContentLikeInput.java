/*
 * Carries the fields of a like action as a GraphQL input value, each wrapped in Apollo's Input.
 * The Builder wraps each setter argument with Input.fromNullable and passes all five fields to the
 * constructor in build(), which does no checks. equals and hashCode go through the same five
 * fields in the same order. marshaller() returns a ContentLikeInputMarshaller, which writes only
 * the fields whose Input is defined.
 */
package com.syrenor.qicaobear.type;

/**
 * 点赞类
 */
public final class ContentLikeInput implements com.apollographql.apollo.api.InputType {
  final com.apollographql.apollo.api.Input<Integer> id;

  final com.apollographql.apollo.api.Input<Integer> userId;

  final com.apollographql.apollo.api.Input<String> userName;

  final com.apollographql.apollo.api.Input<Integer> likeType;

  final com.apollographql.apollo.api.Input<Integer> contentId;

  /**
   * Cached hash. It is trusted only after hashCodeComputed turns true, and Java serialisation
   * skips it because it is transient.
   */
  private volatile transient int hashCodeValue;

  /**
   * Volatile flag written after hashCodeValue, so a reader that sees true also sees the cached
   * value.
   */
  private volatile transient boolean hashCodeComputed;

  ContentLikeInput(com.apollographql.apollo.api.Input<Integer> id, com.apollographql.apollo.api.Input<Integer> userId, com.apollographql.apollo.api.Input<String> userName, com.apollographql.apollo.api.Input<Integer> likeType, com.apollographql.apollo.api.Input<Integer> contentId) {
    this.id = id;
    this.userId = userId;
    this.userName = userName;
    this.likeType = likeType;
    this.contentId = contentId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentLikeInput) {
      ContentLikeInput that = (ContentLikeInput) o;
      // Compares field by field through Input.equals, so two instances are equal only when all
      // five wrapped fields match.
      return this.id.equals(that.id)
       && this.userId.equals(that.userId)
       && this.userName.equals(that.userName)
       && this.likeType.equals(that.likeType)
       && this.contentId.equals(that.contentId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Multiply-by-1000003-then-XOR over the five fields in declaration order, with int overflow
      // wrapping. Objects that are equal under equals feed identical field hashes here and so get
      // the same result.
      int h = 1;
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= userId.hashCode();
      h *= 1000003;
      h ^= userName.hashCode();
      h *= 1000003;
      h ^= likeType.hashCode();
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
    // Builds a new marshaller on each call, bound to this instance.
    return new ContentLikeInputMarshaller(this);
  }

  /**
   * Prepares a builder for {@link ContentLikeInput}
   */
  public static final class Builder {
    /**
     * Every field starts as Input.absent(), so a builder with no setters called still gives non-null fields
     * to equals and hashCode.
     */
    private com.apollographql.apollo.api.Input<Integer> id = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> userId = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<String> userName = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> likeType = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> contentId = com.apollographql.apollo.api.Input.absent();

    Builder() {
    }

    /**
     * 用户名
     */
    public Builder setUserName(String userName) {
      // Replaces any earlier value. Calling the same setter twice keeps only the last argument.
      this.userName = com.apollographql.apollo.api.Input.fromNullable(userName);
      return this;
    }

    /**
     * id
     */
    public Builder setId(Integer id) {
      this.id = com.apollographql.apollo.api.Input.fromNullable(id);
      return this;
    }

    /**
     * 点赞类型
     */
    public Builder setLikeType(Integer likeType) {
      this.likeType = com.apollographql.apollo.api.Input.fromNullable(likeType);
      return this;
    }

    /**
     * 用户id
     */
    public Builder userId(Integer userId) {
      // Named without the set prefix, unlike the other setters. It fills userId the same way.
      this.userId = com.apollographql.apollo.api.Input.fromNullable(userId);
      return this;
    }

    /**
     * 内容ID
     */
    public Builder setContentId(Integer contentId) {
      this.contentId = com.apollographql.apollo.api.Input.fromNullable(contentId);
      return this;
    }

    public ContentLikeInput build() {
      // Creates a new instance from the builder's current fields. Fields never set keep their
      // Input.absent() defaults.
      return new ContentLikeInput(id, userId, userName, likeType, contentId);
    }
  }
}
