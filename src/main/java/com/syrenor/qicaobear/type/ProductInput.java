/*
 * Immutable GraphQL input object whose sixteen values are each an Input, so an unset value differs
 * from null. The setter for buyQuantity is named buyQuantity(), the others setX(). build() passes
 * all sixteen in constructor order, and marshaller() returns a ProductInputWriter that writes the
 * defined ones. equals and the memoized hashCode cover every field in that same order.
 */
package com.syrenor.qicaobear.type;

/**
 * Sixteen final fields; marshaller() passes the instance to ProductInputWriter. Instances come from Builder
 * or the package-private constructor.
 */
public final class ProductInput implements com.apollographql.apollo.api.InputType {
  /**
   * Integer-typed Inputs are written with writeInt and String-typed ones with writeString by
   * ProductInputWriter.
   */
  final com.apollographql.apollo.api.Input<Integer> id;

  final com.apollographql.apollo.api.Input<String> name;

  final com.apollographql.apollo.api.Input<Integer> price;

  final com.apollographql.apollo.api.Input<String> cover;

  final com.apollographql.apollo.api.Input<Integer> stock;

  final com.apollographql.apollo.api.Input<Integer> marketPrice;

  final com.apollographql.apollo.api.Input<Integer> soldQuantity;

  final com.apollographql.apollo.api.Input<Integer> creatorId;

  /**
   * Times are kept as String Inputs and written as strings; no parsing happens here.
   */
  final com.apollographql.apollo.api.Input<String> createTime;

  final com.apollographql.apollo.api.Input<Integer> modifierId;

  final com.apollographql.apollo.api.Input<String> modifyTime;

  final com.apollographql.apollo.api.Input<Integer> status;

  final com.apollographql.apollo.api.Input<Integer> buyQuantity;

  final com.apollographql.apollo.api.Input<Integer> userId;

  final com.apollographql.apollo.api.Input<Integer> type;

  final com.apollographql.apollo.api.Input<Integer> contentId;

  /**
   * $hashCode holds the cached hash and $hashCodeMemoized becomes true only after it is stored;
   * both are volatile so other threads see them in that order, and transient so a deserialized
   * copy recomputes.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so outside code goes through Builder; arguments are stored as given and must
   * be non-null, since equals and hashCode call methods on every field.
   */
  ProductInput(com.apollographql.apollo.api.Input<Integer> id, com.apollographql.apollo.api.Input<String> name,
      com.apollographql.apollo.api.Input<Integer> price, com.apollographql.apollo.api.Input<String> cover,
      com.apollographql.apollo.api.Input<Integer> stock, com.apollographql.apollo.api.Input<Integer> marketPrice,
      com.apollographql.apollo.api.Input<Integer> soldQuantity, com.apollographql.apollo.api.Input<Integer> creatorId,
      com.apollographql.apollo.api.Input<String> createTime, com.apollographql.apollo.api.Input<Integer> modifierId,
      com.apollographql.apollo.api.Input<String> modifyTime, com.apollographql.apollo.api.Input<Integer> status,
      com.apollographql.apollo.api.Input<Integer> buyQuantity, com.apollographql.apollo.api.Input<Integer> userId,
      com.apollographql.apollo.api.Input<Integer> type, com.apollographql.apollo.api.Input<Integer> contentId) {
    this.id = id;
    this.name = name;
    this.price = price;
    this.cover = cover;
    this.stock = stock;
    this.marketPrice = marketPrice;
    this.soldQuantity = soldQuantity;
    this.creatorId = creatorId;
    this.createTime = createTime;
    this.modifierId = modifierId;
    this.modifyTime = modifyTime;
    this.status = status;
    this.buyQuantity = buyQuantity;
    this.userId = userId;
    this.type = type;
    this.contentId = contentId;
  }

