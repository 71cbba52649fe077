/*
 * Describes a GraphQL mutation that sends one optional PbAnswerRecord input and reads the result
 * as a PbClassRoomUserDto, whose fields come from a fragment read into ClassRoomUser. Reading goes
 * Data.DataMapper to InsertAnswerRecordMapper, which reads __typename and then runs
 * Fragments.FragmentsMapper on the same object to fill the fragment. Writing runs the other way:
 * Data's marshaller writes the object through InsertAnswerRecordWriter, which writes __typename
 * and then the fragment through InsertAnswerRecordFragmentsWriter. Each value class computes its
 * toString and hashCode once and caches them.
 */
package app.graphql;

import app.graphql.model.ClassRoomUser;
import com.syrenor.qicaobear.type.AnswerInput;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class InsertAnswerRecordMutation implements com.apollographql.apollo.api.i<InsertAnswerRecordMutation.Data, InsertAnswerRecordMutation.Data, InsertAnswerRecordMutation.Variables> {
  /**
   * The fragment definitions travel inside the same document, since the selection spreads
   * BearPbClassRoomUserDto, which in turn spreads BearPbAnswerRecordDto for each answer record.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation insertAnswerRecord($pbAnswerRecord: PbAnswerRecord) {\n"
      + "  insertAnswerRecord(pbAnswerRecord: $pbAnswerRecord) {\n"
      + "    __typename\n"
      + "    ...BearPbClassRoomUserDto\n"
      + "  }\n"
      + "}\n"
      + "fragment BearPbClassRoomUserDto on PbClassRoomUserDto {\n"
      + "  __typename\n"
      + "  id\n"
      + "  userId\n"
      + "  nickName\n"
      + "  avatar\n"
      + "  gender\n"
      + "  teamType\n"
      + "  totalCoin\n"
      + "  answerQuantity\n"
      + "  studentRtc\n"
      + "  studentRtm\n"
      + "  studentAgoraId\n"
      + "  classRoomId\n"
      + "  lessonId\n"
      + "  wordsQuantity\n"
      + "  teamATotalCoin\n"
      + "  teamBTotalCoin\n"
      + "  answerRecords {\n"
      + "    __typename\n"
      + "    ...BearPbAnswerRecordDto\n"
      + "  }\n"
      + "}\n"
      + "fragment BearPbAnswerRecordDto on PbAnswerRecordDto {\n"
      + "  __typename\n"
      + "  id\n"
      + "  userId\n"
      + "  questionId\n"
      + "  classRoomId\n"
      + "  sort\n"
      + "  score\n"
      + "  isRight\n"
      + "  coin\n"
      + "  time\n"
      + "  type\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "insertAnswerRecord";
    }
  };

  private final Variables variables;

  /**
   * The Input wrapper itself must be non-null, and an absent value is expressed as an undefined
   * Input; checkNotNull throws NullPointerException with this message otherwise.
   */
  public InsertAnswerRecordMutation(Input<AnswerInput> pbAnswerRecord) {
    Utils.checkNotNull(pbAnswerRecord, "pbAnswerRecord == null");
    variables = new Variables(pbAnswerRecord);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String operationId() {
    // Returns a constant id string for this operation; it does not depend on the variables.
    return "56171952aaff443a47d8746fc7ad16074afe45e3734d6f4199c8b593f26846c7";
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    /**
     * The defined flag separates a variable the caller left out from one set explicitly to null.
     */
    final Input<AnswerInput> input;

    private final transient Map<String, Object> values = new LinkedHashMap<>();

    Variables(Input<AnswerInput> input) {
      this.input = input;
      // the input is only sent when the caller defined it
      if (input.defined) {
        // A defined null still adds the key, so valueMap then holds pbAnswerRecord=null.
        values.put("pbAnswerRecord", input.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(values);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // The marshaller reads the same input as valueMap, so both describe the same variables.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (input.defined) {
            // An undefined input writes nothing, a defined null writes an explicit null, and any
            // other value is written as a nested object by its AnswerInput marshaller.
            writer.writeObject("pbAnswerRecord", input.value != null ? ((AnswerInput) input.value).marshaller() : null);
          }
        }
      };
    }
  }

  /**
   *  Data from the response after executing this GraphQL {@code mutation insertAnswerRecord($pbAnswerRecord: PbAnswerRecord)}
   */
  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * The single object field passes pbAnswerRecord by variable reference; the true flag marks the
     * result optional, so insertAnswerRecord may be null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("insertAnswerRecord", "insertAnswerRecord", new UnmodifiableMapBuilder(1)
        .put("pbAnswerRecord", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "pbAnswerRecord").build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null because the response field is optional.
     */
    final InsertAnswerRecord insertAnswerRecord;

    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    public Data(InsertAnswerRecord insertAnswerRecord) {
      this.insertAnswerRecord = insertAnswerRecord;
    }

    public InsertAnswerRecord getInsertAnswerRecord() {
      return insertAnswerRecord;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as an explicit null object rather than skipped.
          writer.writeObject(FIELDS[0], insertAnswerRecord != null ? insertAnswerRecord.createMarshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "insertAnswerRecord=" + insertAnswerRecord
        + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.insertAnswerRecord == null) ? (that.insertAnswerRecord == null) : this.insertAnswerRecord.equals(that.insertAnswerRecord));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (insertAnswerRecord == null) ? 0 : insertAnswerRecord.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused for every map call.
       */
      final InsertAnswerRecordMutation.InsertAnswerRecord.InsertAnswerRecordMapper insertAnswerRecordFieldMapper = new InsertAnswerRecordMutation.InsertAnswerRecord.InsertAnswerRecordMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous reader passes the nested object's reader to insertAnswerRecordFieldMapper,
        // which builds the InsertAnswerRecord.
        final InsertAnswerRecord insertAnswerRecord = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<InsertAnswerRecord>() {
          @Override
          public InsertAnswerRecord read(ResponseReader reader) {
            return insertAnswerRecordFieldMapper.map(reader);
          }
        });
        return new Data(insertAnswerRecord);
      }
    }
  }

  public static class InsertAnswerRecord {
    /**
     * FIELDS[0] describes the required __typename string that InsertAnswerRecordMapper reads and
     * InsertAnswerRecordWriter writes.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required; null for either throws NullPointerException with the given
     * message, so a built record always has a typename and fragments.
     */
    public InsertAnswerRecord(String typename,
        Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return getFragments();
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Returns a new writer on each call; the writer reads this record's fields when marshal runs.
     */
    public ResponseFieldMarshaller createMarshaller() {
      return new InsertAnswerRecordWriter(this);
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "InsertAnswerRecord{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InsertAnswerRecord) {
        InsertAnswerRecord that = (InsertAnswerRecord) o;
        // No null checks are needed here because the constructor rejects null for both fields.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the same two fields that equals compares: h = ((1 * 1000003) ^ typename.hashCode())
      // * 1000003 ^ fragments.hashCode().
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class InsertAnswerRecordMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<InsertAnswerRecord> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public InsertAnswerRecord map(ResponseReader reader) {
        // The fragment is read from the same reader as __typename, so its fields come from this
        // object and not from a nested field.
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new InsertAnswerRecord(__typename, fragments);
      }
    }

    /**
     * Fragments spread into the insertAnswerRecord selection.
     */
    public static class Fragments {
      /**
       * Never null, since the constructor rejects null.
       */
      final ClassRoomUser bearPbClassRoomUserDto;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(ClassRoomUser bearPbClassRoomUserDto) {
        this.bearPbClassRoomUserDto = Utils.checkNotNull(bearPbClassRoomUserDto, "bearPbClassRoomUserDto == null");
      }

      public ClassRoomUser getBearPbClassRoomUserDto() {
        return this.bearPbClassRoomUserDto;
      }

      /**
       * Writes the fragment's fields into the enclosing object, not under a field of their own.
       */
      public ResponseFieldMarshaller createMarshaller() {
        return new InsertAnswerRecordFragmentsWriter(this);
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "bearPbClassRoomUserDto=" + bearPbClassRoomUserDto
          + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.bearPbClassRoomUserDto.equals(that.bearPbClassRoomUserDto);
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

      public static final class FragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> {
        /**
         * The type condition limits this fragment to objects whose __typename is
         * PbClassRoomUserDto.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"PbClassRoomUserDto"})}))
          };

        /**
         * Created once per FragmentsMapper and reused for every read.
         */
        final ClassRoomUser.ClassRoomUserMapper bearPbClassRoomUserDtoFieldMapper = new ClassRoomUser.ClassRoomUserMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final ClassRoomUser bearPbClassRoomUserDto = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ClassRoomUser>() {
            @Override
            public ClassRoomUser read(ResponseReader reader) {
              return bearPbClassRoomUserDtoFieldMapper.map(reader);
            }
          });
          // If readFragment yields null, the Fragments constructor throws NullPointerException.
          return new Fragments(bearPbClassRoomUserDto);
        }
      }
    }
  }
}
