/*
 * Defines the getLessonReport GraphQL query, which sends a userId and a liveLessonId and receives
 * one LessonReportDto through the LessonReportDtoModel fragment. The query object only hands out
 * fixed values: the minified query text, a constant operation id, a shared operation name and a
 * Variables holder built once in the constructor. A response is read top-down. Data.DataMapper
 * reads the getLessonReport object, GetLessonReportMapper reads its __typename and then its
 * fragments, and FragmentsMapper reads the LessonReportDto. Each data class caches its toString
 * and hash code in transient volatile fields after the first call.
 */
package app.graphql;

import app.graphql.model.LessonReportDto;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.m;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class LessonReportQuery implements m {
  // operationId() returns this as is. It is a constant and is not computed from QUERY_DOCUMENT at
  // runtime.
  public static final String OPERATION_ID = "949f9efbe994792f48dc143785619bc027a92259d1ea729c1194b2d27753d3e7";

  // Minified once when the class loads, and queryDocument() returns that result. The
  // LessonReportDtoModel fragment is spread inside getLessonReport, so totalCoin, startQuantity
  // and wordsQuantity arrive beside the outer __typename.
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
    "query getLessonReport($userId: Int!, $liveLessonId: Int!) {\n"
        + "  getLessonReport(userId:$userId, liveLessonId:$liveLessonId) {\n"
        + "    __typename\n"
        + "    ...LessonReportDtoModel\n"
        + "  }\n"
        + "}\n"
        + "fragment LessonReportDtoModel on LessonReportDto {\n"
        + "  __typename\n"
        + "  totalCoin\n"
        + "  startQuantity\n"
        + "  wordsQuantity\n"
        + "}"
  );

  // A single GetLessonReportOperation shared by every instance. name() returns this same object.
  public static final OperationName OPERATION = new GetLessonReportOperation();

  // Built once in the constructor and returned by variables() as the same reference, so the two
  // ids cannot change after construction.
  private final Variables variables;

  // Both ids are primitive ints, so no null check applies. Any value, including zero or a negative
  // number, is stored as given.
  public LessonReportQuery(int userId, int liveLessonId) {
    variables = new Variables(userId, liveLessonId);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  // A new DataMapper per call. Each one builds its own GetLessonReportMapper and FragmentsMapper
  // through field initializers.
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // Any Operation.Data other than Data throws ClassCastException here. wrapData returns its argument
    // unchanged, so the cast value is what comes back.
    Data wrapped = (Data) data;
    wrapData(wrapped);
    return wrapped;
  }

  // Identity step: the same Data comes back, which is why the Operation.Data overload can return
  // the cast value.
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so valueMap() yields userId before liveLessonId. The map is
     * transient, so Java serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    final int userId;

    final int liveLessonId;

    /**
     * Each id is kept twice, in its final field and boxed in valueMap. For example, Variables(7,
     * 42) gives userId 7, liveLessonId 42 and the map {userId=7, liveLessonId=42}.
     */
    Variables(int userId, int liveLessonId) {
      this.userId = userId;
      this.liveLessonId = liveLessonId;
      this.valueMap.put("userId", userId);
      this.valueMap.put("liveLessonId", liveLessonId);
    }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
      // A new LiveLessonVariablesWriter bound to this Variables is created on every call.
      return new LiveLessonVariablesWriter(this);
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map, so put or remove on the result throws
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  // Top-level response holding the getLessonReport object. Unlike the nested classes, it accepts a
  // null child and handles null in equals and hashCode.
  public static class Data implements Operation.Data {
    /**
     * Assigned once in the static block below. Index 0 describes getLessonReport, and DataMapper
     * reads from it.
     */
    static final ResponseField[] FIELDS;

    // Arguments of getLessonReport are bound to the query variables of the same name
    static {
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object> arguments = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2);
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object> userIdArgument = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2);
      // The kind and variableName pair makes this argument refer to an operation variable instead
      // of a literal. variableName must match a key that Variables puts into valueMap.
      userIdArgument.put("kind", "Variable");
      userIdArgument.put("variableName", "userId");
      arguments.put("userId", userIdArgument.build());
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object> liveLessonIdArgument = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2);
      liveLessonIdArgument.put("kind", "Variable");
      liveLessonIdArgument.put("variableName", "liveLessonId");
      arguments.put("liveLessonId", liveLessonIdArgument.build());
      // The true argument marks getLessonReport optional, which is why Data stores it without a
      // null check.
      FIELDS = new ResponseField[] {
        ResponseField.forObject("getLessonReport", "getLessonReport", arguments.build(), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    final GetLessonReport getLessonReport;

    /**
     * Filled on the first toString call. transient keeps it out of Java serialization, and
     * volatile lets other threads see the stored string.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because a computed hash of 0 could not be told apart from a hash
     * not yet computed.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(GetLessonReport getLessonReport) {
      this.getLessonReport = getLessonReport;
    }

    public GetLessonReport getGetLessonReport() {
      return this.getLessonReport;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      // Returns a new LiveCourseMarshaller bound to this Data on each call.
      return new LiveCourseMarshaller(this);
    }

    @Override
    public String toString() {
      // The string is built only while the cache is empty. A null getLessonReport shows up as the
      // text null.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "getLessonReport=" + getLessonReport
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
        // Null-safe: two Data with a null getLessonReport are equal. Otherwise
        // GetLessonReport.equals decides.
        return ((this.getLessonReport == null) ? (that.getLessonReport == null) : this.getLessonReport.equals(that.getLessonReport));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // A null child contributes 0, so such a Data hashes to exactly 1 * 1000003 = 1000003.
        h ^= (getLessonReport == null) ? 0 : getLessonReport.hashCode();
        cachedHashCode = h;
        // The flag is written after cachedHashCode. Because the flag is volatile, a thread that
        // reads it as true also sees the stored hash.
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {

      /**
       * Created once per DataMapper and reused by every map call on that mapper.
       */
      final GetLessonReport.GetLessonReportMapper getLessonReportMapper = new GetLessonReport.GetLessonReportMapper();

      @Override
      public Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // readObject gets FIELDS[0] and a GetLessonReportReader bound to this mapper. Its result
        // goes straight to Data, so a null result becomes a null getLessonReport.
        final GetLessonReport getLessonReport = reader.readObject(FIELDS[0], new GetLessonReportReader(this));
        return new Data(getLessonReport);
      }
    }

    public GetLessonReport lessonReport() {
      return this.getLessonReport;
    }
  }

  // The getLessonReport object: its __typename together with the LessonReportDto fragment.
  public static class GetLessonReport {
    /**
     * GetLessonReportMapper and GetLessonReportMarshaller both use index 0. The false argument
     * marks __typename as required.
     */
    static final ResponseField[] FIELD_TYPENAMES = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    } ;

    final String typename;

    final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments go through Utils.checkNotNull before they are stored. equals and hashCode then dereference
     * both fields without null checks.
     */
    public GetLessonReport(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * GetLessonReportMarshaller writes typename under FIELD_TYPENAMES[0] first, then runs the
     * marshaller from fragments on the same writer.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new GetLessonReportMarshaller(this);
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "GetLessonReport{"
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
      if (o instanceof GetLessonReport) {
        GetLessonReport that = (GetLessonReport) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Two multiply-then-XOR rounds: h = ((1 * 1000003) ^ typename hash) * 1000003 ^ fragments
        // hash, so swapping the two hashes generally changes the result.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class GetLessonReportMapper implements ResponseFieldMapper<GetLessonReport> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public GetLessonReport map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // The typename is read before the fragments. Both come from the same reader because the
        // fragment's fields sit beside __typename in one object.
        final String typename = reader.readString(FIELD_TYPENAMES[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new GetLessonReport(typename, fragments);
      }
    }

    /**
     * Holds the one LessonReportDto read through the LessonReportDtoModel fragment.
     */
    public static class Fragments {
      final LessonReportDto lessonReportDtoModel;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(LessonReportDto lessonReportDtoModel) {
        // Rejected if null, so equals and hashCode below dereference it directly.
        this.lessonReportDtoModel = Utils.checkNotNull(lessonReportDtoModel, "lessonReportDtoModel == null");
      }

      public LessonReportDto lessonReportDtoModel() {
        return this.lessonReportDtoModel;
      }

      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        // Returns a new SeriesFieldWriter bound to this Fragments on each call.
        return new SeriesFieldWriter(this);
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "lessonReportDtoModel=" + lessonReportDtoModel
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
          return this.lessonReportDtoModel.equals(that.lessonReportDtoModel);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // One round only: the hash is (1 * 1000003) ^ lessonReportDtoModel.hashCode().
          h ^= lessonReportDtoModel.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment entry carries a type condition on LessonReportDto, the type named in the
         * query's fragment declaration.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"LessonReportDto"}))) };

        final LessonReportDto.LessonReportMapper lessonReportDtoModelMapper = new LessonReportDto.LessonReportMapper();

        @Override
        public Fragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
          // readFragment gets FIELDS[0] and a UnitReader bound to this mapper. A null result makes
          // the Fragments constructor throw.
          final LessonReportDto lessonReportDtoModel = reader.readFragment(FIELDS[0], new UnitReader(this));
          return new Fragments(lessonReportDtoModel);
        }
      }
    }
  }
}
