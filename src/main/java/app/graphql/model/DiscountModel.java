/*
 * Holds one immutable record of the GraphQL fragment with fourteen values, whose wire names, order
 * and types are listed once in FIELDS. The nested Mapper reads each value from a ResponseReader by
 * its FIELDS index and passes the values to the constructor, which rejects a null __typename.
 * marshaller() wraps the instance in RecordDtoLegacyMarshaller. Equality, hashing and toString
 * cover every field. The hash and the string are computed lazily and cached in volatile fields,
 * which works because all data fields are final.
 */
package app.graphql.model;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class DiscountModel implements GraphqlFragment {


    /**
     * Describes each response field as response name, field name, arguments, optional flag and
     * conditions. Only __typename is marked non-optional. Mapper addresses entries by index, so
     * index 0 must stay __typename, and inserting or reordering entries shifts every read that
     * comes after the change.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
            , ResponseField.forInt("id", "id", null, true, Collections.emptyList())
            , ResponseField.forInt("userId", "userId", null, true, Collections.emptyList())
            , ResponseField.forInt("discountId", "discountId", null, true, Collections.emptyList())
            , ResponseField.forString("name", "name", null, true, Collections.emptyList())
            , ResponseField.forInt("price", "price", null, true, Collections.emptyList())
            , ResponseField.forInt("conditionPrice", "conditionPrice", null, true, Collections.emptyList())
            , ResponseField.forInt("type", "type", null, true, Collections.emptyList())
            , ResponseField.forString("description", "description", null, true, Collections.emptyList())
            , ResponseField.forInt("status", "status", null, true, Collections.emptyList())
            , ResponseField.forString("startTime", "startTime", null, true, Collections.emptyList())
            , ResponseField.forString("endTime", "endTime", null, true, Collections.emptyList())
            , ResponseField.forInt("pageNo", "pageNo", null, true, Collections.emptyList())
            , ResponseField.forInt("pageSize", "pageSize", null, true, Collections.emptyList())
    };
    /**
     * Never null after construction, which lets equals, hashCode and toString use it without a
     * null check.
     */
    final String typeName;
    final Integer id;
    final Integer userId;
    final Integer discountId;
    final String name;
    final Integer price;
    final Integer conditionPrice;
    final Integer type;
    final String description;
    final Integer status;
    final String startTime;
    final String endTime;
    final Integer pageNo;
    final Integer pageSize;
    /**
     * Built on the first toString call. Transient keeps it out of serialized state, and volatile
     * makes a value written by one thread visible to others.
     */
    private transient volatile String cachedToString;
    /**
     * Meaningful only once hashCodeComputed is true, because 0 could also be a real hash value.
     */
    private transient volatile int cachedHashCode;
    /**
     * Set after cachedHashCode, so a thread that reads true through this volatile flag also sees
     * the stored hash.
     */
    private transient volatile boolean hashCodeComputed;

    /**
     * <pre>
     * 优惠券信息
     * </pre>
     */
    public DiscountModel(String __typename, Integer id, Integer userId, Integer discountId, String name, Integer price, Integer conditionPrice, Integer type, String description, Integer status, String startTime, String endTime, Integer pageNo, Integer pageSize) {
        // Only __typename is checked. Every other argument may be null and is stored as given, so
        // any accessor except the type name can return null.
        this.typeName = Utils.checkNotNull(__typename, "__typename == null");
        this.id = id;
        this.userId = userId;
        this.discountId = discountId;
        this.name = name;
        this.price = price;
        this.conditionPrice = conditionPrice;
        this.type = type;
        this.description = description;
        this.status = status;
        this.startTime = startTime;
        this.endTime = endTime;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    /**
     * <pre>
     * 需要达到的价格
     * </pre>
     */
    public Integer conditionPrice() {
        // Each pair of accessors, such as conditionPrice() and getConditionPrice(), returns the
        // same field; the short form only delegates to the getter.
        return getConditionPrice();
    }

    public Integer getConditionPrice() {
        return this.conditionPrice;
    }

    /**
     * <pre>
     * 描述
     * </pre>
     */
    public String description() {
        return getDescription();
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * <pre>
     * 优惠券码
     * </pre>
     */
    public Integer discountId() {
        return getDiscountId();
    }

    public Integer getDiscountId() {
        return this.discountId;
    }

    /**
     * <pre>
     * 结束时间
     * </pre>
     */
    public String endTime() {
        return getEndTime();
    }

    public String getEndTime() {
        return this.endTime;
    }

    /**
     * <pre>
     * 优惠券ID
     * </pre>
     */
    public Integer id() {
        return getId();
    }

    public Integer getId() {
        return this.id;
    }

    /**
     * <pre>
     * 优惠券名称
     * </pre>
     */
    public String name() {
        return getName();
    }

    public String getName() {
        return this.name;
    }

    /**
     * <pre>
     * 分页参数
     * </pre>
     */
    public Integer pageNo() {
        return getPageNo();
    }

    public Integer getPageNo() {
        return this.pageNo;
    }

    public Integer pageSize() {
        return getPageSize();
    }

    public Integer getPageSize() {
        return this.pageSize;
    }

    /**
     * <pre>
     * 优惠券价格
     * </pre>
     */
    public Integer price() {
        return getPrice();
    }

    public Integer getPrice() {
        return this.price;
    }

    /**
     * <pre>
     * 优惠券开始时间
     * </pre>
     */
    public String startTime() {
        return getStartTime();
    }

    public String getStartTime() {
        return this.startTime;
    }

    /**
     * <pre>
     * 优惠券状态
     * </pre>
     */
    public Integer status() {
        return getStatus();
    }

    public Integer getStatus() {
        return this.status;
    }

    /**
     * <pre>
     * 优惠券类型
     * </pre>
     */
    public Integer type() {
        return getType();
    }

    public Integer getType() {
        return this.type;
    }

    /**
     * <pre>
     * 用户ID
     * </pre>
     */
    public Integer userId() {
        return getUserId();
    }

    public Integer getUserId() {
        return this.userId;
    }

    public ResponseFieldMarshaller marshaller() {
        // Creates a new RecordDtoLegacyMarshaller wrapping this instance on each call.
        return new RecordDtoLegacyMarshaller(this);
    }

    @Override
    public boolean equals(Object o) {
        // The identity check skips comparing all fourteen fields when an object is compared with
        // itself.
        if (o == this) {
            return true;
        }
        // Anything that is not a DiscountModel, including null, falls through to false.
        if (o instanceof DiscountModel) {
            DiscountModel that = (DiscountModel) o;
            // typeName is compared directly because the constructor forbids null. Every other
            // field matches when both sides are null or when equals holds. For example, two
            // records that differ only by a null price versus a price of 0 are unequal.
            return this.typeName.equals(that.typeName) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.userId == null ? that.userId == null : this.userId.equals(that.userId)) && (this.discountId == null ? that.discountId == null : this.discountId.equals(that.discountId)) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.price == null ? that.price == null : this.price.equals(that.price)) && (this.conditionPrice == null ? that.conditionPrice == null : this.conditionPrice.equals(that.conditionPrice)) && (this.type == null ? that.type == null : this.type.equals(that.type)) && (this.description == null ? that.description == null : this.description.equals(that.description)) && (this.status == null ? that.status == null : this.status.equals(that.status)) && (this.startTime == null ? that.startTime == null : this.startTime.equals(that.startTime)) && (this.endTime == null ? that.endTime == null : this.endTime.equals(that.endTime)) && (this.pageNo == null ? that.pageNo == null : this.pageNo.equals(that.pageNo)) && (this.pageSize == null ? that.pageSize == null : this.pageSize.equals(that.pageSize));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computed on the first call only. If two threads race here, both derive the same value
        // from the final fields, so the duplicate work does no harm.
        if (!this.hashCodeComputed) {
            // Multiplies by 1000003 and then xors in each field in declaration order, and int
            // overflow wraps silently. For example, starting from 1, the multiply gives 1000003,
            // and xoring a typeName whose hash is 65 gives 999938. A null field xors in 0, so it
            // contributes only the multiplication.
            int h = 1;
            h *= 1000003;
            h ^= this.typeName.hashCode();
            h *= 1000003;
            h ^= (this.id == null) ? 0 : this.id.hashCode();
            h *= 1000003;
            h ^= (this.userId == null) ? 0 : this.userId.hashCode();
            h *= 1000003;
            h ^= (this.discountId == null) ? 0 : this.discountId.hashCode();
            h *= 1000003;
            h ^= (this.name == null) ? 0 : this.name.hashCode();
            h *= 1000003;
            h ^= (this.price == null) ? 0 : this.price.hashCode();
            h *= 1000003;
            h ^= (this.conditionPrice == null) ? 0 : this.conditionPrice.hashCode();
            h *= 1000003;
            h ^= (this.type == null) ? 0 : this.type.hashCode();
            h *= 1000003;
            h ^= (this.description == null) ? 0 : this.description.hashCode();
            h *= 1000003;
            h ^= (this.status == null) ? 0 : this.status.hashCode();
            h *= 1000003;
            h ^= (this.startTime == null) ? 0 : this.startTime.hashCode();
            h *= 1000003;
            h ^= (this.endTime == null) ? 0 : this.endTime.hashCode();
            h *= 1000003;
            h ^= (this.pageNo == null) ? 0 : this.pageNo.hashCode();
            h *= 1000003;
            h ^= (this.pageSize == null) ? 0 : this.pageSize.hashCode();
            // The hash is stored before the flag so the flag never becomes visible ahead of the
            // value.
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public String toString() {
        // Built once and reused. Null fields appear as the text null, and the label says
        // __typename although the field is typeName.
        if (this.cachedToString == null) {
            this.cachedToString = "DiscountModel{"
                    + "__typename=" + this.typeName + ", "
                    + "id=" + this.id + ", "
                    + "userId=" + this.userId + ", "
                    + "discountId=" + this.discountId + ", "
                    + "name=" + this.name + ", "
                    + "price=" + this.price + ", "
                    + "conditionPrice=" + this.conditionPrice + ", "
                    + "type=" + this.type + ", "
                    + "description=" + this.description + ", "
                    + "status=" + this.status + ", "
                    + "startTime=" + this.startTime + ", "
                    + "endTime=" + this.endTime + ", "
                    + "pageNo=" + this.pageNo + ", "
                    + "pageSize=" + this.pageSize
                    + "}";
        }
        return this.cachedToString;
    }

    /**
     * Builds a DiscountModel by reading FIELDS entries 0 through 13 in order. Each read uses
     * readString or readInt to match how that entry was declared, and optional values may come
     * back null.
     */
    public static final class Mapper implements ResponseFieldMapper<DiscountModel> {
        @Override
        public DiscountModel map(ResponseReader reader) {
            final String __typename = reader.readString(FIELDS[0]);
            final Integer id = reader.readInt(FIELDS[1]);
            final Integer userId = reader.readInt(FIELDS[2]);
            final Integer discountId = reader.readInt(FIELDS[3]);
            final String name = reader.readString(FIELDS[4]);
            final Integer price = reader.readInt(FIELDS[5]);
            final Integer conditionPrice = reader.readInt(FIELDS[6]);
            final Integer type = reader.readInt(FIELDS[7]);
            final String description = reader.readString(FIELDS[8]);
            final Integer status = reader.readInt(FIELDS[9]);
            final String startTime = reader.readString(FIELDS[10]);
            final String endTime = reader.readString(FIELDS[11]);
            final Integer pageNo = reader.readInt(FIELDS[12]);
            final Integer pageSize = reader.readInt(FIELDS[13]);
            // Argument order must follow the constructor signature, not just FIELDS. A response
            // without __typename fails in the constructor instead of producing a record.
            return new DiscountModel(__typename, id, userId, discountId, name, price, conditionPrice, type, description, status, startTime, endTime, pageNo, pageSize);
        }
    }
}
