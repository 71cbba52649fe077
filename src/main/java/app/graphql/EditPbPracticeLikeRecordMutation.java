/*
 * Defines the editPbPracticeLikeRecord mutation: its minified document, its name, its optional
 * recordDto variable, and the reader and writer for its single nullable integer result. A caller
 * builds it with an Input, then reads back variables() and the response field mapper. Variables
 * keeps a map of the defined inputs and hands marshalling to RecordDtoMarshaller. Data wraps the
 * integer, and its Mapper reads that integer through the same FIELDS entry that its marshaller
 * writes.
 */
package app.graphql;

import com.syrenor.qicaobear.type.ContentLikeInput;
import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EditPbPracticeLikeRecordMutation implements com.apollographql.apollo.api.i<EditPbPracticeLikeRecordMutation.Data, Object, EditPbPracticeLikeRecordMutation.Variables> {
  /**
   * Minified once when the class loads; queryDocument() returns this same string each time.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation editPbPracticeLikeRecord($recordDto: PbPracticeLikeRecordDto) {\n"
      + "  editPbPracticeLikeRecord(recordDto:$recordDto)\n"
      + "}");

  /**
   * A single shared name object, returned by name() for every instance.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "editPbPracticeLikeRecord";
    }
  };

  private final EditPbPracticeLikeRecordMutation.Variables variables;

  /**
   * recordDto itself must be non-null, though it may wrap an undefined or null value.
   */
  public EditPbPracticeLikeRecordMutation(com.apollographql.apollo.api.Input<ContentLikeInput> recordDto) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(recordDto, "recordDto == null");
    // Variables is built once here and is never rebuilt, so variables() always returns this
    // instance.
    variables = new EditPbPracticeLikeRecordMutation.Variables(recordDto);
  }

  @Override
  public String operationId() {
    return "034a9fd3829ec44fc2510554ebe51ff79a70458d5f7c962d35118d569dfe28d0";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public EditPbPracticeLikeRecordMutation.Data wrapData(EditPbPracticeLikeRecordMutation.Data operationData) {
    return operationData;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<EditPbPracticeLikeRecordMutation.Data> responseFieldMapper() {
    return new EditPbPracticeLikeRecordMutation.Data.Mapper();
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public EditPbPracticeLikeRecordMutation.Variables variables() {
    return variables;
  }

  /**
   * Holds the recordDto input and records it in valueMap only when the caller defined it.
   */
  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    final com.apollographql.apollo.api.Input<ContentLikeInput> recordDto;

    /**
     * LinkedHashMap keeps insertion order; transient leaves it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(com.apollographql.apollo.api.Input<ContentLikeInput> recordDto) {
      this.recordDto = recordDto;
      // An undefined input leaves the map empty, while one defined with a null value adds the key
      // with null, so these two cases reach the server differently.
      if (recordDto.defined) {
        this.valueMap.put("recordDto", recordDto.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view and cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
      // RecordDtoMarshaller checks the same defined flag, so what it writes matches the map.
      return new RecordDtoMarshaller(this);
    }
  }

  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * The single response field: the integer editPbPracticeLikeRecord, whose argument points at
     * the recordDto variable.
     */
    static final ResponseField[] FIELDS;

    static {
      // Builds the argument map {recordDto: {kind: Variable, variableName: recordDto}} so that the
      // field's argument resolves to the operation variable.
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder arguments = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(1);
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder variable = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
      variable.put("kind", "Variable");
      variable.put("variableName", "recordDto");
      arguments.put("recordDto", variable.build());
      // forInt uses the same response and field name, marks the field optional with true so it may
      // be null, and sets no conditions.
      FIELDS = new ResponseField[] {
        ResponseField.forInt("editPbPracticeLikeRecord", "editPbPracticeLikeRecord", arguments.build(), true, Collections.emptyList())
      };
    }

    /**
     * Null when the server returns no value.
     */
    final Integer editPbPracticeLikeRecord;

    /**
     * Cached on the first toString call; transient and volatile so it is not serialized and other
     * threads see the value once it is set.
     */
    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    /**
     * Needed because a hash of 0 cannot by itself signal that the value has not been computed.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(Integer editPbPracticeLikeRecord) {
      this.editPbPracticeLikeRecord = editPbPracticeLikeRecord;
    }

    public Integer editPbPracticeLikeRecord() {
      return this.editPbPracticeLikeRecord;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // Written under FIELDS[0], the same field Mapper reads, so writing and reading
          // round-trip.
          writer.writeInt(FIELDS[0], editPbPracticeLikeRecord);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      // Only the integer value is compared, and two null values count as equal.
      if (obj instanceof Data) {
        EditPbPracticeLikeRecordMutation.Data that = (EditPbPracticeLikeRecordMutation.Data) obj;
        return ((this.editPbPracticeLikeRecord == null) ? (that.editPbPracticeLikeRecord == null) : this.editPbPracticeLikeRecord.equals(that.editPbPracticeLikeRecord));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed on the first call, then cached; the field is final, so the cached value stays
      // valid.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Integer's hash is its value: for 5, 1000003 ^ 5 gives 1000006, and null gives 1000003.
        h ^= (editPbPracticeLikeRecord == null) ? 0 : editPbPracticeLikeRecord.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      // For a value of 5 this builds "Data{editPbPracticeLikeRecord=5}", and for null it builds
      // "Data{editPbPracticeLikeRecord=null}".
      if (toStringCache == null) {
        toStringCache = "Data{"
            + "editPbPracticeLikeRecord=" + editPbPracticeLikeRecord
            + "}";
      }
      return toStringCache;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<EditPbPracticeLikeRecordMutation.Data> {
      @Override
      public EditPbPracticeLikeRecordMutation.Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Because the field is optional, readInt may return null, and that null is stored as is.
        final Integer editPbPracticeLikeRecord = reader.readInt(FIELDS[0]);
        return new EditPbPracticeLikeRecordMutation.Data(editPbPracticeLikeRecord);
      }
    }
  }
}
