/*
 * Holds the class-room, lesson and user values for a lesson request as an immutable object built
 * through Builder. lessonId is a plain int that is always sent and is 0 if its setter is skipped,
 * while classRoomId and userId are optional Inputs. marshaller() hands this instance to
 * LessonInputMarshaller, and equals with a cached hashCode cover all three fields.
 */
package com.syrenor.qicaobear.type;

public final class LessonInput implements com.apollographql.apollo.api.InputType {
  /**
   * 班级id
   */
  final com.apollographql.apollo.api.Input<Integer> classRoomId;

  /**
   * 课id
   */
  final int lessonId;

  /**
   * 用户id
   */
  final com.apollographql.apollo.api.Input<Integer> userId;

  LessonInput(com.apollographql.apollo.api.Input<Integer> classRoomId, int lessonId,
      com.apollographql.apollo.api.Input<Integer> userId) {
    this.classRoomId = classRoomId;
    this.lessonId = lessonId;
    this.userId = userId;
  }

  @Override
  public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
    return new LessonInputMarshaller(this);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // lessonId compares by value; the two Inputs compare through Input.equals.
    if (o instanceof LessonInput) {
      LessonInput that = (LessonInput) o;
      return this.classRoomId.equals(that.classRoomId)
       && this.lessonId == that.lessonId
       && this.userId.equals(that.userId);
    }
    return false;
  }

  private transient volatile int hashCode;

  private transient volatile boolean hashCodeMemoized;

  @Override
  public int hashCode() {
    // Cached after the first call; hashCodeMemoized is set after hashCode, so a thread that sees
    // true reads the stored value.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= classRoomId.hashCode();
      h *= 1000003;
      h ^= lessonId;
      h *= 1000003;
      h ^= userId.hashCode();
      hashCode = h;
      hashCodeMemoized = true;
    }
    return hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private com.apollographql.apollo.api.Input<Integer> classRoomId = com.apollographql.apollo.api.Input.absent();

    private int lessonId;

    private com.apollographql.apollo.api.Input<Integer> userId = com.apollographql.apollo.api.Input.absent();

    Builder() {
    }

    /**
     * 班级id
     */
    public Builder classRoomId(Integer classRoomId) {
      // fromNullable keeps the field defined even for null, so null is sent explicitly instead of
      // being omitted.
      this.classRoomId = com.apollographql.apollo.api.Input.fromNullable(classRoomId);
      return this;
    }

    /**
     * 课id
     */
    public Builder lessonId(int lessonId) {
      this.lessonId = lessonId;
      return this;
    }

    /**
     * 用户id
     */
    public Builder userId(Integer userId) {
      this.userId = com.apollographql.apollo.api.Input.fromNullable(userId);
      return this;
    }

    public LessonInput build() {
      return new LessonInput(classRoomId, lessonId, userId);
    }
  }
}
