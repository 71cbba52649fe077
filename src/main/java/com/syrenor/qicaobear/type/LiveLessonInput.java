/*
 * Carries two required integers as a GraphQL input value. The Builder holds plain ints that start
 * at 0, and build() copies them into the package-private constructor without checks. equals,
 * hashCode and LiveLessonInputMarshaller all use both fields.
 */
package com.syrenor.qicaobear.type;

/**
 * 直播课的输入条件
 */
public final class LiveLessonInput implements com.apollographql.apollo.api.InputType {
  final int userId;

  final int liveLessonId;

  private volatile transient int hashCodeValue;

  private volatile transient boolean hashCodeComputed;

  LiveLessonInput(int userId, int liveLessonId) {
    this.userId = userId;
    this.liveLessonId = liveLessonId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LiveLessonInput) {
      LiveLessonInput that = (LiveLessonInput) o;
      // Primitive comparison, so there is no null case to handle.
      return this.userId == that.userId
       && this.liveLessonId == that.liveLessonId;
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Example: userId 0 and liveLessonId 0 give 1*1000003 = 1000003, XOR 0, times 1000003 wraps
      // to -721379959, XOR 0 stays -721379959. userId 5 gives -718379950 instead.
      int h = 1;
      h *= 1000003;
      h ^= userId;
      h *= 1000003;
      h ^= liveLessonId;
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
    return new LiveLessonInputMarshaller(this);
  }

  /**
   * Prepares a builder for {@link LiveLessonInput}
   */
  public static final class Builder {
    /**
     * Stays 0 if userId(...) is never called, and build() accepts that.
     */
    private int userId;

    private int liveLessonId;

    Builder() {
    }

    /**
     * 直播课ID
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

    public LiveLessonInput build() {
      return new LiveLessonInput(userId, liveLessonId);
    }
  }
}
