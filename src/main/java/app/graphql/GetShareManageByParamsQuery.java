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
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.g.a(
      "query getShareManageByParams($dto: ShareManageQueryDto) {\n"
      + "  getShareManageByParams(dto: $dto) {\n"
      + "    __typename\n"
      + "    ...ShareManageModel\n"
      + "  }\n"
      + "}\n"
      + "fragment ShareManageModel on ShareManageDto {\n"
      + "  __typename\n  id\n  shareType\n  shareMode\n  imgUrl\n  url\n  title\n  bewrite\n  friendTitle\n  sort\n"
      + "}");

  public static final com.apollographql.apollo.api.l OPERATION_NAME = new GetShareManageByParamsOperationName();

  private final GetShareManageByParamsQuery.Variables variables;

  public GetShareManageByParamsQuery(com.apollographql.apollo.api.Input<ShareInput> dto) {
    com.apollographql.apollo.api.internal.n.a(dto, "dto == null");
    variables = new GetShareManageByParamsQuery.Variables(dto);
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String c() {
    return "getShareManageByParams";
  }

  @Override
  public com.apollographql.apollo.api.l name() {
    return OPERATION_NAME;
  }

  @Override
  public GetShareManageByParamsQuery.Data a(GetShareManageByParamsQuery.Data data) {
    return data;
  }

  @Override
  public com.apollographql.apollo.api.internal.h<GetShareManageByParamsQuery.Data> a() {
    return new GetShareManageByParamsQuery.Data.DataMapper();
  }

  @Override
  public GetShareManageByParamsQuery.Variables d() {
    return variables;
  }

  public static class Data implements com.apollographql.apollo.api.j.a_2 {
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("getShareManageByParams", "getShareManageByParams", new com.apollographql.apollo.api.internal.m<String, Object>(1)
        .a("dto", new com.apollographql.apollo.api.internal.m<String, Object>(2)
          .a("kind", "Variable")
          .a("variableName", "dto")
          .a())
        .a(), true, Collections.<ResponseField.Condition>emptyList())
    };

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

    public GetShareManageByParams shareManageByParams2() {
      return this.shareManageByParams;
    }

    public GetShareManageByParams getShareManageByParams2() {
      return this.shareManageByParams;
    }

    @Override
    public com.apollographql.apollo.api.internal.i a() {
      return new ShareWriter(this);
    }

    @Override
    public String toString() {
      return "Data{shareManageByParams=" + shareManageByParams + "}";
    }

    public static final class DataMapper implements com.apollographql.apollo.api.internal.h<GetShareManageByParamsQuery.Data> {
      final GetShareManageByParams.Mapper mapper = new GetShareManageByParams.Mapper();

      @Override
      public GetShareManageByParamsQuery.Data a(com.apollographql.apollo.api.internal.j reader) {
        final GetShareManageByParams shareManageByParams = reader.a(FIELDS[0], new ReelFieldReader(this));
        return new GetShareManageByParamsQuery.Data(shareManageByParams);
      }
    }
  }

  public static class GetShareManageByParams {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
        ResponseField.Condition.typeCondition(new String[] {"ShareManageDto"})}))
    };

    final String typename;

    final Fragments fragments;

    public GetShareManageByParams(String typename, Fragments fragments) {
      this.typename = com.apollographql.apollo.api.internal.n.a(typename, "__typename == null");
      this.fragments = com.apollographql.apollo.api.internal.n.a(fragments, "fragments == null");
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

    public com.apollographql.apollo.api.internal.i marshaller() {
      return new com.apollographql.apollo.api.internal.i() {
        @Override
        public void a(com.apollographql.apollo.api.internal.k writer) {
          writer.a(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      return "GetShareManageByParams{__typename=" + typename + ", fragments=" + fragments + "}";
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.h<GetShareManageByParams> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public GetShareManageByParams a(com.apollographql.apollo.api.internal.j reader) {
        final String typename = reader.c(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.a(reader);
        return new GetShareManageByParams(typename, fragments);
      }
    }

    public static class Fragments {
      final ShareManageModel shareManageModel;

      public Fragments(ShareManageModel shareManageModel) {
        this.shareManageModel = com.apollographql.apollo.api.internal.n.a(shareManageModel, "shareManageModel == null");
      }

      public ShareManageModel shareManageModel() {
        return this.shareManageModel;
      }

      public ShareManageModel getShareManageModel() {
        return this.shareManageModel;
      }

      public com.apollographql.apollo.api.internal.i marshaller() {
        return new com.apollographql.apollo.api.internal.i() {
          @Override
          public void a(com.apollographql.apollo.api.internal.k writer) {
            writer.a(shareManageModel.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        return "Fragments{shareManageModel=" + shareManageModel + "}";
      }

      public static final class Mapper implements com.apollographql.apollo.api.internal.h<Fragments> {
        final ShareManageModel.ShareManageModelMapper shareManageModelFieldMapper = new ShareManageModel.ShareManageModelMapper();

        @Override
        public Fragments a(com.apollographql.apollo.api.internal.j reader) {
          return new Fragments(reader.b(GetShareManageByParams.FIELDS[1], new LiveRecordMapper(this)));
        }
      }
    }
  }

  public static final class Variables extends com.apollographql.apollo.api.j.b_2 {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    final com.apollographql.apollo.api.Input<ShareInput> dto;

    Variables(com.apollographql.apollo.api.Input<ShareInput> dto) {
      this.dto = dto;
      if (dto.defined) {
        valueMap.put("dto", dto.value);
      }
    }

    @Override
    public Map<String, Object> b() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller a() {
      return new DtoMarshaller(this);
    }
  }
}
