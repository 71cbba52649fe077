/*
 * Builds the getShareManageByParams GraphQL operation and converts its response into Data objects
 * and back. On read, Data.DataMapper reads the optional getShareManageByParams object via
 * ReelFieldReader. GetShareManageByParams.Mapper then reads __typename and, from the same reader,
 * the ShareManageModel fragment through Fragments.Mapper. On write, the same tree is walked
 * through ShareWriter and the nested marshallers, so every FIELDS index and type condition must
 * match QUERY_DOCUMENT. The single dto variable is recorded only when its Input is defined.
 */
package app.graphql;

import app.graphql.model.ShareManageModel;

import com.apollographql.apollo.api.ResponseField;
import com.syrenor.qicaobear.type.ShareInput;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Query getShareManageByParams: the share settings (image, link, titles) that match the dto, read
 * through the ShareManageModel fragment.
 */
public final class GetShareManageByParamsQuery implements com.apollographql.apollo.api.m<GetShareManageByParamsQuery.Data, GetShareManageByParamsQuery.Data, GetShareManageByParamsQuery.Variables> {
  /**
   * The fragment's type condition ShareManageDto must equal the one in
   * GetShareManageByParams.FIELDS[1]. The variable name dto must match the key used in Data.FIELDS
   * and Variables.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
      "query getShareManageByParams($dto: ShareManageQueryDto) {\n"
      + "  getShareManageByParams(dto: $dto) {\n"
      + "    __typename\n"
      + "    ...ShareManageModel\n"
      + "  }\n"
      + "}\n"
      + "fragment ShareManageModel on ShareManageDto {\n"
      + "  __typename\n  id\n  shareType\n  shareMode\n  imgUrl\n  url\n  title\n  bewrite\n  friendTitle\n  sort\n"
      + "}");

  /**
   * A single instance built from GetShareManageByParamsOperationName and shared by every query of
   * this class.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new GetShareManageByParamsOperationName();

  private final GetShareManageByParamsQuery.Variables variables;

  /**
   * The dto wrapper itself must not be null. An absent Input leaves dto out of valueMap, while a
   * defined Input holding null is stored with a null value.
   */
  public GetShareManageByParamsQuery(com.apollographql.apollo.api.Input<ShareInput> dto) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(dto, "dto == null");
    variables = new GetShareManageByParamsQuery.Variables(dto);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String operationId() {
    // Returns the operation name string, the same name the query text declares.
    return "getShareManageByParams";
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public GetShareManageByParamsQuery.Data wrapData(GetShareManageByParamsQuery.Data data) {
    // Data is both the raw and the exposed type, so the argument comes back unchanged.
    return data;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<GetShareManageByParamsQuery.Data> responseFieldMapper() {
    // Each call builds a new DataMapper, which creates its own nested mapper tree.
    return new GetShareManageByParamsQuery.Data.DataMapper();
  }

  @Override
  public GetShareManageByParamsQuery.Variables variables() {
    return variables;
  }

  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * The only entry is marked optional by the true flag. Its dto argument refers to the $dto
     * variable by name instead of holding a literal value.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("getShareManageByParams", "getShareManageByParams", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1)
        .put("dto", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "dto")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries no getShareManageByParams value.
     */
    final GetShareManageByParams shareManageByParams;

    public Data(GetShareManageByParams shareManageByParams) {
      this.shareManageByParams = shareManageByParams;
    }

    public GetShareManageByParams shareManageByParams() {
      return this.shareManageByParams;
    }

    public GetShareManageByParams getShareManageByParams() {
      return this.shareManageByParams;
    }

    /**
     * This accessor and the other three around it all return the same stored reference.
     */
    public GetShareManageByParams shareManageByParams2() {
      return this.shareManageByParams;
    }

    public GetShareManageByParams getShareManageByParams2() {
      return this.shareManageByParams;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      // ShareWriter receives this Data as the source of the shareManageByParams field it writes.
      return new ShareWriter(this);
    }

    @Override
    public String toString() {
      return "Data{shareManageByParams=" + shareManageByParams + "}";
    }

    public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<GetShareManageByParamsQuery.Data> {
      /**
       * Created once per DataMapper. ReelFieldReader receives the DataMapper, which owns this
       * mapper.
       */
      final GetShareManageByParams.Mapper mapper = new GetShareManageByParams.Mapper();

      @Override
      public GetShareManageByParamsQuery.Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Reads through FIELDS[0], the only entry in the array.
        final GetShareManageByParams shareManageByParams = reader.readObject(FIELDS[0], new ReelFieldReader(this));
        return new GetShareManageByParamsQuery.Data(shareManageByParams);
      }
    }
  }

  public static class GetShareManageByParams {
    /**
     * Both entries use the response name __typename. Index 0 reads the type name as a string.
     * Index 1 is the fragment slot, guarded by the ShareManageDto type condition.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
        ResponseField.Condition.typeCondition(new String[] {"ShareManageDto"})}))
    };

    final String typename;

    final Fragments fragments;

    public GetShareManageByParams(String typename, Fragments fragments) {
      // checkNotNull rejects null for both arguments, so the typename() and fragments() accessors
      // never return null.
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
    }

    public String typename() {
      return this.typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment writes after __typename into the same writer, so its fields sit beside
          // the type name on one object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      return "GetShareManageByParams{__typename=" + typename + ", fragments=" + fragments + "}";
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<GetShareManageByParams> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public GetShareManageByParams map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // The type name is read first, and the fragment is then read from this same reader,
        // because the fragment's fields are on this object, not nested.
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new GetShareManageByParams(typename, fragments);
      }
    }

    public static class Fragments {
      final ShareManageModel shareManageModel;

      public Fragments(ShareManageModel shareManageModel) {
        // A fragment read that yields no model fails here with a NullPointerException.
        this.shareManageModel = com.apollographql.apollo.api.internal.Utils.checkNotNull(shareManageModel, "shareManageModel == null");
      }

      public ShareManageModel shareManageModel() {
        return this.shareManageModel;
      }

      public ShareManageModel getShareManageModel() {
        return this.shareManageModel;
      }

      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
          @Override
          public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
            // The model's own marshaller writes the fragment fields into this same writer.
            writer.writeFragment(shareManageModel.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        return "Fragments{shareManageModel=" + shareManageModel + "}";
      }

      public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> {
        final ShareManageModel.ShareManageModelMapper shareManageModelFieldMapper = new ShareManageModel.ShareManageModelMapper();

        @Override
        public Fragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
          // Uses the fragment slot FIELDS[1] of the enclosing GetShareManageByParams rather than
          // an array of its own. LiveRecordMapper receives this mapper, which owns the
          // ShareManageModel mapper.
          return new Fragments(reader.readFragment(GetShareManageByParams.FIELDS[1], new LiveRecordMapper(this)));
        }
      }
    }
  }

  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    /**
     * Insertion-ordered and transient, and filled only by the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    final com.apollographql.apollo.api.Input<ShareInput> dto;

    Variables(com.apollographql.apollo.api.Input<ShareInput> dto) {
      this.dto = dto;
      // Only a defined Input is recorded. A defined Input that holds null still adds the dto key,
      // with a null value.
      if (dto.defined) {
        valueMap.put("dto", dto.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
      // DtoMarshaller receives these Variables and so writes from the same dto Input that the
      // constructor checked.
      return new DtoMarshaller(this);
    }
  }
}
