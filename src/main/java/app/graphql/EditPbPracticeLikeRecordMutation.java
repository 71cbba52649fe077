package app.graphql;

import com.syrenor.qicaobear.type.ContentLikeInput;
import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mutation wrapper for editPbPracticeLikeRecord. Its variable is declared without "!" in the query
 * document and is wrapped, so it can be left out of the request entirely.
 */
public final class EditPbPracticeLikeRecordMutation implements com.apollographql.apollo.api.i<EditPbPracticeLikeRecordMutation.Data, Object, EditPbPracticeLikeRecordMutation.Variables> {
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.g.a("mutation editPbPracticeLikeRecord($recordDto: PbPracticeLikeRecordDto) {\n"
      + "  editPbPracticeLikeRecord(recordDto:$recordDto)\n"
      + "}");

  public static final com.apollographql.apollo.api.l OPERATION_NAME = new com.apollographql.apollo.api.l() {
    @Override
    public String name() {
      return "editPbPracticeLikeRecord";
    }
  };

  private final EditPbPracticeLikeRecordMutation.Variables variables;

  /**
   * Only the wrapper is checked here, not its contents, so a wrapper holding null is accepted.
   */
  public EditPbPracticeLikeRecordMutation(com.apollographql.apollo.api.Input<ContentLikeInput> recordDto) {
    com.apollographql.apollo.api.internal.n.a(recordDto, "recordDto == null");
    variables = new EditPbPracticeLikeRecordMutation.Variables(recordDto);
  }

  @Override
  public String c() {
    return "034a9fd3829ec44fc2510554ebe51ff79a70458d5f7c962d35118d569dfe28d0";
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public EditPbPracticeLikeRecordMutation.Data a(EditPbPracticeLikeRecordMutation.Data operationData) {
    return operationData;
  }

  @Override
  public com.apollographql.apollo.api.internal.h<EditPbPracticeLikeRecordMutation.Data> a() {
    return new EditPbPracticeLikeRecordMutation.Data.Mapper();
  }

  @Override
  public com.apollographql.apollo.api.l name() {
    return OPERATION_NAME;
  }

  @Override
  public EditPbPracticeLikeRecordMutation.Variables d() {
    return variables;
  }

  public static final class Variables extends com.apollographql.apollo.api.j.b_2 {
    final com.apollographql.apollo.api.Input<ContentLikeInput> recordDto;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(com.apollographql.apollo.api.Input<ContentLikeInput> recordDto) {
      this.recordDto = recordDto;
      // The key is added only when recordDto.b is set, so an absent key and a key mapped to null
      // are distinct cases.
      if (recordDto.defined) {
        this.valueMap.put("recordDto", recordDto.value);
      }
    }

    @Override
    public Map<String, Object> b() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public com.apollographql.apollo.api.internal.d_2 a() {
      return new RecordDtoMarshaller(this);
    }
  }

  public static class Data implements com.apollographql.apollo.api.j.a_2 {
    static final ResponseField[] FIELDS;

    static {
      com.apollographql.apollo.api.internal.m arguments = new com.apollographql.apollo.api.internal.m<>(1);
      com.apollographql.apollo.api.internal.m variable = new com.apollographql.apollo.api.internal.m<>(2);
      variable.a("kind", "Variable");
      variable.a("variableName", "recordDto");
      arguments.a("recordDto", variable.a());
      // The argument names the recordDto variable, so it must match the key used in the value map
      // and in RecordDtoMarshaller.
      FIELDS = new ResponseField[] {
        ResponseField.forInt("editPbPracticeLikeRecord", "editPbPracticeLikeRecord", arguments.a(), true, Collections.emptyList())
      };
    }

    final Integer editPbPracticeLikeRecord;

    /**
     * The caches fill lazily. The field is final, so concurrent first calls compute identical
     * values.
     */
    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Data(Integer editPbPracticeLikeRecord) {
      this.editPbPracticeLikeRecord = editPbPracticeLikeRecord;
    }

    /**
     * May return null, and equals, hashCode and toString all accept a null value.
     */
    public Integer editPbPracticeLikeRecord() {
      return this.editPbPracticeLikeRecord;
    }

    @Override
    public com.apollographql.apollo.api.internal.i a() {
      return new com.apollographql.apollo.api.internal.i() {
        @Override
        public void a(com.apollographql.apollo.api.internal.k writer) {
          writer.a(FIELDS[0], editPbPracticeLikeRecord);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof Data) {
        EditPbPracticeLikeRecordMutation.Data that = (EditPbPracticeLikeRecordMutation.Data) obj;
        // Null-safe comparison, so two objects that both hold null are equal.
        return ((this.editPbPracticeLikeRecord == null) ? (that.editPbPracticeLikeRecord == null) : this.editPbPracticeLikeRecord.equals(that.editPbPracticeLikeRecord));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Example: null gives 1000003 ^ 0 = 1000003, and a value of 5 gives 1000003 ^ 5 = 1000006.
        h *= 1000003;
        h ^= (editPbPracticeLikeRecord == null) ? 0 : editPbPracticeLikeRecord.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Data{"
            + "editPbPracticeLikeRecord=" + editPbPracticeLikeRecord
            + "}";
      }
      return toStringCache;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.h<EditPbPracticeLikeRecordMutation.Data> {
      @Override
      public EditPbPracticeLikeRecordMutation.Data a(com.apollographql.apollo.api.internal.j reader) {
        final Integer editPbPracticeLikeRecord = reader.a(FIELDS[0]);
        return new EditPbPracticeLikeRecordMutation.Data(editPbPracticeLikeRecord);
      }
    }
  }
}
