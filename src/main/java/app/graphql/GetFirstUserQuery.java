/*
 * Describes a GraphQL query that sends one required classRoomId and gets back a single nullable
 * string. The constructor stores the id in Variables, which expose it through valueMap and through
 * a ClassRoomIdInputMarshaller. Data.Mapper reads the string from the response field in FIELDS,
 * and Data's marshaller writes it back out through IdDataMarshaller. The query text is minified
 * once at class load, and queryDocument returns it unchanged.
 */
package app.graphql;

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

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GetFirstUserQuery implements com.apollographql.apollo.api.m<GetFirstUserQuery.Data, GetFirstUserQuery.Data,
        GetFirstUserQuery.Variables> {
    /**
     * classRoomId is declared Int!, which matches the primitive int the constructor takes, so it
     * is never sent as null.
     */
    public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify(
            "query getFirstUser($classRoomId:Int!) {\n" +
                    "  getFirstUser(classRoomId:$classRoomId)\n" +
                    "}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getFirstUser";
        }
    };

    private final Variables variables;

    public GetFirstUserQuery(int classRoomId) {
        this.variables = new Variables(classRoomId);
    }

    @Override
    public String operationId() {
        return "9997f5788a61879349f0189af0e2680e8a41c2aa3b2741e35f2b9280bdfbba25";
    }

    @Override
    public String queryDocument() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public Variables variables() {
        return variables;
    }

    public static class Data implements Operation.Data {
        /**
         * The argument map points classRoomId at the variable of that name. The true flag marks
         * the field optional, so a null from the server is kept as a null firstUser.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("getFirstUser", "getFirstUser", new UnmodifiableMapBuilder(1)
                        .put("classRoomId", new UnmodifiableMapBuilder(2)
                                .put("kind", "Variable").put("variableName", "classRoomId").build()).build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        final String firstUser;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(String getFirstUser) {
            this.firstUser = getFirstUser;
        }

        /**
         * Returns the value read from the getFirstUser field, which may be null.
         */
        public String getFirstUser2() {
            return this.firstUser;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // A null value equals only another null value. Otherwise String.equals decides.
                if (this.firstUser == null) {
                    if (that.firstUser != null) {
                        return false;
                    }
                } else {
                    if (!this.firstUser.equals(that.firstUser)) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1000003;
                // A null value leaves the hash at 1000003. Otherwise the hash is 1000003 XOR the
                // string's hash.
                h ^= (firstUser == null) ? 0 : firstUser.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Built once and then cached. A null value prints as getFirstUser=null.
                $toString = "Data{"
                        + "getFirstUser=" + firstUser
                        + "}";
            }
            return $toString;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new IdDataMarshaller(this);
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            @Override
            public Data map(ResponseReader reader) {
                final String getFirstUser = reader.readString(FIELDS[0]);
                return new Data(getFirstUser);
            }
        }
    }

    public static final class Variables extends Operation.Variables {
        final int classRoomId;

        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(int classRoomId) {
            this.classRoomId = classRoomId;
            // The int is boxed into the map, so classRoomId 12 gives {classRoomId=12}.
            this.valueMap.put("classRoomId", classRoomId);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new ClassRoomIdInputMarshaller(this);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so only the constructor fills the map.
            return Collections.unmodifiableMap(valueMap);
        }
    }
}
