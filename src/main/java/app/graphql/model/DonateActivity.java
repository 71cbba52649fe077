/*
 * Holds one immutable record of the donation-activity fragment, with nine values described by
 * FIELDS. The nested Mapper reads the values by index from a ResponseReader into the constructor.
 * marshaller() returns a DonateActivityMarshaller that writes them back through the same FIELDS
 * entries. Equality, hashing and toString use every field, and the hash and string are cached
 * after first use.
 */
package app.graphql.model;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class DonateActivity implements GraphqlFragment {



    /**
     * Entries are shared by index with Mapper and DonateActivityMarshaller, so changing the order
     * or adding an entry requires updating both. Only __typename is non-optional. cover1 is a
     * separate string field, not part of cover.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
            , ResponseField.forInt("id", "id", null, true, Collections.emptyList())
            , ResponseField.forString("name", "name", null, true, Collections.emptyList())
            , ResponseField.forString("description", "description", null, true, Collections.emptyList())
            , ResponseField.forString("cover", "cover", null, true, Collections.emptyList())
            , ResponseField.forInt("monthLoveQuantity", "monthLoveQuantity", null, true, Collections.emptyList())
            , ResponseField.forInt("status", "status", null, true, Collections.emptyList())
            , ResponseField.forString("cover1", "cover1", null, true, Collections.emptyList())
            , ResponseField.forInt("totalLoveQuantity", "totalLoveQuantity", null, true, Collections.emptyList())
    };
    /**
     * Guaranteed non-null by the constructor; the other fields may be null.
     */
    final String typeName;
    final Integer id;
    final String name;
    final String description;
    final String cover;
    final Integer monthLoveQuantity;
    final Integer status;
    final String cover1;
    final Integer totalLoveQuantity;
    /**
     * Lazily filled by toString. Volatile lets other threads see the built string, and transient
     * excludes it from serialization.
     */
    private transient volatile String cachedToString;
    /**
     * Holds the cached hash, which is valid only once hashCodeComputed is true, since 0 is also a
     * possible hash.
     */
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;


    public DonateActivity(String __typename, Integer id, String name, String description, String cover, Integer monthLoveQuantity, Integer status, String cover1, Integer totalLoveQuantity) {
        // Rejects a null __typename; every other argument is stored unchecked, including null.
        this.typeName = Utils.checkNotNull(__typename, "__typename == null");
        this.id = id;
        this.name = name;
        this.description = description;
        this.cover = cover;
        this.monthLoveQuantity = monthLoveQuantity;
        this.status = status;
        this.cover1 = cover1;
        this.totalLoveQuantity = totalLoveQuantity;
    }

    /**
     * <pre>
     * 活动封面
     * </pre>
     */
    public String cover() {
        // The short accessor delegates to the getter, so both forms always return the same field.
        return getCover();
    }

    public String getCover() {
        return this.cover;
    }

    /**
     * <pre>
     * 活动封面1
     * </pre>
     */
    public String getCover1() {
        return this.cover1;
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
     * 活动id
     * </pre>
     */
    public Integer id() {
        return getId();
    }

    public Integer getId() {
        return this.id;
    }


    public ResponseFieldMarshaller marshaller() {
        // Each call creates a new marshaller holding this instance; that marshaller reads the
        // package-private fields directly.
        return new DonateActivityMarshaller(this);
    }

    /**
     * <pre>
     * 月捐献数量
     * </pre>
     */
    public Integer getMonthLoveQuantity() {
        return this.monthLoveQuantity;
    }

    /**
     * <pre>
     * 活动名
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
     * 总捐献
     * </pre>
     */
    public Integer totalLoveQuantity() {
        return getTotalLoveQuantity();
    }

    public Integer getTotalLoveQuantity() {
        return this.totalLoveQuantity;
    }


    @Override
    public boolean equals(Object o) {
        // Identity comparison avoids the nine field checks for the same object.
        if (o == this) {
            return true;
        }
        if (o instanceof DonateActivity) {
            DonateActivity that = (DonateActivity) o;
            // typeName needs no null guard because of the constructor check. Other fields count as
            // equal when both are null or when equals holds, so a null status never equals a
            // status of 0.
            return this.typeName.equals(that.typeName) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.description == null ? that.description == null : this.description.equals(that.description)) && (this.cover == null ? that.cover == null : this.cover.equals(that.cover)) && (this.monthLoveQuantity == null ? that.monthLoveQuantity == null : this.monthLoveQuantity.equals(that.monthLoveQuantity)) && (this.status == null ? that.status == null : this.status.equals(that.status)) && (this.cover1 == null ? that.cover1 == null : this.cover1.equals(that.cover1)) && (this.totalLoveQuantity == null ? that.totalLoveQuantity == null : this.totalLoveQuantity.equals(that.totalLoveQuantity));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computed once. A race between threads only repeats the work, because the final fields
        // give the same result each time.
        if (!this.hashCodeComputed) {
            // Multiplies by 1000003 and then xors each field's hash in declaration order, wrapping
            // on overflow, with null adding 0. For example, 1 times 1000003 is 1000003, and xoring
            // a typeName hash of 65 gives 999938.
            int h = 1;
            h *= 1000003;
            h ^= this.typeName.hashCode();
            h *= 1000003;
            h ^= (this.id == null) ? 0 : this.id.hashCode();
            h *= 1000003;
            h ^= (this.name == null) ? 0 : this.name.hashCode();
            h *= 1000003;
            h ^= (this.description == null) ? 0 : this.description.hashCode();
            h *= 1000003;
            h ^= (this.cover == null) ? 0 : this.cover.hashCode();
            h *= 1000003;
            h ^= (this.monthLoveQuantity == null) ? 0 : this.monthLoveQuantity.hashCode();
            h *= 1000003;
            h ^= (this.status == null) ? 0 : this.status.hashCode();
            h *= 1000003;
            h ^= (this.cover1 == null) ? 0 : this.cover1.hashCode();
            h *= 1000003;
            h ^= (this.totalLoveQuantity == null) ? 0 : this.totalLoveQuantity.hashCode();
            // The value is written before the flag, so a reader that sees the flag set also sees
            // the value.
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public String toString() {
        // The string is built once. Null fields print as null, and the label shows __typename for
        // the typeName field.
        if (this.cachedToString == null) {
            this.cachedToString = "DonateActivity{"
                    + "__typename=" + this.typeName + ", "
                    + "id=" + this.id + ", "
                    + "name=" + this.name + ", "
                    + "description=" + this.description + ", "
                    + "cover=" + this.cover + ", "
                    + "monthLoveQuantity=" + this.monthLoveQuantity + ", "
                    + "status=" + this.status + ", "
                    + "cover1=" + this.cover1 + ", "
                    + "totalLoveQuantity=" + this.totalLoveQuantity
                    + "}";
        }
        return this.cachedToString;
    }

    /**
     * Reads FIELDS entries 0 through 8 in order, each with readString or readInt to match its
     * declared type, and passes them to the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<DonateActivity> {
        @Override
        public DonateActivity map(ResponseReader reader) {
            final String __typename = reader.readString(FIELDS[0]);
            final Integer id = reader.readInt(FIELDS[1]);
            final String name = reader.readString(FIELDS[2]);
            final String description = reader.readString(FIELDS[3]);
            final String cover = reader.readString(FIELDS[4]);
            final Integer monthLoveQuantity = reader.readInt(FIELDS[5]);
            final Integer status = reader.readInt(FIELDS[6]);
            final String cover1 = reader.readString(FIELDS[7]);
            final Integer totalLoveQuantity = reader.readInt(FIELDS[8]);
            // A missing __typename makes the constructor fail rather than build a partial record.
            return new DonateActivity(__typename, id, name, description, cover, monthLoveQuantity, status, cover1, totalLoveQuantity);
        }
    }
}
