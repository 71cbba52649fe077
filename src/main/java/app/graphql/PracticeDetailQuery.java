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
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.g.a("query getPracticeDetail($practiceId: Int!) {\n"
      + "  getPracticeDetail(practiceId: $practiceId) {\n"
      + "    __typename\n"
      + "    ...ShowReelDto\n"
      + "  }\n"
      + "}\n"
      + "fragment ShowReelDto on ShowReelDto {\n  __typename\n  courseId\n  courseName\n  content\n  btnContent\n  unitName\n  unitId\n  title\n  recordDtoList {\n    __typename\n    recordId\n    likeId\n    userId\n    practiceId\n    videoUrl\n    cover\n    likeQuantity\n    shareQuantity\n    status\n    isPay\n    sort\n    createTime\n    nickName\n    avatar\n  }\n}");

  public static final com.apollographql.apollo.api.l OPERATION_NAME = new com.apollographql.apollo.api.l() {
    @Override
    public String name() {
      return "getPracticeDetail";
    }
  };

  private final PracticeDetailQuery.Variables variables;

  public PracticeDetailQuery(int practiceId) {
    variables = new PracticeDetailQuery.Variables(practiceId);
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String c() {
    return "getPracticeDetail";
  }

  @Override
  public com.apollographql.apollo.api.l name() {
    return OPERATION_NAME;
  }

  @Override
  public PracticeDetailQuery.Data a(PracticeDetailQuery.Data data) {
    return data;
  }

  @Override
  public com.apollographql.apollo.api.internal.h<PracticeDetailQuery.Data> a() {
    return new PracticeDetailQuery.Data.Mapper();
  }

  @Override
  public PracticeDetailQuery.Variables d() {
    return variables;
  }

  public static class Data implements com.apollographql.apollo.api.j.a_2 {
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("getPracticeDetail", "getPracticeDetail", new com.apollographql.apollo.api.internal.m<String, Object>(1)
        .a("practiceId", new com.apollographql.apollo.api.internal.m<String, Object>(2)
          .a("kind", "Variable")
          .a("variableName", "practiceId")
          .a())
        .a(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final PracticeData practiceData;

    public Data(PracticeData practiceData) {
      this.practiceData = practiceData;
    }

    public PracticeData practiceData() {
      return this.practiceData;
    }

    public PracticeData getPracticeData() {
      return this.practiceData;
    }

    @Override
    public com.apollographql.apollo.api.internal.i a() {
      return new com.apollographql.apollo.api.internal.i() {
        @Override
        public void a(com.apollographql.apollo.api.internal.k writer) {
          writer.a(FIELDS[0], practiceData != null ? practiceData.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      return "Data{practiceData=" + practiceData + "}";
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.h<Data> {
      final PracticeData.Mapper itemMapper = new PracticeData.Mapper();

      @Override
      public Data a(com.apollographql.apollo.api.internal.j reader) {
        final PracticeData practiceData = reader.a(FIELDS[0], new com.apollographql.apollo.api.internal.j.c_2<PracticeData>() {
          @Override
          public PracticeData a(com.apollographql.apollo.api.internal.j reader) {
            return itemMapper.a(reader);
          }
        });
        return new Data(practiceData);
      }
    }
  }

  public static class PracticeData {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
        ResponseField.Condition.typeCondition(new String[] {"ShowReelDto"})}))
    };

    final String typename;

    final Fragments fragments;

    public PracticeData(String typename, Fragments fragments) {
      this.typename = com.apollographql.apollo.api.internal.n.a(typename, "__typename == null");
      this.fragments = com.apollographql.apollo.api.internal.n.a(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public com.apollographql.apollo.api.internal.i marshaller() {
      return new PracticeMarshaller2(this);
    }

    @Override
    public String toString() {
      return "PracticeData{__typename=" + typename + ", fragments=" + fragments + "}";
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.h<PracticeData> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public PracticeData a(com.apollographql.apollo.api.internal.j reader) {
        final String typename = reader.c(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.a(reader);
        return new PracticeData(typename, fragments);
      }
    }

    public static class Fragments {
      final ShowReelDto showReelDto;

      public Fragments(ShowReelDto showReelDto) {
        this.showReelDto = com.apollographql.apollo.api.internal.n.a(showReelDto, "showReelDto == null");
      }

      public ShowReelDto showReelDto() {
        return this.showReelDto;
      }

      public com.apollographql.apollo.api.internal.i marshaller() {
        return new com.apollographql.apollo.api.internal.i() {
          @Override
          public void a(com.apollographql.apollo.api.internal.k writer) {
            writer.a(showReelDto.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        return "Fragments{showReelDto=" + showReelDto + "}";
      }

      public static final class Mapper implements com.apollographql.apollo.api.internal.h<Fragments> {
        final ShowReelDto.ShowReelDtoMapper showReelDtoMapper = new ShowReelDto.ShowReelDtoMapper();

        @Override
        public Fragments a(com.apollographql.apollo.api.internal.j reader) {
          return new Fragments(reader.b(PracticeData.FIELDS[1], new com.apollographql.apollo.api.internal.j.c_2<ShowReelDto>() {
            @Override
            public ShowReelDto a(com.apollographql.apollo.api.internal.j reader) {
              return showReelDtoMapper.map(reader);
            }
          }));
        }
      }
    }
  }

  public static final class Variables extends com.apollographql.apollo.api.j.b_2 {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    final int practiceId;

    Variables(int practiceId) {
      this.practiceId = practiceId;
      valueMap.put("practiceId", practiceId);
    }

    @Override
    public Map<String, Object> b() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public com.apollographql.apollo.api.internal.d_2 a() {
      return new com.apollographql.apollo.api.internal.d_2() {
        @Override
        public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
          writer.a("practiceId", Integer.valueOf(practiceId));
        }
      };
    }
  }
}
