/*
 * Holds an immutable set of optional class-room filter values for a GraphQL request. A Builder
 * starts every field as Input.absent(), each setter replaces one with Input.fromNullable, and
 * build() passes the five Inputs to the constructor. marshaller() returns an anonymous writer over
 * this instance that emits only the defined fields, while equals and a cached hashCode compare all
 * five.
 */
package com.syrenor.qicaobear.type;

import java.io.IOException;

public final class ClassRoomFilterInput implements com.apollographql.apollo.api.InputType {
  /**
   * 年级Id
   */
  final com.apollographql.apollo.api.Input<Integer> gradeId;

  /**
   * 班级Id
   */
  final com.apollographql.apollo.api.Input<Integer> classRoomId;

  /**
   * 学科Id
   */
  final com.apollographql.apollo.api.Input<Integer> subjectId;

  /**
   * 关键字
   */
  final com.apollographql.apollo.api.Input<String> keyword;

  /**
   * 搜索名称
   */
  final com.apollographql.apollo.api.Input<String> searchTitle;

  /**
   * Package-private; code outside the package goes through Builder, whose fields start absent and
   * are only replaced by fromNullable results, so it never passes a null Input.
   */
  ClassRoomFilterInput(com.apollographql.apollo.api.Input<Integer> gradeId,
      com.apollographql.apollo.api.Input<Integer> classRoomId,
      com.apollographql.apollo.api.Input<Integer> subjectId, com.apollographql.apollo.api.Input<String> keyword,
      com.apollographql.apollo.api.Input<String> searchTitle) {
    this.gradeId = gradeId;
    this.classRoomId = classRoomId;
    this.subjectId = subjectId;
    this.keyword = keyword;
    this.searchTitle = searchTitle;
  }

  @Override
  public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
    // The anonymous marshaller reads this instance's final fields when marshal runs. Fields whose
    // Input is absent are skipped entirely, while one set through fromNullable(null) is defined
    // and reaches the writer with a null value.
    return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
      @Override
      public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
        if (gradeId.defined) {
          writer.writeInt("gradeId", gradeId.value);
        }
        if (classRoomId.defined) {
          writer.writeInt("classRoomId", classRoomId.value);
        }
        if (subjectId.defined) {
          writer.writeInt("subjectId", subjectId.value);
        }
        if (keyword.defined) {
          writer.writeString("keyword", keyword.value);
        }
        if (searchTitle.defined) {
          writer.writeString("searchTitle", searchTitle.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ClassRoomFilterInput) {
      ClassRoomFilterInput that = (ClassRoomFilterInput) o;
      // Delegates to Input.equals for every field, so two filters match only if each pair of
      // Inputs does.
      return this.gradeId.equals(that.gradeId)
       && this.classRoomId.equals(that.classRoomId)
       && this.subjectId.equals(that.subjectId)
       && this.keyword.equals(that.keyword)
       && this.searchTitle.equals(that.searchTitle);
    }
    return false;
  }

  private transient volatile int hashCode;

  private transient volatile boolean hashCodeMemoized;

  @Override
  public int hashCode() {
    // Computed once from the five Input hashes with the multiply-then-xor mix; the hash is stored
    // before the volatile flag, so readers that see the flag also see the value.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= gradeId.hashCode();
      h *= 1000003;
      h ^= classRoomId.hashCode();
      h *= 1000003;
      h ^= subjectId.hashCode();
      h *= 1000003;
      h ^= keyword.hashCode();
      h *= 1000003;
      h ^= searchTitle.hashCode();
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
     * Every field starts absent, so a filter built with no setter calls marshals to an empty
     * object.
     */
    private com.apollographql.apollo.api.Input<Integer> gradeId = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> classRoomId = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> subjectId = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<String> keyword = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<String> searchTitle = com.apollographql.apollo.api.Input.absent();

    Builder() {
    }

    /**
     * 班级Id
     */
    public Builder classRoomId(Integer classRoomId) {
      // Input.fromNullable marks the field defined even for null, so passing null sends an
      // explicit null rather than omitting the field.
      this.classRoomId = com.apollographql.apollo.api.Input.fromNullable(classRoomId);
      return this;
    }

    /**
     * 学科Id
     */
    public Builder subjectId(Integer subjectId) {
      this.subjectId = com.apollographql.apollo.api.Input.fromNullable(subjectId);
      return this;
    }

    /**
     * 关键字
     */
    public Builder keyword(String keyword) {
      this.keyword = com.apollographql.apollo.api.Input.fromNullable(keyword);
      return this;
    }

    /**
     * 搜索名称
     */
    public Builder searchTitle(String searchTitle) {
      this.searchTitle = com.apollographql.apollo.api.Input.fromNullable(searchTitle);
      return this;
    }

    public ClassRoomFilterInput build() {
      return new ClassRoomFilterInput(gradeId, classRoomId, subjectId, keyword, searchTitle);
    }
  }
}
