/*
 * Describes the getPbUserLiveLessonRecordNew query to the Apollo runtime: its minified text, fixed
 * id and name, and the two int arguments held in Variables. For a response, Data.DataMapper reads
 * the one object field through FragmentReader, and Record.RecordMapper reads a typename and then
 * Fragments, whose mapper reads the PbUserLiveLessonRecordDto fragment into a LiveLessonRecord.
 * Writing goes back down the same levels through LiveLessonRecordDataWriter,
 * LiveLessonRecordMarshaller and LiveLessonRecordFragmentsMarshaller. Data, Record and Fragments
 * keep their values in final fields and cache toString and hashCode after the first call.
 */
package app.graphql;

import app.graphql.model.LiveLessonRecord;
import com.apollographql.apollo.api.ResponseField;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GetPbUserLiveLessonRecordNewQuery implements com.apollographql.apollo.api.m<GetPbUserLiveLessonRecordNewQuery.Data, GetPbUserLiveLessonRecordNewQuery.Data, GetPbUserLiveLessonRecordNewQuery.Variables> {
  /**
   * Fixed identifier kept beside QUERY_DOCUMENT and returned by operationId(). Nothing here recomputes it,
   * so it does not follow edits to the document text.
   */
  public static final String OPERATION_ID = "1c2303e045aac7d6f63016f73d3db7f4175cade0447304f6d6ba2a39c5b0ab4f";

  /**
   * Minified once when the class loads, so queryDocument() returns the same string every time. The
   * query takes two required Int variables and selects __typename plus the
   * PbUserLiveLessonRecordModel fragment, which is spelled out in the same text.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query getPbUserLiveLessonRecordNew($userId:Int!, $recordId:Int!) {\n"
      + "  getPbUserLiveLessonRecordNew(userId:$userId, recordId:$recordId) {\n"
      + "    __typename\n"
      + "    ...PbUserLiveLessonRecordModel\n"
      + "  }\n"
      + "}\n"
      + "fragment PbUserLiveLessonRecordModel on PbUserLiveLessonRecordDto {\n"
      + "  __typename\n"
      + "  id\n"
      + "  userId\n"
      + "  lessonId\n"
      + "  isLive\n"
      + "  isPlayback\n"
      + "  isPlayCartoon\n"
      + "  isPractise\n"
      + "  name\n"
      + "  startTime\n"
      + "  cover\n"
      + "  teacherName\n"
      + "  teacherAvatar\n"
      + "  videoUrl\n"
      + "  playBackUrl\n"
      + "  cartoonUrl\n"
      + "  classRoomId\n"
      + "  unitId\n"
      + "  type\n"
      + "  isPublishPractice\n"
      + "  practiceId\n"
      + "  unitName\n"
      + "  title\n"
      + "  isPractise\n"
      + "}");

  /**
   * One shared instance, returned by name() for every query object.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new GetPbUserLiveLessonRecordNewName();

  /**
   * Set once in the constructor and never replaced.
   */
  private final Variables variables;

  /**
   * The arguments are copied into Variables once, and variables() then returns that same instance for the
   * lifetime of the query.
   */
  public GetPbUserLiveLessonRecordNewQuery(int userId, int recordId) {
    variables = new Variables(userId, recordId);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The operation's data type and its wrapped type are both Data, so the parsed value passes
   * through unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call returns a fresh DataMapper. Each one builds its own chain of RecordMapper,
    // FragmentsMapper and LiveLessonRecord.Mapper, so separate calls share no mappers.
    return new Data.DataMapper();
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the arguments in two forms: as package-visible int fields and in a name-keyed map for
   * valueMap().
   */
  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    /**
     * LinkedHashMap keeps the insertion order userId, then recordId. Transient keeps the map out
     * of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    final int userId;

    final int recordId;

    Variables(int userId, int recordId) {
      this.userId = userId;
      this.recordId = recordId;
      valueMap.put("userId", userId);
      valueMap.put("recordId", recordId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the map, so callers cannot change the variables after
      // construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
      // Each call returns a new LessonVariablesWriter over these variables.
      return new LessonVariablesWriter(this);
    }
  }

  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    // Arguments are bound to the query variables $userId and $recordId
    static final ResponseField[] FIELDS = {
        ResponseField.forObject("getPbUserLiveLessonRecordNew", "getPbUserLiveLessonRecordNew", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)
            .put("userId", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)
                .put("kind", "Variable")
                .put("variableName", "userId")
                .build())
            .put("recordId", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)
                .put("kind", "Variable")
                .put("variableName", "recordId")
                .build())
            .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

    /**
     * May be null. FIELDS[0] is declared optional by its true flag, and equals and hashCode below
     * both allow for null.
     */
    final Record getPbUserLiveLessonRecordNew;

    /**
     * Caches for toString and hashCode. They are transient so they are not serialized, and
     * volatile so a value cached by one thread is seen by others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash, so $hashCode alone cannot show that
     * nothing has been cached yet.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Record getPbUserLiveLessonRecordNew) {
      this.getPbUserLiveLessonRecordNew = getPbUserLiveLessonRecordNew;
    }

    public Record getPbUserLiveLessonRecordNew() {
      return this.getPbUserLiveLessonRecordNew;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new LiveLessonRecordDataWriter(this);
    }

    @Override
    public String toString() {
      // Built on the first call and returned unchanged afterwards.
      if ($toString == null) {
        $toString = "Data{"
          + "getPbUserLiveLessonRecordNew=" + getPbUserLiveLessonRecordNew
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
        // Two Data objects are equal when both hold null or their records are equal.
        return ((this.getPbUserLiveLessonRecordNew == null) ? (that.getPbUserLiveLessonRecordNew == null) : this.getPbUserLiveLessonRecordNew.equals(that.getPbUserLiveLessonRecordNew));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with a null record, h becomes 1 * 1000003 = 1000003, then 1000003 ^ 0 = 1000003.
      // Otherwise the record's hash is XORed into 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getPbUserLiveLessonRecordNew == null) ? 0 : getPbUserLiveLessonRecordNew.hashCode();
        $hashCode = h;
        // The flag is written after $hashCode. A thread that reads true through the volatile flag
        // therefore also sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      /**
       * Created with the DataMapper. FragmentReader receives this DataMapper in map() and can
       * reach the field from there.
       */
      final Record.RecordMapper recordMapper = new Record.RecordMapper();

      @Override
      public Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Data's constructor accepts null here, which matches the optional FIELDS[0].
        final Record getPbUserLiveLessonRecordNew = reader.readObject(FIELDS[0], new FragmentReader(this));
        return new Data(getPbUserLiveLessonRecordNew);
      }
    }

    /**
     * Returns the same field as getPbUserLiveLessonRecordNew().
     */
    public Record getRecord() {
      return this.getPbUserLiveLessonRecordNew;
    }
  }

  /**
   * One response object: its __typename plus the fragment data wrapped in Fragments.
   */
  public static class Record {
    /**
     * RecordMapper and LiveLessonRecordMarshaller only use index 0, so the order of entries matters for
     * those lookups.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

    final String typename;

    final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Record(String typename, Fragments fragments) {
      // Both values are required. checkNotNull throws with the given message on null, which lets
      // equals and hashCode dereference them without checks.
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new LiveLessonRecordMarshaller(this);
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetPbUserLiveLessonRecordNew{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Record) {
        Record that = (Record) o;
        // No null checks are needed here because the constructor already rejected nulls.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds: h = ((1 * 1000003) ^ typename hash) * 1000003, then the fragments hash is
      // XORed in, so both fields affect the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class RecordMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Record> {
      /**
       * Created once per RecordMapper and reused for every map() call.
       */
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Record map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // The typename is read before the fragments from the same reader. LiveLessonRecordMarshaller writes
        // them in the same order.
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Record(typename, fragments);
      }
    }

    /**
     * Wraps the single LiveLessonRecord read from the PbUserLiveLessonRecordDto fragment.
     */
    public static class Fragments {
      final LiveLessonRecord liveLessonRecord;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(LiveLessonRecord liveLessonRecord) {
        // Null is rejected, and the error message uses the fragment's name.
        this.liveLessonRecord = com.apollographql.apollo.api.internal.Utils.checkNotNull(liveLessonRecord, "pbUserLiveLessonRecordModel == null");
      }

      public LiveLessonRecord liveLessonRecord() {
        return this.liveLessonRecord;
      }

      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new LiveLessonRecordFragmentsMarshaller(this);
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "pbUserLiveLessonRecordModel=" + liveLessonRecord
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.liveLessonRecord.equals(that.liveLessonRecord);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= liveLessonRecord.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> {
        // The fragment is only read for objects of type PbUserLiveLessonRecordDto
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(
                ResponseField.Condition.typeCondition(new String[]{"PbUserLiveLessonRecordDto"})
                ))
            };

        /**
         * Reachable from LiveLessonFragmentReader, which receives this FragmentsMapper in map().
         */
        final LiveLessonRecord.Mapper liveLessonRecordMapper = new LiveLessonRecord.Mapper();

        @Override
        public Fragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
          // If readFragment returns null, the Fragments constructor throws.
          final LiveLessonRecord liveLessonRecord = reader.readFragment(FIELDS[0], new LiveLessonFragmentReader(this));
          return new Fragments(liveLessonRecord);
        }
      }
    }
  }
}
