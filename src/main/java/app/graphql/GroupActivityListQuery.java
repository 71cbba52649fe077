package app.graphql;

import app.graphql.model.UserActivity;

import com.apollographql.apollo.api.ResponseField;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Query getGroupActivityList: a page of class group activity records, each read through the userActivity fragment.
 */
public final class GroupActivityListQuery implements com.apollographql.apollo.api.m<GroupActivityListQuery.Data, GroupActivityListQuery.Data, GroupActivityListQuery.Variables> {
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.g.a("query getGroupActivityList($userId: Int, $bookName: String!, $pageNo: Int!, $pageSize: Int!) {\n"
      + "  getGroupActivityList(userId: $userId, bookName: $bookName, pageNo: $pageNo, pageSize: $pageSize) {\n"
      + "    __typename\n"
      + "    ...userActivity\n"
      + "  }\n"
      + "}\n"
      + "fragment userActivity on PbClassGroupActiveRecordDto {\n  __typename\n  nickName\n  avatar\n  activityNum\n  rank\n  todayActivityNum\n  userType\n}");

  public static final com.apollographql.apollo.api.l OPERATION_NAME = new com.apollographql.apollo.api.l() {
    @Override
    public String name() {
      return "getGroupActivityList";
    }
  };

  private final GroupActivityListQuery.Variables variables;

  public GroupActivityListQuery(com.apollographql.apollo.api.Input<Integer> userId, String bookName, int pageNo, int pageSize) {
    com.apollographql.apollo.api.internal.n.a(userId, "userId == null");
    com.apollographql.apollo.api.internal.n.a(bookName, "bookName == null");
    variables = new GroupActivityListQuery.Variables(userId, bookName, pageNo, pageSize);
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String c() {
    return "getGroupActivityList";
  }

  @Override
  public com.apollographql.apollo.api.l name() {
    return OPERATION_NAME;
  }

  @Override
  public GroupActivityListQuery.Data a(GroupActivityListQuery.Data data) {
    return data;
  }

  @Override
  public com.apollographql.apollo.api.internal.h<GroupActivityListQuery.Data> a() {
    return new GroupActivityListQuery.Data.Mapper();
  }

  @Override
  public GroupActivityListQuery.Variables d() {
    return variables;
  }

  public static class Data implements com.apollographql.apollo.api.j.a_2 {
    static final ResponseField[] FIELDS = {
      ResponseField.forList("getGroupActivityList", "getGroupActivityList", new com.apollographql.apollo.api.internal.m<String, Object>(4)
        .a("userId", new com.apollographql.apollo.api.internal.m<String, Object>(2)
          .a("kind", "Variable")
          .a("variableName", "userId")
          .a())
        .a("bookName", new com.apollographql.apollo.api.internal.m<String, Object>(2)
          .a("kind", "Variable")
          .a("variableName", "bookName")
          .a())
        .a("pageNo", new com.apollographql.apollo.api.internal.m<String, Object>(2)
          .a("kind", "Variable")
          .a("variableName", "pageNo")
          .a())
        .a("pageSize", new com.apollographql.apollo.api.internal.m<String, Object>(2)
          .a("kind", "Variable")
          .a("variableName", "pageSize")
          .a())
        .a(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final List<ActivityItem> activityList;

    public Data(List<ActivityItem> activityList) {
      this.activityList = activityList;
    }

    public List<ActivityItem> activityList() {
      return this.activityList;
    }

    public List<ActivityItem> getActivityList() {
      return this.activityList;
    }

    @Override
    public com.apollographql.apollo.api.internal.i a() {
      return new com.apollographql.apollo.api.internal.i() {
        @Override
        public void a(com.apollographql.apollo.api.internal.k writer) {
          writer.a(FIELDS[0], activityList, new com.apollographql.apollo.api.internal.k.b_2<ActivityItem>() {
            @Override
            public void a(List<? extends ActivityItem> items, com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
              for (ActivityItem item : items) {
                listItemWriter.a(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      return "Data{activityList=" + activityList + "}";
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.h<Data> {
      final ActivityItem.Mapper itemMapper = new ActivityItem.Mapper();

      @Override
      public Data a(com.apollographql.apollo.api.internal.j reader) {
        final List<ActivityItem> activityList = reader.a(FIELDS[0], new com.apollographql.apollo.api.internal.j.b_2<ActivityItem>() {
          @Override
          public ActivityItem a(com.apollographql.apollo.api.internal.j.a_2 listItemReader) {
            return listItemReader.a(new com.apollographql.apollo.api.internal.j.c_2<ActivityItem>() {
              @Override
              public ActivityItem a(com.apollographql.apollo.api.internal.j reader) {
                return itemMapper.a(reader);
              }
            });
          }
        });
        return new Data(activityList);
      }
    }
  }

  public static class ActivityItem {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
        ResponseField.Condition.typeCondition(new String[] {"PbClassGroupActiveRecordDto"})}))
    };

    final String typename;

    final Fragments fragments;

    public ActivityItem(String typename, Fragments fragments) {
      this.typename = com.apollographql.apollo.api.internal.n.a(typename, "__typename == null");
      this.fragments = com.apollographql.apollo.api.internal.n.a(fragments, "fragments == null");
    }

    public Fragments fragments() {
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
      return "ActivityItem{__typename=" + typename + ", fragments=" + fragments + "}";
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.h<ActivityItem> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public ActivityItem a(com.apollographql.apollo.api.internal.j reader) {
        final String typename = reader.c(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.a(reader);
        return new ActivityItem(typename, fragments);
      }
    }

    public static class Fragments {
      final UserActivity userActivity;

      public Fragments(UserActivity userActivity) {
        this.userActivity = com.apollographql.apollo.api.internal.n.a(userActivity, "userActivity == null");
      }

      public UserActivity userActivity() {
        return this.userActivity;
      }

      public com.apollographql.apollo.api.internal.i marshaller() {
        return new com.apollographql.apollo.api.internal.i() {
          @Override
          public void a(com.apollographql.apollo.api.internal.k writer) {
            writer.a(userActivity.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        return "Fragments{userActivity=" + userActivity + "}";
      }

      public static final class Mapper implements com.apollographql.apollo.api.internal.h<Fragments> {
        final UserActivity.Mapper userActivityMapper = new UserActivity.Mapper();

        @Override
        public Fragments a(com.apollographql.apollo.api.internal.j reader) {
          return new Fragments(reader.b(ActivityItem.FIELDS[1], new com.apollographql.apollo.api.internal.j.c_2<UserActivity>() {
            @Override
            public UserActivity a(com.apollographql.apollo.api.internal.j reader) {
              return userActivityMapper.map(reader);
            }
          }));
        }
      }
    }
  }

  public static final class Variables extends com.apollographql.apollo.api.j.b_2 {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    final com.apollographql.apollo.api.Input<Integer> userId;

    final String bookName;

    final int pageNo;

    final int pageSize;

    Variables(com.apollographql.apollo.api.Input<Integer> userId, String bookName, int pageNo, int pageSize) {
      this.userId = userId;
      this.bookName = bookName;
      this.pageNo = pageNo;
      this.pageSize = pageSize;
      if (userId.defined) {
        valueMap.put("userId", userId.value);
      }
      valueMap.put("bookName", bookName);
      valueMap.put("pageNo", pageNo);
      valueMap.put("pageSize", pageSize);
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
          if (userId.defined) {
            writer.a("userId", userId.value);
          }
          writer.a("bookName", bookName);
          writer.a("pageNo", Integer.valueOf(pageNo));
          writer.a("pageSize", Integer.valueOf(pageSize));
        }
      };
    }
  }
}
