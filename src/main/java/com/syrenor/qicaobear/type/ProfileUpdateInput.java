/*
 * GraphQL input object with two optional strings and three optional ints, each wrapped in an Input
 * so an unset value differs from null. Since Builder has no setters for nickName and avatar,
 * objects built through it carry those two as absent, and the writer then leaves them out. equals
 * and the cached hashCode compare all five fields.
 */
package com.syrenor.qicaobear.type;

/**
 * Five final fields; marshaller() passes the instance to ProfileUpdateInputWriter for output.
 */
public final class ProfileUpdateInput implements com.apollographql.apollo.api.InputType {
  final com.apollographql.apollo.api.Input<String> nickName;

  final com.apollographql.apollo.api.Input<String> avatar;

  final com.apollographql.apollo.api.Input<Integer> userId;

  final com.apollographql.apollo.api.Input<Integer> taskId;

  final com.apollographql.apollo.api.Input<Integer> finishStatus;

  private transient volatile int $hashCode;

  /**
   * Flag set after $hashCode is stored; as both are volatile, a true flag guarantees the stored
   * hash is visible to the reader.
   */
  private transient volatile boolean $hashCodeMemoized;

  ProfileUpdateInput(com.apollographql.apollo.api.Input<String> nickName,
      com.apollographql.apollo.api.Input<String> avatar, com.apollographql.apollo.api.Input<Integer> userId,
      com.apollographql.apollo.api.Input<Integer> taskId, com.apollographql.apollo.api.Input<Integer> finishStatus) {
    // Stored as given; a null Input here would make equals and hashCode throw, which the builder
    // avoids by never holding null.
    this.nickName = nickName;
    this.avatar = avatar;
    this.userId = userId;
    this.taskId = taskId;
    this.finishStatus = finishStatus;
  }

  @Override
  public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
    return new ProfileUpdateInputWriter(this);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProfileUpdateInput) {
      ProfileUpdateInput that = (ProfileUpdateInput) o;
      // Short-circuits on the first unequal field; any non-ProfileUpdateInput, including null,
      // yields false.
      return this.nickName.equals(that.nickName)
       && this.avatar.equals(that.avatar)
       && this.userId.equals(that.userId)
       && this.taskId.equals(that.taskId)
       && this.finishStatus.equals(that.finishStatus);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Five rounds of multiplying by 1000003 then XORing in a field's hash; the first round gives
      // 1000003 ^ nickName.hashCode(), with overflow wrapping.
      int h = 1;
      h *= 1000003;
      h ^= nickName.hashCode();
      h *= 1000003;
      h ^= avatar.hashCode();
      h *= 1000003;
      h ^= userId.hashCode();
      h *= 1000003;
      h ^= taskId.hashCode();
      h *= 1000003;
      h ^= finishStatus.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Setters exist only for finishStatus, taskId and userId; nickName and avatar keep their initial
   * Input.absent() value.
   */
  public static final class Builder {
    private com.apollographql.apollo.api.Input<String> nickName = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<String> avatar = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> userId = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> taskId = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> finishStatus = com.apollographql.apollo.api.Input.absent();

    Builder() {
    }

    public Builder setFinishStatus(Integer finishStatus) {
      // fromNullable keeps a null argument as a defined Input, so finishStatus is then written as
      // an explicit null instead of being omitted.
      this.finishStatus = com.apollographql.apollo.api.Input.fromNullable(finishStatus);
      return this;
    }

    public Builder setTaskId(Integer taskId) {
      this.taskId = com.apollographql.apollo.api.Input.fromNullable(taskId);
      return this;
    }

    public Builder setUserId(Integer userId) {
      this.userId = com.apollographql.apollo.api.Input.fromNullable(userId);
      return this;
    }

    public ProfileUpdateInput build() {
      // Order matters: nickName and avatar share a type, as do userId, taskId and finishStatus, so
      // swapped arguments would compile.
      return new ProfileUpdateInput(nickName, avatar, userId, taskId, finishStatus);
    }
  }
}
