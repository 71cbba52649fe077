/*
 * Defines the getGroupActivityList GraphQL operation: the query text, its variables, and the
 * classes that parse its result and write it back out. A caller builds the query from four
 * variables, and Variables keeps them both as a value map and as an input marshaller. On a
 * response, responseFieldMapper supplies Data.Mapper. Data.Mapper reads the list field and hands
 * each element to ActivityItem.Mapper, which reads __typename and then the userActivity fragment
 * through Fragments.Mapper. The marshaller methods walk the same tree in the same order to write a
 * Data back out.
 */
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
  /**
   * Minified once, at class load. $userId is a nullable Int, while bookName, pageNo and pageSize
   * are non-null, which is why userId alone is wrapped in an Input and may be left out of the
   * variables.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query getGroupActivityList($userId: Int, $bookName: String!, $pageNo: Int!, $pageSize: Int!) {\n"
      + "  getGroupActivityList(userId: $userId, bookName: $bookName, pageNo: $pageNo, pageSize: $pageSize) {\n"
      + "    __typename\n"
      + "    ...userActivity\n"
      + "  }\n"
      + "}\n"
      + "fragment userActivity on PbClassGroupActiveRecordDto {\n  __typename\n  nickName\n  avatar\n  activityNum\n  rank\n  todayActivityNum\n  userType\n}");

  /**
   * Shared instance returned by name(). Its string matches operationId() and the operation name
   * inside QUERY_DOCUMENT, so a rename has to change all three.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "getGroupActivityList";
    }
  };

  private final GroupActivityListQuery.Variables variables;

  /**
   * pageNo and pageSize are primitives, so they are always present. bookName and the userId
   * wrapper are checked for null here, though the value inside userId may still be null or
   * undefined.
   */
  public GroupActivityListQuery(com.apollographql.apollo.api.Input<Integer> userId, String bookName, int pageNo, int pageSize) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(userId, "userId == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(bookName, "bookName == null");
    variables = new GroupActivityListQuery.Variables(userId, bookName, pageNo, pageSize);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String operationId() {
    return "getGroupActivityList";
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Data is both the parsed type and the wrapped type here, so it is returned unchanged.
   */
  @Override
  public GroupActivityListQuery.Data wrapData(GroupActivityListQuery.Data data) {
    return data;
  }

  /**
   * Builds a new Data.Mapper on each call, and with it a new set of nested ActivityItem and
   * Fragments mappers.
   */
  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<GroupActivityListQuery.Data> responseFieldMapper() {
    return new GroupActivityListQuery.Data.Mapper();
  }

  @Override
  public GroupActivityListQuery.Variables variables() {
    return variables;
  }

  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * The only response field: the list read under the name getGroupActivityList, with each of its
     * four arguments bound to the variable of the same name. The true flag marks the list as
     * optional, and it has no conditions. Both Mapper and marshaller index it as FIELDS[0].
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forList("getGroupActivityList", "getGroupActivityList", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(4)
        .put("userId", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userId")
          .build())
        .put("bookName", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "bookName")
          .build())
        .put("pageNo", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "pageNo")
          .build())
        .put("pageSize", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "pageSize")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Stored as given, with no copy or null check; its elements may be null, and the marshaller
     * writes those as null objects.
     */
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
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeList(FIELDS[0], activityList, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter<ActivityItem>() {
            @Override
            public void write(List<? extends ActivityItem> items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (ActivityItem item : items) {
                // Null elements are written as null objects rather than skipped, so list positions
                // match the positions that were read.
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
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

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      final ActivityItem.Mapper itemMapper = new ActivityItem.Mapper();

      @Override
      public Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // For each element, readObject opens that element's object and the inner reader passes it
        // to the shared itemMapper; the ActivityItem it returns becomes the list entry.
        final List<ActivityItem> activityList = reader.readList(FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<ActivityItem>() {
          @Override
          public ActivityItem read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<ActivityItem>() {
              @Override
              public ActivityItem read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                return itemMapper.map(reader);
              }
            });
          }
        });
        // The list is not checked for null; whatever readList returns is stored as is.
        return new Data(activityList);
      }
    }
  }

  public static class ActivityItem {
    /**
     * FIELDS[0] is the required __typename string. FIELDS[1] is the entry for the userActivity
     * fragment, guarded by a type condition on PbClassGroupActiveRecordDto, and it reuses the
     * __typename name. Fragments.Mapper reads through index 1, so the order of these entries
     * matters.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
        ResponseField.Condition.typeCondition(new String[] {"PbClassGroupActiveRecordDto"})}))
    };

    final String typename;

    final Fragments fragments;

    /**
     * Both values are required: a null typename or fragments throws with the message given, so a
     * partly read item cannot be built.
     */
    public ActivityItem(String typename, Fragments fragments) {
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
          // Writes typename first and then the fragment's fields into the same writer, mirroring
          // the read order in Mapper; no nested object is opened for the fragment.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      return "ActivityItem{__typename=" + typename + ", fragments=" + fragments + "}";
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<ActivityItem> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public ActivityItem map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // __typename is read before the fragment, from the same reader, so both come from the
        // current element's object. Example: an element whose __typename is
        // PbClassGroupActiveRecordDto yields that typename plus a UserActivity that
        // userActivityMapper builds from the same reader.
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new ActivityItem(typename, fragments);
      }
    }

    public static class Fragments {
      final UserActivity userActivity;

      public Fragments(UserActivity userActivity) {
        // A null userActivity, such as a fragment read that yields nothing, is rejected here, so
        // every ActivityItem carries a non-null fragment.
        this.userActivity = com.apollographql.apollo.api.internal.Utils.checkNotNull(userActivity, "userActivity == null");
      }

      public UserActivity userActivity() {
        return this.userActivity;
      }

      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
          @Override
          public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
            // writeFragment lets UserActivity's own marshaller write its fields at the current
            // level.
            writer.writeFragment(userActivity.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        return "Fragments{userActivity=" + userActivity + "}";
      }

      public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> {
        final UserActivity.Mapper userActivityMapper = new UserActivity.Mapper();

        @Override
        public Fragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
          // readFragment is keyed by ActivityItem.FIELDS[1], the entry with the
          // PbClassGroupActiveRecordDto type condition. The anonymous ObjectReader hands the
          // reader to userActivityMapper, which is created once for each Fragments.Mapper.
          return new Fragments(reader.readFragment(ActivityItem.FIELDS[1], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<UserActivity>() {
            @Override
            public UserActivity read(com.apollographql.apollo.api.internal.ResponseReader reader) {
              return userActivityMapper.map(reader);
            }
          }));
        }
      }
    }
  }

  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    /**
     * Keeps insertion order: userId (when defined), bookName, pageNo, pageSize. It is filled only
     * in the constructor, and transient keeps it out of Java serialization.
     */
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
      // userId enters the map only when its Input is defined. Example: an undefined userId with
      // bookName "x", pageNo 1 and pageSize 20 gives three keys, while a defined null userId gives
      // four, with userId mapped to null.
      if (userId.defined) {
        valueMap.put("userId", userId.value);
      }
      valueMap.put("bookName", bookName);
      valueMap.put("pageNo", pageNo);
      valueMap.put("pageSize", pageSize);
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map, not a copy, so callers cannot change it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          // Uses the same defined check as the constructor, so the written variables match
          // valueMap: an undefined userId writes no key, and a defined one passes its value,
          // possibly null, to writeInt.
          if (userId.defined) {
            writer.writeInt("userId", userId.value);
          }
          writer.writeString("bookName", bookName);
          writer.writeInt("pageNo", Integer.valueOf(pageNo));
          writer.writeInt("pageSize", Integer.valueOf(pageSize));
        }
      };
    }
  }
}
