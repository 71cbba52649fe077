/*
 * Describes a GraphQL query that fetches one page of task items for a class group and user, and
 * parses the response into typed objects. The constructor packs five int arguments into Variables,
 * whose value map supplies the five non-null Int variables named in the document. Parsing flows
 * from responseFieldMapper() to DataMapper, which reads the list through
 * GetTaskItemListListReader. TaskItemMapper reads each element's __typename, and FragmentsMapper
 * then reads the PbClassGroupTaskItemDto fragment from the same reader. Data, TaskItem and
 * Fragments are immutable once built and cache their toString and hashCode on first use.
 */
package app.graphql;

import app.graphql.model.PbClassGroupTaskItemDto;
import com.apollographql.apollo.api.ResponseField;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public final class GetTaskItemListQuery implements com.apollographql.apollo.api.m {
    /**
     * Minified once at class initialization. All five variables are Int!, and the list field
     * spreads the PbClassGroupTaskItemDto fragment, whose type condition is repeated in
     * FragmentsMapper.FIELDS and must stay in step with it.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
            "query getTaskItemList($classGroupId: Int!, $userId: Int!, $pageNo: Int!, $pageSize: Int!, $type: Int!) {\n"
                    + "  getTaskItemList(classGroupId:$classGroupId, userId:$userId, pageNo:$pageNo, pageSize:$pageSize, type:$type) {\n"
                    + "    __typename\n"
                    + "    ...PbClassGroupTaskItemDto\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment PbClassGroupTaskItemDto on PbClassGroupTaskItemDto {\n"
                    + "  __typename\n"
                    + "  taskId\n"
                    + "  contentId\n"
                    + "  taskType\n"
                    + "  authority\n"
                    + "  cover\n"
                    + "  taskTitle\n"
                    + "  total\n"
                    + "  finish\n"
                    + "  finishStatus\n"
                    + "  description\n"
                    + "  startTime\n"
                    + "  endTime\n"
                    + "  avatar1\n"
                    + "  avatar2\n"
                    + "  avatar3\n"
                    + "  avatar\n"
                    + "  nickName\n"
                    + "}");

    /**
     * Fixed identifier returned by operationId(). It is a separate constant, so editing QUERY_DOCUMENT
     * leaves it unchanged.
     */
    public static final String QUERY_DOCUMENT_ID = "a3bed091b03775586e0df40c1b97a238ec4c492dc6fd29636f9f00f3ec0578d4";

    /**
     * A single instance shared by every query of this type and returned from name().
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION = new GetTaskItemListName();

    /**
     * Built once in the constructor and returned unchanged by variables().
     */
    private final GetTaskItemListQuery.Variables variables;

    /**
     * All five values are taken as given. Nothing checks that pageNo or pageSize is positive, so
     * zero or negative numbers go into the variables unchanged.
     */
    public GetTaskItemListQuery(int classGroupId, int userId, int pageNo, int pageSize, int type) {
        variables = new GetTaskItemListQuery.Variables(classGroupId, userId, pageNo, pageSize, type);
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
    public GetTaskItemListQuery.Variables variables() {
        return variables;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new mapper on each call. It builds its own TaskItemMapper, which in turn
        // builds its own FragmentsMapper and PbClassGroupTaskItemDto.Mapper, so separate parses
        // share no mapper objects.
        return new Data.DataMapper();
    }

    /**
     * Identity step used by wrapData; it returns the argument unchanged.
     */
    public Data unwrapData(GetTaskItemListQuery.Data data) {
        return data;
    }

    @Override
    public Data wrapData(final com.apollographql.apollo.api.Operation.Data data) {
        // The cast throws ClassCastException for any Operation.Data other than this query's Data.
        return unwrapData((Data) data);
    }

    /**
     * Root of the parsed response, holding the list of task items, which FIELDS marks as optional.
     */
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * Stores the list by reference with no null check. toString and hashCode are cached on
         * first use, so they reflect the list as it was at that moment.
         */
        public Data(List<TaskItem> getTaskItemList) {
            this.getTaskItemList = getTaskItemList;
        }

        /**
         * One list field with five arguments, each bound by name to the operation variable of the
         * same name; these names must match the keys Variables puts in valueMap. The true flag
         * marks the field optional, and there are no conditions.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forList("getTaskItemList", "getTaskItemList", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(5)
                        .put("classGroupId", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "classGroupId").build())
                        .put("userId", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "userId").build())
                        .put("pageNo", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "pageNo").build())
                        .put("pageSize", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "pageSize").build())
                        .put("type", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "type").build())
                        .build(), true, Collections.emptyList())
        };

        /**
         * May be null, per the optional flag in FIELDS.
         */
        final java.util.List<TaskItem> getTaskItemList;

        /**
         * Returns the list itself, which may be null.
         */
        public java.util.List<TaskItem> getPbClassGroupTaskItemDto() {
            return this.getTaskItemList;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            // Builds a new marshaller over this Data on each call.
            return new GetTaskItemListDataMarshaller(this);
        }

        @Override
        public String toString() {
            if (toString == null) {
                toString = "Data{"
                        + "getTaskItemList=" + this.getTaskItemList + "}";
            }
            return toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetTaskItemListQuery.Data) {
                GetTaskItemListQuery.Data that = (GetTaskItemListQuery.Data) o;
                // Null-aware comparison. List.equals compares element by element in order, so the
                // same items in a different order are not equal.
                return ((this.getTaskItemList == null) ? (that.getTaskItemList == null) : this.getTaskItemList.equals(that.getTaskItemList));
            }
            return false;
        }

        private transient volatile String toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeComputed;

        @Override
        public int hashCode() {
            // List.hashCode depends on element order, so this result does too. An empty list
            // hashes to 1, giving h = 1000003 ^ 1 = 1000002; a null list gives 1000003.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (getTaskItemList == null) ? 0 : getTaskItemList.hashCode();
                hashCode = h;
                hashCodeComputed = true;
            }
            return hashCode;
        }

        public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
            /**
             * Created once per DataMapper; the GetTaskItemListListReader built in map receives
             * this DataMapper.
             */
            final GetTaskItemListQuery.TaskItem.TaskItemMapper taskItemMapper = new GetTaskItemListQuery.TaskItem.TaskItemMapper();

            @Override
            public GetTaskItemListQuery.Data map(final com.apollographql.apollo.api.internal.ResponseReader responseReader) {
                // readList walks the list named by FIELDS[0], using a reader built over this
                // mapper for the elements.
                final List<TaskItem> getTaskItemList = responseReader.readList(Data.FIELDS[0], new GetTaskItemListListReader(this));
                return new Data(getTaskItemList);
            }
        }
    }

    /**
     * One task item from the response: its __typename plus the fragment data taken from the same
     * JSON object.
     */
    public static class TaskItem {
        public TaskItem(String typename, TaskItem.Fragments fragments) {
            // Both arguments are required, and checkNotNull throws with the given message on null.
            // This lets equals and hashCode skip null checks.
            com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        /**
         * TaskItemMapper reads only FIELDS[0], a non-optional String field.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        final TaskItem.Fragments fragments;

        /**
         * Alias of getFragments().
         */
        public TaskItem.Fragments fragments() {
            return getFragments();
        }

        public TaskItem.Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Builds a new marshaller over this TaskItem on each call.
         */
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new BookListFieldWriter(this);
        }

        @Override
        public String toString() {
            if (toString == null) {
                // The label uses the response field name GetTaskItemList, not the class name.
                toString = "GetTaskItemList{"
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
            if (o instanceof GetTaskItemListQuery.TaskItem) {
                GetTaskItemListQuery.TaskItem that = (GetTaskItemListQuery.TaskItem) o;
                // Calls equals directly on both fields, since the constructor forbids null.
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
            // Two-step combination, h = ((1000003 ^ typename.hashCode()) * 1000003) ^
            // fragments.hashCode(), with int multiplication wrapping on overflow.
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

        public static final class TaskItemMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<GetTaskItemListQuery.TaskItem> {
            /**
             * Created once per TaskItemMapper and reused for every list element it maps.
             */
            final GetTaskItemListQuery.TaskItem.Fragments.FragmentsMapper fragmentsMapper = new GetTaskItemListQuery.TaskItem.Fragments.FragmentsMapper();

            @Override
            public GetTaskItemListQuery.TaskItem map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
                // __typename is read first, then the fragment from the same reader, because the
                // fragment's fields sit beside __typename in each list element.
                final String __typename = responseReader.readString(TaskItem.FIELDS[0]);
                final TaskItem.Fragments fragments = fragmentsMapper.map(responseReader);
                return new TaskItem(__typename, fragments);
            }
        }

        /**
         * Holds the required PbClassGroupTaskItemDto fragment data for one task item.
         */
        public static class Fragments {
            public Fragments(PbClassGroupTaskItemDto pbClassGroupTaskItemDto) {
                // Rejects null, so a list element without fragment data fails at construction
                // rather than later.
                com.apollographql.apollo.api.internal.Utils.checkNotNull(pbClassGroupTaskItemDto, "pbClassGroupTaskItemDto == null");
                this.pbClassGroupTaskItemDto = pbClassGroupTaskItemDto;
            }

            final PbClassGroupTaskItemDto pbClassGroupTaskItemDto;

            /**
             * Returns the fragment object; it is never null, given the constructor check.
             */
            public PbClassGroupTaskItemDto getPbClassGroupTaskItemDto() {
                return this.pbClassGroupTaskItemDto;
            }

            /**
             * Builds a new marshaller over this Fragments on each call.
             */
            public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
                return new TitleFieldWriter(this);
            }

            @Override
            public String toString() {
                if (toString == null) {
                    toString = "Fragments{"
                            + "pbClassGroupTaskItemDto=" + this.pbClassGroupTaskItemDto + "}";
                }
                return toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof GetTaskItemListQuery.TaskItem.Fragments) {
                    GetTaskItemListQuery.TaskItem.Fragments that = (GetTaskItemListQuery.TaskItem.Fragments) o;
                    // Delegates to PbClassGroupTaskItemDto.equals; no null check is needed,
                    // because the constructor rejects null.
                    return (this.pbClassGroupTaskItemDto.equals(that.pbClassGroupTaskItemDto));
                }
                return false;
            }

            private transient volatile String toString;

            private transient volatile int hashCode;

            private transient volatile boolean hashCodeComputed;

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    // h = 1000003 ^ pbClassGroupTaskItemDto.hashCode(), computed once and then
                    // cached.
                    int h = 1;
                    h *= 1000003;
                    h ^= pbClassGroupTaskItemDto.hashCode();
                    hashCode = h;
                    hashCodeComputed = true;
                }
                return hashCode;
            }

            public static final class FragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<GetTaskItemListQuery.TaskItem.Fragments> {
                /**
                 * Created once per FragmentsMapper; the GetTaskItemListFragmentReader built in map
                 * receives this FragmentsMapper.
                 */
                final PbClassGroupTaskItemDto.Mapper pbClassGroupTaskItemDtoFieldMapper = new PbClassGroupTaskItemDto.Mapper();

                /**
                 * The fragment entry is keyed on __typename and carries a type condition for
                 * PbClassGroupTaskItemDto, matching the fragment definition in QUERY_DOCUMENT.
                 */
                final static ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename",
                                Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"PbClassGroupTaskItemDto"})}))
                };

                @Override
                public GetTaskItemListQuery.TaskItem.Fragments map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
                    // readFragment uses FIELDS[0] and a reader built over this mapper. A null
                    // result makes the Fragments constructor throw.
                    PbClassGroupTaskItemDto pbClassGroupTaskItemDto = responseReader.readFragment(FIELDS[0], new GetTaskItemListFragmentReader(this));
                    return new Fragments(pbClassGroupTaskItemDto);
                }
            }
        }
    }

    /**
     * Built only by the query constructor, since its own constructor is package-private. valueMap
     * is a LinkedHashMap, so valueMap() yields keys in insertion order: classGroupId, userId, pageNo,
     * pageSize, type.
     */
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        /**
         * valueMap is initialized before this body runs, even though it is declared below, because
         * field initializers run first. Each int is boxed to Integer.
         */
        Variables(int classGroupId, int userId, int pageNo, int pageSize, int type) {
            this.classGroupId = classGroupId;
            this.userId = userId;
            this.pageNo = pageNo;
            this.pageSize = pageSize;
            this.type = type;
            this.valueMap.put("classGroupId", classGroupId);
            this.valueMap.put("userId", userId);
            this.valueMap.put("pageNo", pageNo);
            this.valueMap.put("pageSize", pageSize);
            this.valueMap.put("type", type);
        }

        /**
         * Each argument is also kept as a plain int field beside its boxed copy in valueMap.
         */
        final int classGroupId;

        final int userId;

        final int pageNo;

        final int pageSize;

        final int type;

        /**
         * Transient, so it is left out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, not a copy; callers cannot change the variables through
            // it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
            // Builds a new marshaller over these variables on each call.
            return new GetTaskItemListVariablesMarshaller(this);
        }
    }
}
