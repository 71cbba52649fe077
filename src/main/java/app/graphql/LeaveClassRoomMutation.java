/*
 * Defines the leaveClassRoom GraphQL mutation: its request text, a fixed operation id, an optional
 * queryDto input and an integer result. The constructor wraps queryDto in Variables, whose value
 * map and LeaveClassRoomVariablesMarshaller build the request. On reply, responseFieldMapper
 * supplies a DataMapper that reads the integer into Data. Data can be written back through
 * EmptyDataMarshaller and computes its hash code and string form once.
 */
package app.graphql;

import com.syrenor.qicaobear.type.LessonInput;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LeaveClassRoomMutation implements com.apollographql.apollo.api.i {

    /**
     * The server-side type of $queryDto is the nullable ClassRoomQueryDto2. The client passes a
     * LessonInput for it, and LessonInput's own marshaller writes its fields.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation leaveClassRoom($queryDto: ClassRoomQueryDto2) {\n" +
            "  leaveClassRoom(queryDto: $queryDto)\n" +
            "}");

    public static final OperationName OPERATION_NAME = new LeaveClassRoomOperationName();

    private final Variables variables;

    /**
     * The Input wrapper must not be null and throws at once if it is. To leave the field out, pass
     * an undefined Input; to send an explicit null, pass one holding null.
     */
    public LeaveClassRoomMutation(Input<LessonInput> queryDto) {
        Utils.checkNotNull(queryDto, "queryDto == null");
        this.variables = new Variables(queryDto);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * A constant returned unchanged for every instance; it does not depend on queryDto.
     */
    public String operationId() {
        return "62a3540cd9fe8571c474cf9727c336b21f45f40f57722ad58f9cb6364c6e569e";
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
        // Casts to this class's Data, so data from any other operation throws ClassCastException.
        return mapData((Data) data);
    }

    public Data mapData(Data data) {
        return data;
    }

    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * The one response field, read as a nullable Int. Its queryDto argument is bound to the
         * request variable of the same name.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forInt("leaveClassRoom", "leaveClassRoom", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("queryDto", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "queryDto")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Null when the response field is null; otherwise it holds the integer the mutation
         * returned.
         */
        final Integer leaveClassRoom;

        private volatile String cachedToString;

        private volatile int cachedHashCode;

        /**
         * Needed because a computed hash of 0 could not be told apart from the unset default of
         * cachedHashCode.
         */
        private volatile boolean hashCodeComputed;

        public Data(Integer leaveClassRoom) {
            this.leaveClassRoom = leaveClassRoom;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new EmptyDataMarshaller(this);
        }

        public Integer getLeaveClassRoom() {
            return leaveClassRoom;
        }

        public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
            @Override
            public Data map(ResponseReader reader) {
                return new Data(reader.readInt(FIELDS[0]));
            }
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // The comparison handles null: two Data with null results are equal.
                return leaveClassRoom == null ? that.leaveClassRoom == null : leaveClassRoom.equals(that.leaveClassRoom);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                // `*` binds before `^`, so with h = 1 this is 1000003 ^ the value's hash. A result
                // of 1 gives 1000003 ^ 1 = 1000002; null gives 1000003.
                cachedHashCode = 1000003 * h ^ (leaveClassRoom == null ? 0 : leaveClassRoom.hashCode());
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "leaveClassRoom=" + leaveClassRoom
                        + "}";
            }
            return cachedToString;
        }
    }

    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        final Input<LessonInput> queryDto;

        /**
         * Holds only defined inputs. Being transient, it is left out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(Input<LessonInput> queryDto) {
            this.queryDto = queryDto;
            // An undefined Input leaves the key out entirely, while a defined Input holding null
            // is stored as a null entry.
            if (queryDto.defined) {
                valueMap.put("queryDto", queryDto.value);
            }
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new LeaveClassRoomVariablesMarshaller(this);
        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }
    }
}
