/*
 * Defines an operation that fetches one user's record statistics by an int user id and maps the
 * response into immutable objects. The query object keeps a variables holder, and the library asks
 * it for the query text, operation id, name and variables, then uses responseFieldMapper to read
 * the result. Reading runs top down: the data mapper reads the nullable getUserRecordInfo object,
 * that object's mapper reads __typename, and the fragments mapper reads a UserRecordModel. Writing
 * back walks the same levels through marshaller(): TypenameFieldWriter writes the typename, then
 * FragmentIdWriter writes the fragment.
 */
package app.graphql;

import app.graphql.model.UserRecordModel;
import com.apollographql.apollo.api.ResponseField;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GetUserRecordInfoQuery implements com.apollographql.apollo.api.m {
    /**
     * Minified once when the class loads, and returned unchanged by queryDocument(). The userId
     * variable is declared Int!, which matches the non-null int the constructor takes.
     */
    public static final String QUERY = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query getUserRecordInfo($userId:Int!) {\n  getUserRecordInfo(userId:$userId) {\n    __typename\n    ...UserRecordModel\n  }\n}\nfragment UserRecordModel on PbUserRecordDto {\n  __typename\n  id\n  userId\n  rewardPoint\n  honorQuantity\n  readQuantity\n  readTime\n  favoriteQuantity\n  shareQuantity\n  recordQuantity\n  recordTime\n  findWordQuantity\n  loginTimes\n  keepReadDays\n  keepRecordDays\n  keepPunchDays\n  finishWordQuantity\n  winRate\n  totalHonorQuantity\n  keepPunchRate\n  traceReadQuantity\n  loveQuantity\n  certificateQuantity\n}");
    /**
     * Shared by every instance; name() returns this same object.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new GetUserRecordInfoName();
    private final GetUserRecordInfoVariables variables;

    /**
     * One getUserRecordInfo result. It holds the object's __typename and its fragment data, and
     * the constructor requires both to be non-null.
     */
    public static class GetUserRecordInfo {
        /**
         * Both the mapper and TypenameFieldWriter use entry 0 for __typename.
         */
        static final ResponseField[] FIELD_DEFS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        /**
         * Lazy caches for toString and hashCode. The data fields are final, so a cached value
         * never goes stale. Volatile makes a written value visible to other threads, and a race
         * only computes the same value twice.
         */
        private volatile transient String $toString;
        private volatile transient boolean hashCalculated;
        private volatile transient int hashCode;
        final GetUserRecordInfoFragments fragments;
        final String typename;

        public static final class GetUserRecordInfoMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<GetUserRecordInfo> {
            /**
             * Created once per mapper and reused on every map call.
             */
            final GetUserRecordInfoFragments.GetUserRecordInfoFragmentsMapper fragmentsMapper = new GetUserRecordInfoFragments.GetUserRecordInfoFragmentsMapper();

            @Override
            public GetUserRecordInfo map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // Reads __typename first. The same reader then goes to the fragments mapper, which
                // reads the model fields at this object's level.
                return new GetUserRecordInfo(reader.readString(GetUserRecordInfo.FIELD_DEFS[0]), this.fragmentsMapper.map(reader));
            }
        }

        /**
         * Holds the UserRecordModel fragment; the constructor rejects a null model.
         */
        public static class GetUserRecordInfoFragments {
            private volatile transient String $toString;
            private volatile transient boolean hashCalculated;
            private volatile transient int hashCode;
            final UserRecordModel userRecordModel;

            public static final class GetUserRecordInfoFragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<GetUserRecordInfoFragments> {
                /**
                 * The type condition ties the fragment to objects whose __typename is
                 * PbUserRecordDto.
                 */
                static final ResponseField[] FIELD_DEFS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"PbUserRecordDto"})}))};
                final UserRecordModel.UserRecordModelMapper userRecordModelMapper = new UserRecordModel.UserRecordModelMapper();

                @Override
                public GetUserRecordInfoFragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                    // The fragment reader is built around this mapper, so it has access to
                    // userRecordModelMapper. Its result goes straight into the constructor, which
                    // rejects null.
                    return new GetUserRecordInfoFragments(reader.readFragment(FIELD_DEFS[0], new NestedMapper(this)));
                }
            }

            public GetUserRecordInfoFragments(UserRecordModel userRecordModel) {
                com.apollographql.apollo.api.internal.Utils.checkNotNull(userRecordModel, "userRecordModel == null");
                this.userRecordModel = userRecordModel;
            }

            /**
             * Returns a new FragmentIdWriter on each call. That writer emits only the fragment,
             * not __typename.
             */
            public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
                return new FragmentIdWriter(this);
            }

            /**
             * Both accessors return the same field.
             */
            public UserRecordModel userRecordModel() {
                return getUserRecordModel();
            }

            public UserRecordModel getUserRecordModel() {
                return this.userRecordModel;
            }

            public String toString() {
                if (this.$toString == null) {
                    // Built on the first call and cached; the model's own toString is embedded in
                    // it.
                    this.$toString = "Fragments{userRecordModel=" + this.userRecordModel + "}";
                }
                return this.$toString;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof GetUserRecordInfoFragments) {
                    // Equality depends only on the model; the cached string and hash take no part.
                    return this.userRecordModel.equals(((GetUserRecordInfoFragments) obj).userRecordModel);
                }
                return false;
            }

            public int hashCode() {
                if (!this.hashCalculated) {
                    // A model whose hashCode is 0 gives 1000003; any other model hash has its bits
                    // flipped by that constant.
                    this.hashCode = 1000003 ^ this.userRecordModel.hashCode();
                    this.hashCalculated = true;
                }
                return this.hashCode;
            }
        }

        public GetUserRecordInfo(String str, GetUserRecordInfoFragments getUserRecordInfoFragments) {
            // Fails with the given message when either value is null, so the later methods can
            // dereference both fields without checks.
            com.apollographql.apollo.api.internal.Utils.checkNotNull(str, "__typename == null");
            this.typename = str;
            com.apollographql.apollo.api.internal.Utils.checkNotNull(getUserRecordInfoFragments, "fragments == null");
            this.fragments = getUserRecordInfoFragments;
        }

        /**
         * The returned writer emits __typename and then the fragments through their own
         * marshaller.
         */
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new TypenameFieldWriter(this);
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "GetUserRecordInfo{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof GetUserRecordInfo) {
                GetUserRecordInfo getUserRecordInfo = (GetUserRecordInfo) obj;
                // Both fields are non-null by the constructor, so equals can be called on them
                // directly.
                return this.typename.equals(getUserRecordInfo.typename) && this.fragments.equals(getUserRecordInfo.fragments);
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCalculated) {
                // Computes (hash(typename) ^ 1000003) * 1000003 ^ hash(fragments) in int
                // arithmetic, so the multiply can wrap around. For a typename whose hash is 65,
                // the first step gives 65 ^ 1000003 = 999938 before the multiply.
                this.hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                this.hashCode = this.fragments.hashCode() ^ this.hashCode;
                // The flag is set only after the value is stored, so a thread that sees the flag
                // as true also sees the finished value.
                this.hashCalculated = true;
            }
            return this.hashCode;
        }

        public GetUserRecordInfoFragments fragments() {
            return getFragments();
        }

        public GetUserRecordInfoFragments getFragments() {
            return this.fragments;
        }
    }

    /**
     * Top-level response data. getUserRecordInfo may be null because the field is declared
     * optional, and equals and hashCode both allow for that.
     */
    public static class GetUserRecordInfoData implements com.apollographql.apollo.api.Operation.Data {
        static final ResponseField[] FIELD_DEFS;
        private volatile transient String $toString;
        private volatile transient boolean hashCalculated;
        private volatile transient int hashCode;
        final GetUserRecordInfo getUserRecordInfo;

        static {
            // Builds the definition of the single getUserRecordInfo field. Its userId argument
            // maps to a kind/variableName pair, which refers to the operation's userId variable
            // rather than to a literal value.
            ResponseField[] fields = new ResponseField[1];
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder arguments = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(1);
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder variable = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
            variable.put("kind", "Variable");
            variable.put("variableName", "userId");
            arguments.put("userId", variable.build());
            // The true flag marks the field optional, which is why the data constructor accepts
            // null.
            fields[0] = ResponseField.forObject("getUserRecordInfo", "getUserRecordInfo", arguments.build(), true, Collections.emptyList());
            FIELD_DEFS = fields;
        }

        public static final class GetUserRecordInfoDataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<GetUserRecordInfoData> {
            final GetUserRecordInfo.GetUserRecordInfoMapper getUserRecordInfoMapper = new GetUserRecordInfo.GetUserRecordInfoMapper();

            @Override
            public GetUserRecordInfoData map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // The nested object is read with a reader built around this mapper; the
                // constructor stores whatever comes back, null included.
                return new GetUserRecordInfoData(reader.readObject(GetUserRecordInfoData.FIELD_DEFS[0], new TaskItemFieldReader(this)));
            }
        }

        public GetUserRecordInfoData(GetUserRecordInfo getUserRecordInfo) {
            this.getUserRecordInfo = getUserRecordInfo;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new OptionalMarshaller(this);
        }

        public GetUserRecordInfo getUserRecordInfo() {
            return getGetUserRecordInfo();
        }

        public GetUserRecordInfo getGetUserRecordInfo() {
            return this.getUserRecordInfo;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{getUserRecordInfo=" + this.getUserRecordInfo + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof GetUserRecordInfoData) {
                GetUserRecordInfoData getUserRecordInfoData = (GetUserRecordInfoData) obj;
                // Null-aware compare: two nulls are equal, while null against non-null, or two
                // unequal values, falls through to false.
                if (this.getUserRecordInfo == null) {
                    if (getUserRecordInfoData.getUserRecordInfo == null) {
                        return true;
                    }
                } else if (this.getUserRecordInfo.equals(getUserRecordInfoData.getUserRecordInfo)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCalculated) {
                // A null result hashes as 1000003 ^ 0 = 1000003.
                this.hashCode = 1000003 ^ (this.getUserRecordInfo == null ? 0 : this.getUserRecordInfo.hashCode());
                this.hashCalculated = true;
            }
            return this.hashCode;
        }
    }

    /**
     * Holds the single userId variable twice: as a field for the marshaller, and in an
     * insertion-ordered map for valueMap().
     */
    public static final class GetUserRecordInfoVariables extends com.apollographql.apollo.api.Operation.Variables {
        final int userId;
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        GetUserRecordInfoVariables(int i) {
            this.userId = i;
            // Stored boxed under the name the query document declares. Zero is stored as 0, never
            // left out.
            this.valueMap.put("userId", Integer.valueOf(i));
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view; the map itself stays private to this holder.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
            // A new UserIdWriter is created around this holder on each call.
            return new UserIdWriter(this);
        }
    }

    @Override
    public String queryDocument() {
        return QUERY;
    }

    @Override
    public String operationId() {
        // A fixed id string, returned as is; nothing in this class computes it from QUERY.
        return "e705a952f690d1ab049897e90243e6c282b7b98862cb0e081994d699bdbe5b6c";
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * The int parameter cannot be null, so no null check is needed here, unlike the mutation
     * constructor.
     */
    public GetUserRecordInfoQuery(int i) {
        this.variables = new GetUserRecordInfoVariables(i);
    }

    @Override
    public Object wrapData(com.apollographql.apollo.api.Operation.Data data) {
        // Casts to the data type, so any other Data type fails with ClassCastException. unwrapData
        // returns its argument, so the same object comes back.
        GetUserRecordInfoData getUserRecordInfoData = (GetUserRecordInfoData) data;
        unwrapData(getUserRecordInfoData);
        return getUserRecordInfoData;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<GetUserRecordInfoData> responseFieldMapper() {
        // A new mapper per call; each builds its own nested mappers.
        return new GetUserRecordInfoData.GetUserRecordInfoDataMapper();
    }

    @Override
    public GetUserRecordInfoVariables variables() {
        return this.variables;
    }

    public GetUserRecordInfoData unwrapData(GetUserRecordInfoData getUserRecordInfoData) {
        return getUserRecordInfoData;
    }
}
