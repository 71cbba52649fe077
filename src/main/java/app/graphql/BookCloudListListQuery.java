/*
 * Defines a GraphQL query that fetches a list of cloud book lists, each shaped by the
 * BookListModel fragment, along with the code that turns the response into typed objects and back.
 * The caller supplies the queryDto variable as an Input, and Variables exposes it both as a map
 * and through an input marshaller. Reading runs from Data.DataMapper to BookCloudListItemMapper to
 * BookCloudListItemFragmentsMapper to BookListModel.BookListModelMapper, each stage passing the
 * same reader down. Writing retraces that path through the marshaller() methods. Data, items and
 * fragments keep final fields and cache hashCode and toString after the first call.
 */
package app.graphql;

import app.graphql.model.BookListModel;
import com.syrenor.qicaobear.type.UserSearchInput;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.OperationName;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 提供云书籍列表查询
 */
public final class BookCloudListListQuery implements com.apollographql.apollo.api.m<BookCloudListListQuery.Data, BookCloudListListQuery.Data, BookCloudListListQuery.Variables> {
    /**
     * Request text with one root field, getBookCloudListList, which takes the queryDto variable
     * and selects every field through the BookListModel fragment appended after the operation. It
     * is minified once at class load, so all instances share the same string.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query getBookCloudListList($queryDto: PbBookCloudListQuery) {\n"
            + "  getBookCloudListList(queryDto:$queryDto) {\n"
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
     * A single shared operation name; name() hands back this same instance for every query object.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getBookCloudListList";
        }
    };

    /**
     * Built once in the constructor and never replaced, so repeated variables() calls return the
     * same object.
     */
    private final Variables variables;

