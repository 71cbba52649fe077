/*
 * Defines the getPbPractice GraphQL query, which takes two required integer variables, together
 * with the typed result read back from it. queryDocument(), variables() and responseFieldMapper()
 * supply the query text, the argument values and the entry-point mapper. DataMapper reads the
 * top-level getPbPractice object, GetPbPracticeMapper turns it into a GetPbPractice, and each
 * element of its practiceExtends list becomes a PracticeExtend. Each result class keeps a FIELDS
 * array whose order must match the indices its mapper reads. Each result class also computes its
 * hashCode and toString once and caches them.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GetPbPracticeQuery implements com.apollographql.apollo.api.m {
    /**
     * The query text is minified once at class load. The fields it selects must stay in step with
     * the FIELDS arrays below, because the mappers read only the fields those arrays name.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query getPbPractice($userId:Int!, $practiceId:Int!) {\n  getPbPractice(userId:$userId, practiceId:$practiceId) {\n    __typename\n    id\n    maxTime\n    lessonLevelId\n    title\n    status\n    isJoin\n    unitName\n    practiceExtends {\n      __typename\n      id\n      practiceId\n      content\n      cover\n      audioUrl\n      answerContent\n      answerAudioUrl\n      status\n      sort\n      audioTime\n    }\n  }\n}");
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new PracticeOperationName();
    /**
     * Built once in the constructor and returned unchanged by variables().
     */
    private final Variables variables;

    /**
     * Root of the response, holding the single getPbPractice object. That object may be null
     * because its field is declared optional.
     */
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        static final ResponseField[] FIELDS;
        /**
         * These lazy caches for toString and hashCode are transient, so serialization skips them,
         * and volatile, so a value written by one thread is seen by others. Two threads may both
         * compute a value, which does no harm because the inputs are final fields.
         */
        private transient volatile String cachedString;
        private transient volatile int cachedHash;
        private transient volatile boolean hashed;
        final GetPbPractice pbPractice;

        static {
            // One entry, because the query selects only one top-level field.
            ResponseField[] fields = new ResponseField[1];
            // Argument map for getPbPractice. Each argument value is itself a map marking it as a
            // reference to the operation variable of that name rather than a literal value.
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder arguments = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder userIdArgument = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
            userIdArgument.put("kind", "Variable");
            userIdArgument.put("variableName", "userId");
            arguments.put("userId", userIdArgument.build());
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder practiceIdArgument = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
            practiceIdArgument.put("kind", "Variable");
            practiceIdArgument.put("variableName", "practiceId");
            arguments.put("practiceId", practiceIdArgument.build());
            // The response name and the field name match because the query uses no alias. The true
            // flag marks the field as optional, so a null object is accepted.
            fields[0] = ResponseField.forObject("getPbPractice", "getPbPractice", arguments.build(), true, Collections.emptyList());
            FIELDS = fields;
        }

        /**
         * Entry-point mapper returned by responseFieldMapper(). Holding pbPracticeMapper as a
         * field lets one GetPbPracticeMapper, with its PracticeExtendMapper, serve every read made
         * through this instance.
         */
        public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
            final GetPbPractice.GetPbPracticeMapper pbPracticeMapper = new GetPbPractice.GetPbPracticeMapper();

            @Override
            public Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // Reads the one top-level object through ItemMapperAdapter, which is given this
                // mapper. The result may be null because the field is optional.
                GetPbPractice getPbPractice = reader.readObject(Data.FIELDS[0], new ItemMapperAdapter(this));
                return new Data(getPbPractice);
            }
        }

        public Data(GetPbPractice getPbPractice) {
            this.pbPractice = getPbPractice;
        }

        public GetPbPractice getPbPractice() {
            return this.pbPractice;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new ItemFieldMarshaller(this);
        }

        /**
         * Equal when both sides hold equal pbPractice values or both hold null. Any other type, or
         * a null argument, fails the instanceof test and gives false.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                Data data = (Data) obj;
                if (this.pbPractice == null) {
                    if (data.pbPractice != null) {
                        return false;
                    }
                } else if (!this.pbPractice.equals(data.pbPractice)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hashed flag is checked instead of testing cachedHash for zero, because 0 can be
            // a real hash. Example: with pbPractice null the result is 1000003 ^ 0 = 1000003.
            if (!this.hashed) {
                this.cachedHash = 1000003 ^ (this.pbPractice == null ? 0 : this.pbPractice.hashCode());
                this.hashed = true;
            }
            return this.cachedHash;
        }

        @Override
        public String toString() {
            // Built on the first call and reused afterwards. A null pbPractice prints as
            // getPbPractice=null.
            if (this.cachedString == null) {
                this.cachedString = "Data{getPbPractice=" + this.pbPractice + "}";
            }
            return this.cachedString;
        }

    /**
     * Returns the same field as getPbPractice().
     */
    public GetPbPractice getPbPractice2() {
      return this.pbPractice;
    }
  }

    /**
     * The practice record from the response. Only __typename is required; every other field may be
     * null.
     */
    public static class GetPbPractice {
        /**
         * The array order fixes the index by which GetPbPracticeMapper.map reads each field.
         * Swapping two entries without changing those indices would put values into the wrong
         * constructor arguments. The false on __typename makes it the only non-optional field.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("id", "id", null, true, Collections.emptyList()), ResponseField.forInt("maxTime", "maxTime", null, true, Collections.emptyList()), ResponseField.forString("lessonLevelId", "lessonLevelId", null, true, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList()), ResponseField.forInt("status", "status", null, true, Collections.emptyList()), ResponseField.forInt("isJoin", "isJoin", null, true, Collections.emptyList()), ResponseField.forString("unitName", "unitName", null, true, Collections.emptyList()), ResponseField.forList("practiceExtends", "practiceExtends", null, true, Collections.emptyList())};
        private transient volatile String cachedString;
        private transient volatile int cachedHash;
        private transient volatile boolean hashed;
        final String __typename;
        final Integer id;
        final Integer isJoin;
        final String lessonLevelId;
        final Integer maxTime;
        final List<PracticeExtend> practiceExtends;
        final Integer status;
        final String title;
        final String unitName;

        /**
         * Holds one PracticeExtendMapper, created together with this mapper.
         */
        public static final class GetPbPracticeMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<GetPbPractice> {
            final PracticeExtend.PracticeExtendMapper extendMapper = new PracticeExtend.PracticeExtendMapper();

            @Override
            public GetPbPractice map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // Reads FIELDS[0] through FIELDS[8] in order. Only the typename is checked for
                // null, and that happens in the constructor.
                String typename = reader.readString(GetPbPractice.FIELDS[0]);
                Integer id = reader.readInt(GetPbPractice.FIELDS[1]);
                Integer maxTime = reader.readInt(GetPbPractice.FIELDS[2]);
                String lessonLevelId = reader.readString(GetPbPractice.FIELDS[3]);
                String title = reader.readString(GetPbPractice.FIELDS[4]);
                Integer status = reader.readInt(GetPbPractice.FIELDS[5]);
                Integer isJoin = reader.readInt(GetPbPractice.FIELDS[6]);
                String unitName = reader.readString(GetPbPractice.FIELDS[7]);
                // The list comes back as a raw List, and PracticeExtendListReader is handed this
                // mapper to read the list items.
                List list = reader.readList(GetPbPractice.FIELDS[8], new PracticeExtendListReader(this));
                return new GetPbPractice(typename, id, maxTime, lessonLevelId, title, status, isJoin, unitName, list);
            }
        }

        /**
         * Utils.checkNotNull rejects a null typename, which is why equals, hashCode and toString
         * can use __typename without a null check. The list is stored as given, not copied.
         */
        public GetPbPractice(String typename, Integer id, Integer maxTime, String lessonLevelId, String title, Integer status, Integer isJoin, String unitName, List<PracticeExtend> practiceExtends) {
            com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.__typename = typename;
            this.id = id;
            this.maxTime = maxTime;
            this.lessonLevelId = lessonLevelId;
            this.title = title;
            this.status = status;
            this.isJoin = isJoin;
            this.unitName = unitName;
            this.practiceExtends = practiceExtends;
        }

        public Integer maxTime() {
            return this.maxTime;
        }

        public String title() {
            return this.title;
        }

        public Integer isJoin() {
            return this.isJoin;
        }

        public String unitName() {
            return this.unitName;
        }

        public List<PracticeExtend> practiceExtends() {
            return this.practiceExtends;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new PbPracticeMarshaller(this);
        }

        /**
         * Compares __typename first, then each nullable field in declaration order, counting two
         * nulls as equal. The first mismatch returns false. practiceExtends is compared with
         * List.equals, so element order matters.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof GetPbPractice) {
                GetPbPractice getPbPractice = (GetPbPractice) obj;
                if (this.__typename.equals(getPbPractice.__typename)) {
                    if (this.id == null) {
                        if (getPbPractice.id != null) {
                            return false;
                        }
                    } else if (!this.id.equals(getPbPractice.id)) {
                        return false;
                    }
                    if (this.maxTime == null) {
                        if (getPbPractice.maxTime != null) {
                            return false;
                        }
                    } else if (!this.maxTime.equals(getPbPractice.maxTime)) {
                        return false;
                    }
                    if (this.lessonLevelId == null) {
                        if (getPbPractice.lessonLevelId != null) {
                            return false;
                        }
                    } else if (!this.lessonLevelId.equals(getPbPractice.lessonLevelId)) {
                        return false;
                    }
                    if (this.title == null) {
                        if (getPbPractice.title != null) {
                            return false;
                        }
                    } else if (!this.title.equals(getPbPractice.title)) {
                        return false;
                    }
                    if (this.status == null) {
                        if (getPbPractice.status != null) {
                            return false;
                        }
                    } else if (!this.status.equals(getPbPractice.status)) {
                        return false;
                    }
                    if (this.isJoin == null) {
                        if (getPbPractice.isJoin != null) {
                            return false;
                        }
                    } else if (!this.isJoin.equals(getPbPractice.isJoin)) {
                        return false;
                    }
                    if (this.unitName == null) {
                        if (getPbPractice.unitName != null) {
                            return false;
                        }
                    } else if (!this.unitName.equals(getPbPractice.unitName)) {
                        return false;
                    }
                    if (this.practiceExtends == null) {
                        if (getPbPractice.practiceExtends != null) {
                            return false;
                        }
                    } else if (!this.practiceExtends.equals(getPbPractice.practiceExtends)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashed) {
                // Starts from __typename.hashCode() ^ 1000003. For each later field it multiplies
                // by 1000003 and XORs in that field's hash, using 0 for null, and int overflow
                // wraps silently. Example: a typename hash of 0 gives 1000003 after the first
                // step, which is multiplied by 1000003 (wrapping past the int range) before id's
                // hash is XORed in. The hashed flag guards the cache because a real result can be
                // 0.
                this.cachedHash = ((((((((((((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ (this.id == null ? 0 : this.id.hashCode())) * 1000003) ^ (this.maxTime == null ? 0 : this.maxTime.hashCode())) * 1000003) ^ (this.lessonLevelId == null ? 0 : this.lessonLevelId.hashCode())) * 1000003) ^ (this.title == null ? 0 : this.title.hashCode())) * 1000003) ^ (this.status == null ? 0 : this.status.hashCode())) * 1000003) ^ (this.isJoin == null ? 0 : this.isJoin.hashCode())) * 1000003) ^ (this.unitName == null ? 0 : this.unitName.hashCode())) * 1000003) ^ (this.practiceExtends == null ? 0 : this.practiceExtends.hashCode());
                this.hashed = true;
            }
            return this.cachedHash;
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                // Built once on the first call. The list prints through its own toString, which
                // uses each PracticeExtend's cached string.
                this.cachedString = "GetPbPractice{__typename=" + this.__typename + ", id=" + this.id + ", maxTime=" + this.maxTime + ", lessonLevelId=" + this.lessonLevelId + ", title=" + this.title + ", status=" + this.status + ", isJoin=" + this.isJoin + ", unitName=" + this.unitName + ", practiceExtends=" + this.practiceExtends + "}";
            }
            return this.cachedString;
        }
    }

    /**
     * One element of the practiceExtends list. As with its parent, only __typename must be
     * present.
     */
    public static class PracticeExtend {
        /**
         * Eleven entries in the same order as the constructor's parameters, which
         * PracticeExtendMapper relies on.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("id", "id", null, true, Collections.emptyList()), ResponseField.forInt("practiceId", "practiceId", null, true, Collections.emptyList()), ResponseField.forString("content", "content", null, true, Collections.emptyList()), ResponseField.forString("cover", "cover", null, true, Collections.emptyList()), ResponseField.forString("audioUrl", "audioUrl", null, true, Collections.emptyList()), ResponseField.forString("answerContent", "answerContent", null, true, Collections.emptyList()), ResponseField.forString("answerAudioUrl", "answerAudioUrl", null, true, Collections.emptyList()), ResponseField.forInt("status", "status", null, true, Collections.emptyList()), ResponseField.forInt("sort", "sort", null, true, Collections.emptyList()), ResponseField.forInt("audioTime", "audioTime", null, true, Collections.emptyList())};
        private transient volatile String cachedString;
        private transient volatile int cachedHash;
        private transient volatile boolean hashed;
        final String answerAudioUrl;
        final String answerContent;
        final Integer audioTime;
        final String audioUrl;
        final String content;
        final String cover;
        final Integer id;
        final Integer practiceId;
        final Integer sort;
        final Integer status;
        final String __typename;

        public static final class PracticeExtendMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<PracticeExtend> {
            @Override
            public PracticeExtend map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // Java evaluates arguments left to right, so the reader is called for FIELDS[0]
                // through FIELDS[10] in order. Each value lands in the constructor parameter at
                // the same position.
                return new PracticeExtend(reader.readString(PracticeExtend.FIELDS[0]), reader.readInt(PracticeExtend.FIELDS[1]), reader.readInt(PracticeExtend.FIELDS[2]), reader.readString(PracticeExtend.FIELDS[3]), reader.readString(PracticeExtend.FIELDS[4]), reader.readString(PracticeExtend.FIELDS[5]), reader.readString(PracticeExtend.FIELDS[6]), reader.readString(PracticeExtend.FIELDS[7]), reader.readInt(PracticeExtend.FIELDS[8]), reader.readInt(PracticeExtend.FIELDS[9]), reader.readInt(PracticeExtend.FIELDS[10]));
            }
        }

        public PracticeExtend(String typename, Integer id, Integer practiceId, String content, String cover, String audioUrl, String answerContent, String answerAudioUrl, Integer status, Integer sort, Integer audioTime) {
            // Fails on a null typename, so later code may call methods on __typename freely.
            com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.__typename = typename;
            this.id = id;
            this.practiceId = practiceId;
            this.content = content;
            this.cover = cover;
            this.audioUrl = audioUrl;
            this.answerContent = answerContent;
            this.answerAudioUrl = answerAudioUrl;
            this.status = status;
            this.sort = sort;
            this.audioTime = audioTime;
        }

        public String content() {
            return this.content;
        }

        public String cover() {
            return this.cover;
        }

        public String audioUrl() {
            return this.audioUrl;
        }

        public String answerContent() {
            return this.answerContent;
        }

        public String answerAudioUrl() {
            return this.answerAudioUrl;
        }

        public Integer audioTime() {
            return this.audioTime;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new PracticeExtendMarshaller(this);
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof PracticeExtend) {
                PracticeExtend practiceExtend = (PracticeExtend) obj;
                if (this.__typename.equals(practiceExtend.__typename)) {
                    if (this.id == null) {
                        if (practiceExtend.id != null) {
                            return false;
                        }
                    } else if (!this.id.equals(practiceExtend.id)) {
                        return false;
                    }
                    if (this.practiceId == null) {
                        if (practiceExtend.practiceId != null) {
                            return false;
                        }
                    } else if (!this.practiceId.equals(practiceExtend.practiceId)) {
                        return false;
                    }
                    if (this.content == null) {
                        if (practiceExtend.content != null) {
                            return false;
                        }
                    } else if (!this.content.equals(practiceExtend.content)) {
                        return false;
                    }
                    if (this.cover == null) {
                        if (practiceExtend.cover != null) {
                            return false;
                        }
                    } else if (!this.cover.equals(practiceExtend.cover)) {
                        return false;
                    }
                    if (this.audioUrl == null) {
                        if (practiceExtend.audioUrl != null) {
                            return false;
                        }
                    } else if (!this.audioUrl.equals(practiceExtend.audioUrl)) {
                        return false;
                    }
                    if (this.answerContent == null) {
                        if (practiceExtend.answerContent != null) {
                            return false;
                        }
                    } else if (!this.answerContent.equals(practiceExtend.answerContent)) {
                        return false;
                    }
                    if (this.answerAudioUrl == null) {
                        if (practiceExtend.answerAudioUrl != null) {
                            return false;
                        }
                    } else if (!this.answerAudioUrl.equals(practiceExtend.answerAudioUrl)) {
                        return false;
                    }
                    if (this.status == null) {
                        if (practiceExtend.status != null) {
                            return false;
                        }
                    } else if (!this.status.equals(practiceExtend.status)) {
                        return false;
                    }
                    if (this.sort == null) {
                        if (practiceExtend.sort != null) {
                            return false;
                        }
                    } else if (!this.sort.equals(practiceExtend.sort)) {
                        return false;
                    }
                    if (this.audioTime == null) {
                        if (practiceExtend.audioTime != null) {
                            return false;
                        }
                    } else if (!this.audioTime.equals(practiceExtend.audioTime)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashed) {
                // i stays 0 when audioTime is null, the same null-as-0 rule the chain below uses
                // for the other fields.
                int i = 0;
                // Same chain as GetPbPractice.hashCode, stopped after the last multiply by 1000003
                // so the audioTime term can be XORed in separately. The result equals the
                // single-expression form.
                this.cachedHash = (((((((((((((((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ (this.id == null ? 0 : this.id.hashCode())) * 1000003) ^ (this.practiceId == null ? 0 : this.practiceId.hashCode())) * 1000003) ^ (this.content == null ? 0 : this.content.hashCode())) * 1000003) ^ (this.cover == null ? 0 : this.cover.hashCode())) * 1000003) ^ (this.audioUrl == null ? 0 : this.audioUrl.hashCode())) * 1000003) ^ (this.answerContent == null ? 0 : this.answerContent.hashCode())) * 1000003) ^ (this.answerAudioUrl == null ? 0 : this.answerAudioUrl.hashCode())) * 1000003) ^ (this.status == null ? 0 : this.status.hashCode())) * 1000003) ^ (this.sort == null ? 0 : this.sort.hashCode())) * 1000003;
                if (this.audioTime != null) {
                    i = this.audioTime.hashCode();
                }
                this.cachedHash = i ^ this.cachedHash;
                this.hashed = true;
            }
            return this.cachedHash;
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "PracticeExtend{__typename=" + this.__typename + ", id=" + this.id + ", practiceId=" + this.practiceId + ", content=" + this.content + ", cover=" + this.cover + ", audioUrl=" + this.audioUrl + ", answerContent=" + this.answerContent + ", answerAudioUrl=" + this.answerAudioUrl + ", status=" + this.status + ", sort=" + this.sort + ", audioTime=" + this.audioTime + "}";
            }
            return this.cachedString;
        }
    }

    /**
     * Argument values for the query. Both are primitive ints, so neither can be null.
     */
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        /**
         * LinkedHashMap keeps userId before practiceId in iteration order. The map is transient,
         * so Java serialization leaves it out.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        final int practiceId;
        final int userId;

        Variables(int userId, int practiceId) {
            this.userId = userId;
            this.practiceId = practiceId;
            // The ints are autoboxed to Integer. The keys match the variable names used in the
            // query text and in the argument maps.
            this.valueMap.put("userId", userId);
            this.valueMap.put("practiceId", practiceId);
        }

        @Override
        public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
            return new RecordVariablesWriter(this);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view of the live map. Callers cannot change it, and only the
            // constructor ever writes to it.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    @Override
    public Object wrapData(com.apollographql.apollo.api.Operation.Data data) {
        // The argument must be a Data, otherwise ClassCastException is thrown. wrapData(Data) returns its
        // input, so the same object comes back.
        Data pbPracticeData = (Data) data;
        a(pbPracticeData);
        return pbPracticeData;
    }

    /**
     * Each query instance carries its own variables, fixed at construction.
     */
    public GetPbPracticeQuery(int userId, int practiceId) {
        this.variables = new Variables(userId, practiceId);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String operationId() {
        // A fixed identifier string, returned unchanged on every call.
        return "7f20ae5ad1c539e7df0557901ce74e04268a4bc7fbe7d3c446265cd66e8842ba";
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new DataMapper on each call. That also creates a new GetPbPracticeMapper and
        // PracticeExtendMapper, so no mapper is shared between calls.
        return new Data.DataMapper();
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    /**
     * Returns its argument unchanged; wrapData calls it and does not use the result.
     */
    public Data a(Data data) {
        return data;
    }
}
