/*
 * Each Builder setter wraps its argument with Input.fromNullable, so a setter called with null
 * still marks that field defined, while a setter never called leaves it absent. Several setter
 * names differ from the fields they fill: setReportReason fills type, setImageUrl fills imageUrls
 * and setGroupId fills classGroupId. The type defines no equals or hashCode of its own, so two
 * reports compare by identity.
 */
package com.syrenor.qicaobear.type;

/**
 * Input of addClassGroupReport (GraphQL PbClassGroupReportDto): a report on a class group, its
 * reason, text and image. Fields left unset in the Builder are absent and not written.
 */
public final class ClassGroupReportDto implements com.apollographql.apollo.api.InputType {
  final com.apollographql.apollo.api.Input<Integer> id;

  final com.apollographql.apollo.api.Input<String> type;

  final com.apollographql.apollo.api.Input<String> content;

  /**
   * Holds whatever single string setImageUrl receives; the builder does no splitting or joining.
   */
  final com.apollographql.apollo.api.Input<String> imageUrls;

  final com.apollographql.apollo.api.Input<Integer> userId;

  final com.apollographql.apollo.api.Input<Integer> classGroupId;

  ClassGroupReportDto(com.apollographql.apollo.api.Input<Integer> id, com.apollographql.apollo.api.Input<String> type,
      com.apollographql.apollo.api.Input<String> content, com.apollographql.apollo.api.Input<String> imageUrls,
      com.apollographql.apollo.api.Input<Integer> userId, com.apollographql.apollo.api.Input<Integer> classGroupId) {
    this.id = id;
    this.type = type;
    this.content = content;
    this.imageUrls = imageUrls;
    this.userId = userId;
    this.classGroupId = classGroupId;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
    return new FeedPostInputMarshaller(this);
  }

  public static final class Builder {
    /**
     * Every field starts absent, so build() on a fresh Builder gives a report with all six fields
     * absent.
     */
    private com.apollographql.apollo.api.Input<Integer> id = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<String> type = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<String> content = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<String> imageUrls = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> userId = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> classGroupId = com.apollographql.apollo.api.Input.absent();

    Builder() {
    }

    public Builder setId(Integer id) {
      // Passing null marks id as defined with a null value, which differs from never calling this
      // setter.
      this.id = com.apollographql.apollo.api.Input.fromNullable(id);
      return this;
    }

    /** The report reason is the report's type. */
    public Builder setReportReason(String reportReason) {
      this.type = com.apollographql.apollo.api.Input.fromNullable(reportReason);
      return this;
    }

    public Builder setContent(String content) {
      this.content = com.apollographql.apollo.api.Input.fromNullable(content);
      return this;
    }

    public Builder setImageUrl(String imageUrl) {
      this.imageUrls = com.apollographql.apollo.api.Input.fromNullable(imageUrl);
      return this;
    }

    public Builder setUserId(Integer userId) {
      this.userId = com.apollographql.apollo.api.Input.fromNullable(userId);
      return this;
    }

    public Builder setGroupId(Integer classGroupId) {
      this.classGroupId = com.apollographql.apollo.api.Input.fromNullable(classGroupId);
      return this;
    }

    /**
     * build() does no checks. Later setter calls replace the Builder's own Input references, so
     * reports already built keep their values and the Builder can be reused.
     */
    public ClassGroupReportDto build() {
      return new ClassGroupReportDto(id, type, content, imageUrls, userId, classGroupId);
    }
  }
}
