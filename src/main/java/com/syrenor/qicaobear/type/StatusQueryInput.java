/*
 * GraphQL input object pairing an optional userId with a plain int status; built through Builder,
 * serialized by StatusQueryInputWriter, with equals and a cached hash over both fields.
 */
package com.syrenor.qicaobear.type;

public final class StatusQueryInput implements com.apollographql.apollo.api.InputType {
  final com.apollographql.apollo.api.Input<Integer> userId;

  /**
   * Has no absent state: if setStatus is never called it is 0 and still sent.
   */
  final int status;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  StatusQueryInput(com.apollographql.apollo.api.Input<Integer> userId, int status) {
    this.userId = userId;
    this.status = status;
  }

  @Override
  public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
    return new StatusQueryInputWriter(this);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StatusQueryInput) {
      StatusQueryInput that = (StatusQueryInput) o;
      return this.userId.equals(that.userId)
       && this.status == that.status;
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // The result is ((1000003 ^ userId.hashCode()) * 1000003) ^ status with int overflow
      // wrapping, computed once and cached.
      int h = 1;
      h *= 1000003;
      h ^= userId.hashCode();
      h *= 1000003;
      h ^= status;
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Builder {
    private com.apollographql.apollo.api.Input<Integer> userId = com.apollographql.apollo.api.Input.absent();

    private int status;

    Builder() {
    }

    public Builder userId(Integer userId) {
      // A null argument yields a defined Input holding null, which the writer passes on as null.
      this.userId = com.apollographql.apollo.api.Input.fromNullable(userId);
      return this;
    }

    public Builder setStatus(int status) {
      this.status = status;
      return this;
    }

    public StatusQueryInput build() {
      return new StatusQueryInput(userId, status);
    }
  }
}