    /**
     * Input.absent() leaves queryDto out of the request entirely, while a defined Input holding
     * null sends an explicit null. Only a null Input reference itself is rejected here, with a
     * NullPointerException.
     */
    public BookCloudListListQuery(com.apollographql.apollo.api.Input<UserSearchInput> queryDto) {
        Utils.checkNotNull(queryDto, "queryDto == null");
        this.variables = new Variables(queryDto);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * A constant identifier for the operation. It is not computed from QUERY_DOCUMENT at runtime,
     * so editing the query text leaves this value unchanged.
     */
    @Override
    public String operationId() {
        return "1f2b91417110e90fcdc67604ff2a4a77171352e331c0e3aee3666ac5162e451e";
    }

    /**
     * Returns a fresh DataMapper on each call; each mapper creates and owns its own nested mapper
     * instances.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    @Override
    public Variables variables() {
        return variables;
    }

    /**
     * Data is already the wrapped type, so the parsed object is handed back unchanged.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * Holds the single queryDto variable and presents it in two forms: as a name-to-value map and
     * as an input marshaller.
     */
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        final com.apollographql.apollo.api.Input<UserSearchInput> input;
        /**
         * Insertion-ordered, filled only by the constructor, and transient, so it is left out of
         * Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(com.apollographql.apollo.api.Input<UserSearchInput> input) {
            this.input = input;
            // An absent Input adds no key, so valueMap() stays empty. A defined Input adds the key
            // even when its value is null, giving {queryDto=null}.
            if (input.defined) {
                valueMap.put("queryDto", input.value);
            }
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view over the map, so callers cannot add or remove variables.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Mirrors the constructor. Nothing is written for an absent Input, an explicit
                    // null is written for a defined null, and otherwise the input object's own
                    // marshaller writes its fields.
                    if (input.defined) {
                        writer.writeObject("queryDto", input.value != null ? input.value.marshaller() : null);
                    }
                }
            };
        }
    }


    /**
     * Root of the parsed response; holds the list returned under getBookCloudListList.
     */
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * Describes the single root field. Its queryDto argument is a Variable reference, bound to
         * the operation variable of that name rather than a literal, and the field is flagged
         * optional (true), which is why Data accepts a null list.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forList("getBookCloudListList", "getBookCloudListList", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1)
                        .put("queryDto", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "queryDto")
                                .build()).build(), true, Collections.emptyList())
        };

        /**
         * May be null when the response field is null; each element is produced by
         * BookCloudListItemMapper.
         */
        final List<BookCloudListItem> bookCloudListList;

        /**
         * Filled lazily by toString(). It is volatile so that a value computed on one thread
         * becomes visible to other threads.
         */
        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        /**
         * Set only after hashCodeCache has been written, so a thread that reads true also sees the
         * cached hash.
         */
        private transient volatile boolean hashCodeComputed;

        /**
         * The list is stored without a null check, unlike the item classes, because the field is
         * optional.
         */
        public Data(List<BookCloudListItem> bookCloudListList) {
            this.bookCloudListList =bookCloudListList;

        }

        public List<BookCloudListItem> getBookCloudListList() {
            return bookCloudListList;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the list under the root field descriptor, emitting each element as a
                    // nested object through that element's own marshaller.
                    writer.writeList(FIELDS[0], bookCloudListList, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // Each element is cast to BookCloudListItem, which the list's declared
                            // element type guarantees.
                            for (Object book: bookCloudListList) {
                                listItemWriter.writeObject(((BookCloudListItem) book).marshaller());
                            }
                        }
                    });

                }
            };
        }
        /**
         * Returns the same stored list as getBookCloudListList(), possibly null.
         */
        public List<BookCloudListItem> getBookCloudListList2() {
            return this.bookCloudListList;
        }
        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;

                // Compares the lists null-safely: two null lists are equal, a null and a non-null
                // list are not, and otherwise List.equals compares them element by element.
                return ((this.bookCloudListList == null) ? (that.bookCloudListList == null) : this.bookCloudListList.equals(that.bookCloudListList));
            }
            return false;
        }

        /**
         * Computed on the first call and cached. With a null list the result is h = 1 * 1000003 ^
         * 0 = 1000003.
         */
        @Override public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (bookCloudListList == null) ? 0 : bookCloudListList.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        /**
         * Built on the first call and reused afterwards. The field is final, but the cached text
         * reflects the list's contents at that first call.
         */
        @Override public String toString() {
            if (toStringCache == null) {
                toStringCache = "Data{"
                        + "getBookCloudListList=" + bookCloudListList
                        + "}";
            }
            return toStringCache;
        }


        /**
         * Turns the response reader into Data by reading the root list and mapping each of its
         * elements.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per DataMapper and reused for every element of the list.
             */
            final BookCloudListItem.BookCloudListItemMapper bookCloudListItemMapper = new BookCloudListItem.BookCloudListItemMapper();

            @Override
            public Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // The list reader yields one value per entry. Each entry is opened as a nested
                // object, and its reader is handed to bookCloudListItemMapper.
                final List<BookCloudListItem> bookCloudListList = reader.readList(FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<BookCloudListItem>() {
                    @Override
                    public BookCloudListItem read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<BookCloudListItem>() {
                            @Override
                            public BookCloudListItem read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                                return bookCloudListItemMapper.map(reader);
                            }
                        });

                    }
                });
                // Whatever readList returned, including null, goes into Data unchanged.
                return new Data(bookCloudListList);
            }
        }
    }


    /**
     * One element of the root list: its __typename plus the fields gathered by the BookListModel
     * fragment.
     */
    public static class BookCloudListItem {
        /**
         * FIELDS[0] describes the required __typename string, which the mapper reads and
         * marshaller() writes.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        final String typename;
        final BookCloudListListQuery.BookCloudListItem.BookCloudListItemFragments fragments;
        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;
        /**
         * Both arguments are required; a null typename or fragments throws NullPointerException.
         * This is what lets equals and hashCode use them without null guards.
         */
        public BookCloudListItem(String typename, BookCloudListItemFragments fragments) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;

        }


        /**
         * Same result as getFragments().
         */
        public BookCloudListItemFragments fragments() {
            return getFragments();
        }

        public BookCloudListItemFragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes __typename first, then lets the fragments object write the BookListModel fields
         * into the same writer. Both therefore land at the same level of one object rather than
         * nested.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof BookCloudListItem) {
                BookCloudListItem that = (BookCloudListItem) o;
                // Both typename and fragments must be equal; fragments equality in turn rests on
                // BookListModel.equals.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computes h = ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^ fragments.hashCode(),
            // wrapping silently on int overflow, then caches the result.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            // Cached like hashCode. The GetBookCloudListList label names the response field, not
            // this class.
            if (toStringCache == null) {
                toStringCache = "GetBookCloudListList{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return toStringCache;
        }

        /**
         * Holds the fragment data for one list item, a required BookListModel.
         */
        public static class BookCloudListItemFragments {
            final BookListModel bookListModel;

            /**
             * A null model throws NullPointerException. Because the mapper passes on whatever
             * readFragment returned, a fragment that was not produced fails here.
             */
            public BookCloudListItemFragments(BookListModel bookListModel) {
                Utils.checkNotNull(bookListModel, "bookListModel == null");
                this.bookListModel = bookListModel;
            }

            /**
             * Same result as getBookListModel().
             */
            public BookListModel bookListModel() {
                return getBookListModel();
            }

            public BookListModel getBookListModel() {
                return this.bookListModel;
            }

            /**
             * Writes the fragment's fields inline into the enclosing item's writer rather than as
             * a nested object.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override public void marshal(ResponseWriter writer) {
                        writer.writeFragment(bookListModel.marshaller());
                    }
                };
            }

            private transient volatile String toStringCache;

            private transient volatile int hashCodeCache;

            private transient volatile boolean hashCodeComputed;

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof BookCloudListItemFragments) {
                    BookCloudListItemFragments that = (BookCloudListItemFragments) o;
                    // Equality rests wholly on BookListModel.equals.
                    return this.bookListModel.equals(that.bookListModel);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // With one component, the result is h = 1000003 ^ bookListModel.hashCode(),
                // computed once and cached.
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= bookListModel.hashCode();
                    hashCodeCache = h;
                    hashCodeComputed = true;
                }
                return hashCodeCache;
            }

            @Override
            public String toString() {
                if (toStringCache == null) {
                    toStringCache = "Fragments{"
                            + "bookListModel=" + bookListModel
                            + "}";
                }
                return toStringCache;
            }

            /**
             * Reads the BookListModel fragment from the same reader position as the item's
             * __typename.
             */
            public static final class BookCloudListItemFragmentsMapper implements ResponseFieldMapper<BookCloudListItemFragments> {
                /**
                 * The type condition names PbBookListDto, the type that the BookListModel fragment
                 * is declared on in QUERY_DOCUMENT.
                 */
                final static ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename",
                                Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"PbBookListDto"})}))
                };
                /**
                 * Created once and reused for every item this fragments mapper reads.
                 */
                final BookListModel.BookListModelMapper bookListModelMapper = new BookListModel.BookListModelMapper();

                @Override
                public BookCloudListItemFragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                    // readFragment gives the object reader the current reader, which is passed
                    // straight to BookListModelMapper so it reads the fragment's fields directly.
                    BookListModel bookListModel = reader.readFragment(FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<BookListModel>() {
                        @Override
                        public BookListModel read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                            return bookListModelMapper.map(reader);
                        }
                    });
                    return new BookCloudListItemFragments(bookListModel);
                }
            }

    /**
     * Returns the same BookListModel as getBookListModel().
     */
    public BookListModel getBookInfo() {
      return this.bookListModel;
    }
  }

        /**
         * Builds a BookCloudListItem from one list entry by reading __typename and then the
         * fragment data.
         */
        public static final class BookCloudListItemMapper implements ResponseFieldMapper<BookCloudListItem> {
            final BookCloudListItemFragments.BookCloudListItemFragmentsMapper fragmentsMapper = new BookCloudListItemFragments.BookCloudListItemFragmentsMapper();
            @Override
            public BookCloudListItem map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // Required field; the constructor throws if the value read is null.
                final String typename = reader.readString(FIELDS[0]);
                // Uses the same reader as the __typename read, so the fragment's fields come from
                // the same response object.
                final BookCloudListItemFragments fragments = fragmentsMapper.map(reader);
                return new BookCloudListItem(typename, fragments);
            }
        }

    }
    }
