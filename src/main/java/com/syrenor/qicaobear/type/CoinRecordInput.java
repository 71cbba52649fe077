/*
 * Immutable paging input for one user's coin records: user id, page number and page size, each an
 * Apollo Input. The Builder starts every field absent and wraps setter arguments with
 * Input.fromNullable. build() passes them on unchecked, and CoinRecordInputMarshaller later writes
 * the defined ones. Equality and the cached hash both cover all three fields, so equal inputs hash
 * alike.
 */
package com.syrenor.qicaobear.type;

/**
 * 金币记录查询输入
 */
public final class CoinRecordInput implements com.apollographql.apollo.api.InputType {
  final com.apollographql.apollo.api.Input<Integer> userId;

  final com.apollographql.apollo.api.Input<Integer> pageNumber;

  final com.apollographql.apollo.api.Input<Integer> size;

  private volatile transient int hashCodeValue;

  /**
   * Set only after hashCodeValue is stored; being volatile, it publishes that value to other
   * threads.
   */
  private volatile transient boolean hashCodeComputed;

  CoinRecordInput(com.apollographql.apollo.api.Input<Integer> userId, com.apollographql.apollo.api.Input<Integer> pageNumber, com.apollographql.apollo.api.Input<Integer> size) {
    this.userId = userId;
    this.pageNumber = pageNumber;
    this.size = size;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CoinRecordInput) {
      CoinRecordInput that = (CoinRecordInput) o;
      return this.userId.equals(that.userId)
       && this.pageNumber.equals(that.pageNumber)
       && this.size.equals(that.size);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Three rounds of multiplying by 1000003, then xoring in one field's hash, in declaration
      // order; overflow wraps.
      int h = 1;
      h *= 1000003;
      h ^= userId.hashCode();
      h *= 1000003;
      h ^= pageNumber.hashCode();
      h *= 1000003;
      h ^= size.hashCode();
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
    return new CoinRecordInputMarshaller(this);
  }

  /**
   * Prepares a builder for {@link CoinRecordInput}
   */
  public static final class Builder {
    private com.apollographql.apollo.api.Input<Integer> userId = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> pageNumber = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> size = com.apollographql.apollo.api.Input.absent();

    Builder() {
    }

    /**
     * 用户id
     */
    public Builder userId(Integer userId) {
      this.userId = com.apollographql.apollo.api.Input.fromNullable(userId);
      return this;
    }

    /**
     * 页码
     */
    public Builder pageNumber(Integer pageNumber) {
      this.pageNumber = com.apollographql.apollo.api.Input.fromNullable(pageNumber);
      return this;
    }

    /**
     * 每页条数
     */
    public Builder size(Integer size) {
      this.size = com.apollographql.apollo.api.Input.fromNullable(size);
      return this;
    }

    /**
     * No range check: a zero or negative page number or size is kept as given.
     */
    public CoinRecordInput build() {
      return new CoinRecordInput(userId, pageNumber, size);
    }
  }
}
