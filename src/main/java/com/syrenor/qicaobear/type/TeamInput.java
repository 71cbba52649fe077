/*
 * Holds a team request as an immutable object with two required ints and an optional userId.
 * Builder gathers the values, build() passes them to the constructor, marshaller() hands this
 * instance to TeamInputMarshaller, and equals with a cached hashCode cover all three fields.
 */
package com.syrenor.qicaobear.type;

public final class TeamInput implements com.apollographql.apollo.api.InputType {
  /**
   * 班级id
   */
  final int classRoomId;

  /**
   * 班级类型
   */
  final int teamType;

  /**
   * Optional: starts absent in the Builder and is only written once userId(...) has been called,
   * even if it was called with null.
   */
  final com.apollographql.apollo.api.Input<Integer> userId;

  TeamInput(int classRoomId, int teamType, com.apollographql.apollo.api.Input<Integer> userId) {
    this.classRoomId = classRoomId;
    this.teamType = teamType;
    this.userId = userId;
  }

  @Override
  public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
    return new TeamInputMarshaller(this);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TeamInput) {
      TeamInput that = (TeamInput) o;
      return this.classRoomId == that.classRoomId
       && this.teamType == that.teamType
       && this.userId.equals(that.userId);
    }
    return false;
  }

  private transient volatile int hashCode;

  private transient volatile boolean hashCodeMemoized;

  @Override
  public int hashCode() {
    // Computed once by multiplying by 1000003 and xoring in each field; the value is stored before
    // the volatile flag is set.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= classRoomId;
      h *= 1000003;
      h ^= teamType;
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
    /**
     * Stays 0 when the setter is skipped, and that 0 is then written as the value.
     */
    private int classRoomId;

    private int teamType;

    private com.apollographql.apollo.api.Input<Integer> userId = com.apollographql.apollo.api.Input.absent();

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
     * 班级类型
     */
    public Builder teamType(int teamType) {
      this.teamType = teamType;
      return this;
    }

    public Builder userId(Integer userId) {
      this.userId = com.apollographql.apollo.api.Input.fromNullable(userId);
      return this;
    }

    public TeamInput build() {
      return new TeamInput(classRoomId, teamType, userId);
    }
  }
}
