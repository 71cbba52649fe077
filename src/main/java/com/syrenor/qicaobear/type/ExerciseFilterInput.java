/*
 * Carries the optional filter and paging values for an exercise query as an immutable object.
 * Builder keeps eight Inputs that start absent; each setter wraps its argument with
 * Input.fromNullable, and build() hands them positionally to the constructor in field order.
 * marshaller() delegates writing to ExerciseFilterInputMarshaller, while equals and a cached
 * hashCode cover all eight fields.
 */
package com.syrenor.qicaobear.type;

public final class ExerciseFilterInput implements com.apollographql.apollo.api.InputType {
  /**
   * 状态
   */
  final com.apollographql.apollo.api.Input<Integer> statusType;

  /**
   * 排序类型
   */
  final com.apollographql.apollo.api.Input<Integer> sortType;

  /**
   * 难易ID
   */
  final com.apollographql.apollo.api.Input<Integer> difficultyId;

  /**
   * 标签名称
   */
  final com.apollographql.apollo.api.Input<String> labelName;

  /**
   * 页数
   */
  final com.apollographql.apollo.api.Input<Integer> pageNo;

  /**
   * 每页数量
   */
  final com.apollographql.apollo.api.Input<Integer> pageSize;

  /**
   * 搜索名称
   */
  final com.apollographql.apollo.api.Input<String> name;

  /**
   * Optional like the other fields, and only written when its Input is defined.
   */
  final com.apollographql.apollo.api.Input<Integer> isNeedAudio;

  /**
   * Parameter order must match build(); six of the eight are Input<Integer>, so swapping two of
   * them there would still compile but send values under the wrong names.
   */
  ExerciseFilterInput(com.apollographql.apollo.api.Input<Integer> statusType,
      com.apollographql.apollo.api.Input<Integer> sortType, com.apollographql.apollo.api.Input<Integer> difficultyId,
      com.apollographql.apollo.api.Input<String> labelName, com.apollographql.apollo.api.Input<Integer> pageNo,
      com.apollographql.apollo.api.Input<Integer> pageSize, com.apollographql.apollo.api.Input<String> name,
      com.apollographql.apollo.api.Input<Integer> isNeedAudio) {
    this.statusType = statusType;
    this.sortType = sortType;
    this.difficultyId = difficultyId;
    this.labelName = labelName;
    this.pageNo = pageNo;
    this.pageSize = pageSize;
    this.name = name;
    this.isNeedAudio = isNeedAudio;
  }

  @Override
  public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
    // The returned marshaller keeps a reference to this instance and reads its fields each time
    // marshal is called.
    return new ExerciseFilterInputMarshaller(this);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExerciseFilterInput) {
      ExerciseFilterInput that = (ExerciseFilterInput) o;
      // Compares the eight Inputs pairwise with Input.equals; a mismatch in any one field makes
      // the filters unequal.
      return this.statusType.equals(that.statusType)
       && this.sortType.equals(that.sortType)
       && this.difficultyId.equals(that.difficultyId)
       && this.labelName.equals(that.labelName)
       && this.pageNo.equals(that.pageNo)
       && this.pageSize.equals(that.pageSize)
       && this.name.equals(that.name)
       && this.isNeedAudio.equals(that.isNeedAudio);
    }
    return false;
  }

  private transient volatile int hashCode;

  private transient volatile boolean hashCodeMemoized;

  @Override
  public int hashCode() {
    // The hash starts at 1 and, for each field in declaration order, is multiplied by 1000003 and
    // xored with that field's hash; the int arithmetic wraps on overflow. Reordering these lines
    // changes the value but keeps it consistent with equals.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= statusType.hashCode();
      h *= 1000003;
      h ^= sortType.hashCode();
      h *= 1000003;
      h ^= difficultyId.hashCode();
      h *= 1000003;
      h ^= labelName.hashCode();
      h *= 1000003;
      h ^= pageNo.hashCode();
      h *= 1000003;
      h ^= pageSize.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= isNeedAudio.hashCode();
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
     * All eight start absent, so a field whose setter is never called is left out of the payload
     * instead of being sent as null.
     */
    private com.apollographql.apollo.api.Input<Integer> statusType = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> sortType = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> difficultyId = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<String> labelName = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> pageNo = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> pageSize = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<String> name = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> isNeedAudio = com.apollographql.apollo.api.Input.absent();

    Builder() {
    }

    /**
     * 难易ID
     */
    public Builder difficultyId(Integer difficultyId) {
      this.difficultyId = com.apollographql.apollo.api.Input.fromNullable(difficultyId);
      return this;
    }

    /**
     * 搜索名称
     */
    public Builder name(String name) {
      this.name = com.apollographql.apollo.api.Input.fromNullable(name);
      return this;
    }

    /**
     * 页数
     */
    public Builder pageNo(Integer pageNo) {
      // Passing null here still marks pageNo as defined, so the writer receives an explicit null
      // for it.
      this.pageNo = com.apollographql.apollo.api.Input.fromNullable(pageNo);
      return this;
    }

    /**
     * 每页数量
     */
    public Builder pageSize(Integer pageSize) {
      this.pageSize = com.apollographql.apollo.api.Input.fromNullable(pageSize);
      return this;
    }

    /**
     * 排序类型
     */
    public Builder sortType(Integer sortType) {
      this.sortType = com.apollographql.apollo.api.Input.fromNullable(sortType);
      return this;
    }

    /**
     * 状态
     */
    public Builder statusType(Integer statusType) {
      this.statusType = com.apollographql.apollo.api.Input.fromNullable(statusType);
      return this;
    }

    /**
     * 标签名称
     */
    public Builder labelName(String labelName) {
      this.labelName = com.apollographql.apollo.api.Input.fromNullable(labelName);
      return this;
    }

    public Builder isNeedAudio(Integer isNeedAudio) {
      this.isNeedAudio = com.apollographql.apollo.api.Input.fromNullable(isNeedAudio);
      return this;
    }

    /**
     * Each call creates a new instance from the Builder's current Inputs; later setter calls
     * replace the Builder's fields rather than altering the ones already built.
     */
    public ExerciseFilterInput build() {
      return new ExerciseFilterInput(statusType, sortType, difficultyId, labelName, pageNo, pageSize, name, isNeedAudio);
    }
  }
}
