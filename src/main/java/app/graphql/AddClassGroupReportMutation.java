/*
 * Describes a GraphQL mutation that submits a class group report and receives a nullable integer.
 * The constructor wraps the caller's Input into Variables. Variables then supplies the value map
 * and the ClassGroupReportInputMarshaller that write the request. responseFieldMapper builds Data
 * by reading the single field described in Data.RESPONSE_FIELDS, and Data.marshaller writes that
 * field back through the same descriptor. Every instance shares the document, name and id
 * constants.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AddClassGroupReportMutation implements com.apollographql.apollo.api.i<AddClassGroupReportMutation.Data, AddClassGroupReportMutation.Data, AddClassGroupReportMutation.Variables> {
  /**
   * Minified once at class load. The variable name classGroupReportDto must match the key
   * Variables puts in valueMap and the variableName bound in Data.RESPONSE_FIELDS.
   */
  public static final String OPERATION_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation addClassGroupReport($classGroupReportDto:PbClassGroupReportDto) {\n"
      + "  addClassGroupReport(classGroupReportDto:$classGroupReportDto)\n"
      + "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new AddClassGroupReportOperationName();

  private final AddClassGroupReportMutation.Variables variables;

  /**
   * The Input wrapper itself must be non-null or checkNotNull throws. Whether the variable is sent
   * at all depends on the wrapper's defined flag, not on a null argument.
   */
  public AddClassGroupReportMutation(com.apollographql.apollo.api.Input<com.syrenor.qicaobear.type.ClassGroupReportDto> classGroupReportDto) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(classGroupReportDto, "classGroupReportDto == null");
    variables = new AddClassGroupReportMutation.Variables(classGroupReportDto);
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public String operationId() {
    // A constant identifier for this operation; nothing at runtime derives or changes it.
    return "219f76d17c9a7f40a1bc7b5a935552cabfbf7b5a41d044d32b6b120e8ac8ff69";
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public AddClassGroupReportMutation.Data wrapData(AddClassGroupReportMutation.Data data) {
    return data;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<AddClassGroupReportMutation.Data> responseFieldMapper() {
    return new AddClassGroupReportMutation.Data.Mapper();
  }

  @Override
  public AddClassGroupReportMutation.Variables variables() {
    return variables;
  }

  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * Single descriptor for the addClassGroupReport field. Its argument map binds the
     * classGroupReportDto argument to the operation variable of that name. The true flag marks the
     * field optional, so a null result is accepted. Mapper and the marshaller both use index 0.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forInt("addClassGroupReport", "addClassGroupReport", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1)
        .put("classGroupReportDto", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "classGroupReportDto")
        .build()).build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns null for the field.
     */
    final Integer addClassGroupReport;

    /**
     * Filled on the first toString call and reused afterwards; transient, so it is left out of
     * Java serialization.
     */
    private transient volatile String cachedToString;

    /**
     * The separate hashCodeComputed flag, not a zero test, marks this as valid, so a hash that
     * happens to be 0 is still cached.
     */
    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(Integer addClassGroupReport) {
      this.addClassGroupReport = addClassGroupReport;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new AddClassGroupReportDataMarshaller(this);
    }

    public Integer getAddClassGroupReport() {
      return this.addClassGroupReport;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof AddClassGroupReportMutation.Data) {
        AddClassGroupReportMutation.Data that = (AddClassGroupReportMutation.Data) obj;
        // Null-aware comparison: two results that are both null count as equal.
        return (this.addClassGroupReport == null) ? (that.addClassGroupReport == null) : this.addClassGroupReport.equals(that.addClassGroupReport);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The input field is final and Integer is immutable, so threads that race here compute and
      // store the same value. For example, a null result gives 1 * 1000003 ^ 0 = 1000003, and 5
      // gives 1000003 ^ 5 = 1000006.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (addClassGroupReport == null) ? 0 : addClassGroupReport.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("Data{")
          .append("addClassGroupReport=").append(addClassGroupReport)
          .append("}");
        cachedToString = builder.toString();
      }
      return cachedToString;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AddClassGroupReportMutation.Data> {
      @Override
      public AddClassGroupReportMutation.Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Reads through RESPONSE_FIELDS[0], the same descriptor the marshaller writes with.
        final Integer addClassGroupReport = reader.readInt(RESPONSE_FIELDS[0]);
        return new AddClassGroupReportMutation.Data(addClassGroupReport);
      }
    }
  }

  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    /**
     * Insertion-ordered map of the variables that are actually sent.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    final com.apollographql.apollo.api.Input<com.syrenor.qicaobear.type.ClassGroupReportDto> classGroupReportDto;

    Variables(com.apollographql.apollo.api.Input<com.syrenor.qicaobear.type.ClassGroupReportDto> classGroupReportDto) {
      this.classGroupReportDto = classGroupReportDto;
      // Only a defined Input adds an entry. An undefined one is omitted entirely, while a defined
      // null is sent as an explicit null.
      if (classGroupReportDto.defined) {
        valueMap.put("classGroupReportDto", classGroupReportDto.value);
      }
    }

    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot change which variables are sent.
      return Collections.unmodifiableMap(valueMap);
    }

    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
      return new ClassGroupReportInputMarshaller(this);
    }
  }
}
