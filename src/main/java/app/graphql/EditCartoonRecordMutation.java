/*
 * Defines the editCartoonRecord mutation: its minified GraphQL text, a fixed operation id, the
 * queryDto variable, and the classes that turn a response into objects and back. The caller passes
 * an Input, and Variables stores it and exposes it as a read-only map. For a response,
 * responseFieldMapper supplies a Data.DataMapper, which reads the nullable editCartoonRecord
 * object into a Record. RecordMapper reads __typename and then hands the same reader to
 * FragmentsMapper, which reads the PbCartoonRecordModel fragment into a PbCartoonRecord. Each
 * value class caches its hash code and string after first use; the cache stays valid because the
 * fields it is built from are final.
 */
package app.graphql;

import com.syrenor.qicaobear.type.LiveLessonRewardInput;
import com.apollographql.apollo.api.ResponseField;

import app.graphql.model.PbCartoonRecord;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EditCartoonRecordMutation implements com.apollographql.apollo.api.i {
    /**
     * The fragment definition is part of the document because the selection spreads
     * ...PbCartoonRecordModel, and GraphQL requires every spread fragment to be defined in the
     * same document. minify collapses the layout whitespace once, when the class loads.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation editCartoonRecord($queryDto: PbCartoonRecordQueryDto) {\n  editCartoonRecord(queryDto:$queryDto) {\n    __typename\n    ... PbCartoonRecordModel\n  }\n}\nfragment PbCartoonRecordModel on PbCartoonRecord {\n  __typename\n  id\n  userId\n  liveLessonId\n  totalCoin\n  time\n  status\n}");
    /**
     * One shared instance; name() returns this same object for every mutation built.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new EditCartoonRecordName();
    private final Variables variables;

    /**
     * Rejects a null Input wrapper by throwing. To leave the variable out, pass an absent Input
     * rather than null.
     */
    public EditCartoonRecordMutation(com.apollographql.apollo.api.Input<LiveLessonRewardInput> queryDto) {
        com.apollographql.apollo.api.internal.Utils.checkNotNull(queryDto, "queryDto == null");
        this.variables = new Variables(queryDto);
    }

    @Override
    public String operationId() {
        // The same constant for every instance, whatever the variables hold.
        return "da435582c0454bc84ecaabd638afa94e5ef27f5bf6510b09071713c92cf04a16";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    @Override
    public Object wrapData(com.apollographql.apollo.api.Operation.Data operationData) {
        // The cast assumes the Data came from this operation's own mapper; a Data of any other
        // class throws ClassCastException here.
        Data data = (Data) operationData;
        // normalizeData returns its argument unchanged, so the parsed Data is handed back as it
        // is.
        normalizeData(data);
        return data;
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    public Data normalizeData(Data data) {
        return data;
    }

    /**
     * Top-level result holding the single editCartoonRecord field. The field may be null because
     * its descriptor is marked optional.
     */
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        static final ResponseField[] RESPONSE_FIELDS;
        final Record editCartoonRecord;
        /**
         * Lazily filled caches: transient keeps them out of serialization, and volatile lets a
         * value written by one thread be seen by others.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeCalculated;

        public Data(Record editCartoonRecord) {
            this.editCartoonRecord = editCartoonRecord;
        }

        @Override // com.apollographql.apollo.api.Operation.Data
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            // A new marshaller over this Data on each call, for writing the result back out.
            return new DataMarshaller(this);
        }

        public Record editCartoonRecord() {
            return this.editCartoonRecord;
        }

        @Override
        public boolean equals(Object obj) {
            // The same instance short-circuits to true; any object that is not a Data, including
            // null, is unequal.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            Record record = this.editCartoonRecord;
            // Null-aware comparison: two Data with null records are equal, and a null record never
            // equals a non-null one.
            return record == null ? data.editCartoonRecord == null : record.equals(data.editCartoonRecord);
        }

        @Override
        public int hashCode() {
            // Two threads may both compute the value before the flag is set. They store the same
            // number, since editCartoonRecord is final.
            if (!this.hashCodeCalculated) {
                Record record = this.editCartoonRecord;
                // A null record counts as 0, so such a Data hashes to 0 ^ 1000003 = 1000003.
                this.cachedHashCode = (record == null ? 0 : record.hashCode()) ^ 1000003;
                this.hashCodeCalculated = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            // Built once on the first call; string concatenation prints a null record as the text
            // null.
            if (this.cachedToString == null) {
                this.cachedToString = "Data{editCartoonRecord=" + this.editCartoonRecord + "}";
            }
            return this.cachedToString;
        }

        public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
            /**
             * map does not call this directly. It stays as a package-private field that the object
             * reader created with this mapper can reach.
             */
            final Record.RecordMapper recordReader = new Record.RecordMapper();

            @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
            public Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // Reads only RESPONSE_FIELDS[0]. An app.graphql.DataMapper built over this mapper
                // acts as the object reader for the nested value, and the Data constructor accepts
                // a null result.
                return new Data(reader.readObject(Data.RESPONSE_FIELDS[0], new app.graphql.DataMapper(this)));
            }
        }

        static {
            // Builds the one field descriptor. Its argument map is {queryDto: {kind: Variable,
            // variableName: queryDto}}, which binds the field's queryDto argument to the operation
            // variable of that name instead of a literal.
            ResponseField[] fields = new ResponseField[1];
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder arguments = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1);
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder variable = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2);
            variable.put("kind", "Variable");
            variable.put("variableName", "queryDto");
            arguments.put("queryDto", variable.build());
            // true marks the field optional, which matches the null handling in Data; the empty
            // condition list means the field is read without a type condition.
            fields[0] = ResponseField.forObject("editCartoonRecord", "editCartoonRecord", arguments.build(), true, Collections.emptyList());
            RESPONSE_FIELDS = fields;
        }

    public Record getEditCartoonRecord() {
      // Returns the same reference as editCartoonRecord().
      return this.editCartoonRecord;
    }
  }

    /**
     * One editCartoonRecord object: its GraphQL type name plus its fragment data. Both are
     * required, and the constructor throws if either is null.
     */
    public static class Record {
        /**
         * RecordMapper reads only index 0, the __typename string.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String typename;
        final Fragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeCalculated;

        public Record(String typename, Fragments fragments) {
            com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new EditCartoonRecordMarshaller(this);
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Record)) {
                return false;
            }
            Record record = (Record) obj;
            // Compares both fields with equals and no null guards, which works because the
            // constructor already rejected nulls.
            return this.typename.equals(record.typename) && this.fragments.equals(record.fragments);
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeCalculated) {
                // Mixes the two hashes with int arithmetic, which wraps on overflow instead of
                // failing.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeCalculated = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // Labels the output EditCartoonRecord, after the response field rather than the
                // class name.
                this.cachedToString = "EditCartoonRecord{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        /**
         * Wraps the PbCartoonRecord read from the PbCartoonRecordModel fragment. It is required,
         * so a null fragment result fails in the constructor.
         */
        public static class Fragments {
            final PbCartoonRecord pbCartoonRecordModel;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeCalculated;

            public Fragments(PbCartoonRecord pbCartoonRecordModel) {
                com.apollographql.apollo.api.internal.Utils.checkNotNull(pbCartoonRecordModel, "pbCartoonRecordModel == null");
                this.pbCartoonRecordModel = pbCartoonRecordModel;
            }

            public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
                return new CartoonRecordFragmentsWriter(this);
            }

            public PbCartoonRecord pbCartoonRecordModel() {
                return this.pbCartoonRecordModel;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                return this.pbCartoonRecordModel.equals(((Fragments) obj).pbCartoonRecordModel);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeCalculated) {
                    // Same scheme as Data.hashCode, applied to a value that is never null.
                    this.cachedHashCode = this.pbCartoonRecordModel.hashCode() ^ 1000003;
                    this.hashCodeCalculated = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{pbCartoonRecordModel=" + this.pbCartoonRecordModel + "}";
                }
                return this.cachedToString;
            }

            public static final class FragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> {
                /**
                 * The type condition limits the fragment to objects whose __typename is
                 * PbCartoonRecord.
                 */
                static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"PbCartoonRecord"})}))};
                /**
                 * Kept as a package-private field so that the fragment reader created in map can
                 * reach it.
                 */
                final PbCartoonRecord.PbCartoonRecordMapper recordModelReader = new PbCartoonRecord.PbCartoonRecordMapper();

                @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
                public Fragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                    // Reads the fragment from the same reader as the enclosing Record, not from a
                    // nested object, and passes this mapper to PbCartoonRecordFragmentReader.
                    return new Fragments(reader.readFragment(RESPONSE_FIELDS[0], new PbCartoonRecordFragmentReader(this)));
                }
            }
        }

        public static final class RecordMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Record> {
            final Fragments.FragmentsMapper fragmentsReader = new Fragments.FragmentsMapper();

            @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
            public Record map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // __typename is read first, and then the fragments are read from the same reader.
                // Fragment fields sit next to __typename in the one JSON object rather than under
                // a key of their own.
                return new Record(reader.readString(Record.RESPONSE_FIELDS[0]), this.fragmentsReader.map(reader));
            }
        }
    }

    /**
     * Holds the single queryDto input. When the input's b flag is false the key is left out, and
     * valueMap() returns an empty map.
     */
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        /**
         * Insertion order is kept, and transient keeps the map out of serialization.
         */
        private final transient Map<String, Object> valuesMap = new LinkedHashMap<>();
        /**
         * The Input exactly as given, kept even when it is not defined.
         */
        final com.apollographql.apollo.api.Input<LiveLessonRewardInput> input;

        Variables(com.apollographql.apollo.api.Input<LiveLessonRewardInput> queryDto) {
            this.input = queryDto;
            // A defined Input whose value is null still adds the key, mapped to null, which is not
            // the same as leaving the key out.
            if (queryDto.defined) {
                this.valuesMap.put("queryDto", queryDto.value);
            }
        }

        @Override // com.apollographql.apollo.api.Operation.Variables
        public Map<String, Object> valueMap() {
            // A read-only view over the live map, so callers cannot change the variables through
            // it.
            return Collections.unmodifiableMap(this.valuesMap);
        }

        @Override // com.apollographql.apollo.api.Operation.Variables
        public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
            // A new QueryDtoInputWriter over these Variables, used to write the variable values
            // out.
            return new QueryDtoInputWriter(this);
        }
    }
}
