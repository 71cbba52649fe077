/*
 * Holds one immutable label entry from a GraphQL response: id, name, description, status, color
 * and a type kept as text. LabelListModelMapper fills it from a ResponseReader by index into the
 * fields array, and LabelListModelMarshaller writes it back by the same indices. Equality and
 * hashing span all seven values, and the hash and string form are cached after first use.
 */
package app.graphql.model;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

public class LabelListModel implements com.apollographql.apollo.api.GraphqlFragment {
    /**
     * Unlike the other models here, color and type are string fields, so they must be read and
     * written with the String calls. Only __typename is declared non-optional.
     */
    static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forInt("id", "id", null, true, Collections.emptyList()),
            ResponseField.forString("labelName", "labelName", null, true, Collections.emptyList()),
            ResponseField.forString("description", "description", null, true, Collections.emptyList()),
            ResponseField.forInt("status", "status", null, true, Collections.emptyList()),
            ResponseField.forString("color", "color", null, true, Collections.emptyList()),
            ResponseField.forString("type", "type", null, true, Collections.emptyList())
    };

    /**
     * The constructor rejects null, so equals and hashCode use it without a null check.
     */
    final String typename;
    final Integer id;
    final String labelName;
    final String description;
    final Integer status;
    final String color;
    final String type;
    /**
     * Lazily filled caches for toString and hashCode, excluded from serialization and published
     * across threads through volatile.
     */
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public static final class LabelListModelMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<LabelListModel> {
        @Override
        public LabelListModel map(com.apollographql.apollo.api.internal.ResponseReader environment) {
            // A null typename makes the constructor throw rather than produce a model.
            String typename = environment.readString(LabelListModel.fields[0]);
            Integer id = environment.readInt(LabelListModel.fields[1]);
            String labelName = environment.readString(LabelListModel.fields[2]);
            String description = environment.readString(LabelListModel.fields[3]);
            Integer status = environment.readInt(LabelListModel.fields[4]);
            String color = environment.readString(LabelListModel.fields[5]);
            String type = environment.readString(LabelListModel.fields[6]);
            return new LabelListModel(typename, id, labelName, description, status, color, type);
        }
    }

    /**
     * Every argument except the typename may be null and is stored unchanged.
     */
    public LabelListModel(String typename, Integer id, String labelName, String description, Integer status, String color, String type) {
        com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
        this.typename = typename;
        this.id = id;
        this.labelName = labelName;
        this.description = description;
        this.status = status;
        this.color = color;
        this.type = type;
    }

    public String labelName() {
        return getLabelName();
    }

    public String getLabelName() {
        return this.labelName;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new LabelListModelMarshaller(this);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LabelListModel) {
            LabelListModel labelListModel = (LabelListModel) obj;
            // A null field matches only a null field; otherwise equals decides. The seven compared
            // fields are the seven hashed below.
            if (this.typename.equals(labelListModel.typename) && (this.id != null ? this.id.equals(labelListModel.id) : labelListModel.id == null) && ((this.labelName != null ? this.labelName.equals(labelListModel.labelName) : labelListModel.labelName == null) && ((this.description != null ? this.description.equals(labelListModel.description) : labelListModel.description == null) && ((this.status != null ? this.status.equals(labelListModel.status) : labelListModel.status == null) && ((this.color != null ? this.color.equals(labelListModel.color) : labelListModel.color == null) && (this.type != null ? this.type.equals(labelListModel.type) : labelListModel.type == null)))))) {
                return true;
            }
        }

        return false;
    }

    public int hashCode() {
        if (!this.$hashCodeMemoized) {

            // Running value: the typename hash XOR 1000003, times 1000003. Then each field is
            // XORed (0 if null) and multiplied again, except type, which is only XORed at the end.
            // For example, id 2 folded into a running value of 0 gives 2 * 1000003 = 2000006.
            int result = this.typename.hashCode();
            int i = (result ^ 1000003) * 1000003;
            i = (i ^ (this.id != null ? this.id.hashCode() : 0)) * 1000003;
            i = (i ^ (this.labelName != null ? this.labelName.hashCode() : 0)) * 1000003;
            i = (i ^ (this.description != null ? this.description.hashCode() : 0)) * 1000003;
            i = (i ^ (this.status != null ? this.status.hashCode() : 0)) * 1000003;
            i = (i ^ (this.color != null ? this.color.hashCode() : 0)) * 1000003;
            this.$hashCode = i ^ (this.type != null ? this.type.hashCode() : 0);
            this.$hashCodeMemoized = true;

        }
        return this.$hashCode;
    }

    /**
     * Built on the first call and reused; all fields are final, so the cached text never goes
     * stale.
     */
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "LabelListModel{__typename=" + this.typename + ", id=" + this.id + ", labelName=" + this.labelName + ", description=" + this.description + ", status=" + this.status + ", color=" + this.color + ", type=" + this.type + "}";
        }
        return this.$toString;
    }
}
