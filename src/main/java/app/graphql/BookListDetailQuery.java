/*
 * Describes one GraphQL query that fetches a single book list by an integer id and turns its JSON
 * response into typed objects. The query object holds the minified document, a fixed operation id
 * and a Variables instance built from the constructor argument. Parsing runs top down:
 * responseFieldMapper() hands out a DataMapper, which reads the top-level object through
 * ItemReaderDelegate; ItemMapper then reads __typename and lets FragmentsMapper read the
 * BookListModel fragment from the same reader. Data, Item and Fragments are immutable once built
 * and cache their toString and hashCode on first use.
 */
package app.graphql;

import app.graphql.model.BookListModel;
import com.apollographql.apollo.api.ResponseField;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings("all")
public final class BookListDetailQuery implements com.apollographql.apollo.api.m {
    /**
     * Minified once at class initialization. The operation takes one non-null Int variable and
     * spreads the BookListModel fragment, whose type condition PbBookListDto is repeated in
     * FragmentsMapper.FIELDS, so the two must stay in step.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
            "query getBooksListDetailById($bookListId: Int!) {\n"
                    + "  getBooksListDetailById(bookListId:$bookListId) {\n"
                    + "    __typename\n"
                    + "    ...BookListModel\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment BookListModel on PbBookListDto {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  name\n"
                    + "  cover\n"
                    + "  subCover\n"
                    + "  description\n"
                    + "  sortType\n"
                    + "  sort\n"
                    + "  createType\n"
                    + "  totalBooks\n"
                    + "  newCover\n"
                    + "  subTitle\n"
                    + "  uploadTime\n"
                    + "  producer\n"
                    + "  shareCover\n"
                    + "  isOfCloud\n"
                    + "  isShared\n"
                    + "  isCloud\n"
                    + "}");

    /**
     * Fixed identifier returned by operationId(). It is a separate constant, so editing QUERY_DOCUMENT
     * leaves it unchanged.
     */
    public static final String QUERY_DOCUMENT_ID = "5be65f82ea38c96793b0d02160fa296d6c73d53ef33a02f8d7bc13c01838a284";

    /**
     * A single instance shared by every query of this type and returned from name().
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION = new GetBooksListDetailByIdName();

    /**
     * Set once in the constructor; variables() returns this same object on every call.
     */
    private final BookListDetailQuery.Variables variables;

    /**
     * Any int is accepted, including zero and negatives, with no range check; Variables boxes it
     * into its value map.
     */
    public BookListDetailQuery(int bookListId) {
        variables = new BookListDetailQuery.Variables(bookListId);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String operationId() {
        return QUERY_DOCUMENT_ID;
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION;
    }

    @Override
    public BookListDetailQuery.Variables variables() {
        return variables;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<BookListDetailQuery.Data> responseFieldMapper() {
        // Returns a new mapper on each call. Each DataMapper builds its own ItemMapper, which
        // builds its own FragmentsMapper, so separate parses share no mapper objects.
        return new BookListDetailQuery.Data.DataMapper();
    }

    /**
     * Identity step used by wrapData; it returns the argument unchanged.
     */
    public BookListDetailQuery.Data unwrapData(BookListDetailQuery.Data data) {
        return data;
    }

    @Override
    public BookListDetailQuery.Data wrapData(final com.apollographql.apollo.api.Operation.Data data) {
        // The cast assumes this query's Data type; any other Operation.Data raises
        // ClassCastException here.
        return unwrapData((BookListDetailQuery.Data) data);
    }

    /**
     * Root of the parsed response, holding the single top-level object, which FIELDS marks as
     * optional.
     */
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * Unlike Item's constructor this one does no null check, matching the optional flag in
         * FIELDS.
         */
        public Data(BookListDetailQuery.Item getBooksListDetailById) {
            this.getBooksListDetailById = getBooksListDetailById;
        }

        /**
         * One descriptor per response field. Its argument map binds bookListId to the operation
         * variable of that name, the same key Variables puts in valueMap; true marks the field
         * optional and there are no conditions.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forObject("getBooksListDetailById", "getBooksListDetailById", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1)
                        .put("bookListId", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "bookListId").build())
                        .build(), true, Collections.emptyList())
        };

        final BookListDetailQuery.Item getBooksListDetailById;

        /**
         * Returns the same field as booksListDetail(); the value may be null.
         */
        public BookListDetailQuery.Item getItem() {
            return this.getBooksListDetailById;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            // Builds a new marshaller over this Data on every call.
            return new OptionalObjectMarshaller(this);
        }

        @Override
        public String toString() {
            // Built on first call and then cached. Two threads racing here may both build it, but
            // they get equal strings because every field read is final.
            if (toString == null) {
                toString = "Data{"
                        + "getBooksListDetailById=" + this.getBooksListDetailById + "}";
            }
            return toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof BookListDetailQuery.Data) {
                BookListDetailQuery.Data that = (BookListDetailQuery.Data) o;
                // Null-aware comparison: two Data objects that both hold null are equal.
                return ((this.getBooksListDetailById == null) ? (that.getBooksListDetailById == null) : this.getBooksListDetailById.equals(that.getBooksListDetailById));
            }
            return false;
        }

        /**
         * Cache fields: transient keeps them out of Java serialization, and volatile makes one
         * thread's write visible to others.
         */
        private transient volatile String toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeComputed;

        @Override
        public int hashCode() {
            // hashCodeComputed is set only after hashCode is stored, so a thread that sees the
            // flag as true also sees the value, and a repeated computation yields the same number.
            // Worked case: a null item gives h = 1 * 1000003, then 1000003 ^ 0 = 1000003.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (getBooksListDetailById == null) ? 0 : getBooksListDetailById.hashCode();
                hashCode = h;
                hashCodeComputed = true;
            }
            return hashCode;
        }

