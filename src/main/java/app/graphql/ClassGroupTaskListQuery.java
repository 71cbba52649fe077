package app.graphql;

import app.graphql.model.PbClassGroupDto;

import com.apollographql.apollo.api.ResponseField;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Query getClassGroupTaskList: the class groups of a user, each read through the PbClassGroupDto fragment.
 */
public final class ClassGroupTaskListQuery implements com.apollographql.apollo.api.m<ClassGroupTaskListQuery.Data, ClassGroupTaskListQuery.Data, ClassGroupTaskListQuery.Variables> {
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.g.a("query getClassGroupTaskList($userId: Int!) {\n"
      + "  getClassGroupTaskList(userId: $userId) {\n"
      + "    __typename\n"
      + "    ...PbClassGroupDto\n"
      + "  }\n"
      + "}\n"
      + "fragment PbClassGroupDto on PbClassGroupDto {\n  __typename\n  id\n  groupName\n  imageUrl\n  description\n  totalActivityNum\n  notice\n  isJoined\n  applyJoinOption\n}");

  public static final com.apollographql.apollo.api.l OPERATION_NAME = new com.apollographql.apollo.api.l() {
    @Override
    public String name() {
      return "getClassGroupTaskList";
    }
  };

  private final ClassGroupTaskListQuery.Variables variables;

  public ClassGroupTaskListQuery(int userId) {
    variables = new ClassGroupTaskListQuery.Variables(userId);
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String c() {
    return "getClassGroupTaskList";
  }

  @Override
  public com.apollographql.apollo.api.l name() {
    return OPERATION_NAME;
  }

  @Override
  public ClassGroupTaskListQuery.Data a(ClassGroupTaskListQuery.Data data) {
    return data;
  }

  @Override
  public com.apollographql.apollo.api.internal.h<ClassGroupTaskListQuery.Data> a() {
    return new ClassGroupTaskListQuery.Data.Mapper();
  }

  @Override
  public ClassGroupTaskListQuery.Variables d() {
    return variables;
  }

  public static class Data implements com.apollographql.apollo.api.j.a_2 {
    static final ResponseField[] FIELDS = {
      ResponseField.forList("getClassGroupTaskList", "getClassGroupTaskList", new com.apollographql.apollo.api.internal.m<String, Object>(1)
        .a("userId", new com.apollographql.apollo.api.internal.m<String, Object>(2)
          .a("kind", "Variable")
          .a("variableName", "userId")
          .a())
        .a(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final List<ClassGroupItem> classGroupList;

    public Data(List<ClassGroupItem> classGroupList) {
      this.classGroupList = classGroupList;
    }

    public List<ClassGroupItem> classGroupList() {
      return this.classGroupList;
    }

    public List<ClassGroupItem> getClassGroupList() {
      return this.classGroupList;
    }

    @Override
    public com.apollographql.apollo.api.internal.i a() {
      return new com.apollographql.apollo.api.internal.i() {
        @Override
        public void a(com.apollographql.apollo.api.internal.k writer) {
          writer.a(FIELDS[0], classGroupList, new com.apollographql.apollo.api.internal.k.b_2<ClassGroupItem>() {
            @Override
            public void a(List<? extends ClassGroupItem> items, com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
              for (ClassGroupItem item : items) {
                listItemWriter.a(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      return "Data{classGroupList=" + classGroupList + "}";
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.h<Data> {
      final ClassGroupItem.Mapper itemMapper = new ClassGroupItem.Mapper();

      @Override
      public Data a(com.apollographql.apollo.api.internal.j reader) {
        final List<ClassGroupItem> classGroupList = reader.a(FIELDS[0], new com.apollographql.apollo.api.internal.j.b_2<ClassGroupItem>() {
          @Override
          public ClassGroupItem a(com.apollographql.apollo.api.internal.j.a_2 listItemReader) {
            return listItemReader.a(new com.apollographql.apollo.api.internal.j.c_2<ClassGroupItem>() {
              @Override
              public ClassGroupItem a(com.apollographql.apollo.api.internal.j reader) {
                return itemMapper.a(reader);
              }
            });
          }
        });
        return new Data(classGroupList);
      }
    }
  }

  public static class ClassGroupItem {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
        ResponseField.Condition.typeCondition(new String[] {"PbClassGroupDto"})}))
    };

    final String typename;

    final ClassGroupFragments fragments;

    public ClassGroupItem(String typename, ClassGroupFragments fragments) {
      this.typename = com.apollographql.apollo.api.internal.n.a(typename, "__typename == null");
      this.fragments = com.apollographql.apollo.api.internal.n.a(fragments, "fragments == null");
    }

    public ClassGroupFragments fragments() {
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
      return "ClassGroupItem{__typename=" + typename + ", fragments=" + fragments + "}";
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.h<ClassGroupItem> {
      final ClassGroupFragments.Mapper fragmentsMapper = new ClassGroupFragments.Mapper();

      @Override
      public ClassGroupItem a(com.apollographql.apollo.api.internal.j reader) {
        final String typename = reader.c(FIELDS[0]);
        final ClassGroupFragments fragments = fragmentsMapper.a(reader);
        return new ClassGroupItem(typename, fragments);
      }
    }

    public static class ClassGroupFragments {
      final PbClassGroupDto pbClassGroupDto;

      public ClassGroupFragments(PbClassGroupDto pbClassGroupDto) {
        this.pbClassGroupDto = com.apollographql.apollo.api.internal.n.a(pbClassGroupDto, "pbClassGroupDto == null");
      }

      public PbClassGroupDto pbClassGroupDto() {
        return this.pbClassGroupDto;
      }

      public com.apollographql.apollo.api.internal.i marshaller() {
        return new com.apollographql.apollo.api.internal.i() {
          @Override
          public void a(com.apollographql.apollo.api.internal.k writer) {
            writer.a(pbClassGroupDto.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        return "ClassGroupFragments{pbClassGroupDto=" + pbClassGroupDto + "}";
      }

      public static final class Mapper implements com.apollographql.apollo.api.internal.h<ClassGroupFragments> {
        final PbClassGroupDto.Mapper pbClassGroupDtoMapper = new PbClassGroupDto.Mapper();

        @Override
        public ClassGroupFragments a(com.apollographql.apollo.api.internal.j reader) {
          return new ClassGroupFragments(reader.b(ClassGroupItem.FIELDS[1], new SeriesModelMapper(this)));
        }
      }
    }
  }

  public static final class Variables extends com.apollographql.apollo.api.j.b_2 {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    final int userId;

    Variables(int userId) {
      this.userId = userId;
      valueMap.put("userId", userId);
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
          writer.a("userId", Integer.valueOf(userId));
        }
      };
    }
  }
}
