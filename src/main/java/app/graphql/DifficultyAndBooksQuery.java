/*
 * Defines one GraphQL request that fetches two root lists at once: all difficulty levels, read
 * through the DifficultyModel fragment, and books matching a filter, read through the BooksModel
 * fragment. Only the book list takes an argument, bound to the pbBooksInput variable that the
 * caller supplies as an Input. DataMapper reads both lists from one reader, and each element goes
 * through an item mapper that reads __typename and then a fragments mapper that delegates to the
 * model's own mapper. The marshaller() methods walk the same tree in reverse to write Data back
 * out, and each value class caches hashCode and toString after the first call.
 */
package app.graphql;

import app.graphql.model.BooksModel;
import app.graphql.model.DifficultyModel;
import com.syrenor.qicaobear.type.ExerciseFilterInput;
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

//主要用来查询难度
public final class DifficultyAndBooksQuery implements com.apollographql.apollo.api.m<DifficultyAndBooksQuery.Data, DifficultyAndBooksQuery.Data, DifficultyAndBooksQuery.Variables> {
    /**
     * Request text with two root fields: getDifficultyList takes no arguments, while
     * getBooksByCondition passes $pbBooksInput. Both fragments are appended after the operation,
     * and the string is minified once at class load.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query getDifficultyList($pbBooksInput: PbBooksInput) {\n"
            + "  getDifficultyList {\n"
            + "    __typename\n"
            + "    ...DifficultyModel\n"
            + "  }\n"
            + "  getBooksByCondition(pbBooksInput:$pbBooksInput) {\n"
            + "    __typename\n"
            + "    ...BooksModel\n"
            + "  }\n"
            + "}\n"
            + "fragment DifficultyModel on PbDifficultyDto {\n"
            + "  __typename\n"
            + "  id\n"
            + "  name\n"
            + "}\n"
            + "fragment BooksModel on BooksDto {\n"
            + "  __typename\n"
            + "  id\n"
            + "  name\n"
            + "  type\n"
            + "  description\n"
            + "  levelId\n"
            + "  difficultyId\n"
            + "  subjectIds\n"
            + "  music\n"
            + "  cover\n"
            + "  content\n"
            + "  wordsCount\n"
            + "  relationWords\n"
            + "  producer\n"
            + "  publishTime\n"
            + "  browserQuantity\n"
            + "  recordQuantity\n"
            + "  favoriteQuantity\n"
            + "  likeQuantity\n"
            + "  shareQuantity\n"
            + "  vip\n"
            + "  sort\n"
            + "  level\n"
            + "  difficulty\n"
            + "  isFavorite\n"
            + "  recordId\n"
            + "  labelNames\n"
            + "  shareUrl\n"
            + "  bookType\n"
            + "  bookVersion\n"
            + "  horizontalCover\n"
            + "  voiceIntroduce\n"
            + "  originalCover\n"
            + "  haveRead\n"
            + "  haveRecorded\n"
            + "  haveToldStory\n"
            + "  traceReadId\n"
            + "  haveTraceReadRecord\n"
            + "  subTitle\n"
            + "  videoUrl\n"
            + "  serialType\n"
            + "  isRead\n"
            + "  difficultyName\n"
            + "  subTitle\n"
            + "}");

    /**
     * Operation name shared by every instance; it repeats the name of the first root field,
     * getDifficultyList.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getDifficultyList";
        }
    };

    /**
     * Set once in the constructor and returned as-is by variables().
     */
    private final DifficultyAndBooksQuery.Variables variables;

    /**
     * The Input reference must not be null, or a NullPointerException is thrown. Input.absent()
     * omits pbBooksInput from the request, while a defined Input, even one holding null, sends it.
     */
    public DifficultyAndBooksQuery(com.apollographql.apollo.api.Input<ExerciseFilterInput> pbBooksInput) {
        Utils.checkNotNull(pbBooksInput, "pbBooksInput == null");
        this.variables = new DifficultyAndBooksQuery.Variables(pbBooksInput);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        // A constant identifier for the operation. It is not computed from QUERY_DOCUMENT, so
        // changing the query text leaves it unchanged.
        return "f60e464caeae1e94cba95dd93fbff4e6ecf0889fae970a178150512210516c65";
    }

    @Override
    public ResponseFieldMapper<DifficultyAndBooksQuery.Data> responseFieldMapper() {
        // Returns a new DataMapper, and with it new nested mappers, on each call.
        return new DifficultyAndBooksQuery.Data.DataMapper();
    }

    @Override
    public DifficultyAndBooksQuery.Variables variables() {
        return variables;
    }

