/*
 * Defines a GraphQL mutation that sends a list of use-time inputs and reads back one nullable
 * integer field, addUserUseTimeRecord. The constructor wraps the input in a variables object. That
 * object exposes the input as a name-to-value map and supplies UseTimeRecordListMarshaller to
 * serialize it. On the response side, DataMapper reads FIELDS[0] into an AddUserUseTimeRecordData.
 * wrapData then casts the parsed data and passes it through normalizeData, which returns it
 * unchanged.
 */
package app.graphql;

import com.syrenor.qicaobear.type.UseTimeInput;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AddUserUseTimeRecordMutation implements com.apollographql.apollo.api.i {
  /**
   * The document declares one optional list variable and passes it straight through as the
   * mutation's only argument; there is no sub-selection because the result is a scalar.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation addUserUseTimeRecord($pbUserUseTimeRecordList: [PbUserUseTimeRecord]) {\n  addUserUseTimeRecord(pbUserUseTimeRecordList:$pbUserUseTimeRecordList)\n}");

  public static final OperationName OPERATION_NAME = new AddUserUseTimeRecordOperationName();

  private final AddUserUseTimeRecordVariables variables;

  public AddUserUseTimeRecordMutation(com.apollographql.apollo.api.Input<List<UseTimeInput>> pbUserUseTimeRecordList) {
    // Only the Input wrapper must be non-null; the wrapped list itself may be null or left
    // undefined.
    Utils.checkNotNull(pbUserUseTimeRecordList, "pbUserUseTimeRecordList == null");
    variables = new AddUserUseTimeRecordVariables(pbUserUseTimeRecordList);
  }

  @Override public String operationId() {
    return "cfea0b347ea5279adb8ccb5a6a617d3e89cd79fc6eb64e1d413c5c74458edbcd";
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Assumes data came from this operation's DataMapper, since any other Data type throws
   * ClassCastException; the value normalizeData returns is not used, and the cast object is
   * returned instead.
   */
  @Override public Object wrapData(com.apollographql.apollo.api.Operation.Data data) {
    AddUserUseTimeRecordData castData = (AddUserUseTimeRecordData) data;
    normalizeData(castData);
    return castData;
  }

  @Override public ResponseFieldMapper<AddUserUseTimeRecordData> responseFieldMapper() {
    return new AddUserUseTimeRecordData.DataMapper();
  }

  @Override public AddUserUseTimeRecordVariables variables() {
    return variables;
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Identity hook: returns the same instance untouched.
   */
  public AddUserUseTimeRecordData normalizeData(AddUserUseTimeRecordData data) {
    return data;
  }

  public static final class AddUserUseTimeRecordVariables extends com.apollographql.apollo.api.Operation.Variables {
    final com.apollographql.apollo.api.Input<List<UseTimeInput>> pbUserUseTimeRecordList;

    /**
     * LinkedHashMap keeps insertion order, and valueMap() hands out only a read-only view of it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    AddUserUseTimeRecordVariables(com.apollographql.apollo.api.Input<List<UseTimeInput>> pbUserUseTimeRecordList) {
      this.pbUserUseTimeRecordList = pbUserUseTimeRecordList;
      // An undefined Input leaves the map empty, so the variable is left out of the request; a
      // defined Input holding null is still put, as an explicit null.
      if (pbUserUseTimeRecordList.defined) {
        valueMap.put("pbUserUseTimeRecordList", pbUserUseTimeRecordList.value);
      }
    }

    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new UseTimeRecordListMarshaller(this);
    }
  }

  /**
   * Holds the mutation's single scalar result, which may be null because the field is declared
   * nullable.
   */
  public static class AddUserUseTimeRecordData implements com.apollographql.apollo.api.Operation.Data {
    static final ResponseField[] FIELDS;

    static {
      // Builds the argument map {pbUserUseTimeRecordList: {kind: Variable, variableName:
      // pbUserUseTimeRecordList}}, which binds the field argument to the operation variable rather
      // than a literal.
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
      UnmodifiableMapBuilder variable = new UnmodifiableMapBuilder<>(2);
      variable.put("kind", "Variable");
      variable.put("variableName", "pbUserUseTimeRecordList");
      arguments.put("pbUserUseTimeRecordList", variable.build());
      FIELDS = new ResponseField[] {
          ResponseField.forInt("addUserUseTimeRecord", "addUserUseTimeRecord", arguments.build(), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    final Integer userUseTimeRecordId;

    /**
     * These lazily filled caches for toString and hashCode stay correct because the only data
     * field is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AddUserUseTimeRecordData(Integer userUseTimeRecordId) {
      this.userUseTimeRecordId = userUseTimeRecordId;
    }

    @Override public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new AddUserUseTimeRecordDataMarshaller(this);
    }

    public Integer getUserUseTimeRecordId() {
      return userUseTimeRecordId;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddUserUseTimeRecordData) {
        AddUserUseTimeRecordData that = (AddUserUseTimeRecordData) o;
        return userUseTimeRecordId == null ? that.userUseTimeRecordId == null : userUseTimeRecordId.equals(that.userUseTimeRecordId);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        // Seeds with 1000003 and XORs in the id's hash, with null contributing 0; for example, a
        // null id gives 1000003.
        int h = 1000003;
        h ^= (userUseTimeRecordId == null) ? 0 : userUseTimeRecordId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override public String toString() {
      if ($toString == null) {
        // The label uses the GraphQL field name, not the Java field name.
        $toString = "Data{"
            + "addUserUseTimeRecord=" + userUseTimeRecordId
            + "}";
      }
      return $toString;
    }

    public static final class DataMapper implements ResponseFieldMapper<AddUserUseTimeRecordData> {
      @Override public AddUserUseTimeRecordData map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Reads the field as an Int; a null value in the response yields a null id rather than an
        // exception.
        Integer userUseTimeRecordId = reader.readInt(FIELDS[0]);
        return new AddUserUseTimeRecordData(userUseTimeRecordId);
      }
    }
  }
}
