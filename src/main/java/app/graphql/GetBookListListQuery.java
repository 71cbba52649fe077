/*
 * Defines the getBookListList GraphQL query, which fetches one page of book lists for a given page
 * number and page size. The constructor stores both ints in Variables, whose value map and
 * PageInputMarshaller supply the request. On reply, responseFieldMapper returns a DataMapper that
 * reads the list field, and BookListsMapper turns each element into a Book. Each Book holds its
 * __typename plus a Fragments wrapper around the BookListModel fragment. Data, Book and Fragments
 * each cache their hash code and string form, which works because all their fields are final.
 */
package app.graphql;

import app.graphql.model.BookListModel;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GetBookListListQuery implements com.apollographql.apollo.api.m {
    /**
     * Both variables are non-null Ints. Every list element is parsed through the BookListModel
     * fragment, which applies only to PbBookListDto objects and lists the fields the model
     * receives.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query getBookListList($pageNo: Int!, $pageSize: Int!) {\n" +
            "  getBookListList(pageNo:$pageNo, pageSize:$pageSize) {\n" +
            "    __typename\n" +
            "    ...BookListModel\n" +
            "  }\n" +
            "}\n" +
            "fragment BookListModel on PbBookListDto {\n" +
            "  __typename\n" +
            "  id\n" +
            "  name\n" +
            "  cover\n" +
            "  subCover\n" +
            "  description\n" +
            "  sortType\n" +
            "  sort\n" +
            "  createType\n" +
            "  totalBooks\n" +
            "  newCover\n" +
            "  subTitle\n" +
            "  uploadTime\n" +
            "  producer\n" +
            "  shareCover\n" +
            "  isOfCloud\n" +
            "  isShared\n" +
            "  isCloud\n" +
            "}");

    public static final OperationName OPERATION_NAME = new GetBookListListOperationName();

    private final Variables variables;

    /**
     * Plain ints cannot be null, so unlike the Input-based operations there is no null check, and
     * both variables are always put into the value map.
     */
    public GetBookListListQuery(int pageNo, int pageSize) {
        this.variables = new Variables(pageNo, pageSize);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * A constant returned unchanged for every instance; it does not depend on the page values.
     */
    public String operationId() {
        return "adf5397d870976be3a44fac2c4657afa893be0ea975cf4ba92c32ffc733ebd64";
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // Casts to this query's Data, so data from any other operation throws ClassCastException.
        return mapData((Data) data);
    }

    public Data mapData(Data data) {
        return data;
    }

    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * The one list field; each of its two arguments refers to the request variable of the same
         * name. It is declared nullable, so the list itself may come back null.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forList("getBookListList", "getBookListList", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("pageNo", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "pageNo")
                                .build())
                        .put("pageSize", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "pageSize")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Null when the response carries no list; otherwise it holds one Book per element, in
         * response order.
         */
        final List<Book> getBookListList;

        private volatile String cachedToString;

        private volatile int cachedHashCode;

        private volatile boolean hashCodeComputed;

        public Data(List<Book> getBookListList) {
            this.getBookListList = getBookListList;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new GetBookListListDataMarshaller(this);
        }

        public List<Book> getGetBookListList() {
            return getBookListList;
        }

        public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
            /**
             * Built once per DataMapper. BookListsMapper keeps a reference to this DataMapper, so
             * list readers can reach this field.
             */
            final Book.BookMapper bookMapper = new Book.BookMapper();

            @Override
            public Data map(ResponseReader reader) {
                // readList calls BookListsMapper once per element and collects the Books. The
                // resulting list goes into Data unchanged.
                return new Data(reader.readList(FIELDS[0], new BookListsMapper(this)));
            }
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // The comparison handles null: two null lists are equal. Otherwise List.equals
                // compares the Books element by element, in order.
                return (this.getBookListList == null) ? (that.getBookListList == null) : this.getBookListList.equals(that.getBookListList);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                // With h = 1 this is 1000003 ^ the list hash. A null list gives 1000003. An empty
                // list, whose hash is 1, gives 1000003 ^ 1 = 1000002.
                cachedHashCode = 1000003 * h ^ (this.getBookListList == null ? 0 : this.getBookListList.hashCode());
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            // Built on the first call only; later calls return the same string.
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "getBookListList=" + getBookListList
                        + "}";
            }
            return cachedToString;
        }


    /**
     * Returns the same list as getGetBookListList under a shorter name.
     */
    public List<Book> getBookListList() {
      return this.getBookListList;
    }
  }

    public static class Book {
        /**
         * BookMapper reads __typename through FIELDS[0].
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};

        final String typename;

        final Fragments fragments;

        private volatile String cachedToString;

        private volatile int cachedHashCode;

        private volatile boolean hashCodeComputed;

        public Book(String typename, Fragments fragments) {
            // Both values are required; a response object missing either one throws
            // NullPointerException here instead of producing a partial Book.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new GetBookListListBookMarshaller(this);
        }

        public static final class BookMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Book> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public Book map(ResponseReader reader) {
                // The __typename is read first; the fragment mapper then reads the BookListModel
                // fields from the same reader.
                String typename = reader.readString(FIELDS[0]);
                Fragments fragments = fragmentsMapper.map(reader);
                return new Book(typename, fragments);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Book) {
                Book that = (Book) o;
                // No null checks are needed here because the constructor rejects null for both
                // fields.
                return typename.equals(that.typename)
                        && fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                // Each field step multiplies the running value by 1000003 and then XORs in that
                // field's hash. Both fields shape the result, and swapping their order would
                // change it.
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The label is the response field name GetBookListList, not the class name.
                cachedToString = "GetBookListList{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Returns the same object as getFragments.
         */
        public Fragments fragments() {
            return getFragments();
        }

        public Fragments getFragments() {
            return fragments;
        }

        /**
         * Wraps the BookListModel fragment parsed from the same response object as its Book.
         */
        public static class Fragments {
            final BookListModel bookListModel;

            private volatile String cachedToString;

            private volatile int cachedHashCode;

            private volatile boolean hashCodeComputed;

            public Fragments(BookListModel bookListModel) {
                // A null model, such as a fragment that produced no value, throws
                // NullPointerException here.
                this.bookListModel = Utils.checkNotNull(bookListModel, "bookListModel == null");
            }

            public BookListModel bookListModel() {
                return getBookListModel();
            }

            public BookListModel getBookListModel() {
                return bookListModel;
            }

            public ResponseFieldMarshaller marshaller() {
                return new EditCartoonRecordDataMarshaller(this);
            }

            public static final class FragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> {
                /**
                 * The type condition limits this fragment to objects whose type is PbBookListDto.
                 */
                static final ResponseField[] FIELDS = new ResponseField[]{
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"PbBookListDto"})))};

                final BookListModel.BookListModelMapper bookListModelMapper = new BookListModel.BookListModelMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    final Object booklistmodel = reader.readFragment(FIELDS[0], new EditCartoonRecordReader(this));

                    // The reader's untyped result is cast to BookListModel; any other non-null
                    // type throws ClassCastException.
                    return new Fragments((BookListModel) booklistmodel);
                }
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return bookListModel.equals(that.bookListModel);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // One step of the same multiply-then-XOR scheme Book uses, over the single
                    // model field.
                    h ^= bookListModel.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "bookListModel=" + bookListModel
                            + "}";
                }
                return cachedToString;
            }

        }


    /**
     * Returns the same Fragments as getFragments under a third name.
     */
    public Fragments data() {
      return this.fragments;
    }
  }

    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        final int pageNo;

        final int pageSize;

        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Both values go into valueMap every time, pageNo first, so iterating the map yields
         * pageNo before pageSize.
         */
        Variables(int pageNo, int pageSize) {
            this.pageNo = pageNo;
            this.pageSize = pageSize;
            valueMap.put("pageNo", pageNo);
            valueMap.put("pageSize", pageSize);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new PageInputMarshaller(this);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view; any attempt to modify it throws
            // UnsupportedOperationException.
            return Collections.unmodifiableMap(valueMap);
        }
    }

}