  @Override
  public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
    return new ProductInputWriter(this);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductInput) {
      ProductInput that = (ProductInput) o;
      // Compares fields in declaration order and stops at the first mismatch; null or any other
      // type gives false because instanceof fails.
      return this.id.equals(that.id)
       && this.name.equals(that.name)
       && this.price.equals(that.price)
       && this.cover.equals(that.cover)
       && this.stock.equals(that.stock)
       && this.marketPrice.equals(that.marketPrice)
       && this.soldQuantity.equals(that.soldQuantity)
       && this.creatorId.equals(that.creatorId)
       && this.createTime.equals(that.createTime)
       && this.modifierId.equals(that.modifierId)
       && this.modifyTime.equals(that.modifyTime)
       && this.status.equals(that.status)
       && this.buyQuantity.equals(that.buyQuantity)
       && this.userId.equals(that.userId)
       && this.type.equals(that.type)
       && this.contentId.equals(that.contentId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed on the first call only; racing threads may each compute it, which is harmless since
    // all fields are final and give the same result.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each of the sixteen steps multiplies by 1000003 and XORs in one field's hash, with int
      // overflow wrapping; after two fields h is ((1000003 ^ id.hashCode()) * 1000003) ^
      // name.hashCode().
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= price.hashCode();
      h *= 1000003;
      h ^= cover.hashCode();
      h *= 1000003;
      h ^= stock.hashCode();
      h *= 1000003;
      h ^= marketPrice.hashCode();
      h *= 1000003;
      h ^= soldQuantity.hashCode();
      h *= 1000003;
      h ^= creatorId.hashCode();
      h *= 1000003;
      h ^= createTime.hashCode();
      h *= 1000003;
      h ^= modifierId.hashCode();
      h *= 1000003;
      h ^= modifyTime.hashCode();
      h *= 1000003;
      h ^= status.hashCode();
      h *= 1000003;
      h ^= buyQuantity.hashCode();
      h *= 1000003;
      h ^= userId.hashCode();
      h *= 1000003;
      h ^= type.hashCode();
      h *= 1000003;
      h ^= contentId.hashCode();
      $hashCode = h;
      // Flag goes last so a reader seeing true also sees the hash written just before.
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Only buyQuantity, contentId, id, type and userId have setters; the other eleven fields keep
   * their initial Input.absent() value.
   */
  public static final class Builder {
    /**
     * Every field starts as Input.absent(), so an unset field has defined false and is omitted by
     * the writer.
     */
    private com.apollographql.apollo.api.Input<Integer> id = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<String> name = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> price = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<String> cover = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> stock = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> marketPrice = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> soldQuantity = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> creatorId = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<String> createTime = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> modifierId = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<String> modifyTime = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> status = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> buyQuantity = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> userId = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> type = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> contentId = com.apollographql.apollo.api.Input.absent();

    Builder() {
    }

    public Builder buyQuantity(Integer buyQuantity) {
      // fromNullable marks the field defined even for null, so passing null makes
      // ProductInputWriter pass buyQuantity on as null rather than skip it.
      this.buyQuantity = com.apollographql.apollo.api.Input.fromNullable(buyQuantity);
      return this;
    }

    public Builder setContentId(Integer contentId) {
      this.contentId = com.apollographql.apollo.api.Input.fromNullable(contentId);
      return this;
    }

    public Builder setId(Integer id) {
      // The same null rule applies: setId(null) yields a defined Input with a null value.
      this.id = com.apollographql.apollo.api.Input.fromNullable(id);
      return this;
    }

    public Builder setType(Integer type) {
      this.type = com.apollographql.apollo.api.Input.fromNullable(type);
      return this;
    }

    public Builder setUserId(Integer userId) {
      this.userId = com.apollographql.apollo.api.Input.fromNullable(userId);
      return this;
    }

    public ProductInput build() {
      // Argument order must match the constructor's parameter order; several adjacent parameters
      // share a type, so a swap would compile and quietly move values.
      return new ProductInput(id, name, price, cover, stock, marketPrice, soldQuantity, creatorId, createTime, modifierId, modifyTime, status, buyQuantity, userId, type, contentId);
    }
  }
}
