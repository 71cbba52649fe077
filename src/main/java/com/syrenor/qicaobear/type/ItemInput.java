/*
 * Immutable GraphQL input object with eight optional fields, each wrapped in an Input so that an
 * unset field can be told apart from one set to null. Callers get one from builder(), set fields,
 * and call build(). marshaller() hands the instance to ItemInputWriter. equals and hashCode cover
 * all eight fields, and the hash is computed once and then cached.
 */
package com.syrenor.qicaobear.type;

public final class ItemInput implements com.apollographql.apollo.api.InputType {
  final com.apollographql.apollo.api.Input<Integer> primaryId;

  final com.apollographql.apollo.api.Input<Integer> secondaryId;

  final com.apollographql.apollo.api.Input<String> title;

  final com.apollographql.apollo.api.Input<Integer> count;

  final com.apollographql.apollo.api.Input<String> label;

  final com.apollographql.apollo.api.Input<Integer> amount;

  final com.apollographql.apollo.api.Input<String> description;

  final com.apollographql.apollo.api.Input<Integer> level;

  /**
   * Cached hash, meaningful only once $hashCodeMemoized is true; transient so a deserialized copy
   * recomputes it.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  ItemInput(com.apollographql.apollo.api.Input<Integer> primaryId,
      com.apollographql.apollo.api.Input<Integer> secondaryId, com.apollographql.apollo.api.Input<String> title,
      com.apollographql.apollo.api.Input<Integer> count, com.apollographql.apollo.api.Input<String> label,
      com.apollographql.apollo.api.Input<Integer> amount, com.apollographql.apollo.api.Input<String> description,
      com.apollographql.apollo.api.Input<Integer> level) {
    this.primaryId = primaryId;
    this.secondaryId = secondaryId;
    this.title = title;
    this.count = count;
    this.label = label;
    this.amount = amount;
    this.description = description;
    this.level = level;
  }

  @Override
  public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
    return new ItemInputWriter(this);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ItemInput) {
      ItemInput that = (ItemInput) o;
      // Each field must be non-null here; the builder ensures this because every field starts as
      // Input.absent() and setters store Input.fromNullable, never null.
      return this.primaryId.equals(that.primaryId)
       && this.secondaryId.equals(that.secondaryId)
       && this.title.equals(that.title)
       && this.count.equals(that.count)
       && this.label.equals(that.label)
       && this.amount.equals(that.amount)
       && this.description.equals(that.description)
       && this.level.equals(that.level);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Two threads may both compute the hash at once, which is harmless because the fields are
    // final and both get the same value.
    if (!$hashCodeMemoized) {
      // Each step multiplies by 1000003 then XORs in one field's hash, letting int overflow wrap;
      // after the first field h is 1000003 ^ primaryId.hashCode().
      int h = 1;
      h *= 1000003;
      h ^= primaryId.hashCode();
      h *= 1000003;
      h ^= secondaryId.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= count.hashCode();
      h *= 1000003;
      h ^= label.hashCode();
      h *= 1000003;
      h ^= amount.hashCode();
      h *= 1000003;
      h ^= description.hashCode();
      h *= 1000003;
      h ^= level.hashCode();
      // The hash is stored before the flag is set, so a thread that reads the volatile flag as
      // true also sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Only primaryId and secondaryId have setters; the other six fields keep their initial Input.absent()
   * value.
   */
  public static final class Builder {
    private com.apollographql.apollo.api.Input<Integer> primaryId = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> secondaryId = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<String> title = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> count = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<String> label = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> amount = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<String> description = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> level = com.apollographql.apollo.api.Input.absent();

    Builder() {
    }

    public Builder setPrimaryId(Integer primaryId) {
      // fromNullable marks the field defined even for a null argument, so null here counts as an
      // explicit null rather than an unset field.
      this.primaryId = com.apollographql.apollo.api.Input.fromNullable(primaryId);
      return this;
    }

    public Builder setSecondaryId(Integer secondaryId) {
      this.secondaryId = com.apollographql.apollo.api.Input.fromNullable(secondaryId);
      return this;
    }

    public ItemInput build() {
      // Fields with no setter are passed on as Input.absent(), so they stay unset in the built
      // object.
      return new ItemInput(primaryId, secondaryId, title, count, label, amount, description, level);
    }
  }
}
