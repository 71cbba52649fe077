/*
 * Holds one immutable set of answer values for a GraphQL request: callers fill a Builder, build()
 * copies its six values into the final fields, and marshaller() hands this instance to
 * AnswerInputMarshaller, which writes them to Apollo's InputFieldWriter. Five of the values are
 * plain ints that are always written, and each is 0 when its Builder setter was never called;
 * score is the only optional one. equals and hashCode cover all six fields, and the hash is
 * computed once and then cached.
 */
package com.syrenor.qicaobear.type;

public final class AnswerInput implements com.apollographql.apollo.api.InputType {
  /**
   * 用户id
   */
  final int userId;

  /**
   * 题的id
   */
  final int questionId;

  /**
   * 班级id
   */
  final int classRoomId;

  /**
   * Optional: starts as Input.absent() in the Builder, so it is left out of the payload unless
   * score(...) was called.
   */
  final com.apollographql.apollo.api.Input<Integer> score;

  /**
   * 是否正确
   */
  final int isRight;

  /**
   * 得到的金币值
   */
  final int coin;

  /**
   * Package-private, so code outside this package has to go through Builder; score must not be
   * null, which the Builder's checkNotNull enforces.
   */
  AnswerInput(int userId, int questionId, int classRoomId,
      com.apollographql.apollo.api.Input<Integer> score, int isRight, int coin) {
    this.userId = userId;
    this.questionId = questionId;
    this.classRoomId = classRoomId;
    this.score = score;
    this.isRight = isRight;
    this.coin = coin;
  }

  @Override
  public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
    return new AnswerInputMarshaller(this);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AnswerInput) {
      AnswerInput that = (AnswerInput) o;
      return this.userId == that.userId
       && this.questionId == that.questionId
       && this.classRoomId == that.classRoomId
       && this.score.equals(that.score)
       && this.isRight == that.isRight
       && this.coin == that.coin;
    }
    return false;
  }

  /**
   * Cache for hashCode(); transient, so it is not serialized, and a deserialized copy recomputes
   * it because the flag also comes back false.
   */
  private transient volatile int hashCode;

  private transient volatile boolean hashCodeMemoized;

  @Override
  public int hashCode() {
    // The hash is stored before the volatile flag is set, so a thread that sees hashCodeMemoized
    // true also sees the stored hash; two threads racing here compute the same value. Example:
    // userId 5 gives 1000003 ^ 5 = 1000006 after the first field, and the later multiplications
    // wrap on int overflow.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= userId;
      h *= 1000003;
      h ^= questionId;
      h *= 1000003;
      h ^= classRoomId;
      h *= 1000003;
      h ^= score.hashCode();
      h *= 1000003;
      h ^= isRight;
      h *= 1000003;
      h ^= coin;
      hashCode = h;
      hashCodeMemoized = true;
    }
    return hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private int userId;

    private int questionId;

    private int classRoomId;

    private com.apollographql.apollo.api.Input<Integer> score = com.apollographql.apollo.api.Input.absent();

    private int isRight;

    private int coin;

    Builder() {
    }

    /**
     * 班级id
     */
    public Builder classRoomId(int classRoomId) {
      this.classRoomId = classRoomId;
      return this;
    }

    /**
     * 得到的金币值
     */
    public Builder coin(int coin) {
      this.coin = coin;
      return this;
    }

    /**
     * 是否正确
     */
    public Builder isRight(int isRight) {
      this.isRight = isRight;
      return this;
    }

    /**
     * 题的id
     */
    public Builder questionId(int questionId) {
      this.questionId = questionId;
      return this;
    }

    /**
     * 用户id
     */
    public Builder userId(int userId) {
      this.userId = userId;
      return this;
    }

    public Builder score(com.apollographql.apollo.api.Input<Integer> score) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(score, "score == null");
      this.score = score;
      return this;
    }

    public AnswerInput build() {
      return new AnswerInput(userId, questionId, classRoomId, score, isRight, coin);
    }
  }
}
