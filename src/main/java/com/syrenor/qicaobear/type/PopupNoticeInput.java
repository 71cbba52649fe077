/*
 * Carries a user id and a popup notice id as a GraphQL input value. The builder collects two plain
 * ints that default to 0, build() copies them into the package-private constructor, and
 * PopupNoticeInputMarshaller writes both unconditionally. equals and the cached hashCode use both
 * fields.
 */
package com.syrenor.qicaobear.type;

/**
 * 弹窗通知的输入条件
 */
public final class PopupNoticeInput implements com.apollographql.apollo.api.InputType {
  final int userId;

  final int popupNoticeId;

  private volatile transient int hashCodeValue;

  private volatile transient boolean hashCodeComputed;

  PopupNoticeInput(int userId, int popupNoticeId) {
    this.userId = userId;
    this.popupNoticeId = popupNoticeId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PopupNoticeInput) {
      PopupNoticeInput that = (PopupNoticeInput) o;
      // Compares both primitive ints directly, so no null handling is needed.
      return this.userId == that.userId
       && this.popupNoticeId == that.popupNoticeId;
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Example: ids 0 and 0 give 1000003, XOR 0, then times 1000003 wrapping to -721379959. Any
      // change in either id changes an XOR step.
      int h = 1;
      h *= 1000003;
      h ^= userId;
      h *= 1000003;
      h ^= popupNoticeId;
      hashCodeValue = h;
      hashCodeComputed = true;
    }
    return hashCodeValue;
  }

  public static PopupNoticeInputBuilder builder() {
    return new PopupNoticeInputBuilder();
  }

  @Override
  public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
    return new PopupNoticeInputMarshaller(this);
  }

  /**
   * Prepares a builder for {@link PopupNoticeInput}
   */
  public static final class PopupNoticeInputBuilder {
    /**
     * Stays 0 unless setUserId is called, and build() accepts that.
     */
    private int userId;

    private int popupNoticeId;

    PopupNoticeInputBuilder() {
    }

    /**
     * 信息ID
     */
    public PopupNoticeInputBuilder setPopupNoticeId(int popupNoticeId) {
      this.popupNoticeId = popupNoticeId;
      return this;
    }

    /**
     * 用户id
     */
    public PopupNoticeInputBuilder setUserId(int userId) {
      this.userId = userId;
      return this;
    }

    public PopupNoticeInput build() {
      return new PopupNoticeInput(userId, popupNoticeId);
    }
  }
}
