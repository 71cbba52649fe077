/*
 * Carries an address as a GraphQL input value. It holds two Input-wrapped integers and three plain
 * strings. Callers take a Builder from builder(), call its setters and then build(); build()
 * checks the three strings and then calls the package-private constructor. The built object is
 * immutable. equals and hashCode read the same five fields, and marshaller() hands the object to a
 * UserAddressInputWriter for serialisation.
 */
package com.syrenor.qicaobear.type;

/**
 * 地址输入
 */
public final class AddressInput implements com.apollographql.apollo.api.InputType {
  /**
   * regionId and cityId are not passed to Utils.checkNotNull in build(), unlike the three String fields.
   */
  final com.apollographql.apollo.api.Input<Integer> regionId;

  final com.apollographql.apollo.api.Input<Integer> cityId;

  final String address;

  final String mobileNo;

  final String userName;

  /**
   * Cached result of hashCode(). It means something only once hashCodeComputed is true. Because it
   * is transient, Java serialisation leaves it out.
   */
  private volatile transient int hashCodeValue;

  /**
   * Set after hashCodeValue is stored. A thread that reads true through this volatile flag
   * therefore also sees the stored hash.
   */
  private volatile transient boolean hashCodeComputed;

  /**
   * Package-private, so code outside the package must go through builder(). The constructor stores
   * the references as given and does no checks of its own.
   */
  AddressInput(com.apollographql.apollo.api.Input<Integer> regionId, com.apollographql.apollo.api.Input<Integer> cityId, String address, String mobileNo, String userName) {
    this.regionId = regionId;
    this.cityId = cityId;
    this.address = address;
    this.mobileNo = mobileNo;
    this.userName = userName;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AddressInput) {
      AddressInput that = (AddressInput) o;
      // Every field is dereferenced, so a null field throws here. build() passes the three String
      // fields through Utils.checkNotNull first.
      return this.regionId.equals(that.regionId)
       && this.cityId.equals(that.cityId)
       && this.address.equals(that.address)
       && this.mobileNo.equals(that.mobileNo)
       && this.userName.equals(that.userName);
    }
    // Any other type, and null, compares unequal.
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1. For each field in declaration order it multiplies by 1000003 and XORs in that
    // field's hash, and int overflow wraps. Reordering fields changes the result. Because the
    // fields are final, two threads that both compute it store the same value.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= regionId.hashCode();
      h *= 1000003;
      h ^= cityId.hashCode();
      h *= 1000003;
      h ^= address.hashCode();
      h *= 1000003;
      h ^= mobileNo.hashCode();
      h *= 1000003;
      h ^= userName.hashCode();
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
    return new UserAddressInputWriter(this);
  }

  /**
   * Prepares a builder for {@link AddressInput}
   */
  public static final class Builder {
    private com.apollographql.apollo.api.Input<Integer> regionId = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> cityId = com.apollographql.apollo.api.Input.absent();

    private String address;

    private String mobileNo;

    private String userName;

    /**
     * Package-private, so AddressInput.builder() is the only way in from other packages.
     */
    Builder() {
    }

    /**
     * 用户id (written as userId)
     */
    public Builder setUserId(Integer cityId) {
      this.cityId = com.apollographql.apollo.api.Input.fromNullable(cityId);
      return this;
    }

    /**
     * 提货人电话
     */
    public Builder setMobileNo(String mobileNo) {
      this.mobileNo = mobileNo;
      return this;
    }

    /**
     * 提货人
     */
    public Builder setUserName(String userName) {
      this.userName = userName;
      return this;
    }

    /**
     * 收货地址
     */
    public Builder setAddress(String address) {
      this.address = address;
      return this;
    }

    /**
     * Each call returns a new object. Later setter calls on this builder replace the builder's own
     * fields and leave objects already built unchanged.
     */
    public AddressInput build() {
      // address, mobileNo and userName each go through Utils.checkNotNull before the object exists.
      com.apollographql.apollo.api.internal.Utils.checkNotNull(address, "address == null");
      com.apollographql.apollo.api.internal.Utils.checkNotNull(mobileNo, "mobileNo == null");
      com.apollographql.apollo.api.internal.Utils.checkNotNull(userName, "userName == null");
      return new AddressInput(regionId, cityId, address, mobileNo, userName);
    }
  }
}