        public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<BookListDetailQuery.Data> {
            /**
             * Built once per DataMapper and reused by every map call on it.
             */
            final BookListDetailQuery.Item.ItemMapper itemMapper = new BookListDetailQuery.Item.ItemMapper();

            @Override
            public BookListDetailQuery.Data map(final com.apollographql.apollo.api.internal.ResponseReader responseReader) {
                // Reads the nested object named by FIELDS[0] through an ItemReaderDelegate that is
                // handed this mapper.
                final BookListDetailQuery.Item getBooksListDetailById = responseReader.readObject(Data.FIELDS[0], new ItemReaderDelegate(this));
                return new Data(getBooksListDetailById);
            }
        }

    /**
     * A second accessor for the same field as getItem(); both return the same reference, which may
     * be null.
     */
    public BookListDetailQuery.Item booksListDetail() {
      return this.getBooksListDetailById;
    }
  }

    /**
     * One book-list object from the response: its concrete __typename plus the fragment data
     * parsed from the same JSON object.
     */
    public static class Item {
        /**
         * Both arguments must be non-null, or checkNotNull throws with the given message. This
         * lets equals and hashCode below skip null checks.
         */
        public Item(String typename, BookListDetailQuery.Item.Fragments fragments) {
            com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        /**
         * ItemMapper reads only FIELDS[0], a non-optional String field.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        final BookListDetailQuery.Item.Fragments fragments;

        /**
         * Alias of getFragments().
         */
        public BookListDetailQuery.Item.Fragments fragments() {
            return getFragments();
        }

        public BookListDetailQuery.Item.Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Builds a new marshaller over this Item on each call.
         */
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new OperandFieldWriter(this);
        }

        @Override
        public String toString() {
            if (toString == null) {
                // The label uses the response field name GetBooksListDetailById, not the class
                // name.
                toString = "GetBooksListDetailById{"
                        + "__typename=" + this.typename + ", "
                        + "fragments=" + this.fragments + "}";
            }
            return toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof BookListDetailQuery.Item) {
                BookListDetailQuery.Item that = (BookListDetailQuery.Item) o;
                // No null checks are needed, because the constructor rejects null for both fields.
                return (this.typename.equals(that.typename))
                        && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        private transient volatile String toString;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeComputed;

        @Override
        public int hashCode() {
            // Combines the two hashes in order as h = ((1000003 ^ typename.hashCode()) * 1000003)
            // ^ fragments.hashCode(). The int multiplication wraps on overflow, and swapping the
            // inputs generally changes the result.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCode = h;
                hashCodeComputed = true;
            }
            return hashCode;
        }

        public static final class ItemMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<BookListDetailQuery.Item> {
            /**
             * Created once per ItemMapper, which itself is created once per DataMapper.
             */
            final BookListDetailQuery.Item.Fragments.FragmentsMapper fragmentsMapper = new BookListDetailQuery.Item.Fragments.FragmentsMapper();

            @Override
            public BookListDetailQuery.Item map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
                // __typename is read first. The fragment is then read from the same reader rather
                // than a nested object, because the fragment's fields sit beside __typename in the
                // JSON object.
                final String __typename = responseReader.readString(Item.FIELDS[0]);
                final BookListDetailQuery.Item.Fragments fragments = fragmentsMapper.map(responseReader);
                return new Item(__typename, fragments);
            }
        }

        /**
         * Holds the parsed BookListModel fragment. The fragment is required, so a missing one
         * fails at construction.
         */
        public static class Fragments {
            public Fragments(BookListModel bookListModel) {
                // A null model throws here rather than producing a Fragments with no data.
                com.apollographql.apollo.api.internal.Utils.checkNotNull(bookListModel, "bookListModel == null");
                this.bookListModel = bookListModel;
            }

            final BookListModel bookListModel;

            /**
             * Alias of getBookListModel().
             */
            public BookListModel bookListModel() {
                return getBookListModel();
            }

            public BookListModel getBookListModel() {
                return this.bookListModel;
            }

            public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
                // Builds a new marshaller over this Fragments on each call.
                return new FieldValueWriter(this);
            }

            @Override
            public String toString() {
                // Cached like the outer classes; the model's own toString is called only on first
                // use.
                if (toString == null) {
                    toString = "Fragments{"
                            + "bookListModel=" + this.bookListModel + "}";
                }
                return toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof BookListDetailQuery.Item.Fragments) {
                    BookListDetailQuery.Item.Fragments that = (BookListDetailQuery.Item.Fragments) o;
                    // Delegates to BookListModel.equals; the constructor guarantees the field is
                    // non-null.
                    return (this.bookListModel.equals(that.bookListModel));
                }
                return false;
            }

            private transient volatile String toString;

            private transient volatile int hashCode;

            private transient volatile boolean hashCodeComputed;

            @Override
            public int hashCode() {
                // A single-field version of the Item scheme: h = 1000003 ^
                // bookListModel.hashCode(), computed once and cached.
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= bookListModel.hashCode();
                    hashCode = h;
                    hashCodeComputed = true;
                }
                return hashCode;
            }

            public static final class FragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<BookListDetailQuery.Item.Fragments> {
                /**
                 * Created once per FragmentsMapper; the ModelMapper built in map receives this
                 * FragmentsMapper.
                 */
                final BookListModel.BookListModelMapper bookListModelFieldMapper = new BookListModel.BookListModelMapper();

                /**
                 * The fragment entry is keyed on __typename and carries a type condition for
                 * PbBookListDto, the type named in the fragment definition in QUERY_DOCUMENT.
                 */
                final static ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename",
                                Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"PbBookListDto"})}))
                };

                @Override
                public BookListDetailQuery.Item.Fragments map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
                    // readFragment uses FIELDS[0] and a ModelMapper over this mapper; a null
                    // result makes the Fragments constructor throw.
                    BookListModel bookListModel = responseReader.readFragment(FIELDS[0], new ModelMapper(this));
                    return new Fragments(bookListModel);
                }
            }
        }
    }

    /**
     * Carries the single bookListId argument. Its constructor is package-private, so outside this
     * package an instance comes only from BookListDetailQuery.
     */
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        Variables(int bookListId) {
            this.bookListId = bookListId;
            // valueMap is already initialized here even though it is declared below, because field
            // initializers run before the constructor body. The int is boxed to Integer.
            this.valueMap.put("bookListId", bookListId);
        }

        final int bookListId;

        /**
         * Transient, so it is left out of Java serialization; LinkedHashMap keeps insertion order.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view over the internal map, not a copy; callers cannot add or
            // remove entries through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
            // Builds a new marshaller over these variables on each call.
            return new BookListIdMarshaller(this);
        }
    }
}
