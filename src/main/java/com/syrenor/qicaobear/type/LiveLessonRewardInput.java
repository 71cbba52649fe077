/*
 * Holds a live-lesson reward request as an immutable object: userId and liveLessonId are required
 * ints, while coin and time are optional Inputs. Builder collects them, build() passes them to the
 * package-private constructor, and marshaller() hands this instance to
 * LiveLessonRewardInputMarshaller for writing. equals and a cached hashCode cover all four fields.
 */
package com.syrenor.qicaobear.type;

public final class LiveLessonRewardInput implements com.apollographql.apollo.api.InputType {
  /**
   * 用户id
   */
  final int userId;

  /**
   * 直播id
   */
  final int liveLessonId;

  /**
   * 金币值
   */
  final com.apollographql.apollo.api.Input<Integer> coin;

  /**
   * Optional like coin, and written only when its Input is defined.
   */
  final com.apollographql.apollo.api.Input<Integer> time;

  LiveLessonRewardInput(int userId, int liveLessonId, com.apollographql.apollo.api.Input<Integer> coin,
      com.apollographql.apollo.api.Input<Integer> time) {
    this.userId = userId;
    this.liveLessonId = liveLessonId;
    this.coin = coin;
    this.time = time;
  }

  @Override
  public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
    return new LiveLessonRewardInputMarshaller(this);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LiveLessonRewardInput) {
      LiveLessonRewardInput that = (LiveLessonRewardInput) o;
      return this.userId == that.userId
       && this.liveLessonId == that.liveLessonId
       && this.coin.equals(that.coin)
       && this.time.equals(that.time);
    }
    return false;
  }

  private transient volatile int hashCode;

  private transient volatile boolean hashCodeMemoized;

  @Override
  public int hashCode() {
    // Example: userId 5 gives 1000003 ^ 5 = 1000006 after the first step; liveLessonId, coin and
    // time are mixed in the same way, and the result is cached behind the volatile flag.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= userId;
      h *= 1000003;
      h ^= liveLessonId;
      h *= 1000003;
      h ^= coin.hashCode();
      h *= 1000003;
      h ^= time.hashCode();
      hashCode = h;
      hashCodeMemoized = true;
    }
    return hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * The two int fields default to 0, so a Builder that never calls userId or liveLessonId still
     * builds and sends 0 for them.
     */
    private int userId;

    private int liveLessonId;

    private com.apollographql.apollo.api.Input<Integer> coin = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> time = com.apollographql.apollo.api.Input.absent();

    Builder() {
    }

    /**
     * 直播id
     */
    public Builder liveLessonId(int liveLessonId) {
      this.liveLessonId = liveLessonId;
      return this;
    }

    /**
     * 用户id
     */
    public Builder userId(int userId) {
      this.userId = userId;
      return this;
    }

    /**
     * 金币值
     */
    public Builder coin(Integer coin) {
      this.coin = com.apollographql.apollo.api.Input.fromNullable(coin);
      return this;
    }

    public Builder time(Integer time) {
      this.time = com.apollographql.apollo.api.Input.fromNullable(time);
      return this;
    }

    public LiveLessonRewardInput build() {
      return new LiveLessonRewardInput(userId, liveLessonId, coin, time);
    }
  }
}
