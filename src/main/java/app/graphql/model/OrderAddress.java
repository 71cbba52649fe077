/*
 * Holds an address record as an immutable GraphQL fragment. OrderAddressMapper builds it from a
 * response in FIELDS order, and marshaller() returns an OrderAddressMarshaller that writes the
 * same fields back in that order. equals, hashCode and toString treat it as a value. Only
 * __typename is required: id, userId, address, mobileNo and userName may each be null. address,
 * mobileNo and userName each have two accessors, where the short form calls the getter.
 */
package app.graphql.model;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class OrderAddress implements GraphqlFragment {
    /**
     * Six entries: __typename as a required string, id and userId as optional ints, then address,
     * mobileNo and userName as optional strings. Both the mapper and the marshaller index into
     * this array.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("id", "id", null, true, Collections.emptyList()), ResponseField.forInt("userId", "userId", null, true, Collections.emptyList()), ResponseField.forString("address", "address", null, true, Collections.emptyList()), ResponseField.forString("mobileNo", "mobileNo", null, true, Collections.emptyList()), ResponseField.forString("userName", "userName", null, true, Collections.emptyList())};
    final String __typename;
    final String address;
    final Integer id;
    final String mobileNo;
    final String userName;
    final Integer userId;
    /**
     * Lazy caches for hashCode and toString. Because they are transient, they are unset on any
     * deserialized copy.
     */
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;

    /**
     * Reads the six entries by index and passes them straight to the constructor, so absent
     * optional values stay null.
     */
    public static final class OrderAddressMapper implements ResponseFieldMapper<OrderAddress> {
        @Override
        public OrderAddress map(ResponseReader reader) {
            String str = reader.readString(OrderAddress.FIELDS[0]);
            Integer num = reader.readInt(OrderAddress.FIELDS[1]);
            Integer num2 = reader.readInt(OrderAddress.FIELDS[2]);
            String str2 = reader.readString(OrderAddress.FIELDS[3]);
            String str3 = reader.readString(OrderAddress.FIELDS[4]);
            String str4 = reader.readString(OrderAddress.FIELDS[5]);
            OrderAddress orderAddress = new OrderAddress(str, num, num2, str2, str3, str4);
            return orderAddress;
        }
    }

    /**
     * Arguments follow FIELDS order: __typename, id, userId, address, mobileNo, userName. id and
     * userId have no getters and are used only by equals, hashCode, toString and the marshaller.
     */
    public OrderAddress(String str, Integer num, Integer num2, String str2, String str3, String str4) {
        this.$hashCodeMemoized = false;
        Utils.checkNotNull(str, "__typename == null");
        this.__typename = str;
        this.id = num;
        this.userId = num2;
        this.address = str2;
        this.mobileNo = str3;
        this.userName = str4;
    }

    /**
     * Each short accessor calls its getter, so both forms return the same field value, which may
     * be null.
     */
    public String address() {
        return getAddress();
    }

    public String getAddress() {
        return this.address;
    }

    public String mobileNo() {
        return getMobileNo();
    }

    public String getMobileNo() {
        return this.mobileNo;
    }

    public String userName() {
        return getUserName();
    }

    public String getUserName() {
        return this.userName;
    }

    public ResponseFieldMarshaller marshaller() {
        return new OrderAddressMarshaller(this);
    }

    /**
     * Compares the six fields in FIELDS order and stops at the first mismatch, with null equal
     * only to null. userName comes last and is settled through z, which starts true.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        boolean z = true;
        boolean z2 = false;
        if (o instanceof OrderAddress) {
            OrderAddress orderAddress = (OrderAddress) o;
            if (this.__typename.equals(orderAddress.__typename)) {
                Integer num = this.id;
                if (num == null ? orderAddress.id == null : num.equals(orderAddress.id)) {
                    num = this.userId;
                    if (num == null ? orderAddress.userId == null : num.equals(orderAddress.userId)) {
                        String str = this.address;
                        if (str == null ? orderAddress.address == null : str.equals(orderAddress.address)) {
                            str = this.mobileNo;
                            if (str == null ? orderAddress.mobileNo == null : str.equals(orderAddress.mobileNo)) {
                                str = this.userName;
                                String str2 = orderAddress.userName;
                                if (str != null) {
                                    z = str.equals(str2);
                                } else if (orderAddress.userName != null) {
                                    z = false;
                                }
                                z2 = z;
                            }
                        }
                    }
                }
            }
        }
        return z2;
    }

    /**
     * XORs in the hash of each of the six fields and multiplies by 1000003 after every field but
     * userName, with null counting as 0. A null userName and an empty one both add 0, because the
     * empty string hashes to 0. They hash alike while equals still tells them apart.
     */
    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            int h = ((this.__typename.hashCode() ^ 1000003) * 1000003);
            Integer num = this.id;
            int h2 = 0;
            int hashCode = (h ^ (num == null ? 0 : num.hashCode())) * 1000003;
            num = this.userId;
            hashCode = (hashCode ^ (num == null ? 0 : num.hashCode())) * 1000003;
            String str = this.address;
            hashCode = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
            str = this.mobileNo;
            hashCode = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
            str = this.userName;
            if (str != null) {
                h2 = str.hashCode();
            }
            this.$hashCode = hashCode ^ h2;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * Built on the first call and kept, with null fields printed as null.
     */
    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "OrderAddress{__typename=" + this.__typename + ", id=" + this.id + ", userId=" + this.userId + ", address=" + this.address + ", mobileNo=" + this.mobileNo + ", userName=" + this.userName + "}";
        }
        return this.$toString;
    }
}
