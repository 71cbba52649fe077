/*
 * Describes a GraphQL read of one user's pass-answer record for a live lesson and parses the
 * response into immutable value objects. The constructor takes an optional userId wrapped in Input
 * and a required int liveLessonId, and Variables puts only the defined values into an ordered map.
 * On a response, responseFieldMapper() yields a DataMapper that reads getUserPassAnswerRecord.
 * PassAnswerRecordMapper reads __typename, then lets PassAnswerRecordFragmentsMapper read the
 * PbUserPassAnswerRecordModel fragment from the same reader under a PbUserPassAnswerRecordDto type
 * condition. Hash codes and strings are cached on first use and assume the held objects do not
 * change.
 */
package app.graphql;

import app.graphql.model.PbUserPassAnswerRecordModel;
import com.apollographql.apollo.api.ResponseField;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PassAnswerRecordQuery implements com.apollographql.apollo.api.m {
    /**
     * Minified once, when the class initializes. The document declares $userId as a nullable Int
     * and $liveLessonId as Int!, which is why userId arrives as Input<Integer> and liveLessonId as
     * a primitive int. The fragment definition is sent in the same document as the query that
     * spreads it.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query getUserPassAnswerRecord($userId:Int, $liveLessonId:Int!) {\n"
            + "  getUserPassAnswerRecord(userId:$userId, liveLessonId:$liveLessonId) {\n"
            + "    __typename\n"
            + "    ...PbUserPassAnswerRecordModel\n"
            + "  }\n"
            + "}\n"
            + "fragment PbUserPassAnswerRecordModel on PbUserPassAnswerRecordDto {\n"
            + "  __typename\n"
            + "  coinQuantity\n"
            + "  startQuantity\n"
            + "  MemoryTrueTimes\n"
            + "  MemoryFalseTimes\n"
            + "  listeningTrueTimes\n"
            + "  listeningFalseTimes\n"
            + "  avgScore\n"
            + "  successTimes\n"
            + "}");

    /**
     * A single instance shared by every query of this class.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new UserPassAnswerRecordName();

    private final PassAnswerRecordQuery.Variables variables;

    /**
     * The Input wrapper itself must be non-null. A missing userId is expressed by an Input whose
     * defined flag is false, not by passing null.
     */
    public PassAnswerRecordQuery(com.apollographql.apollo.api.Input<Integer> userId, int liveLessonId) {
        com.apollographql.apollo.api.internal.Utils.checkNotNull(userId, "userId == null");
        this.variables = new PassAnswerRecordQuery.Variables(userId, liveLessonId);
    }

    public String operationId() {
        // A fixed literal. It is not recomputed when QUERY_DOCUMENT changes.
        return "ede2140199265457aa5be0e56035b8e7bf4a72401cc942dbc8c3425fff6e207b";
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public Object wrapData(com.apollographql.apollo.api.Operation.Data operationData) {
        // The cast throws ClassCastException for Data that belongs to any other operation.
        PassAnswerRecordQuery.Data data = (PassAnswerRecordQuery.Data)operationData;
        processData(data);
        return data;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMapper<PassAnswerRecordQuery.Data> responseFieldMapper() {
        // Returns a fresh mapper on each call, and its nested mappers are built once inside it.
        return new PassAnswerRecordQuery.Data.DataMapper();
    }

    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Identity step. An override returning a different object would not be seen by
     * wrapData(operationData), which returns the original.
     */
    public PassAnswerRecordQuery.Data processData(PassAnswerRecordQuery.Data data) {
        return data;
    }

    public PassAnswerRecordQuery.Variables variables() {
        return this.variables;
    }

    /**
     * Root of the parsed response. A null passAnswerRecord is allowed, in line with optional true
     * on FIELDS[0].
     */
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        static final ResponseField[] FIELDS;
        final PassAnswerRecordQuery.PassAnswerRecord passAnswerRecord;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        static {
            ResponseField[] fields = new ResponseField[1];
            // Binds the userId and liveLessonId arguments to the query variables of the same names
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder argumentsBuilder = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder userIdVariable = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
            userIdVariable.put("kind", "Variable");
            userIdVariable.put("variableName", "userId");
            argumentsBuilder.put("userId", userIdVariable.build());
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder liveLessonIdVariable = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
            liveLessonIdVariable.put("kind", "Variable");
            liveLessonIdVariable.put("variableName", "liveLessonId");
            argumentsBuilder.put("liveLessonId", liveLessonIdVariable.build());
            // Response name and field name match because the query sets no alias. Optional true
            // means the object may come back null.
            fields[0] = ResponseField.forObject("getUserPassAnswerRecord", "getUserPassAnswerRecord", argumentsBuilder.build(), true, Collections.emptyList());
            FIELDS = fields;
        }

        public Data(PassAnswerRecordQuery.PassAnswerRecord passAnswerRecord) {
            // There is no null check, so a null result from the reader is kept as it is.
            this.passAnswerRecord = passAnswerRecord;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new ResultMarshaller(this);
        }

        public PassAnswerRecordQuery.PassAnswerRecord getPassAnswerRecord() {
            return passAnswerRecord;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof PassAnswerRecordQuery.Data) {
                    PassAnswerRecordQuery.Data that = (PassAnswerRecordQuery.Data)o;
                    // The comparison is null-safe, so two Data objects that both hold null compare
                    // equal.
                    return this.passAnswerRecord == null ? that.passAnswerRecord == null : this.passAnswerRecord.equals(that.passAnswerRecord);
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // A null child gives h = 1000003 ^ 0 = 1000003.
                h ^= this.passAnswerRecord == null ? 0 : this.passAnswerRecord.hashCode();
                // The hash is stored before the volatile flag is set, so any thread that sees the
                // flag as true also sees this value.
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                // The label uses the GraphQL field name getUserPassAnswerRecord.
                this.cachedToString = "Data{getUserPassAnswerRecord=" + this.passAnswerRecord + "}";
            }

            return this.cachedToString;
        }

        public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<PassAnswerRecordQuery.Data> {
            /**
             * Built once per DataMapper and reused for every map call.
             */
            final PassAnswerRecordQuery.PassAnswerRecord.PassAnswerRecordMapper passAnswerRecordMapper = new PassAnswerRecordQuery.PassAnswerRecord.PassAnswerRecordMapper();

            public DataMapper() {
            }

            public PassAnswerRecordQuery.Data map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
                // A new BookReader is built over this mapper. Its result is cast and may be null,
                // which Data accepts.
                PassAnswerRecordQuery.PassAnswerRecord passAnswerRecord = (PassAnswerRecordQuery.PassAnswerRecord)responseReader.readObject(PassAnswerRecordQuery.Data.FIELDS[0], new BookReader(this));
                return new PassAnswerRecordQuery.Data(passAnswerRecord);
            }
        }
    }

    /**
     * The getUserPassAnswerRecord object, made of its __typename and the fragment wrapper. The
     * constructor checks make both required.
     */
    public static class PassAnswerRecord {
        static final ResponseField[] FIELDS;
        final String typename;
        final PassAnswerRecordQuery.PassAnswerRecord.PassAnswerRecordFragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        static {
            // PassAnswerRecordMapper reads FIELDS[0], a non-optional __typename string.
            FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        }

        public PassAnswerRecord(String typename, PassAnswerRecordQuery.PassAnswerRecord.PassAnswerRecordFragments fragments) {
            // Each null check runs before its assignment, so a missing __typename or a missing
            // fragment wrapper aborts construction.
            com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new PassAnswerRecordWriter(this);
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof PassAnswerRecordQuery.PassAnswerRecord) {
                    PassAnswerRecordQuery.PassAnswerRecord that = (PassAnswerRecordQuery.PassAnswerRecord)o;
                    // Both fields are non-null by construction, so they are compared without null
                    // guards.
                    return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // h = ((1000003 ^ typenameHash) * 1000003) ^ fragmentsHash, and int overflow
                // wraps. When both hashes are 0, this is 1000003 * 1000003, which wraps to
                // -721379959.
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                // The label uses the GraphQL field name, and the fragments part prints the
                // wrapper's own cached string.
                this.cachedToString = "GetUserPassAnswerRecord{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.cachedToString;
        }

        /**
         * An alias of getFragments(), returning the same object.
         */
        public PassAnswerRecordQuery.PassAnswerRecord.PassAnswerRecordFragments fragments() {
            return getFragments();
        }

        public PassAnswerRecordQuery.PassAnswerRecord.PassAnswerRecordFragments getFragments() {
            return fragments;
        }

        public static final class PassAnswerRecordMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<PassAnswerRecordQuery.PassAnswerRecord> {
            final PassAnswerRecordQuery.PassAnswerRecord.PassAnswerRecordFragments.PassAnswerRecordFragmentsMapper fragmentsMapper = new PassAnswerRecordQuery.PassAnswerRecord.PassAnswerRecordFragments.PassAnswerRecordFragmentsMapper();

            public PassAnswerRecordMapper() {
            }

            public PassAnswerRecordQuery.PassAnswerRecord map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
                // __typename is read first. The same reader is then passed to the fragments
                // mapper, so the fragment fields are taken from this same object.
                String typename = responseReader.readString(PassAnswerRecordQuery.PassAnswerRecord.FIELDS[0]);
                PassAnswerRecordQuery.PassAnswerRecord.PassAnswerRecordFragments fragments = (PassAnswerRecordQuery.PassAnswerRecord.PassAnswerRecordFragments)this.fragmentsMapper.map(responseReader);
                return new PassAnswerRecordQuery.PassAnswerRecord(typename, fragments);
            }
        }

        /**
         * Wrapper for the one fragment spread in this selection. Its equality and hash come from
         * that model alone.
         */
        public static class PassAnswerRecordFragments {
            final PbUserPassAnswerRecordModel pbUserPassAnswerRecordModel;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public PassAnswerRecordFragments(PbUserPassAnswerRecordModel pbUserPassAnswerRecordModel) {
                // If readFragment produces null, this check fails, so a wrapper that exists always
                // carries a model.
                com.apollographql.apollo.api.internal.Utils.checkNotNull(pbUserPassAnswerRecordModel, "pbUserPassAnswerRecordModel == null");
                this.pbUserPassAnswerRecordModel = pbUserPassAnswerRecordModel;
            }

            public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
                return new PassAnswerRecordFragmentsWriter(this);
            }

            public PbUserPassAnswerRecordModel getPbUserPassAnswerRecordModel() {
                return pbUserPassAnswerRecordModel;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else {
                    if (o instanceof PassAnswerRecordQuery.PassAnswerRecord.PassAnswerRecordFragments) {
                        PassAnswerRecordQuery.PassAnswerRecord.PassAnswerRecordFragments that = (PassAnswerRecordQuery.PassAnswerRecord.PassAnswerRecordFragments)o;
                        return this.pbUserPassAnswerRecordModel.equals(that.pbUserPassAnswerRecordModel);
                    } else {
                        return false;
                    }
                }
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // With a model hash m, h = 1000003 ^ m; for example, m = 5 gives 1000006.
                    h ^= this.pbUserPassAnswerRecordModel.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }

                return this.cachedHashCode;
            }

            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{pbUserPassAnswerRecordModel=" + this.pbUserPassAnswerRecordModel + "}";
                }

                return this.cachedToString;
            }

            public static final class PassAnswerRecordFragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<PassAnswerRecordQuery.PassAnswerRecord.PassAnswerRecordFragments> {
                /**
                 * Keyed on __typename and applied only under a type condition naming
                 * PbUserPassAnswerRecordDto, the type the fragment in QUERY_DOCUMENT is declared
                 * on.
                 */
                static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"PbUserPassAnswerRecordDto"})}))};
                final PbUserPassAnswerRecordModel.Mapper pbUserPassAnswerRecordModelMapper = new PbUserPassAnswerRecordModel.Mapper();

                public PassAnswerRecordFragmentsMapper() {
                }

                public PassAnswerRecordQuery.PassAnswerRecord.PassAnswerRecordFragments map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
                    // A new PassAnswerRecordModelMapper is built over this mapper on each call. A
                    // null result fails in the wrapper constructor.
                    PbUserPassAnswerRecordModel pbUserPassAnswerRecordModel = (PbUserPassAnswerRecordModel)responseReader.readFragment(PassAnswerRecordQuery.PassAnswerRecord.PassAnswerRecordFragments.PassAnswerRecordFragmentsMapper.FIELDS[0], new PassAnswerRecordModelMapper(this));
                    return new PassAnswerRecordQuery.PassAnswerRecord.PassAnswerRecordFragments(pbUserPassAnswerRecordModel);
                }
            }
        }

    /**
     * Returns the same fragments field as getFragments() and fragments(), so three accessors reach
     * one object.
     */
    public PassAnswerRecordQuery.PassAnswerRecord.PassAnswerRecordFragments getPassAnswerRecordFragments() {
      return this.fragments;
    }
  }

    /**
     * Holds userId and liveLessonId in an insertion-ordered, transient map that valueMap() exposes
     * read-only.
     */
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        /**
         * Keeps the Input wrapper itself, so its defined flag stays available after construction.
         */
        final com.apollographql.apollo.api.Input<Integer> userId;
        /**
         * A primitive, so it always has a value, matching the Int! declaration of $liveLessonId.
         */
        final int liveLessonId;
        private final transient Map<String, Object> variablesMap = new LinkedHashMap();

        Variables(com.apollographql.apollo.api.Input<Integer> userId, int liveLessonId) {
            this.userId = userId;
            this.liveLessonId = liveLessonId;
            // Only a defined Input is written. An Input that is defined with a null value still
            // adds the entry userId=null, which differs from leaving the key out, and
            // LinkedHashMap accepts the null value.
            if (userId.defined) {
                this.variablesMap.put("userId", userId.value);
            }

            // Added after userId, so iteration lists userId first when present. With userId.value = 7
            // and liveLessonId 12, valueMap() gives {userId=7, liveLessonId=12}. With defined false, it gives
            // {liveLessonId=12}.
            this.variablesMap.put("liveLessonId", liveLessonId);
        }

        public Map<String, Object> valueMap() {
            // Each call returns a new read-only view over the map, which is not changed after the
            // constructor.
            return Collections.unmodifiableMap(this.variablesMap);
        }

        public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
            // Builds a new input marshaller over this Variables on each call.
            return new LessonInputMarshaller(this);
        }
    }
}
