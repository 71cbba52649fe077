/*
 * GraphQL input object with an optional userId plus three plain int fields status, pageNo and
 * pageSize. The builder fills these, build() copies them into final fields, and marshaller()
 * returns a PageQueryInputWriter for this instance. equals and the cached hashCode use all four
 * fields.
 */
package com.syrenor.qicaobear.type;

public final class PageQueryInput implements com.apollographql.apollo.api.InputType {
  final com.apollographql.apollo.api.Input<Integer> userId;

  /**
   * Plain ints, unlike userId, cannot be absent: if the builder setter is never called the value
   * is 0 and is still sent.
   */
  final int status;

  final int pageNo;

  final int pageSize;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  PageQueryInput(com.apollographql.apollo.api.Input<Integer> userId, int status, int pageNo,
      int pageSize) {
    this.userId = userId;
    this.status = status;
    this.pageNo = pageNo;
    this.pageSize = pageSize;
  }

  @Override
  public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
    return new PageQueryInputWriter(this);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PageQueryInput) {
      PageQueryInput that = (PageQueryInput) o;
      return this.userId.equals(that.userId)
       && this.status == that.status
       && this.pageNo == that.pageNo
       && this.pageSize == that.pageSize;
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= userId.hashCode();
      h *= 1000003;
      // Int fields enter the hash as their own value; for example status 3 flips the low two bits
      // of h.
      h ^= status;
      h *= 1000003;
      h ^= pageNo;
      h *= 1000003;
      h ^= pageSize;
      $hashCode = h;
      // Flag goes last, so a reader seeing true also sees the hash stored just before.
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Builder {
    private com.apollographql.apollo.api.Input<Integer> userId = com.apollographql.apollo.api.Input.absent();

    private int status;

    private int pageNo;

    private int pageSize;

    Builder() {
    }

    public Builder userId(Integer userId) {
      // null still makes userId defined, so it is written as an explicit null.
      this.userId = com.apollographql.apollo.api.Input.fromNullable(userId);
      return this;
    }

    public Builder pageSize(int pageSize) {
      this.pageSize = pageSize;
      return this;
    }

    public Builder status(int status) {
      this.status = status;
      return this;
    }

    public Builder pageNo(int pageNo) {
      this.pageNo = pageNo;
      return this;
    }

    public PageQueryInput build() {
      return new PageQueryInput(userId, status, pageNo, pageSize);
    }
  }
}
