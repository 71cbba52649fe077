/*
 * Defines a GraphQL mutation that submits one popup notice record and reads back a single nullable
 * integer. The constructor packs the record into Variables, which exposes it both as a value map
 * and through a marshaller. The client takes the query document, the variables and the response
 * mapper from this operation. DataMapper reads the integer through Data.FIELDS[0] into an
 * immutable Data, whose string form and hash are computed once and then cached.
 */
package app.graphql;

import com.syrenor.qicaobear.type.PopupNoticeInput;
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

public final class AddUserPopupNoticeRecordMutation implements com.apollographql.apollo.api.i<AddUserPopupNoticeRecordMutation.Data, AddUserPopupNoticeRecordMutation.Data, AddUserPopupNoticeRecordMutation.Variables> {
  /**
   * The result is a scalar, so the document has no selection set; the $record variable is typed
   * PbUserPopupNoticeRecord on the server.
   */
  public static final String MUTATION_STRING = QueryDocumentMinifier.minify(
      "mutation addUserPopupNoticeRecord($record: PbUserPopupNoticeRecord) {\n" +
      "  addUserPopupNoticeRecord(record:$record)\n" +
      "}"
  );

  public static final OperationName operationName = new AddUserPopupNoticeRecordOperation();

  private final Variables variables;

  public AddUserPopupNoticeRecordMutation(final Input<PopupNoticeInput> record) {
    // Only the Input wrapper must be non-null; an absent Input is accepted and simply leaves the
    // variable out of the request.
    Utils.checkNotNull(record, "record == null");
    variables = new Variables(record);
  }

  @Override
  public String operationId() {
    return "19d71b8fd2e5bed650cafac32ff7b2884dc17e07c413764a06a703c864acba8e";
  }

  @Override
  public String queryDocument() {
    return MUTATION_STRING;
  }

  @Override
  public Data wrapData(Data data) {
    // Data is both the raw and the wrapped type, so the parsed data is returned as is.
    return data;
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
  public OperationName name() {
    return operationName;
  }

  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    final Input<PopupNoticeInput> record;

    /**
     * Insertion-ordered and transient, so it is left out of any Java serialization of Variables.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(final Input<PopupNoticeInput> record) {
      this.record = record;
      // An undefined Input adds no key, so the variable is omitted from the request; a defined
      // Input whose value is null still puts record=null.
      if (record.defined) {
        valueMap.put("record", record.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new AddUserPopupNoticeRecordVariablesMarshaller(this);
    }
  }

  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * One Int field whose record argument refers to the $record variable; the true flag marks the
     * field as optional, so its value may be null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forInt("addUserPopupNoticeRecord", "addUserPopupNoticeRecord", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1)
          .put("record", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "record")
        .build())
        .build(), true, Collections.emptyList())
    };

    final Integer addUserPopupNoticeRecord;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Integer addUserPopupNoticeRecord) {
      this.addUserPopupNoticeRecord = addUserPopupNoticeRecord;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new AddUserPopupNoticeRecordDataWriter(this);
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "addUserPopupNoticeRecord=" + addUserPopupNoticeRecord
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.addUserPopupNoticeRecord == null) ? (that.addUserPopupNoticeRecord == null) : this.addUserPopupNoticeRecord.equals(that.addUserPopupNoticeRecord);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is stored before the flag is set, so a thread that sees the flag also sees the
      // hash. Example: value 5 gives 1000003 ^ 5 = 1000006, and null gives 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (addUserPopupNoticeRecord == null) ? 0 : addUserPopupNoticeRecord.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        final Integer addUserPopupNoticeRecord = reader.readInt(FIELDS[0]);
        return new Data(addUserPopupNoticeRecord);
      }
    }
  }
}
