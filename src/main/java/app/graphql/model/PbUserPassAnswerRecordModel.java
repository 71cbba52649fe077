/*
 * Holds one GraphQL fragment's answer-record counters as immutable nullable Integers plus a
 * required type name. The nested Mapper builds an instance by reading each descriptor in FIELDS in
 * array order and passing the values by position to the constructor, so the FIELDS order and the
 * constructor parameter order must stay aligned. Equality, hashing and the string form cover all
 * nine values. hashCode and toString compute their result once and cache it in transient volatile
 * fields, which stays correct only because every value field is final.
 */
package app.graphql.model;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class PbUserPassAnswerRecordModel implements GraphqlFragment {
    /**
     * Response descriptors are indexed 0 to 8. Only __typename is declared non-nullable (the false
     * flag); the eight counters are optional ints. The response names MemoryTrueTimes and
     * MemoryFalseTimes start with a capital letter while the Java fields use lower case, so
     * responses are matched on the capitalized names.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("coinQuantity", "coinQuantity", null, true, Collections.emptyList()), ResponseField.forInt("startQuantity", "startQuantity", null, true, Collections.emptyList()), ResponseField.forInt("MemoryTrueTimes", "MemoryTrueTimes", null, true, Collections.emptyList()), ResponseField.forInt("MemoryFalseTimes", "MemoryFalseTimes", null, true, Collections.emptyList()), ResponseField.forInt("listeningTrueTimes", "listeningTrueTimes", null, true, Collections.emptyList()), ResponseField.forInt("listeningFalseTimes", "listeningFalseTimes", null, true, Collections.emptyList()), ResponseField.forInt("avgScore", "avgScore", null, true, Collections.emptyList()), ResponseField.forInt("successTimes", "successTimes", null, true, Collections.emptyList())};
    /**
     * Cached string form, excluded from serialization; null means it has not been built yet.
     */
    private transient volatile String $toString;
    /**
     * Cached hash, meaningful only once $hashCodeMemoized is true; a separate flag is needed
     * because 0 is a valid hash value.
     */
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    final Integer avgScore;
    final Integer coinQuantity;
    final Integer listeningFalseTimes;
    final Integer listeningTrueTimes;
    final Integer memoryFalseTimes;
    final Integer memoryTrueTimes;
    final Integer startQuantity;
    final Integer successTimes;
    final String typename;

    public PbUserPassAnswerRecordModel(String typename, Integer coinQuantity, Integer startQuantity, Integer MemoryTrueTimes, Integer MemoryFalseTimes, Integer listeningTrueTimes, Integer listeningFalseTimes, Integer avgScore, Integer successTimes) {
        // Rejects a null type name up front, which lets equals and hashCode call typename methods
        // without null checks; every other argument may be null.
        Utils.checkNotNull(typename, "__typename == null");
        this.typename = typename;
        this.coinQuantity = coinQuantity;
        this.startQuantity = startQuantity;
        // The capitalized parameters are stored in lower-case fields.
        this.memoryTrueTimes = MemoryTrueTimes;
        this.memoryFalseTimes = MemoryFalseTimes;
        this.listeningTrueTimes = listeningTrueTimes;
        this.listeningFalseTimes = listeningFalseTimes;
        this.avgScore = avgScore;
        this.successTimes = successTimes;
    }

    /**
     * This accessor keeps the capitalized schema name while reading the lower-case field.
     */
    public Integer MemoryFalseTimes() {
        return this.memoryFalseTimes;
    }

    public Integer MemoryTrueTimes() {
        return this.memoryTrueTimes;
    }

    public Integer avgScore() {
        return this.avgScore;
    }

    public Integer coinQuantity() {
        return this.coinQuantity;
    }

    public Integer listeningFalseTimes() {
        return this.listeningFalseTimes;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PbUserPassAnswerRecordModel)) {
            return false;
        }
        PbUserPassAnswerRecordModel that = (PbUserPassAnswerRecordModel) o;
        // Compares typename directly because it is never null, then compares each counter
        // null-safely: two nulls match, but a null and a value do not. For example, coinQuantity
        // null on both sides passes, while null against 0 fails.
        if (this.typename.equals(that.typename) && (this.coinQuantity != null ? this.coinQuantity.equals(that.coinQuantity) : that.coinQuantity == null) && (this.startQuantity != null ? this.startQuantity.equals(that.startQuantity) : that.startQuantity == null) && (this.memoryTrueTimes != null ? this.memoryTrueTimes.equals(that.memoryTrueTimes) : that.memoryTrueTimes == null) && (this.memoryFalseTimes != null ? this.memoryFalseTimes.equals(that.memoryFalseTimes) : that.memoryFalseTimes == null) && (this.listeningTrueTimes != null ? this.listeningTrueTimes.equals(that.listeningTrueTimes) : that.listeningTrueTimes == null) && (this.listeningFalseTimes != null ? this.listeningFalseTimes.equals(that.listeningFalseTimes) : that.listeningFalseTimes == null) && (this.avgScore != null ? this.avgScore.equals(that.avgScore) : that.avgScore == null)) {
            // The last counter follows the same rule: the result is true only when both are null
            // or both hold equal values, and every other path falls through to false.
            if (this.successTimes == null) {
                if (that.successTimes == null) {
                    return true;
                }
            } else if (this.successTimes.equals(that.successTimes)) {
                return true;
            }
        }
        return false;
    }

    public Integer listeningTrueTimes() {
        return this.listeningTrueTimes;
    }

    public ResponseFieldMarshaller marshaller() {
        // Each call wraps this instance in a new writer; nothing is cached.
        return new PbUserPassAnswerRecordModelWriter(this);
    }

    public Integer startQuantity() {
        return this.startQuantity;
    }

    @Override
    public int hashCode() {
        // Two threads may both see the flag as false and both compute the hash; they get the same
        // value because all the inputs are final.
        if (!this.$hashCodeMemoized) {
            int i;
            // Seeds with the type name hash, then for each counter in field order XORs in its hash
            // (0 for null) and multiplies by 1000003, letting int overflow wrap. With h as the
            // typename hash and coinQuantity set to 5, this step yields ((h ^ 1000003) * 1000003 ^
            // 5) * 1000003.
            int i2 = (((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.coinQuantity == null ? 0 : this.coinQuantity.hashCode())) * 1000003;
            if (this.startQuantity == null) {
                i = 0;
            } else {
                i = this.startQuantity.hashCode();
            }
            i2 = (i2 ^ i) * 1000003;
            if (this.memoryTrueTimes == null) {
                i = 0;
            } else {
                i = this.memoryTrueTimes.hashCode();
            }
            i2 = (i2 ^ i) * 1000003;
            if (this.memoryFalseTimes == null) {
                i = 0;
            } else {
                i = this.memoryFalseTimes.hashCode();
            }
            i2 = (i2 ^ i) * 1000003;
            if (this.listeningTrueTimes == null) {
                i = 0;
            } else {
                i = this.listeningTrueTimes.hashCode();
            }
            i2 = (i2 ^ i) * 1000003;
            if (this.listeningFalseTimes == null) {
                i = 0;
            } else {
                i = this.listeningFalseTimes.hashCode();
            }
            i2 = (i2 ^ i) * 1000003;
            if (this.avgScore == null) {
                i = 0;
            } else {
                i = this.avgScore.hashCode();
            }
            i2 = (i2 ^ i) * 1000003;
            if (this.successTimes == null) {
                i = 0;
            } else {
                i = this.successTimes.hashCode();
            }
            // The last counter is XORed in without a final multiply. The hash is stored before the
            // flag, so a reader that sees the volatile flag as true also sees the stored hash.
            this.$hashCode = i2 ^ i;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    public Integer successTimes() {
        return this.successTimes;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            // Built on the first call and reused afterwards; null counters print as the text null,
            // and the labels use the schema names, such as MemoryTrueTimes.
            this.$toString = "PbUserPassAnswerRecordModel{__typename=" + this.typename + ", coinQuantity=" + this.coinQuantity + ", startQuantity=" + this.startQuantity + ", MemoryTrueTimes=" + this.memoryTrueTimes + ", MemoryFalseTimes=" + this.memoryFalseTimes + ", listeningTrueTimes=" + this.listeningTrueTimes + ", listeningFalseTimes=" + this.listeningFalseTimes + ", avgScore=" + this.avgScore + ", successTimes=" + this.successTimes + "}";
        }
        return this.$toString;
    }

    /**
     * Stateless reader that rebuilds an instance from a response.
     */
    public static final class Mapper implements ResponseFieldMapper<PbUserPassAnswerRecordModel> {
        @Override
        public PbUserPassAnswerRecordModel map(ResponseReader reader) {
            // Reads the nine descriptors in index order and passes them by position. A missing
            // __typename makes the constructor's null check fail, while missing counters arrive as
            // null.
            return new PbUserPassAnswerRecordModel(reader.readString(PbUserPassAnswerRecordModel.FIELDS[0]), reader.readInt(PbUserPassAnswerRecordModel.FIELDS[1]), reader.readInt(PbUserPassAnswerRecordModel.FIELDS[2]), reader.readInt(PbUserPassAnswerRecordModel.FIELDS[3]), reader.readInt(PbUserPassAnswerRecordModel.FIELDS[4]), reader.readInt(PbUserPassAnswerRecordModel.FIELDS[5]), reader.readInt(PbUserPassAnswerRecordModel.FIELDS[6]), reader.readInt(PbUserPassAnswerRecordModel.FIELDS[7]), reader.readInt(PbUserPassAnswerRecordModel.FIELDS[8]));
        }
    }
}
