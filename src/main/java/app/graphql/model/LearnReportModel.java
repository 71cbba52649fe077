/*
 * Holds one immutable report entry: coin, answer and word totals, a cover image, a link and an
 * integer type. LearnReportModelMapper reads these from a ResponseReader by index into the fields
 * array, and LearnReportModelMarshaller writes them back by the same indices. equals and hashCode
 * span all seven values, and both the hash and the string form are cached after first use.
 */
package app.graphql.model;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

/**
 * @Doc 学习报告
 * */
public class LearnReportModel implements com.apollographql.apollo.api.GraphqlFragment {
    /**
     * Positions matter, because the mapper and the marshaller index into this array. Entry 5 uses
     * the response key "URL" in upper case, while the Java field is named url, so renaming the
     * field does not change the key. Only __typename is non-optional.
     */
    static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forInt("totalCoin", "totalCoin", null, true, Collections.emptyList()),
            ResponseField.forInt("answerQuantity", "answerQuantity", null, true, Collections.emptyList()),
            ResponseField.forInt("wordsQuantity", "wordsQuantity", null, true, Collections.emptyList()),
            ResponseField.forString("cover", "cover", null, true, Collections.emptyList()),
            ResponseField.forString("URL", "URL", null, true, Collections.emptyList()),
            ResponseField.forInt("type", "type", null, true, Collections.emptyList())
    };

    /**
     * Non-null after construction, as enforced by the constructor.
     */
    final String typename;
    final Integer totalCoin;
    final Integer answerQuantity;
    final Integer wordsQuantity;
    final String cover;
    /**
     * Filled from the response key "URL" and printed under that name by toString.
     */
    final String url;
    final Integer type;
    /**
     * Caches for toString and hashCode, transient for serialization and volatile for cross-thread
     * visibility.
     */
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public static final class LearnReportModelMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<LearnReportModel> {
        @Override
        public LearnReportModel map(com.apollographql.apollo.api.internal.ResponseReader environment) {
            String typename = environment.readString(LearnReportModel.fields[0]);
            Integer totalCoin = environment.readInt(LearnReportModel.fields[1]);
            Integer answerQuantity = environment.readInt(LearnReportModel.fields[2]);
            Integer wordsQuantity = environment.readInt(LearnReportModel.fields[3]);
            String cover = environment.readString(LearnReportModel.fields[4]);
            // Read under fields[5], whose response key is "URL", so the stored url holds that
            // key's value.
            String url = environment.readString(LearnReportModel.fields[5]);
            Integer type = environment.readInt(LearnReportModel.fields[6]);
            return new LearnReportModel(typename, totalCoin, answerQuantity, wordsQuantity, cover, url, type);
        }
    }

    /**
     * Only the typename is checked. The URL parameter is stored in the url field, and any other
     * argument may be null.
     */
    public LearnReportModel(String typename, Integer totalCoin, Integer answerQuantity, Integer wordsQuantity, String cover, String URL, Integer type) {
        com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
        this.typename = typename;
        this.totalCoin = totalCoin;
        this.answerQuantity = answerQuantity;
        this.wordsQuantity = wordsQuantity;
        this.cover = cover;
        this.url = URL;
        this.type = type;
    }

    public String getUrl() {
        return this.url;
    }

    public Integer getAnswerQuantity() {
        return this.answerQuantity;
    }

    /**
     * cover() and type() forward to their getters; the other values have only get-prefixed
     * accessors.
     */
    public String cover() {
        return getCover();
    }

    public String getCover() {
        return this.cover;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new LearnReportModelMarshaller(this);
    }

    public Integer getTotalCoin() {
        return this.totalCoin;
    }

    public Integer type() {
        return getType();
    }

    public Integer getType() {
        return this.type;
    }

    public Integer getWordsQuantity() {
        return this.wordsQuantity;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LearnReportModel) {
            LearnReportModel learnReportModel = (LearnReportModel) obj;
            // Nullable fields match when both are null or equal by equals, so a missing cover
            // never equals an empty one. These seven fields are the same seven hashed below.
            if (this.typename.equals(learnReportModel.typename) && (this.totalCoin != null ? this.totalCoin.equals(learnReportModel.totalCoin) : learnReportModel.totalCoin == null) && ((this.answerQuantity != null ? this.answerQuantity.equals(learnReportModel.answerQuantity) : learnReportModel.answerQuantity == null) && ((this.wordsQuantity != null ? this.wordsQuantity.equals(learnReportModel.wordsQuantity) : learnReportModel.wordsQuantity == null) && ((this.cover != null ? this.cover.equals(learnReportModel.cover) : learnReportModel.cover == null) && ((this.url != null ? this.url.equals(learnReportModel.url) : learnReportModel.url == null) && (this.type != null ? this.type.equals(learnReportModel.type) : learnReportModel.type == null)))))) {
                return true;
            }
        }

        return false;
    }

    public int hashCode() {
        // Concurrent first calls may both compute the hash, but they store the same number since
        // all inputs are final.
        if (!this.$hashCodeMemoized) {

            // The typename hash seeds the value; then each of the next five fields is XORed in (0
            // if null) and multiplied by 1000003, and type is only XORed at the end. For example,
            // a running value of 1 and totalCoin 1 give (1 ^ 1) * 1000003 = 0.
            int result = this.typename.hashCode();
            int i = (result ^ 1000003) * 1000003;
            i = (i ^ (this.totalCoin != null ? this.totalCoin.hashCode() : 0)) * 1000003;
            i = (i ^ (this.answerQuantity != null ? this.answerQuantity.hashCode() : 0)) * 1000003;
            i = (i ^ (this.wordsQuantity != null ? this.wordsQuantity.hashCode() : 0)) * 1000003;
            i = (i ^ (this.cover != null ? this.cover.hashCode() : 0)) * 1000003;
            i = (i ^ (this.url != null ? this.url.hashCode() : 0)) * 1000003;
            this.$hashCode = i ^ (this.type != null ? this.type.hashCode() : 0);
            this.$hashCodeMemoized = true;

        }
        return this.$hashCode;
    }

    public String toString() {
        // Cached after the first call; null values print as "null".
        if (this.$toString == null) {
            this.$toString = "LearnReportModel{__typename=" + this.typename + ", totalCoin=" + this.totalCoin + ", answerQuantity=" + this.answerQuantity + ", wordsQuantity=" + this.wordsQuantity + ", cover=" + this.cover + ", URL=" + this.url + ", type=" + this.type + "}";
        }
        return this.$toString;
    }
}
