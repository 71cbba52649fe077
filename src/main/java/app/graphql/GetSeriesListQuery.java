/*
 * Defines the series list query, which takes no variables, and turns its response into typed
 * objects and back. Reading goes top down: Data.DataMapper reads the list field getBookSeriesList,
 * and each element becomes a BookSeriesItem. BookSeriesItemMapper reads __typename and then asks
 * Fragments.FragmentsMapper to read the BookSeriesModel fragment into a BookSeries. Writing goes
 * the other way, through each level's marshaller. Data, BookSeriesItem and Fragments keep only
 * final fields and cache toString and hashCode after the first call.
 */
package app.graphql;

import app.graphql.model.BookSeries;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.m;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class GetSeriesListQuery implements m<GetSeriesListQuery.Data, GetSeriesListQuery.Data, com.apollographql.apollo.api.Operation.Variables> {
    /**
     * The selection names here, getBookSeriesList and __typename, are the same names the
     * ResponseField tables below use.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query getSeriesList {\n" +
            "  getBookSeriesList {\n" +
            "    __typename\n" +
            "    ...BookSeriesModel\n" +
            "  }\n" +
            "}\n" +
            "fragment BookSeriesModel on PbBookSeriesDto {\n" +
            "  __typename\n" +
            "  id\n" +
            "  name\n" +
            "  description\n" +
            "  sort\n" +
            "  difficultyId\n" +
            "  cover\n" +
            "  descriptionCover\n" +
            "  descriptionVideo\n" +
            "  landscapeCover\n" +
            "  shareImage\n" +
            "  currentCover\n" +
            "  detailCover\n" +
            "  detailCurrentCover\n" +
            "  totalBooks\n" +
            "  readBooksQuantity\n" +
            "  color\n" +
            "  descriptionUrl\n" +
            "}");

    /**
     * One shared instance, created at class load, is returned by name() for every query object.
     */
    public static final OperationName OPERATION_NAME = new GetSeriesListName();

    // This query takes no variables.
    private final com.apollographql.apollo.api.Operation.Variables variables = com.apollographql.apollo.api.Operation.EMPTY_VARIABLES;

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String operationId() {
        // Returns the same fixed identifier for every instance of this query.
        return "cf257ce4b24cce50a849f5ef3544105c86e2fc45c0acb80b4747fcdf57bd6758";
    }

    @Override
    public com.apollographql.apollo.api.Operation.Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A new mapper is built on each call, so each call also gets fresh nested mappers.
        return new Data.DataMapper();
    }

    @Override
    public Data wrapData(Data data) {
        // The response data type and the wrapped type are the same here, so the data is returned
        // unchanged.
        return data;
    }

    /**
     * Top-level response that holds one list of series entries, which may be null.
     */
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        final List<BookSeriesItem> bookSeriesList;

        /**
         * The list is stored by reference, and it may be null because FIELDS declares the list
         * field nullable.
         */
        public Data(List<BookSeriesItem> bookSeriesList) {
            this.bookSeriesList = bookSeriesList;
        }

        /**
         * Returns the same value as getBookSeriesList, offered under both accessor styles.
         */
        public List<BookSeriesItem> bookSeriesList() {
            return getBookSeriesList();
        }

        public List<BookSeriesItem> getBookSeriesList() {
            return bookSeriesList;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new GetSeriesListDataMarshaller(this);
        }

        /**
         * DataMapper and GetSeriesListDataMarshaller read this field by index 0, so the order of entries
         * matters.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forList("getBookSeriesList", "getBookSeriesList", null, true, Collections.emptyList())
        };

        /**
         * Caches the toString result and stays null until the first call builds it. It is volatile
         * so other threads see the stored string. Two threads may both build the string, but they
         * produce equal text.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        /**
         * Set only after cachedHashCode is stored. Because both fields are volatile, a thread that
         * reads true also sees the stored hash.
         */
        private transient volatile boolean hashCodeComputed;

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder builder = new StringBuilder("Data{");
                // The text comes from the list's own toString, which includes each entry's cached
                // text.
                builder.append("getBookSeriesList=").append(bookSeriesList);
                builder.append("}");
                cachedToString = builder.toString();
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                Data that = (Data) obj;
                // Null-safe: two Data objects with null lists are equal. Otherwise List.equals
                // compares the entries one by one, in order.
                return (this.bookSeriesList == null) ? (that.bookSeriesList == null) : this.bookSeriesList.equals(that.bookSeriesList);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once. With a null list, h = 1 * 1000003 = 1000003; otherwise h is 1000003
            // XOR the list's hash.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (bookSeriesList == null) ? 0 : bookSeriesList.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final BookSeriesItem.BookSeriesItemMapper bookSeriesItemMapper = new BookSeriesItem.BookSeriesItemMapper();

            @Override
            public Data map(ResponseReader reader) {
                // Each list element is read by a TranslationFieldMapper that is given this mapper.
                // The resulting list is then wrapped in a new Data.
                final List<BookSeriesItem> bookSeriesList = reader.readList(FIELDS[0], new TranslationFieldMapper(this));
                return new Data(bookSeriesList);
            }
        }
    }

    /**
     * One entry of the series list, made of the concrete __typename and the fragment data; both
     * are required.
     */
    public static class BookSeriesItem {
        final String typename;

        final Fragments fragments;

        public BookSeriesItem(String typename, Fragments fragments) {
            // Both checks reject null at construction, so equals, hashCode and the marshaller can
            // use the fields without guards.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return getFragments();
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new BookSeriesItemMarshaller(this);
        }

        /**
         * Entry 0 is the required __typename string field; BookSeriesItemMapper reads it and
         * BookSeriesItemMarshaller writes it.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The label is GetBookSeriesList, the response field name, not the class name.
                StringBuilder builder = new StringBuilder("GetBookSeriesList{");
                builder.append("__typename=").append(this.typename).append(", ");
                builder.append("fragments=").append(this.fragments);
                builder.append("}");
                cachedToString = builder.toString();
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof BookSeriesItem) {
                BookSeriesItem that = (BookSeriesItem) obj;
                // No null checks are needed because the constructor already rejected null for both
                // fields.
                return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // h = (1000003 ^ typename hash) * 1000003 ^ fragments hash. The int multiplication
            // wraps on overflow, which only changes the bits that get mixed.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class BookSeriesItemMapper implements ResponseFieldMapper<BookSeriesItem> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public BookSeriesItem map(ResponseReader reader) {
                // __typename is read first, and then the same reader is passed to the fragments
                // mapper for the fragment fields.
                final String typename = reader.readString(FIELDS[0]);
                final Fragments fragments = fragmentsMapper.map(reader);

                return new BookSeriesItem(typename, fragments);
            }
        }

        /**
         * Holds an entry's BookSeriesModel fragment as a BookSeries, which is required.
         */
        public static class Fragments {
            final BookSeries bookSeries;

            public Fragments(BookSeries bookSeries) {
                // A missing fragment fails here, so an entry is never built without a BookSeries.
                this.bookSeries = Utils.checkNotNull(bookSeries, "bookSeriesModel == null");
            }

            public BookSeries bookSeries() {
                return getBookSeries();
            }

            public BookSeries getBookSeries() {
                return this.bookSeries;
            }

            public ResponseFieldMarshaller marshaller() {
                return new BooksModelFragmentMarshaller(this);
            }

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            @Override
            public String toString() {
                if (cachedToString == null) {
                    StringBuilder builder = new StringBuilder("Fragments{");
                    builder.append("bookSeriesModel=").append(this.bookSeries);
                    builder.append("}");
                    cachedToString = builder.toString();
                }
                return cachedToString;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    Fragments that = (Fragments) obj;
                    return this.bookSeries.equals(that.bookSeries);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // Same scheme as the enclosing item: 1000003 XOR the BookSeries hash.
                    h ^= this.bookSeries.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * The type condition limits this fragment to objects typed PbBookSeriesDto.
                 */
                static final ResponseField[] FIELDS = new ResponseField[] {
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"PbBookSeriesDto"})))
                };

                final BookSeries.Mapper bookSeriesMapper = new BookSeries.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // A ChapterMapper that is given this mapper builds the fragment object. If the
                    // read yields null, the Fragments constructor rejects it.
                    final BookSeries bookSeries = reader.readFragment(FIELDS[0], new ChapterMapper(this));

                    return new Fragments(bookSeries);
                }
            }
        }
    }
}
