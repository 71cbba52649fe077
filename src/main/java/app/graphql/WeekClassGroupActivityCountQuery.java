/*
 * Describes the getWeekClassGroupActivityCount GraphQL query for the Apollo client. The
 * constructor stores the required class-group id in Variables, and the static block fixes the
 * minified document and the operation name once. responseFieldMapper() supplies a DataMapper that
 * reads the single nullable integer field into a Data. Data writes itself back through
 * WeekClassGroupActivityCountMarshaller using the same FIELDS[0] entry, so parsing and writing
 * share one field definition.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class WeekClassGroupActivityCountQuery implements com.apollographql.apollo.api.m {
    public static final String QUERY_STRING;
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME;
    /**
     * Created once per query; variables() hands back this same instance on every call.
     */
    private final Variables variables;

    /**
     * classGroupId is a primitive int, so there is no null check and the variable is always sent.
     */
    public WeekClassGroupActivityCountQuery(int classGroupId) {
        this.variables = new Variables(classGroupId);
    }

    @Override
    public Object wrapData(com.apollographql.apollo.api.Operation.Data data) {
        // The cast expects the Data made by this query's DataMapper; any other Data type throws
        // ClassCastException.
        return this.normalize((WeekClassGroupActivityCountQuery.Data)data);
    }

    @Override
    public String queryDocument() {
        return QUERY_STRING;
    }

    @Override
    public String operationId() {
        // Returns a constant identifier; nothing here derives it from QUERY_STRING at run time.
        return "7040c4eb80f02f17062ddec64e8d2c1bce16117febd7d8d0e09333cc1759dd42";
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<WeekClassGroupActivityCountQuery.Data> responseFieldMapper() {
        // DataMapper has no fields, so a new one per call loses nothing.
        return new WeekClassGroupActivityCountQuery.Data.DataMapper();
    }

    @Override
    public WeekClassGroupActivityCountQuery.Variables variables() {
        return this.variables;
    }

    public WeekClassGroupActivityCountQuery.Data normalize(WeekClassGroupActivityCountQuery.Data data) {
        return data;
    }

    static {
        // Minified once at class load; $classGroupId is declared Int!, which matches the primitive
        // int that Variables always stores.
        QUERY_STRING = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query getWeekClassGroupActivityCount($classGroupId: Int!) {\n  getWeekClassGroupActivityCount(classGroupId:$classGroupId)\n}");
        OPERATION_NAME = new GetWeekClassGroupActivityCountName();
    }

    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        final int classGroupId;
        /**
         * Initialized before the constructor body runs, so the put below has a map to write to.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        Variables(int classGroupId) {
            this.classGroupId = classGroupId;
            // Always stored, unlike an optional Input, so valueMap() holds exactly one entry.
            this.valueMap.put("classGroupId", Integer.valueOf(classGroupId));
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so the variables can't change after construction.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
            // Input writing is done by ClassGroupIdMarshaller, which reads classGroupId from this
            // instance.
            return new ClassGroupIdMarshaller(this);
        }
    }

    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * The one field definition, used by DataMapper to read and by the marshaller to write;
         * built in the static block.
         */
        static final ResponseField[] FIELDS;
        /**
         * Null when the reply carries no value, because FIELDS declares the field optional.
         */
        final Integer getWeekClassGroupActivityCount;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        /**
         * Written after $hashCode, so under volatile ordering a thread that sees true also sees
         * the stored hash.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(Integer getWeekClassGroupActivityCount) {
            this.getWeekClassGroupActivityCount = getWeekClassGroupActivityCount;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new WeekClassGroupActivityCountMarshaller(this);
        }

        public Integer getWeekClassGroupActivityCount() {
            return this.getWeekClassGroupActivityCount;
        }

        @Override
        public String toString() {
            // Fields are final, so the string is built once and then cached; concurrent first
            // calls may each build it, and the strings they build are equal.
            if(this.$toString == null) {
                this.$toString = "Data{getWeekClassGroupActivityCount=" + this.getWeekClassGroupActivityCount + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(o instanceof WeekClassGroupActivityCountQuery.Data) {
                WeekClassGroupActivityCountQuery.Data that = (WeekClassGroupActivityCountQuery.Data)o;
                // Null-aware: two Data with null counts are equal; otherwise Integer.equals
                // compares the values.
                return this.getWeekClassGroupActivityCount == null?that.getWeekClassGroupActivityCount == null:this.getWeekClassGroupActivityCount.equals(that.getWeekClassGroupActivityCount);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if(!this.$hashCodeMemoized) {
                int h = 1;
                // Seed 1 times 1000003 gives 1000003; the XOR then mixes in the count, so a count
                // of 12 gives 1000003 ^ 12 = 1000015, and null leaves 1000003.
                h *= 1000003;
                h ^= this.getWeekClassGroupActivityCount == null?0:this.getWeekClassGroupActivityCount.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        static {
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder arguments = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(1);
            // Marks the argument as a reference to the operation variable classGroupId rather than
            // a literal value.
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder variable = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
            variable.put("kind", "Variable");
            variable.put("variableName", "classGroupId");
            arguments.put("classGroupId", variable.build());
            // Arguments are: response name, field name, argument map, optional = true, and no
            // conditions.
            FIELDS = new ResponseField[]{ResponseField.forInt("getWeekClassGroupActivityCount", "getWeekClassGroupActivityCount", arguments.build(), true, Collections.emptyList())};
        }

        public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<WeekClassGroupActivityCountQuery.Data> {
            public DataMapper() {
            }

            @Override
            public WeekClassGroupActivityCountQuery.Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // readInt yields null for a null value, and Data keeps that null as is.
                return new WeekClassGroupActivityCountQuery.Data(reader.readInt(WeekClassGroupActivityCountQuery.Data.FIELDS[0]));
            }
        }

    /**
     * Returns the same field as getWeekClassGroupActivityCount().
     */
    public Integer getWeekClassGroupActivityCount2() {
      return this.getWeekClassGroupActivityCount;
    }
  }
}
