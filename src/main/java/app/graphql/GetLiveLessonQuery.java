/*
 * Builds the getLiveLesson GraphQL operation for the Apollo client and converts its response into
 * Java objects and back. It holds the query text and wraps the caller's Input as Variables. On
 * read, Data.Mapper reads the optional getLiveLesson object and hands its reader to Result.Mapper.
 * Result.Mapper then reads __typename and, from the same reader, the fragment through
 * Fragments.Mapper. Marshalling walks the same tree in the same order, so every FIELDS index and
 * type condition must stay in step with QUERY_DOCUMENT. Variables records the input only when its
 * Input is defined.
 */
package app.graphql;

import app.graphql.model.PassAnswerExtendModel;

import com.apollographql.apollo.api.ResponseField;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Query getLiveLesson: the pass-answer extension of a live lesson for a user, read through the PbPassAnswerExtendModel fragment.
 */
public final class GetLiveLessonQuery implements com.apollographql.apollo.api.m<GetLiveLessonQuery.Data, GetLiveLessonQuery.Data, GetLiveLessonQuery.Variables> {
  /**
   * Minified once at class load. The fragment's type condition PbPassAnswerExtend must equal the
   * one in Result.FIELDS[1], and the variable name input must match the key used in Data.FIELDS
   * and Variables.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query getLiveLesson($input: PbPlaybackRecord) {\n"
      + "  getLiveLesson(input: $input) {\n"
      + "    __typename\n"
      + "    ...PbPassAnswerExtendModel\n"
      + "  }\n"
      + "}\n"
      + "fragment PbPassAnswerExtendModel on PbPassAnswerExtend {\n  __typename\n  id\n  passAnswerId\n  typeId\n  title\n  cover\n  audioUrl\n  answerLeftContent\n  answerLeftCover\n  answerLeftAudio\n  answerRightContent\n  answerRightCover\n  answerRightAudio\n  sort\n  answer\n  status\n  audioTime\n  leftAudioTime\n  rightAudioTime\n}");

  /**
   * One shared instance whose name() gives the same string that operationId() returns.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "getLiveLesson";
    }
  };

  private final GetLiveLessonQuery.Variables variables;

  /**
   * The Input wrapper itself must not be null. To send no value, pass an absent Input, which
   * Variables then leaves out of its map.
   */
  public GetLiveLessonQuery(com.apollographql.apollo.api.Input<com.syrenor.qicaobear.type.LiveLessonInput> input) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(input, "input == null");
    variables = new GetLiveLessonQuery.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String operationId() {
    return "getLiveLesson";
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public GetLiveLessonQuery.Data wrapData(GetLiveLessonQuery.Data data) {
    return data;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<GetLiveLessonQuery.Data> responseFieldMapper() {
    // Each call builds a new Data.Mapper, which creates its own nested Result and Fragments
    // mappers.
    return new GetLiveLessonQuery.Data.Mapper();
  }

  @Override
  public GetLiveLessonQuery.Variables variables() {
    return variables;
  }

  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * The only entry is the getLiveLesson object, marked optional by the true flag. Its input
     * argument refers to the $input variable by name. Mapper and marshaller both reach it as
     * FIELDS[0].
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("getLiveLesson", "getLiveLesson", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries no getLiveLesson value. Both accessors below return this same
     * reference.
     */
    final Result result;

    public Data(Result result) {
      this.result = result;
    }

    public Result result() {
      return this.result;
    }

    public Result getResult() {
      return this.result;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // A missing result is written as null, which avoids calling marshaller() on null.
          writer.writeObject(FIELDS[0], result != null ? result.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      return "Data{result=" + result + "}";
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for each read through it.
       */
      final Result.Mapper itemMapper = new Result.Mapper();

      @Override
      public Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // The ObjectReader passes the nested reader for the getLiveLesson object to Result.Mapper.
        // When the field is null in the response, result stays null.
        final Result result = reader.readObject(FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<Result>() {
          @Override
          public Result read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return itemMapper.map(reader);
          }
        });
        return new Data(result);
      }
    }
  }

  public static class Result {
    /**
     * Both entries use the response name __typename. Index 0 reads the type name as a string.
     * Index 1 is the fragment slot, guarded by the PbPassAnswerExtend type condition.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
        ResponseField.Condition.typeCondition(new String[] {"PbPassAnswerExtend"})}))
    };

    final String typename;

    final Fragments fragments;

    /**
     * checkNotNull rejects null for both arguments, so every Result has a type name and a fragment
     * holder.
     */
    public Result(String typename, Fragments fragments) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment writes into the same writer after __typename, so its fields land at the
          // same object level as the type name.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      return "Result{__typename=" + typename + ", fragments=" + fragments + "}";
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Result> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public Result map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // The type name is read first, and the fragment is then read from this same reader,
        // because its fields belong to this object rather than a nested one.
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Result(typename, fragments);
      }
    }

    public static class Fragments {
      final PassAnswerExtendModel pbPassAnswerExtendModel;

      public Fragments(PassAnswerExtendModel pbPassAnswerExtendModel) {
        // A fragment read that yields no model fails here with a NullPointerException instead of
        // surfacing later.
        this.pbPassAnswerExtendModel = com.apollographql.apollo.api.internal.Utils.checkNotNull(pbPassAnswerExtendModel, "pbPassAnswerExtendModel == null");
      }

      public PassAnswerExtendModel pbPassAnswerExtendModel() {
        return this.pbPassAnswerExtendModel;
      }

      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        // FragmentFieldWriter receives this holder as the source of the fragment to write.
        return new FragmentFieldWriter(this);
      }

      @Override
      public String toString() {
        return "Fragments{pbPassAnswerExtendModel=" + pbPassAnswerExtendModel + "}";
      }

      public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> {
        final PassAnswerExtendModel.Mapper pbPassAnswerExtendModelMapper = new PassAnswerExtendModel.Mapper();

        @Override
        public Fragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
          // Reads through Result.FIELDS[1], the fragment slot. It passes this mapper, which owns
          // the PassAnswerExtendModel.Mapper, to FragmentMapperReader.
          return new Fragments(reader.readFragment(Result.FIELDS[1], new FragmentMapperReader(this)));
        }
      }
    }
  }

  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    /**
     * Insertion-ordered and transient, and filled only by the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    final com.apollographql.apollo.api.Input<com.syrenor.qicaobear.type.LiveLessonInput> input;

    Variables(com.apollographql.apollo.api.Input<com.syrenor.qicaobear.type.LiveLessonInput> input) {
      this.input = input;
      // Only a defined Input is recorded. A defined Input that holds null still adds the input
      // key, with a null value.
      if (input.defined) {
        valueMap.put("input", input.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          // Follows the constructor's rule: an undefined input is skipped and a defined null is
          // written as null. Otherwise the input's own marshaller writes its fields.
          if (input.defined) {
            writer.writeObject("input", input.value != null ? input.value.marshaller() : null);
          }
        }
      };
    }
  }
}
