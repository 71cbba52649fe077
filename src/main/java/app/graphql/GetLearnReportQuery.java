/*
 * Defines the getLearnReport GraphQL query for the Apollo runtime: the query text, the operation
 * name and id, the userId and classRoomId variables, and the mappers that turn a response into
 * typed objects. When a response is read, DataMapper reads the getLearnReport object.
 * GetLearnReportMapper reads __typename, then passes the same reader to FragmentsMapper, which
 * builds a LearnReportModel for objects of type LearnReport. Writing runs back through each
 * level's marshaller. The response objects hold only final fields and cache their toString and
 * hashCode after first use.
 */
package app.graphql;

import app.graphql.model.LearnReportModel;
import com.apollographql.apollo.api.ResponseField;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings("ALL")
public final class GetLearnReportQuery implements com.apollographql.apollo.api.m<GetLearnReportQuery.Data, GetLearnReportQuery.Data, GetLearnReportQuery.Variables> {
    /**
     * Minified once when the class loads. It declares both variables as non-null Int and selects
     * the LearnReportModel fragment fields under getLearnReport.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query getLearnReport($userId: Int!, $classRoomId: Int!) {\n  getLearnReport(userId:$userId, classRoomId:$classRoomId) {\n    __typename\n    ...LearnReportModel\n  }\n}\nfragment LearnReportModel on LearnReport {\n  __typename\n  totalCoin\n  answerQuantity\n  wordsQuantity\n  cover\n  URL\n  type\n}");

    /**
     * One shared name instance, returned by name() for every query object.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "getLearnReport";
        }
    };

    private final Variables variables;

    /**
     * Both ids are primitive ints, so both variables are always present; there is no Input
     * wrapper, unlike queries with optional arguments.
     */
    public GetLearnReportQuery(int userId, int classRoomId) {
        this.variables = new Variables(userId, classRoomId);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Data wrapData(Data data) {
        // Returns the data unchanged, because this query's raw and wrapped data types are the same
        // Data class.
        return data;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        // Returns a fixed identifier string; nothing here derives it from QUERY_DOCUMENT, so
        // editing the query text leaves it unchanged.
        return "1c57a2fce14b5136aa97c8b8e31026141049d7c632b239f464a3067d2bc1b448";
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<GetLearnReportQuery.Data> responseFieldMapper() {
        // Each call returns a fresh DataMapper, which creates its own nested mapper chain.
        return new Data.DataMapper();
    }

    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * The one field binds both arguments to the operation variables of the same names; the
         * true flag marks it optional, so Data may hold a null report.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forObject("getLearnReport", "getLearnReport", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)
                        .put("userId", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "userId").build())
                        .put("classRoomId", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "classRoomId").build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        final GetLearnReport learnReport;

        /**
         * The three volatile fields make a cached value visible across threads. A race between
         * threads only computes the same value twice.
         */
        private volatile String cachedToString;

        private volatile int cachedHashCode;

        private volatile boolean hashCodeComputed;

        public Data(GetLearnReport learnReport) {
            this.learnReport = learnReport;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new GetLearnReportDataMarshaller(this);
        }

        public GetLearnReport getLearnReport() {
            return this.learnReport;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{"
                        + "getLearnReport=" + learnReport
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Null-safe: two Data objects with null reports are equal, and a null report never
                // equals a non-null one.
                return (this.learnReport == null) ? (that.learnReport == null) : this.learnReport.equals(that.learnReport);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Worked case: with a null report, h = 1 * 1000003 ^ 0 = 1000003; otherwise the
                // report's hash is XORed into 1000003.
                int h = 1;
                h *= 1000003;
                h ^= (this.learnReport == null) ? 0 : this.learnReport.hashCode();
                cachedHashCode = h;
                // The flag is written after cachedHashCode, and both are volatile, so a thread
                // that sees the flag true also sees the stored hash.
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
            final GetLearnReport.GetLearnReportMapper learnReportMapper = new GetLearnReport.GetLearnReportMapper();

            @Override
            public Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // The anonymous reader delegates to this DataMapper's single learnReportMapper, so
                // repeated map calls reuse the same nested mappers.
                final GetLearnReport learnReport = reader.readObject(FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<GetLearnReport>() {
                    @Override
                    public GetLearnReport read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                        return learnReportMapper.map(reader);
                    }
                });
                return new Data(learnReport);
            }
        }
    }

    public static class GetLearnReport {
        /**
         * FIELDS[0] is the __typename field that GetLearnReportMapper reads and
         * GetLearnReportMarshaller writes.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final Fragments fragments;

        private volatile String cachedToString;

        private volatile int cachedHashCode;

        private volatile boolean hashCodeComputed;

        public GetLearnReport(String typename, Fragments fragments) {
            // Both values are required: a null __typename or fragments makes checkNotNull throw a
            // NullPointerException carrying the given message, so a half-built report cannot
            // exist.
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
        }
        /**
         * Writes __typename and then the fragment fields, the same order in which
         * GetLearnReportMapper reads them.
         */
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new GetLearnReportMarshaller(this);
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetLearnReport) {
                GetLearnReport that = (GetLearnReport) o;
                // No null checks are needed, because the constructor rejects null fields.
                return ((this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                // Computes ((1 * 1000003) ^ typename hash) * 1000003 ^ fragments hash with int
                // overflow wrapping, so the order in which the fields are combined affects the
                // result.
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Returns the same object as getFragments(); either accessor may be used.
         */
        public Fragments fragments() {
            return getFragments();
        }

        public Fragments getFragments() {
            return fragments;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "GetLearnReport{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return this.cachedToString;
        }

        /**
         * Holds the LearnReportModel parsed from the same response object as the enclosing
         * __typename; the constructor requires it to be non-null.
         */
        public static class Fragments {
            final LearnReportModel learnReportModel;

            private volatile String cachedToString;

            private volatile int cachedHashCode;

            private volatile boolean hashCodeComputed;

            public Fragments(LearnReportModel learnReportModel) {
                this.learnReportModel = com.apollographql.apollo.api.internal.Utils.checkNotNull(learnReportModel, "learnReportModel == null");
            }

            public LearnReportModel getLearnReportModel() {
                return learnReportModel;
            }

            public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
                return new OperationMarshaller(this);
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return ((this.learnReportModel.equals(that.learnReportModel)));
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= learnReportModel.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "learnReportModel=" + learnReportModel
                            + "}";
                }
                return this.cachedToString;
            }

            public static final class FragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> {
                /**
                 * The fragment applies only when the object's type is LearnReport, which matches
                 * the fragment's type condition in QUERY_DOCUMENT.
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"LearnReport"})))
                };

                final LearnReportModel.LearnReportModelMapper learnReportModelMapper = new LearnReportModel.LearnReportModelMapper();

                @Override
                public Fragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                    // readFragment works on the current object and not a child object, so
                    // LearnReportModel is built from the same JSON object that supplied
                    // __typename.
                    final LearnReportModel learnReportModel = reader.readFragment(FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<LearnReportModel>() {
                        @Override
                        public LearnReportModel read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                            return learnReportModelMapper.map(reader);
                        }
                    });
                    // If readFragment returned null, the Fragments constructor throws, so every
                    // mapped report carries a model.
                    return new Fragments(learnReportModel);
                }
            }
        }

        public static final class GetLearnReportMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<GetLearnReport> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public GetLearnReport map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // Reads __typename first, then passes this same reader to fragmentsMapper, so both
                // values come from one response object.
                final String __typename = reader.readString(FIELDS[0]);
                final Fragments fragments = fragmentsMapper.map(reader);
                return new GetLearnReport(__typename, fragments);
            }
        }
    }

    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        /**
         * Kept as fields alongside valueMap so the variables writer can read them directly.
         */
        final int userId;

        final int classRoomId;

        /**
         * LinkedHashMap keeps insertion order, so valueMap() yields userId before classRoomId. transient
         * keeps the map out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Package-private; GetLearnReportQuery's constructor creates it. valueMap is filled here
         * once and never changed afterwards.
         */
        Variables(int userId, int classRoomId) {
            this.userId = userId;
            this.classRoomId = classRoomId;
            this.valueMap.put("userId", userId);
            this.valueMap.put("classRoomId", classRoomId);
        }

        @Override
        public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
            // Returns a new LearnReportVariablesWriter for these variables on each call.
            return new LearnReportVariablesWriter(this);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view: put on it throws UnsupportedOperationException, while
            // the view still reflects this object's own map.
            return Collections.unmodifiableMap(valueMap);
        }
    }
}
