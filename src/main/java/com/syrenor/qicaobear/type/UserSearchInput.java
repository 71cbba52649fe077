/*
 * Holds a user search request as an immutable object: a required int userId plus optional keyword,
 * type, paging and search-type Inputs. Builder starts the optional ones absent and wraps each
 * value it is given with Input.fromNullable, and build() passes all six to the package-private
 * constructor in field order. marshaller() hands this instance to UserSearchInputMarshaller, and
 * equals with a cached hashCode cover all six fields.
 */
package com.syrenor.qicaobear.type;

public final class UserSearchInput implements com.apollographql.apollo.api.InputType {
  /**
   * 用户id
   */
  final int userId;

  /**
   * 搜索关键字
   */
  final com.apollographql.apollo.api.Input<String> name;

  /**
   * Optional field, set through Builder.userType and sent only when defined.
   */
  final com.apollographql.apollo.api.Input<Integer> userType;

  /**
   * 页码
   */
  final com.apollographql.apollo.api.Input<Integer> pageNo;

  /**
   * 每页条数
   */
  final com.apollographql.apollo.api.Input<Integer> pageSize;

  /**
   * 搜索类型
   */
  final com.apollographql.apollo.api.Input<String> searchType;

  /**
   * name and searchType are both Input<String> and the three others after userId are
   * Input<Integer>, so build() must keep this order or values would travel under the wrong field
   * names.
   */
  UserSearchInput(int userId, com.apollographql.apollo.api.Input<String> name,
      com.apollographql.apollo.api.Input<Integer> userType, com.apollographql.apollo.api.Input<Integer> pageNo,
      com.apollographql.apollo.api.Input<Integer> pageSize, com.apollographql.apollo.api.Input<String> searchType) {
    this.userId = userId;
    this.name = name;
    this.userType = userType;
    this.pageNo = pageNo;
    this.pageSize = pageSize;
    this.searchType = searchType;
  }

  @Override
  public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
    return new UserSearchInputMarshaller(this);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserSearchInput) {
      UserSearchInput that = (UserSearchInput) o;
      // userId compares by value, and the five Inputs compare through Input.equals.
      return this.userId == that.userId
       && this.name.equals(that.name)
       && this.userType.equals(that.userType)
       && this.pageNo.equals(that.pageNo)
       && this.pageSize.equals(that.pageSize)
       && this.searchType.equals(that.searchType);
    }
    return false;
  }

  private transient volatile int hashCode;

  private transient volatile boolean hashCodeMemoized;

  @Override
  public int hashCode() {
    // Six rounds of multiplying by 1000003 and then xoring, starting from 1; for example, userId 5
    // gives 1000006 after the first round. The flag is set after the value, so the cached hash is
    // visible to any thread that sees the flag.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= userId;
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= userType.hashCode();
      h *= 1000003;
      h ^= pageNo.hashCode();
      h *= 1000003;
      h ^= pageSize.hashCode();
      h *= 1000003;
      h ^= searchType.hashCode();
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
     * Stays 0 if userId(...) is never called, and that 0 is then always written.
     */
    private int userId;

    private com.apollographql.apollo.api.Input<String> name = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> userType = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> pageNo = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> pageSize = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<String> searchType = com.apollographql.apollo.api.Input.absent();

    Builder() {
    }

    /**
     * 用户id
     */
    public Builder userId(int userId) {
      this.userId = userId;
      return this;
    }

    /**
     * 每页条数
     */
    public Builder pageSize(Integer pageSize) {
      // Passing null keeps pageSize defined with a null value, which the marshaller sends as an
      // explicit null.
      this.pageSize = com.apollographql.apollo.api.Input.fromNullable(pageSize);
      return this;
    }

    public Builder userType(Integer userType) {
      this.userType = com.apollographql.apollo.api.Input.fromNullable(userType);
      return this;
    }

    /**
     * 搜索关键字
     */
    public Builder name(String name) {
      this.name = com.apollographql.apollo.api.Input.fromNullable(name);
      return this;
    }

    /**
     * 搜索类型
     */
    public Builder searchType(String searchType) {
      this.searchType = com.apollographql.apollo.api.Input.fromNullable(searchType);
      return this;
    }

    /**
     * 页码
     */
    public Builder pageNo(Integer pageNo) {
      this.pageNo = com.apollographql.apollo.api.Input.fromNullable(pageNo);
      return this;
    }

    public UserSearchInput build() {
      return new UserSearchInput(userId, name, userType, pageNo, pageSize, searchType);
    }
  }
}
