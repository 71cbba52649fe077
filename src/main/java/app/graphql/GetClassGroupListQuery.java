/*
 * Defines the getClassGroupList GraphQL query: its minified document, fixed operation id and name,
 * the optional dto variable, and the classes that hold and parse the reply. Data.DataMapper reads
 * the top-level list. Each element goes through ClassGroupItemMapper, which reads __typename and
 * then, through ClassGroupFragmentsMapper, the PbClassGroupDto fragment. Parsed objects do not
 * change after construction, and each one lazily caches its hashCode and toString in volatile
 * fields. Marshallers for writing the objects back out are separate writer classes created on
 * demand.
 */
package app.graphql;

import app.graphql.model.PbClassGroupDto;
import com.syrenor.qicaobear.type.GroupFilter;
import com.apollographql.apollo.api.ResponseField;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GetClassGroupListQuery
        implements com.apollographql.apollo.api.m<GetClassGroupListQuery.Data, GetClassGroupListQuery.Data, GetClassGroupListQuery.Variables> {
    /**
     * Returned unchanged by operationId(); it is a fixed constant and is not computed from
     * QUERY_DOCUMENT at runtime.
     */
    public static final String OPERATION_ID = "4380a5a8248c804de1c14fd74302a07edf3f17661704ae765975a3bf61426622";

    /**
     * Minified once when the class loads and shared by every instance; the query takes one dto
     * variable and selects each group's fields through the PbClassGroupDto fragment.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
            "query getClassGroupList($dto:ClassGroupListQueryDto) {\n"
                    + "  getClassGroupList(dto:$dto) {\n"
                    + "    __typename\n"
                    + "    ...PbClassGroupDto\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment PbClassGroupDto on PbClassGroupDto {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  groupName\n"
                    + "  imageUrl\n"
                    + "  description\n"
                    + "  totalActivityNum\n"
                    + "  notice\n"
                    + "  isJoined\n"
                    + "  applyJoinOption\n"
                    + "}"
    );

    /**
     * One shared name object serves every instance of this query.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new ClassGroupListOperationName();

    private final Variables variables;

    /**
     * The Input wrapper itself must not be null, but it may be undefined, in which case no dto
     * entry goes into the variable map.
     */
    public GetClassGroupListQuery(com.apollographql.apollo.api.Input<GroupFilter> dto) {
        com.apollographql.apollo.api.internal.Utils.checkNotNull(dto, "dto == null");
        this.variables = new Variables(dto);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Data is returned as-is, because the data type and the wrapped type are the same.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * Each call builds a fresh DataMapper, together with its own nested mappers.
     */
    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    @Override
    public Variables variables() {
        return variables;
    }

    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {

        /**
         * Insertion-ordered map of the variables actually supplied; it is transient, so Java
         * serialization leaves it out.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        final com.apollographql.apollo.api.Input<GroupFilter> dto;

        Variables(com.apollographql.apollo.api.Input<GroupFilter> dto) {
            this.dto = dto;
            // Only a defined Input is added, so an undefined one leaves the map empty, while a
            // defined Input holding null still adds dto with a null value.
            if (dto.defined) {
                this.valueMap.put("dto", dto.value);
            }
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, and any write through it throws
            // UnsupportedOperationException.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
            return new ClassRoomQueryMarshaller(this);
        }
    }

    /**
     * One element of the getClassGroupList reply: its __typename plus the PbClassGroupDto fragment
     * data read from the same object.
     */
    public static class ClassGroupItem {
        /**
         * ClassGroupItemMapper reads the non-null __typename string through FIELDS[0].
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };
        final String typename;

        final ClassGroupFragments fragments;

        /**
         * Lazily filled caches for toString and hashCode; they are volatile so a value written by
         * one thread is seen by others, and transient so serialization skips them.
         */
        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public ClassGroupItem(String typename, ClassGroupFragments fragments) {
            // Both parts are required, and a null typename or fragments fails here with the given
            // message.
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new ShareManageMarshaller(this);
        }

        /**
         * fragments(), getFragments() and data() all return the same object.
         */
        public ClassGroupFragments fragments() {
            return getFragments();
        }

        public ClassGroupFragments getFragments() {
            return fragments;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof ClassGroupItem) {
                ClassGroupItem that = (ClassGroupItem) obj;
                // Equality covers typename and fragments only; the cache fields take no part in
                // it.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once from the final fields: start at 1, multiply by 1000003 and XOR
            // typename's hash, then multiply again and XOR fragments' hash, with int overflow
            // wrapping silently.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCodeCache = h;
                // The flag is written after the value, so a thread that reads the volatile flag as
                // true also sees the stored hash; a race only makes two threads compute the same
                // number.
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            // Two threads may both build the string, but they produce equal results, so either
            // write can stand.
            if (toStringCache == null) {
                StringBuilder builder = new StringBuilder("GetClassGroupList{");
                builder.append("__typename=").append(typename).append(", ");
                builder.append("fragments=").append(fragments);
                builder.append("}");
                toStringCache = builder.toString();
            }
            return toStringCache;
        }

        /**
         * Holds the PbClassGroupDto fragment parsed from a group object; it cannot be built
         * without one.
         */
        public static class ClassGroupFragments {
            final PbClassGroupDto classGroupDto;

            private transient volatile String toStringCache;

            private transient volatile int hashCodeCache;

            private transient volatile boolean hashCodeComputed;

            public ClassGroupFragments(PbClassGroupDto classGroupDto) {
                this.classGroupDto = com.apollographql.apollo.api.internal.Utils.checkNotNull(classGroupDto, "pbClassGroupDto == null");
            }

            public PbClassGroupDto getClassGroupDto() {
                return classGroupDto;
            }

            /**
             * Returns the same field as getClassGroupDto(), under the fragment's own name.
             */
            public PbClassGroupDto pbClassGroupDto() {
                return classGroupDto;
            }

            public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
                return new ClassGroupFragmentsWriter(this);
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof ClassGroupFragments) {
                    ClassGroupFragments that = (ClassGroupFragments) obj;
                    return this.classGroupDto.equals(that.classGroupDto);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Single-field version of the item hash: 1 × 1000003, XORed with the fragment's
                // hash.
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= classGroupDto.hashCode();
                    hashCodeCache = h;
                    hashCodeComputed = true;
                }
                return hashCodeCache;
            }

            @Override
            public String toString() {
                if (toStringCache == null) {
                    StringBuilder builder = new StringBuilder("Fragments{");
                    builder.append("pbClassGroupDto=").append(classGroupDto);
                    builder.append("}");
                    toStringCache = builder.toString();
                }
                return toStringCache;
            }

            public static final class ClassGroupFragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<ClassGroupFragments> {
                final PbClassGroupDto.Mapper pbClassGroupDtoMapper = new PbClassGroupDto.Mapper();

                /**
                 * The type condition names PbClassGroupDto as the type this fragment is read for.
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{
                                ResponseField.Condition.typeCondition(new String[]{"PbClassGroupDto"})
                        }))
                };

                @Override
                public ClassGroupFragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                    // The fragment is read from the same object as __typename; if readFragment
                    // returns null, the ClassGroupFragments constructor throws.
                    PbClassGroupDto classGroupDto = reader.readFragment(FIELDS[0], new PbClassGroupDtoReader(this));
                    return new ClassGroupFragments(classGroupDto);
                }
            }
        }

        public static final class ClassGroupItemMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<ClassGroupItem> {
            final ClassGroupFragments.ClassGroupFragmentsMapper fragmentsMapper = new ClassGroupFragments.ClassGroupFragmentsMapper();

            @Override
            public ClassGroupItem map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // __typename is read first, then the fragment is mapped from the same reader,
                // because both belong to the same response object rather than to a nested one.
                final String typename = reader.readString(FIELDS[0]);
                final ClassGroupFragments fragments = fragmentsMapper.map(reader);
                return new ClassGroupItem(typename, fragments);
            }
        }

    public ClassGroupFragments data() {
      return this.fragments;
    }
  }

    /**
     * Root of the reply, holding the list returned by getClassGroupList, which may be null.
     */
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        static final ResponseField[] FIELDS;

        static {
            ResponseField[] fields = new ResponseField[1];
            // Builder capacities match the entries put in: one argument, and two keys in the
            // variable reference.
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder argumentsBuilder = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1);
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder variableBuilder = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2);
            variableBuilder.put("kind", "Variable");
            variableBuilder.put("variableName", "dto");
            argumentsBuilder.put("dto", variableBuilder.build());
            fields[0] = ResponseField.forList("getClassGroupList", "getClassGroupList", argumentsBuilder.build(), true,
                    Collections.<ResponseField.Condition>emptyList());
            FIELDS = fields;
        }

        final List<ClassGroupItem> classGroupList;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        /**
         * A null list is accepted because the field is optional; equals, hashCode and toString all
         * handle it.
         */
        public Data(List<ClassGroupItem> classGroupList) {
            this.classGroupList = classGroupList;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new ClassGroupListDataWriter(this);
        }

        public List<ClassGroupItem> getClassGroupList() {
            return this.classGroupList;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                Data that = (Data) obj;
                // Two Data objects with null lists are equal; a null list and a non-null list are
                // not.
                return ((this.classGroupList == null) ? (that.classGroupList == null) : this.classGroupList.equals(that.classGroupList));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // A null list hashes as 0, giving 1000003 ^ 0 = 1000003.
                h ^= (classGroupList == null) ? 0 : classGroupList.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                StringBuilder builder = new StringBuilder("Data{");
                builder.append("getClassGroupList=").append(classGroupList);
                builder.append("}");
                toStringCache = builder.toString();
            }
            return toStringCache;
        }

        public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
            final ClassGroupItem.ClassGroupItemMapper classGroupItemMapper = new ClassGroupItem.ClassGroupItemMapper();

            @Override
            public Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // ClassGroupItemListReader is given this mapper, which carries
                // classGroupItemMapper for the list elements; FIELDS[0] here is Data's own list
                // field.
                final List<ClassGroupItem> classGroupList = reader.readList(FIELDS[0], new ClassGroupItemListReader(this));
                return new Data(classGroupList);
            }
        }
    }
}
