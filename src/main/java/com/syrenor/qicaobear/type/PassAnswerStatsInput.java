/*
 * Carries answer-pass statistics for a GraphQL request as seven optional integer fields.
 * PassAnswerStatsInputBuilder, returned by builder(), wraps each setter argument with
 * Input.fromNullable, and build() hands all seven to the package-private constructor with no
 * checks. The resulting object is immutable. Its hash is computed once and cached in two volatile
 * fields. marshaller() returns a PassAnswerStatsInputMarshaller that writes only the fields whose
 * Input is defined.
 */
package com.syrenor.qicaobear.type;

/**
 * 过关统计
 */
public final class PassAnswerStatsInput implements com.apollographql.apollo.api.InputType {
  /**
   * All seven fields are Input values that the builder starts at Input.absent(). Equality, hash and marshalling
   * all read the same seven fields.
   */
  final com.apollographql.apollo.api.Input<Integer> userId;

  final com.apollographql.apollo.api.Input<Integer> passAnswerId;

  final com.apollographql.apollo.api.Input<Integer> typeId;

  final com.apollographql.apollo.api.Input<Integer> successTimes;

  final com.apollographql.apollo.api.Input<Integer> failTimes;

  final com.apollographql.apollo.api.Input<Integer> starQuantity;

  final com.apollographql.apollo.api.Input<Integer> avgScore;

  /**
   * Holds the hash after the first hashCode() call. It is read only once hashCodeComputed is true
   * and is excluded from Java serialisation.
   */
  private volatile transient int hashCodeValue;

  /**
   * Written after hashCodeValue. This order lets a thread that sees true through the volatile read
   * also see the stored hash.
   */
  private volatile transient boolean hashCodeComputed;

  /**
   * Package-private and stores the seven references unchanged, so builder() is the entry point
   * from other packages.
   */
  PassAnswerStatsInput(com.apollographql.apollo.api.Input<Integer> userId, com.apollographql.apollo.api.Input<Integer> passAnswerId, com.apollographql.apollo.api.Input<Integer> typeId, com.apollographql.apollo.api.Input<Integer> successTimes, com.apollographql.apollo.api.Input<Integer> failTimes, com.apollographql.apollo.api.Input<Integer> starQuantity, com.apollographql.apollo.api.Input<Integer> avgScore) {
    this.userId = userId;
    this.passAnswerId = passAnswerId;
    this.typeId = typeId;
    this.successTimes = successTimes;
    this.failTimes = failTimes;
    this.starQuantity = starQuantity;
    this.avgScore = avgScore;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PassAnswerStatsInput) {
      PassAnswerStatsInput that = (PassAnswerStatsInput) o;
      // Uses Input.equals on every field. The && chain stops at the first mismatch, so later
      // fields are not compared once one differs.
      return this.userId.equals(that.userId)
       && this.passAnswerId.equals(that.passAnswerId)
       && this.typeId.equals(that.typeId)
       && this.successTimes.equals(that.successTimes)
       && this.failTimes.equals(that.failTimes)
       && this.starQuantity.equals(that.starQuantity)
       && this.avgScore.equals(that.avgScore);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Seven rounds of multiply by 1000003 and XOR in a field's hash, in declaration order, with
      // int overflow wrapping. Swapping the values of two fields generally changes the hash even
      // though the same values are present.
      int h = 1;
      h *= 1000003;
      h ^= userId.hashCode();
      h *= 1000003;
      h ^= passAnswerId.hashCode();
      h *= 1000003;
      h ^= typeId.hashCode();
      h *= 1000003;
      h ^= successTimes.hashCode();
      h *= 1000003;
      h ^= failTimes.hashCode();
      h *= 1000003;
      h ^= starQuantity.hashCode();
      h *= 1000003;
      h ^= avgScore.hashCode();
      hashCodeValue = h;
      hashCodeComputed = true;
    }
    return hashCodeValue;
  }

  /**
   * Unlike most sibling input types, the builder class here is named PassAnswerStatsInputBuilder
   * rather than Builder.
   */
  public static PassAnswerStatsInputBuilder builder() {
    return new PassAnswerStatsInputBuilder();
  }

  @Override
  public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
    // Returns a new marshaller bound to this instance on every call.
    return new PassAnswerStatsInputMarshaller(this);
  }

  /**
   * Prepares a builder for {@link PassAnswerStatsInput}
   */
  public static final class PassAnswerStatsInputBuilder {
    /**
     * Defaults to Input.absent() until setUserId is called; the same holds for the other six fields.
     */
    private com.apollographql.apollo.api.Input<Integer> userId = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> passAnswerId = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> typeId = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> successTimes = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> failTimes = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> starQuantity = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> avgScore = com.apollographql.apollo.api.Input.absent();

    /**
     * Package-private, so callers obtain an instance through PassAnswerStatsInput.builder().
     */
    PassAnswerStatsInputBuilder() {
    }

    /**
     * 平均分
     */
    public PassAnswerStatsInputBuilder setAvgScore(Integer avgScore) {
      // Each setter overwrites the stored Input and returns this, so calls can be chained in any
      // order. Only the last call for a field counts.
      this.avgScore = com.apollographql.apollo.api.Input.fromNullable(avgScore);
      return this;
    }

    /**
     * 答错次数
     */
    public PassAnswerStatsInputBuilder setFailTimes(Integer failTimes) {
      this.failTimes = com.apollographql.apollo.api.Input.fromNullable(failTimes);
      return this;
    }

    /**
     * 过关ID
     */
    public PassAnswerStatsInputBuilder setPassAnswerId(Integer passAnswerId) {
      this.passAnswerId = com.apollographql.apollo.api.Input.fromNullable(passAnswerId);
      return this;
    }

    /**
     * 星星数量
     */
    public PassAnswerStatsInputBuilder setStarQuantity(Integer starQuantity) {
      this.starQuantity = com.apollographql.apollo.api.Input.fromNullable(starQuantity);
      return this;
    }

    /**
     * 答对次数
     */
    public PassAnswerStatsInputBuilder setSuccessTimes(Integer successTimes) {
      this.successTimes = com.apollographql.apollo.api.Input.fromNullable(successTimes);
      return this;
    }

    /**
     * 类型id
     */
    public PassAnswerStatsInputBuilder setTypeId(Integer typeId) {
      this.typeId = com.apollographql.apollo.api.Input.fromNullable(typeId);
      return this;
    }

    /**
     * Sets the field that PassAnswerStatsInputMarshaller writes under the key userId.
     */
    public PassAnswerStatsInputBuilder setUserId(Integer userId) {
      this.userId = com.apollographql.apollo.api.Input.fromNullable(userId);
      return this;
    }

    /**
     * Creates a new instance each time. Setters called after build() change only the builder, not
     * instances already returned.
     */
    public PassAnswerStatsInput build() {
      return new PassAnswerStatsInput(userId, passAnswerId, typeId, successTimes, failTimes, starQuantity, avgScore);
    }
  }
}
