/*
 * Defines the getUsersByTeamType GraphQL query. It takes one optional queryDto argument and
 * returns a list of classroom users, each with a PbClassRoomUserDto fragment that nests answer
 * records. DataMapper reads the list through GetUsersByTeamTypeListReader.
 * GetUsersByTeamTypeMapper builds each element by reading __typename and then a ClassRoomUser
 * through FragmentsMapper, and the marshallers write the same shape back. queryDto is wrapped in
 * Input so that an undefined value is left out of the variables. Response objects cache toString
 * and hashCode after first use.
 */
package app.graphql;

import app.graphql.model.ClassRoomUser;
import com.syrenor.qicaobear.type.TeamInput;
import com.apollographql.apollo.api.ResponseField;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("ALL")
public final class GetUsersByTeamTypeQuery implements com.apollographql.apollo.api.m<GetUsersByTeamTypeQuery.Data, GetUsersByTeamTypeQuery.Data, GetUsersByTeamTypeQuery.Variables> {
    /**
     * Declares the variable without "!", so it is nullable. answerRecords pulls the
     * BearPbAnswerRecordDto fragment into each user.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query getUsersByTeamType($queryDto:ClassRoomQueryDto1) {\n  getUsersByTeamType(queryDto:$queryDto) {\n    __typename\n    ...BearPbClassRoomUserDto\n  }\n}\nfragment BearPbClassRoomUserDto on PbClassRoomUserDto {\n  __typename\n  id\n  userId\n  nickName\n  avatar\n  gender\n  teamType\n  totalCoin\n  answerQuantity\n  studentRtc\n  studentRtm\n  studentAgoraId\n  classRoomId\n  lessonId\n  wordsQuantity\n  teamATotalCoin\n  teamBTotalCoin\n  answerRecords {\n    __typename\n    ...BearPbAnswerRecordDto\n  }\n}\nfragment BearPbAnswerRecordDto on PbAnswerRecordDto {\n  __typename\n  id\n  userId\n  questionId\n  classRoomId\n  sort\n  score\n  isRight\n  coin\n  time\n  type\n}");

    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "getUsersByTeamType";
        }
    };

    private final Variables variables;

    /**
     * The Input wrapper itself must not be null. To send no argument, pass an undefined Input; to
     * send an explicit null, pass a defined Input holding null.
     */
    public GetUsersByTeamTypeQuery(com.apollographql.apollo.api.Input<TeamInput> queryDto) {
        com.apollographql.apollo.api.internal.Utils.checkNotNull(queryDto, "queryDto == null");
        this.variables = new Variables(queryDto);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Data wrapData(Data data) {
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
        // Returns a fixed identifier string; editing QUERY_DOCUMENT does not change it.
        return "b3c3a5e0b5a13470feccc46e97cd78be17b81095ac05dd4a0822ae118a016f5d";
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<GetUsersByTeamTypeQuery.Data> responseFieldMapper() {
        // Each call returns a fresh DataMapper with its own userMapper.
        return new Data.DataMapper();
    }

    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * The one field is a list bound to the queryDto variable; the true flag marks it optional,
         * so Data may hold a null list.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forList("getUsersByTeamType", "getUsersByTeamType", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1)
                        .put("queryDto", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "queryDto").build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Not null-checked: equals treats a null list as equal only to another null list, and
         * hashCode uses 0 for it.
         */
        final List<GetUsersByTeamType> users;

        private volatile String cachedToString;

        private volatile int cachedHashCode;

        private volatile boolean hashCodeComputed;

        public Data(List<GetUsersByTeamType> users) {
            this.users = users;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new GetUsersByTeamTypeDataMarshaller(this);
        }

        public List<GetUsersByTeamType> getUsers() {
            return this.users;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{"
                        + "getUsersByTeamType=" + users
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
                // List.equals compares element by element in order, so the same users in a
                // different order are not equal.
                return (this.users == null) ? (that.users == null) : this.users.equals(that.users);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Worked case: with a null list, h = 1 * 1000003 ^ 0 = 1000003; otherwise the
                // list's hash is XORed into 1000003.
                h ^= (this.users == null) ? 0 : this.users.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
            final GetUsersByTeamType.GetUsersByTeamTypeMapper userMapper = new GetUsersByTeamType.GetUsersByTeamTypeMapper();

            @Override
            public Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // The list reader is given this DataMapper, which holds userMapper, so every
                // element can be built with that one mapper instance.
                final List<GetUsersByTeamType> users = reader.readList(FIELDS[0], new GetUsersByTeamTypeListReader(this));
                return new Data(users);
            }
        }
    }

    public static class GetUsersByTeamType {
        /**
         * FIELDS[0] is the __typename field that GetUsersByTeamTypeMapper reads and
         * GetUsersByTeamTypeMarshaller writes.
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

        public GetUsersByTeamType(String typename, Fragments fragments) {
            // A null __typename or fragments makes checkNotNull throw a NullPointerException with
            // the given message, so every list element is fully built.
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            // Returns a new marshaller on each call; it writes __typename and then the fragment
            // fields.
            return new GetUsersByTeamTypeMarshaller(this);
        }
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetUsersByTeamType) {
                GetUsersByTeamType that = (GetUsersByTeamType) o;
                // Both fields are non-null by construction, so equals can call them directly.
                return ((this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                // Computes ((1 * 1000003) ^ typename hash) * 1000003 ^ fragments hash with int
                // overflow wrapping. The result is stored together with the volatile flag so later
                // calls return it.
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public Fragments fragments() {
            return getFragments();
        }

        public Fragments getFragments() {
            return fragments;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "GetUsersByTeamType{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return this.cachedToString;
        }

        /**
         * Holds the ClassRoomUser parsed from the same response object as the enclosing
         * __typename; the constructor requires it to be non-null.
         */
        public static class Fragments {
            final ClassRoomUser bearPbClassRoomUserDto;

            private volatile String cachedToString;

            private volatile int cachedHashCode;

            private volatile boolean hashCodeComputed;

            public Fragments(ClassRoomUser bearPbClassRoomUserDto) {
                this.bearPbClassRoomUserDto = com.apollographql.apollo.api.internal.Utils.checkNotNull(bearPbClassRoomUserDto, "bearPbClassRoomUserDto == null");
            }

            public ClassRoomUser getBearPbClassRoomUserDto() {
                return bearPbClassRoomUserDto;
            }

            public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
                // Returns a new GetUsersByTeamTypeFragmentsMarshaller for this object on each
                // call.
                return new GetUsersByTeamTypeFragmentsMarshaller(this);
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    // Equality rests only on the user model, which the constructor guarantees is
                    // non-null.
                    return ((this.bearPbClassRoomUserDto.equals(that.bearPbClassRoomUserDto)));
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= bearPbClassRoomUserDto.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "bearPbClassRoomUserDto=" + bearPbClassRoomUserDto
                            + "}";
                }
                return this.cachedToString;
            }

            public static final class FragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> {
                /**
                 * The fragment applies only when the object's type is PbClassRoomUserDto, matching
                 * the fragment's type condition in QUERY_DOCUMENT.
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"PbClassRoomUserDto"})))
                };

                final ClassRoomUser.ClassRoomUserMapper classRoomUserDtoMapper = new ClassRoomUser.ClassRoomUserMapper();

                @Override
                public Fragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                    // readFragment reads from the current object, so the ClassRoomUser is built
                    // from the same JSON object that supplied __typename.
                    final ClassRoomUser bearPbClassRoomUserDto = reader.readFragment(FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<ClassRoomUser>() {
                        @Override
                        public ClassRoomUser read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                            return classRoomUserDtoMapper.map(reader);
                        }
                    });
                    return new Fragments(bearPbClassRoomUserDto);
                }
            }
        }

        public static final class GetUsersByTeamTypeMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<GetUsersByTeamType> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public GetUsersByTeamType map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // Reads __typename first, then hands this same reader to fragmentsMapper, so each
                // list element is built from one response object.
                final String __typename = reader.readString(FIELDS[0]);
                final Fragments fragments = fragmentsMapper.map(reader);
                return new GetUsersByTeamType(__typename, fragments);
            }
        }
    }

    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        /**
         * Kept as an Input so that valueMap and the variables writer can tell an undefined value
         * from a defined one.
         */
        final com.apollographql.apollo.api.Input<TeamInput> queryDto;

        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(com.apollographql.apollo.api.Input<TeamInput> queryDto) {
            this.queryDto = queryDto;

            // An undefined Input leaves valueMap empty, so no queryDto key is sent. A defined null
            // is stored as a null entry, which LinkedHashMap allows.
            if (queryDto.defined) {
                valueMap.put("queryDto", queryDto.value);
            }
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view of the insertion-ordered map; put on it throws
            // UnsupportedOperationException.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
            // Returns a new UsersByTeamTypeVariablesWriter for these variables on each call.
            return new UsersByTeamTypeVariablesWriter(this);
        }
    }
}
