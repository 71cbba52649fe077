/*
 * Describes one GraphQL read of a book cloud list by integer id and turns its response into
 * immutable value objects. A caller builds the query with bookListId, which Variables stores in a
 * one-entry map, while QUERY_DOCUMENT and operationId() describe what is sent. On a response,
 * responseFieldMapper() supplies a DataMapper that reads the getBooksCloudListDetailById object.
 * CloudListDetailMapper reads that object's __typename and hands the same ResponseReader to
 * CloudListDetailFragmentsMapper, which reads the BookCloudListModel fragment under a
 * PbBookCloudList type condition. Each value class caches its hashCode and toString on first use,
 * so the objects it holds are expected not to change after construction.
 */
package app.graphql;

import app.graphql.model.BookCloudListModel;
import com.apollographql.apollo.api.ResponseField;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BookCloudListDetailQuery implements com.apollographql.apollo.api.m {
    /**
     * Minified once, when the class initializes. The fragment definition is carried in the same
     * string as the query that spreads it. The query declares $bookListId as Int!, which is why
     * the constructor takes a primitive int that can never be absent.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query getBooksCloudListDetailById($bookListId:Int!) {\n"
            + "  getBooksCloudListDetailById(bookListId:$bookListId) {\n"
            + "    __typename\n"
            + "    ...BookCloudListModel\n"
            + "  }\n"
            + "}\n"
            + "fragment BookCloudListModel on PbBookCloudList {\n"
            + "  __typename\n"
            + "  id\n"
            + "  name\n"
            + "  cover\n"
            + "  subCover\n"
            + "  description\n"
            + "  shareCover\n"
            + "  isShared\n"
            + "  bookListId\n"
            + "}");

    /**
     * One instance is shared by every query of this class, and name() returns it unchanged.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new BookCloudListDetailOperationName();

    private final BookCloudListDetailQuery.Variables variables;

    /**
     * Any int is accepted, including 0 and negative values, because no range check is done here.
     * The value is fixed for the life of the query.
     */
    public BookCloudListDetailQuery(int bookListId) {
        this.variables = new BookCloudListDetailQuery.Variables(bookListId);
    }

    public String operationId() {
        // The identifier is a fixed literal and is not derived from QUERY_DOCUMENT at runtime, so
        // editing the document does not change it.
        return "935c24e84e67f242bc1c1e4a4f79eabe8766506b39ea3bfa6a705a946eb5f6f5";
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public Object wrapData(com.apollographql.apollo.api.Operation.Data operationData) {
        // The cast throws ClassCastException when it is given the Data of any other operation.
        BookCloudListDetailQuery.Data data = (BookCloudListDetailQuery.Data)operationData;
        processData(data);
        return data;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMapper<BookCloudListDetailQuery.Data> responseFieldMapper() {
        // Returns a new mapper on each call. Each DataMapper builds its nested mapper chain once,
        // in its field initializers, so reusing one mapper for several responses avoids rebuilding
        // that chain.
        return new BookCloudListDetailQuery.Data.DataMapper();
    }

    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Identity step. An override returning a different object would not be seen by
     * wrapData(operationData), which returns the original.
     */
    public BookCloudListDetailQuery.Data processData(BookCloudListDetailQuery.Data data) {
        return data;
    }

    public BookCloudListDetailQuery.Variables variables() {
        // Returns the same Variables object every time, and its valueMap() is a read-only view.
        return this.variables;
    }

    /**
     * Root of the parsed response, holding the one top-level field. That field may be null because
     * FIELDS[0] is built with optional true, and equals, hashCode and toString all handle the
     * null.
     */
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * A single-entry array filled by the static block below; DataMapper reads FIELDS[0].
         */
        static final ResponseField[] FIELDS;
        final BookCloudListDetailQuery.CloudListDetail cloudListDetail;
        /**
         * Caches filled lazily. They are volatile so a value written by one thread is visible to
         * the others. Two threads that race may both compute a value, but both get the same
         * result.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        static {
            ResponseField[] fields = new ResponseField[1];
            // Binds the bookListId argument to the query variable of the same name
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder argumentsBuilder = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(1);
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder variableBuilder = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
            variableBuilder.put("kind", "Variable");
            variableBuilder.put("variableName", "bookListId");
            argumentsBuilder.put("bookListId", variableBuilder.build());
            // Response name and field name are equal because the query uses no alias. Optional
            // true allows a null object in the response, and the empty list attaches no conditions
            // to the field.
            fields[0] = ResponseField.forObject("getBooksCloudListDetailById", "getBooksCloudListDetailById", argumentsBuilder.build(), true, Collections.emptyList());
            FIELDS = fields;
        }

        /**
         * There is no null check here, unlike in the nested classes, because a null
         * cloudListDetail is a legal parsed result.
         */
        public Data(BookCloudListDetailQuery.CloudListDetail cloudListDetail) {
            this.cloudListDetail = cloudListDetail;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            // Builds a new marshaller over this Data on each call.
            return new NodeMarshaller(this);
        }

        public BookCloudListDetailQuery.CloudListDetail getCloudListDetail() {
            return cloudListDetail;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                // Equality depends only on cloudListDetail, so two Data objects that both hold
                // null are equal.
                if (o instanceof BookCloudListDetailQuery.Data) {
                    BookCloudListDetailQuery.Data that = (BookCloudListDetailQuery.Data)o;
                    return this.cloudListDetail == null ? that.cloudListDetail == null : this.cloudListDetail.equals(that.cloudListDetail);
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            // Example: with cloudListDetail null, h = 1 * 1000003 ^ 0 = 1000003. Otherwise the
            // nested object's hash is XORed into 1000003.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.cloudListDetail == null ? 0 : this.cloudListDetail.hashCode();
                // cachedHashCode is written before the volatile flag is set, so a thread that
                // reads hashCodeComputed as true also sees the stored hash.
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                // The text uses the GraphQL field name rather than the Java field name, and a null
                // child prints as null.
                this.cachedToString = "Data{getBooksCloudListDetailById=" + this.cloudListDetail + "}";
            }

            return this.cachedToString;
        }

        public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<BookCloudListDetailQuery.Data> {
            /**
             * Created once per DataMapper and reused across all of its map calls.
             */
            final BookCloudListDetailQuery.CloudListDetail.CloudListDetailMapper cloudListDetailMapper = new BookCloudListDetailQuery.CloudListDetail.CloudListDetailMapper();

            public DataMapper() {
            }

            public BookCloudListDetailQuery.Data map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
                // ResultReader is built over this mapper. The value it returns is cast to
                // CloudListDetail and may be null, which the Data constructor accepts.
                BookCloudListDetailQuery.CloudListDetail cloudListDetail = (BookCloudListDetailQuery.CloudListDetail)responseReader.readObject(BookCloudListDetailQuery.Data.FIELDS[0], new ResultReader(this));
                return new BookCloudListDetailQuery.Data(cloudListDetail);
            }
        }

    /**
     * A second accessor that returns the same field as getCloudListDetail().
     */
    public BookCloudListDetailQuery.CloudListDetail getBooksCloudListDetail() {
      return this.cloudListDetail;
    }
  }

    /**
     * The getBooksCloudListDetailById object, made of its __typename and the fragment wrapper. The
     * constructor requires both, which is why equals and hashCode dereference them without null
     * checks.
     */
    public static class CloudListDetail {
        static final ResponseField[] FIELDS;
        final String typename;
        final BookCloudListDetailQuery.CloudListDetail.CloudListDetailFragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        static {
            // CloudListDetailMapper reads FIELDS[0], a non-optional __typename string field that
            // matches the constructor's null check on typename.
            FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        }

        public CloudListDetail(String typename, BookCloudListDetailQuery.CloudListDetail.CloudListDetailFragments fragments) {
            // The null checks run before each assignment, so a missing __typename or fragment
            // wrapper makes construction fail instead of producing a half-filled object.
            com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new BookListWriter(this);
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof BookCloudListDetailQuery.CloudListDetail) {
                    BookCloudListDetailQuery.CloudListDetail that = (BookCloudListDetailQuery.CloudListDetail)o;
                    // The constructor checks make both sides non-null, so equals is called on them
                    // directly.
                    return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // The two fields are folded in order: h = ((1000003 ^ typenameHash) * 1000003) ^
                // fragmentsHash, and int overflow wraps. With hashes 2 and 3: 1000003 ^ 2 =
                // 1000001, multiplying by 1000003 wraps to -723379965, and XOR 3 gives -723379968.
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
                // The string is prefixed with the GraphQL field name getBooksCloudListDetailById,
                // not the class name.
                this.cachedToString = "GetBooksCloudListDetailById{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.cachedToString;
        }

        /**
         * An alias of getFragments(); both return the same object.
         */
        public BookCloudListDetailQuery.CloudListDetail.CloudListDetailFragments fragments() {
            return getFragments();
        }

        public BookCloudListDetailQuery.CloudListDetail.CloudListDetailFragments getFragments() {
            return this.fragments;
        }

        public static final class CloudListDetailMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<BookCloudListDetailQuery.CloudListDetail> {
            final BookCloudListDetailQuery.CloudListDetail.CloudListDetailFragments.CloudListDetailFragmentsMapper fragmentsMapper = new BookCloudListDetailQuery.CloudListDetail.CloudListDetailFragments.CloudListDetailFragmentsMapper();

            public CloudListDetailMapper() {
            }

            public BookCloudListDetailQuery.CloudListDetail map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
                // __typename is read first. The same reader is then handed to the fragments
                // mapper, so the fragment's fields come from this same response object and not
                // from a nested one.
                String typename = responseReader.readString(BookCloudListDetailQuery.CloudListDetail.FIELDS[0]);
                BookCloudListDetailQuery.CloudListDetail.CloudListDetailFragments fragments = (BookCloudListDetailQuery.CloudListDetail.CloudListDetailFragments)this.fragmentsMapper.map(responseReader);
                // The constructor rejects a null typename or a null fragments result, so a parse
                // that leaves either missing fails here.
                return new BookCloudListDetailQuery.CloudListDetail(typename, fragments);
            }
        }

        /**
         * Wrapper for the single fragment this selection spreads. Because it has one member, its
         * equality and hash follow the BookCloudListModel alone.
         */
        public static class CloudListDetailFragments {
            final BookCloudListModel bookCloudListModel;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public CloudListDetailFragments(BookCloudListModel bookCloudListModel) {
                // If readFragment yields null, this check fails, so every wrapper that is built
                // holds a model.
                com.apollographql.apollo.api.internal.Utils.checkNotNull(bookCloudListModel, "bookCloudListModel == null");
                this.bookCloudListModel = bookCloudListModel;
            }

            public BookCloudListModel getBookCloudListModel() {
                return bookCloudListModel;
            }

            public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
                return new CloudListDetailFragmentsWriter(this);
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else {
                    if (o instanceof BookCloudListDetailQuery.CloudListDetail.CloudListDetailFragments) {
                        BookCloudListDetailQuery.CloudListDetail.CloudListDetailFragments that = (BookCloudListDetailQuery.CloudListDetail.CloudListDetailFragments)o;
                        return this.bookCloudListModel.equals(that.bookCloudListModel);
                    } else {
                        return false;
                    }
                }
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // With a model hash m, h = 1000003 ^ m; for m = 0 the result is 1000003.
                    h ^= this.bookCloudListModel.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }

                return this.cachedHashCode;
            }

            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{bookCloudListModel=" + this.bookCloudListModel + "}";
                }

                return this.cachedToString;
            }

            public static final class CloudListDetailFragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<BookCloudListDetailQuery.CloudListDetail.CloudListDetailFragments> {
                /**
                 * The fragment is keyed on __typename and applies only under a type condition
                 * naming PbBookCloudList, the type that the fragment definition in QUERY_DOCUMENT
                 * is declared on.
                 */
                static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"PbBookCloudList"})}))};
                /**
                 * Created once per mapper and reused for every fragment read.
                 */
                final BookCloudListModel.Mapper bookCloudListModelMapper = new BookCloudListModel.Mapper();

                public CloudListDetailFragmentsMapper() {
                }

                public BookCloudListDetailQuery.CloudListDetail.CloudListDetailFragments map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
                    // A new BookCloudListModelMapper is built over this mapper on each call. Its
                    // result is cast and wrapped, and a null result fails in the wrapper's
                    // constructor.
                    BookCloudListModel bookCloudListModel = (BookCloudListModel)responseReader.readFragment(BookCloudListDetailQuery.CloudListDetail.CloudListDetailFragments.CloudListDetailFragmentsMapper.FIELDS[0], new BookCloudListModelMapper(this));
                    return new BookCloudListDetailQuery.CloudListDetail.CloudListDetailFragments(bookCloudListModel);
                }
            }
        }
    }

    /**
     * Holds the single required variable in an insertion-ordered, transient map that valueMap() exposes
     * read-only.
     */
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        /**
         * A primitive, so it always has a value, matching the Int! declaration of $bookListId.
         */
        final int bookListId;
        private final transient Map<String, Object> variablesMap = new LinkedHashMap();

        /**
         * Package-private, so code outside app.graphql gets Variables only through the query
         * constructor and variables().
         */
        Variables(int bookListId) {
            this.bookListId = bookListId;
            // The value is autoboxed to Integer. The key equals the variableName used in
            // Data.FIELDS and the $bookListId name in QUERY_DOCUMENT, so renaming one of them
            // without the others breaks the binding.
            this.variablesMap.put("bookListId", bookListId);
        }

        public Map<String, Object> valueMap() {
            // Each call wraps the map in a new read-only view, and nothing changes the map after
            // the constructor.
            return Collections.unmodifiableMap(this.variablesMap);
        }

        public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
            // Builds a new input marshaller over this Variables on each call.
            return new BookListIdWriter(this);
        }
    }
}
