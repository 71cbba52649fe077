/*
 * Carries a paged query for a user's live-lesson records as three plain ints: user, page number
 * and page size. The Builder starts all three at 0, and build() passes them to the constructor
 * without range checks. equals and hashCode use all three fields, and marshaller() delegates to
 * PageQueryInputMarshaller.
 */
package com.syrenor.qicaobear.type;

public final class PbUserLiveLessonRecordQueryDto implements com.apollographql.apollo.api.InputType {
  final int userId;

  final int pageNo;

  final int pageSize;

  private volatile transient int hashCodeValue;

  private volatile transient boolean hashCodeComputed;

  /**
   * Stores the values as given. A pageNo or pageSize of 0 or below is accepted here.
   */
  PbUserLiveLessonRecordQueryDto(int userId, int pageNo, int pageSize) {
    this.userId = userId;
    this.pageNo = pageNo;
    this.pageSize = pageSize;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PbUserLiveLessonRecordQueryDto) {
      PbUserLiveLessonRecordQueryDto that = (PbUserLiveLessonRecordQueryDto) o;
      // Primitive int comparison over all three fields.
      return this.userId == that.userId
       && this.pageNo == that.pageNo
       && this.pageSize == that.pageSize;
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // The same multiply-by-1000003-and-XOR scheme as the other inputs, with a third round for
      // pageSize. For userId 0 and pageNo 0, h is -721379959 after the pageNo step.
      int h = 1;
      h *= 1000003;
      h ^= userId;
      h *= 1000003;
      h ^= pageNo;
      h *= 1000003;
      h ^= pageSize;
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
    // The marshaller's class name differs from this type's name but takes this type as its input.
    return new PageQueryInputMarshaller(this);
  }

  /**
   * Prepares a builder for {@link PbUserLiveLessonRecordQueryDto}
   */
  public static final class Builder {
    /**
     * Defaults to 0 if setUserId is never called.
     */
    private int userId;

    private int pageNo;

    private int pageSize;

    Builder() {
    }

    /**
     * 页码
     */
    public Builder setPageNo(int pageNo) {
      this.pageNo = pageNo;
      return this;
    }

    /**
     * 每页记录数
     */
    public Builder setPageSize(int pageSize) {
      this.pageSize = pageSize;
      return this;
    }

    public Builder setUserId(int userId) {
      this.userId = userId;
      return this;
    }

    public PbUserLiveLessonRecordQueryDto build() {
      return new PbUserLiveLessonRecordQueryDto(userId, pageNo, pageSize);
    }
  }
}