    @Override
    public DifficultyAndBooksQuery.Data wrapData(DifficultyAndBooksQuery.Data data) {
        // No wrapping is needed; the parsed Data is returned as given.
        return data;
    }

    /**
     * Wraps the pbBooksInput variable and presents it in the two forms the client reads: a
     * name-to-value map and an input marshaller.
     */
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        final com.apollographql.apollo.api.Input<ExerciseFilterInput> input;
        /**
         * Keyed by variable name, filled only by the constructor, and excluded from Java
         * serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(com.apollographql.apollo.api.Input<ExerciseFilterInput> input) {
            this.input = input;
            // For example, Input.absent() leaves the map empty, Input.fromNullable(null) gives
            // {pbBooksInput=null}, and a filter object gives {pbBooksInput=that object}.
            if (input.defined) {
                valueMap.put("pbBooksInput", input.value);
            }
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so the underlying map cannot be changed through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Follows the same three cases as the constructor. An absent Input writes
                    // nothing, a defined null writes an explicit null, and otherwise
                    // ExerciseFilterInput writes its own fields.
                    if (input.defined) {
                        writer.writeObject("pbBooksInput", input.value != null ? input.value.marshaller() : null);
                    }
                }
            };
        }
    }

    /**
     * Root of the parsed response, holding both lists in the order they appear in the request.
     */
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * Index 0 is the argument-free difficulty list, with a null argument map. Index 1 is the
         * book list, whose pbBooksInput argument is a Variable reference resolved from the
         * operation variables. Both are marked optional, so either list may be null.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forList("getDifficultyList", "getDifficultyList", null, true,
                        Collections.emptyList()),
                ResponseField.forList("getBooksByCondition", "getBooksByCondition", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1)
                        .put("pbBooksInput", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "pbBooksInput")
                                .build()).build(), true, Collections.emptyList())
        };

        /**
         * Elements come from DifficultyListItemMapper; the list itself may be null.
         */
        final List<DifficultyListItem> difficultyList;

        /**
         * Elements come from BooksByConditionItemMapper; the list itself may be null.
         */
        final List<DifficultyAndBooksQuery.BooksByConditionItem> booksByCondition;
        /**
         * Filled on the first toString() call. It is volatile so the cached string is visible
         * across threads.
         */
        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        /**
         * Written after hashCodeCache, so a thread that sees true also sees the cached hash.
         */
        private transient volatile boolean hashCodeComputed;

        /**
         * Neither list is checked for null, because both fields are optional.
         */
        public Data(List<DifficultyAndBooksQuery.DifficultyListItem> difficultyList, List<DifficultyAndBooksQuery.BooksByConditionItem> booksByCondition) {
            this.difficultyList = difficultyList;
            this.booksByCondition = booksByCondition;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Difficulties are written first under FIELDS[0], each element through its own
                    // marshaller, and books follow under FIELDS[1].
                    writer.writeList(FIELDS[0], difficultyList, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // Each element is cast to DifficultyListItem, which the list's
                            // declared element type guarantees.
                            for (Object difficulty: difficultyList) {
                                listItemWriter.writeObject(((DifficultyListItem) difficulty).marshaller());
                            }
                        }
                    });
                    writer.writeList(FIELDS[1], booksByCondition, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // Same pattern for the book list: each element writes its __typename
                            // and then its BooksModel fields.
                            for (Object series: booksByCondition) {
                                listItemWriter.writeObject(((BooksByConditionItem) series).marshaller());
                            }
                        }
                    });
                }
            };
        }

        /**
         * Returns the book list as stored, possibly null.
         */
        public List<DifficultyAndBooksQuery.BooksByConditionItem> getBooksByCondition4() {
            return this.booksByCondition;
        }

        /**
         * Returns the difficulty list as stored, possibly null.
         */
        public List<DifficultyListItem> getDifficultyList2() {
            return this.difficultyList;
        }
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DifficultyAndBooksQuery.Data) {
                DifficultyAndBooksQuery.Data that = (DifficultyAndBooksQuery.Data) o;
                // Each list is compared null-safely: both null counts as equal, one null does not,
                // and otherwise List.equals compares element by element. Both lists must match for
                // the objects to be equal.
                return ((this.difficultyList == null) ? (that.difficultyList == null) : this.difficultyList.equals(that.difficultyList))
                        && ((this.booksByCondition == null) ? (that.booksByCondition == null) : this.booksByCondition.equals(that.booksByCondition));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once per instance. With both lists null, h = 1 * 1000003 = 1000003, ^0
            // keeps it, and multiplying by 1000003 wraps to -721379959 in int arithmetic. The
            // final ^0 leaves the hash at -721379959.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (difficultyList == null) ? 0 : difficultyList.hashCode();
                h *= 1000003;
                h ^= (booksByCondition == null) ? 0 : booksByCondition.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            // Cached after the first call; the labels name the response fields, not the Java
            // getters.
            if (toStringCache == null) {
                toStringCache = "Data{"
                        + "getDifficultyList=" + difficultyList + ", "
                        + "getBooksByCondition=" + booksByCondition
                        + "}";
            }
            return toStringCache;
        }


        /**
         * Builds Data from the response by reading the difficulty list and then the book list,
         * passing each element through its item mapper.
         */
        public static final class DataMapper implements ResponseFieldMapper<DifficultyAndBooksQuery.Data> {
            /**
             * One mapper instance per DataMapper, reused for every difficulty element.
             */
            final DifficultyAndBooksQuery.DifficultyListItem.DifficultyListItemMapper difficultyListItemMapper = new DifficultyAndBooksQuery.DifficultyListItem.DifficultyListItemMapper();
            /**
             * Likewise created once and reused for every book element.
             */
            final DifficultyAndBooksQuery.BooksByConditionItem.BooksByConditionItemMapper seriesItemMapper = new DifficultyAndBooksQuery.BooksByConditionItem.BooksByConditionItemMapper();
            @Override
            public DifficultyAndBooksQuery.Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // For each list entry, the item reader opens it as a nested object and hands that
                // object's reader to difficultyListItemMapper.
                final List<DifficultyAndBooksQuery.DifficultyListItem> difficultyList = reader.readList(FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<DifficultyAndBooksQuery.DifficultyListItem>() {
                    @Override
                    public DifficultyAndBooksQuery.DifficultyListItem read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<DifficultyAndBooksQuery.DifficultyListItem>() {
                            @Override
                            public DifficultyAndBooksQuery.DifficultyListItem read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                                return difficultyListItemMapper.map(reader);
                            }
                        });
                    }
                });
                // Same steps for the getBooksByCondition entries, which are handed to
                // seriesItemMapper.
                final List<DifficultyAndBooksQuery.BooksByConditionItem> booksByCondition = reader.readList(FIELDS[1], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<DifficultyAndBooksQuery.BooksByConditionItem>() {
                    @Override public DifficultyAndBooksQuery.BooksByConditionItem read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<DifficultyAndBooksQuery.BooksByConditionItem>() {
                            @Override
                            public DifficultyAndBooksQuery.BooksByConditionItem read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                                return seriesItemMapper.map(reader);
                            }
                        });
                    }
                });
                // Whatever readList produced, including null, goes into Data unchanged.
                return new DifficultyAndBooksQuery.Data(difficultyList, booksByCondition);
            }
        }
    }

    /**
     * One difficulty entry: its __typename plus the fields of the DifficultyModel fragment.
     */
    public static class DifficultyListItem {
        /**
         * FIELDS[0] describes the required __typename string, used by both the mapper and
         * marshaller().
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        final String typename;
        final DifficultyAndBooksQuery.DifficultyListItem.DifficultyListItemFragments fragments;
        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;
        /**
         * Rejects a null typename or fragments with NullPointerException, so the other members can
         * dereference both freely.
         */
        public DifficultyListItem(String typename, DifficultyListItemFragments fragments) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        /**
         * Writes __typename and then the fragment fields, both at the same level of one object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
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
            if (o instanceof DifficultyAndBooksQuery.DifficultyListItem) {
                DifficultyAndBooksQuery.DifficultyListItem that = (DifficultyAndBooksQuery.DifficultyListItem) o;
                // Both typename and fragments must be equal; fragments compare through
                // DifficultyModel.equals.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computes h = ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^ fragments.hashCode(),
            // wrapping on int overflow, and caches it after the first call.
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
            if (toStringCache == null) {
                toStringCache = "GetDifficultyList{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return toStringCache;
        }

        /**
         * Same result as getFragments().
         */
        public DifficultyAndBooksQuery.DifficultyListItem.DifficultyListItemFragments fragments() {
            return getFragments();
        }

        public DifficultyAndBooksQuery.DifficultyListItem.DifficultyListItemFragments getFragments() {
            return this.fragments;
        }

        /**
         * Reads one difficulty entry: __typename first, then the fragment from the same reader.
         */
        public static final class DifficultyListItemMapper implements ResponseFieldMapper<DifficultyAndBooksQuery.DifficultyListItem> {
            final DifficultyAndBooksQuery.DifficultyListItem.DifficultyListItemFragments.DifficultyListItemFragmentsMapper fragmentsMapper = new DifficultyAndBooksQuery.DifficultyListItem.DifficultyListItemFragments.DifficultyListItemFragmentsMapper();
            @Override
            public DifficultyAndBooksQuery.DifficultyListItem map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // Required field; the constructor below throws if the value read is null.
                final String typename = reader.readString(FIELDS[0]);
                // The fragments mapper reads from the same reader, so DifficultyModel's fields
                // come from the same response object as __typename.
                final DifficultyAndBooksQuery.DifficultyListItem.DifficultyListItemFragments fragments = fragmentsMapper.map(reader);
                return new DifficultyAndBooksQuery.DifficultyListItem(typename, fragments);
            }
        }

        /**
         * Holds the required DifficultyModel read for one entry.
         */
        public static class DifficultyListItemFragments {
            final DifficultyModel difficultyModel;
            private transient volatile String toStringCache;
            private transient volatile int hashCodeCache;
            private transient volatile boolean hashCodeComputed;

            /**
             * A null model throws NullPointerException, so a fragment that readFragment did not
             * produce fails here rather than later.
             */
            public DifficultyListItemFragments(DifficultyModel difficultyModel) {
                Utils.checkNotNull(difficultyModel, "difficultyModel == null");
                this.difficultyModel = difficultyModel;
            }

            public DifficultyModel difficultyModel() {
                return getDifficultyModel();
            }

            public DifficultyModel getDifficultyModel() {
                return this.difficultyModel;
            }

            /**
             * Writes the DifficultyModel fields inline into the enclosing entry.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(difficultyModel.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof DifficultyAndBooksQuery.DifficultyListItem.DifficultyListItemFragments) {
                    DifficultyListItemFragments that = (DifficultyListItemFragments) o;
                    // Equality rests wholly on DifficultyModel.equals.
                    return this.difficultyModel.equals(that.difficultyModel);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // The result is h = 1000003 ^ difficultyModel.hashCode(), computed once and
                // cached.
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= difficultyModel.hashCode();
                    hashCodeCache = h;
                    hashCodeComputed = true;
                }
                return hashCodeCache;
            }

            @Override
            public String toString() {
                if (toStringCache == null) {
                    toStringCache = "Fragments{"
                            + "difficultyModel=" + difficultyModel
                            + "}";
                }
                return toStringCache;
            }

            /**
             * Reads the DifficultyModel fragment for one difficulty entry.
             */
            public static final class DifficultyListItemFragmentsMapper implements ResponseFieldMapper<DifficultyAndBooksQuery.DifficultyListItem.DifficultyListItemFragments> {
                /**
                 * The type condition PbDifficultyDto matches the type that the DifficultyModel
                 * fragment is declared on in QUERY_DOCUMENT.
                 */
                final static ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename",
                                Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"PbDifficultyDto"})}))
                };
                /**
                 * Created once and reused for every entry this fragments mapper reads.
                 */
                final DifficultyModel.DifficultyModelMapper difficultyModelMapper = new DifficultyModel.DifficultyModelMapper();
                @Override
                public DifficultyAndBooksQuery.DifficultyListItem.DifficultyListItemFragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                    // The object reader receives the current reader and passes it straight to
                    // DifficultyModelMapper.
                    DifficultyModel difficultyModel = reader.readFragment(FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<DifficultyModel>() {
                        @Override
                        public DifficultyModel read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                            return difficultyModelMapper.map(reader);
                        }
                    });
                    return new DifficultyAndBooksQuery.DifficultyListItem.DifficultyListItemFragments(difficultyModel);
                }
            }
        }
    }

    /**
     * One book entry: its __typename plus the fields of the BooksModel fragment.
     */
    public static class BooksByConditionItem {
        /**
         * FIELDS[0] describes the required __typename string, which the mapper reads and
         * marshaller() writes.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        final String typename;
        final DifficultyAndBooksQuery.BooksByConditionItem.BooksByConditionItemFragments fragments;
        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;
        /**
         * Both arguments are required and checked, so equals and hashCode use them without null
         * guards.
         */
        public BooksByConditionItem(String typename,
                                    DifficultyAndBooksQuery.BooksByConditionItem.BooksByConditionItemFragments fragments) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // __typename is written before the fragment, so both land in the same object.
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
            if (o instanceof DifficultyAndBooksQuery.BooksByConditionItem) {
                DifficultyAndBooksQuery.BooksByConditionItem that = (DifficultyAndBooksQuery.BooksByConditionItem) o;
                // Equal only when typename and the BooksModel-backed fragments both match.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses the same formula as the other items: h = ((1 * 1000003) ^ typename.hashCode())
            // * 1000003 ^ fragments.hashCode(), cached after the first call.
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
            if (toStringCache == null) {
                toStringCache = "GetBooksByCondition{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return toStringCache;
        }

        public DifficultyAndBooksQuery.BooksByConditionItem.BooksByConditionItemFragments fragments() {
            return getFragments();
        }

        public DifficultyAndBooksQuery.BooksByConditionItem.BooksByConditionItemFragments getFragments() {
            return this.fragments;
        }

        /**
         * Reads one book entry from the nested object reader handed in by DataMapper.
         */
        public static final class BooksByConditionItemMapper implements ResponseFieldMapper<DifficultyAndBooksQuery.BooksByConditionItem> {
            final DifficultyAndBooksQuery.BooksByConditionItem.BooksByConditionItemFragments.BooksByConditionItemFragmentsMapper fragmentsMapper = new DifficultyAndBooksQuery.BooksByConditionItem.BooksByConditionItemFragments.BooksByConditionItemFragmentsMapper();


            @Override
            public DifficultyAndBooksQuery.BooksByConditionItem map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // Required field; a null value makes the constructor throw.
                final String typename = reader.readString(FIELDS[0]);
                // Fragment fields are read from the same reader as __typename.
                final DifficultyAndBooksQuery.BooksByConditionItem.BooksByConditionItemFragments fragments = fragmentsMapper.map(reader);
                return new DifficultyAndBooksQuery.BooksByConditionItem(typename, fragments);
            }
        }

        /**
         * Holds the required BooksModel read for one book entry.
         */
        public static class BooksByConditionItemFragments {
            final BooksModel booksModel;
            private transient volatile String toStringCache;
            private transient volatile int hashCodeCache;
            private transient volatile boolean hashCodeComputed;

            /**
             * Throws NullPointerException on a null model, so a missing fragment fails at
             * construction.
             */
            public BooksByConditionItemFragments(BooksModel booksModel) {
                Utils.checkNotNull(booksModel, "booksModel == null");
                this.booksModel = booksModel;
            }

            public BooksModel booksModel() {
                return getBooksModel();
            }

            public BooksModel getBooksModel() {
                return this.booksModel;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Writes the BooksModel fields inline into the enclosing entry.
                        writer.writeFragment(booksModel.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof DifficultyAndBooksQuery.BooksByConditionItem.BooksByConditionItemFragments) {
                    DifficultyAndBooksQuery.BooksByConditionItem.BooksByConditionItemFragments that = (DifficultyAndBooksQuery.BooksByConditionItem.BooksByConditionItemFragments) o;
                    // Equality rests wholly on BooksModel.equals.
                    return this.booksModel.equals(that.booksModel);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // The result is h = 1000003 ^ booksModel.hashCode(), computed once and cached.
                    h ^= booksModel.hashCode();
                    hashCodeCache = h;
                    hashCodeComputed = true;
                }
                return hashCodeCache;
            }

            @Override
            public String toString() {
                if (toStringCache == null) {
                    toStringCache = "Fragments{"
                            + "booksModel=" + booksModel
                            + "}";
                }
                return toStringCache;
            }

            /**
             * Reads the BooksModel fragment for one book entry.
             */
            public static final class BooksByConditionItemFragmentsMapper implements ResponseFieldMapper<DifficultyAndBooksQuery.BooksByConditionItem.BooksByConditionItemFragments> {
                /**
                 * The type condition BooksDto matches the type that the BooksModel fragment is
                 * declared on in QUERY_DOCUMENT.
                 */
                final static ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename",
                                Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"BooksDto"})}))
                };
                /**
                 * BooksModel's mapper, created once and reused across entries.
                 */
                final BooksModel.Mapper booksModelMapper = new BooksModel.Mapper();

                @Override
                public DifficultyAndBooksQuery.BooksByConditionItem.BooksByConditionItemFragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                    // Delegates the read to BooksModel.Mapper through an object reader that passes
                    // the reader along unchanged.
                    BooksModel booksModel = reader.readFragment(FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<BooksModel>() {
                        @Override
                        public BooksModel read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                            return booksModelMapper.map(reader);
                        }
                    });
                    return new DifficultyAndBooksQuery.BooksByConditionItem.BooksByConditionItemFragments(booksModel);
                }
            }
        }
    }
}
