/*
 * GraphQL input object built through newBuilder(): setters wrap each value in an Input, build()
 * freezes them into final fields, and LoveInputWriter later writes only the fields that were set.
 * Equality and the cached hash depend on all three fields.
 */
package com.syrenor.qicaobear.type;

/**
 * Three final fields, all of type Input<Integer>; marshaller() passes the instance to LoveInputWriter.
 */
public final class LoveInput implements com.apollographql.apollo.api.InputType {
  final com.apollographql.apollo.api.Input<Integer> activityId;

  final com.apollographql.apollo.api.Input<Integer> loveQuantity;

  final com.apollographql.apollo.api.Input<Integer> userId;

  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode is written; volatile ordering makes a true flag imply the stored hash
   * is visible.
   */
  private transient volatile boolean $hashCodeMemoized;

  LoveInput(com.apollographql.apollo.api.Input<Integer> activityId,
      com.apollographql.apollo.api.Input<Integer> loveQuantity, com.apollographql.apollo.api.Input<Integer> userId) {
    this.activityId = activityId;
    this.loveQuantity = loveQuantity;
    this.userId = userId;
  }

  @Override
  public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
    return new LoveInputWriter(this);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoveInput) {
      LoveInput that = (LoveInput) o;
      // Fields are never null, since the builder starts each at Input.absent() and setters store
      // Input.fromNullable.
      return this.activityId.equals(that.activityId)
       && this.loveQuantity.equals(that.loveQuantity)
       && this.userId.equals(that.userId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // With three fields the result is (((1000003 ^ a) * 1000003) ^ b) * 1000003 ^ c, where a, b
      // and c are the hashes of activityId, loveQuantity and userId, with int overflow wrapping.
      int h = 1;
      h *= 1000003;
      h ^= activityId.hashCode();
      h *= 1000003;
      h ^= loveQuantity.hashCode();
      h *= 1000003;
      h ^= userId.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Every field has a setter; a field left unset keeps its initial Input.absent() value.
   */
  public static final class Builder {
    private com.apollographql.apollo.api.Input<Integer> activityId = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> loveQuantity = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> userId = com.apollographql.apollo.api.Input.absent();

    Builder() {
    }

    public Builder setActivityId(Integer activityId) {
      // A null argument still counts as defined, so LoveInputWriter passes activityId on as null
      // instead of omitting it.
      this.activityId = com.apollographql.apollo.api.Input.fromNullable(activityId);
      return this;
    }

    public Builder setLoveQuantity(Integer loveQuantity) {
      this.loveQuantity = com.apollographql.apollo.api.Input.fromNullable(loveQuantity);
      return this;
    }

    public Builder setUserId(Integer userId) {
      this.userId = com.apollographql.apollo.api.Input.fromNullable(userId);
      return this;
    }

    public LoveInput build() {
      return new LoveInput(activityId, loveQuantity, userId);
    }
  }
}
