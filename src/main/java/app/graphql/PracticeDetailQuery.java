/*
 * Describes the getPracticeDetail query for the Apollo client: its query text, its name and a
 * single practiceId variable. The response maps into Data, which holds an optional PracticeData,
 * which in turn holds a required ShowReelDto fragment. Reading runs Data.Mapper, then
 * PracticeData.Mapper, then Fragments.Mapper, and each keeps one child mapper and reuses it for
 * every response. Writing runs back through the marshaller methods, with PracticeData handing off
 * to PracticeDataMarshaller. Variables keeps the id both as a field and in an ordered map.
 */
package app.graphql;

import app.graphql.model.ShowReelDto;

import com.apollographql.apollo.api.ResponseField;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Query getPracticeDetail: one practice (show reel) by id, read through the ShowReelDto fragment.
 */
public final class PracticeDetailQuery implements com.apollographql.apollo.api.m<PracticeDetailQuery.Data, PracticeDetailQuery.Data, PracticeDetailQuery.Variables> {
  /**
   * The text is minified once, when the class loads. The ShowReelDto fragment definition is sent
   * with the query because the selection set spreads it.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query getPracticeDetail($practiceId: Int!) {\n"
      + "  getPracticeDetail(practiceId: $practiceId) {\n"
      + "    __typename\n"
      + "    ...ShowReelDto\n"
      + "  }\n"
      + "}\n"
      + "fragment ShowReelDto on ShowReelDto {\n  __typename\n  courseId\n  courseName\n  content\n  btnContent\n  unitName\n  unitId\n  title\n  recordDtoList {\n    __typename\n    recordId\n    likeId\n    userId\n    practiceId\n    videoUrl\n    cover\n    likeQuantity\n    shareQuantity\n    status\n    isPay\n    sort\n    createTime\n    nickName\n    avatar\n  }\n}");

  /**
   * One shared OperationName instance, returned by every call to name().
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "getPracticeDetail";
    }
  };

  private final PracticeDetailQuery.Variables variables;

  /**
   * The id is fixed at construction and has no setter, so each different id needs a new query
   * object.
   */
  public PracticeDetailQuery(int practiceId) {
    variables = new PracticeDetailQuery.Variables(practiceId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String operationId() {
    // Returns the operation name, the same string that name() gives.
    return "getPracticeDetail";
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public PracticeDetailQuery.Data wrapData(PracticeDetailQuery.Data data) {
    // Identity, because the response data type and the wrapped type are both Data.
    return data;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<PracticeDetailQuery.Data> responseFieldMapper() {
    // Builds a fresh Data.Mapper, and with it a fresh chain of child mappers, on each call.
    return new PracticeDetailQuery.Data.Mapper();
  }

  @Override
  public PracticeDetailQuery.Variables variables() {
    return variables;
  }

  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * A single object field, getPracticeDetail, whose practiceId argument is a variable reference
     * filled from Variables. The true flag marks the field optional, so practiceData may be null.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("getPracticeDetail", "getPracticeDetail", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1)
        .put("practiceId", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "practiceId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, because the constructor does not check it.
     */
    final PracticeData practiceData;

    public Data(PracticeData practiceData) {
      this.practiceData = practiceData;
    }

    public PracticeData practiceData() {
      return this.practiceData;
    }

    /**
     * Returns the same reference as practiceData(); the two getters name one field.
     */
    public PracticeData getPracticeData() {
      return this.practiceData;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // A null practiceData is written as a null object rather than skipped.
          writer.writeObject(FIELDS[0], practiceData != null ? practiceData.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      return "Data{practiceData=" + practiceData + "}";
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every map call.
       */
      final PracticeData.Mapper itemMapper = new PracticeData.Mapper();

      @Override
      public Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final PracticeData practiceData = reader.readObject(FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<PracticeData>() {
          @Override
          public PracticeData read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return itemMapper.map(reader);
          }
        });
        // practiceData passes straight through, so a null from the reader gives a Data with a null
        // practiceData.
        return new Data(practiceData);
      }
    }
  }

  public static class PracticeData {
    /**
     * Both entries use the name __typename. Index 0 reads the type name string, which is required.
     * Index 1 is a fragment spread guarded by a type condition on ShowReelDto.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
        ResponseField.Condition.typeCondition(new String[] {"ShowReelDto"})}))
    };

    final String typename;

    final Fragments fragments;

    public PracticeData(String typename, Fragments fragments) {
      // checkNotNull throws with the given message when either argument is null, so a PracticeData
      // never holds a null typename or fragments.
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new PracticeDataMarshaller(this);
    }

    @Override
    public String toString() {
      return "PracticeData{__typename=" + typename + ", fragments=" + fragments + "}";
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<PracticeData> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public PracticeData map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // The typename is read before the fragments, and both reads use the same reader, so the
        // fragment mapper works on the same response object.
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new PracticeData(typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Required; the constructor rejects null.
       */
      final ShowReelDto showReelDto;

      public Fragments(ShowReelDto showReelDto) {
        this.showReelDto = com.apollographql.apollo.api.internal.Utils.checkNotNull(showReelDto, "showReelDto == null");
      }

      public ShowReelDto showReelDto() {
        return this.showReelDto;
      }

      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
          @Override
          public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
            // writeFragment lets the ShowReelDto marshaller write its fields into this writer
            // rather than as a nested object.
            writer.writeFragment(showReelDto.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        return "Fragments{showReelDto=" + showReelDto + "}";
      }

      public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> {
        /**
         * One ShowReelDtoMapper per Fragments.Mapper, reused across reads.
         */
        final ShowReelDto.ShowReelDtoMapper showReelDtoMapper = new ShowReelDto.ShowReelDtoMapper();

        @Override
        public Fragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
          // readFragment uses FIELDS[1], the entry conditioned on ShowReelDto. If it yields null,
          // the Fragments constructor throws with showReelDto == null.
          return new Fragments(reader.readFragment(PracticeData.FIELDS[1], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<ShowReelDto>() {
            @Override
            public ShowReelDto read(com.apollographql.apollo.api.internal.ResponseReader reader) {
              return showReelDtoMapper.map(reader);
            }
          }));
        }
      }
    }
  }

  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    /**
     * LinkedHashMap keeps entries in insertion order, and transient leaves the map out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    final int practiceId;

    Variables(int practiceId) {
      this.practiceId = practiceId;
      // The int is autoboxed, so a practiceId of 15 makes the map {practiceId=15}.
      valueMap.put("practiceId", practiceId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the map changes only in this constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          // Writes under the same key as in valueMap, so a practiceId of 15 writes practiceId: 15.
          writer.writeInt("practiceId", Integer.valueOf(practiceId));
        }
      };
    }
  }
}
