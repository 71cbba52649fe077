/*
 * Defines the getClassGroupTaskList query for one user id, with the code that turns its response
 * into objects and writes them back. Data.Mapper reads the list field and hands each element to
 * ClassGroupItem.Mapper, which reads __typename and then passes the same reader to
 * ClassGroupFragments.Mapper for the PbClassGroupDto fragment. The marshallers walk the same tree
 * in reverse: Data writes the list, and each item writes its typename and then its fragment
 * fields. Each mapper creates its child mapper once as a field, so one query mapper serves every
 * element of a response.
 */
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
  /**
   * The fragment definition travels in the same document as the operation because the selection
   * refers to ...PbClassGroupDto by name. minify compacts the whitespace before the text is sent.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query getClassGroupTaskList($userId: Int!) {\n"
      + "  getClassGroupTaskList(userId: $userId) {\n"
      + "    __typename\n"
      + "    ...PbClassGroupDto\n"
      + "  }\n"
      + "}\n"
      + "fragment PbClassGroupDto on PbClassGroupDto {\n  __typename\n  id\n  groupName\n  imageUrl\n  description\n  totalActivityNum\n  notice\n  isJoined\n  applyJoinOption\n}");

  /**
   * name() returns this instance, and its string matches operationId(), so both identify the
   * operation the same way.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "getClassGroupTaskList";
    }
  };

  private final ClassGroupTaskListQuery.Variables variables;

  /**
   * userId is a primitive int, so the variable can never be null, which matches Int! in the
   * document.
   */
  public ClassGroupTaskListQuery(int userId) {
    variables = new ClassGroupTaskListQuery.Variables(userId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String operationId() {
    return "getClassGroupTaskList";
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Returns its input, because the operation's data type and its wrapped type are both Data.
   */
  @Override
  public ClassGroupTaskListQuery.Data wrapData(ClassGroupTaskListQuery.Data data) {
    return data;
  }

  /**
   * Returns a new Data.Mapper on each call. Its item mapper is created with it and reused for
   * every list element of that response.
   */
  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<ClassGroupTaskListQuery.Data> responseFieldMapper() {
    return new ClassGroupTaskListQuery.Data.Mapper();
  }

  @Override
  public ClassGroupTaskListQuery.Variables variables() {
    return variables;
  }

  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * The one response field is a list named getClassGroupTaskList, and its userId argument refers
     * to the userId variable. The true flag marks the field optional, so a null list can be read
     * and written.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forList("getClassGroupTaskList", "getClassGroupTaskList", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1)
        .put("userId", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Holds null when the response carries no list, and elements may be null as well.
     */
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
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // Writes the list under FIELDS[0] in element order. A null element becomes a null entry
          // instead of being dereferenced.
          writer.writeList(FIELDS[0], classGroupList, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter<ClassGroupItem>() {
            @Override
            public void write(List<? extends ClassGroupItem> items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (ClassGroupItem item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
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

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      /**
       * Created once per Mapper, so all elements of one response are mapped by the same instance.
       */
      final ClassGroupItem.Mapper itemMapper = new ClassGroupItem.Mapper();

      @Override
      public Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // readList calls this ListReader once for each element. readObject hands that element's
        // nested reader to itemMapper.
        final List<ClassGroupItem> classGroupList = reader.readList(FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<ClassGroupItem>() {
          @Override
          public ClassGroupItem read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<ClassGroupItem>() {
              @Override
              public ClassGroupItem read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                return itemMapper.map(reader);
              }
            });
          }
        });
        return new Data(classGroupList);
      }
    }
  }

  public static class ClassGroupItem {
    /**
     * FIELDS[0] is the required __typename string. FIELDS[1] is the fragment entry, guarded by a
     * type condition on PbClassGroupDto, and ClassGroupFragments.Mapper reads through it.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
        ResponseField.Condition.typeCondition(new String[] {"PbClassGroupDto"})}))
    };

    final String typename;

    final ClassGroupFragments fragments;

    /**
     * A null typename or fragments makes checkNotNull throw NullPointerException with the given
     * message, so a built item always has both.
     */
    public ClassGroupItem(String typename, ClassGroupFragments fragments) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
    }

    public ClassGroupFragments fragments() {
      return this.fragments;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // Writes the typename first, then writes the fragment fields into the same object
          // through the fragments marshaller, in the same order that Mapper reads them.
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      return "ClassGroupItem{__typename=" + typename + ", fragments=" + fragments + "}";
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<ClassGroupItem> {
      final ClassGroupFragments.Mapper fragmentsMapper = new ClassGroupFragments.Mapper();

      @Override
      public ClassGroupItem map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // The typename is read first, in FIELDS order. The same reader then serves the fragment
        // read, because the fragment's fields sit in this same object.
        final String typename = reader.readString(FIELDS[0]);
        final ClassGroupFragments fragments = fragmentsMapper.map(reader);
        return new ClassGroupItem(typename, fragments);
      }
    }

    /**
     * Holds the single PbClassGroupDto fragment of an item, and the constructor rejects null
     * through checkNotNull.
     */
    public static class ClassGroupFragments {
      final PbClassGroupDto pbClassGroupDto;

      public ClassGroupFragments(PbClassGroupDto pbClassGroupDto) {
        this.pbClassGroupDto = com.apollographql.apollo.api.internal.Utils.checkNotNull(pbClassGroupDto, "pbClassGroupDto == null");
      }

      public PbClassGroupDto pbClassGroupDto() {
        return this.pbClassGroupDto;
      }

      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
          @Override
          public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
            // writeFragment puts the fragment's fields into the enclosing object rather than under
            // a key of their own.
            writer.writeFragment(pbClassGroupDto.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        return "ClassGroupFragments{pbClassGroupDto=" + pbClassGroupDto + "}";
      }

      public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<ClassGroupFragments> {
        final PbClassGroupDto.Mapper pbClassGroupDtoMapper = new PbClassGroupDto.Mapper();

        @Override
        public ClassGroupFragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
          // Reads through ClassGroupItem.FIELDS[1], whose type condition names PbClassGroupDto,
          // using a SeriesModelMapper built around this mapper. The result goes straight into the
          // constructor, so a null read throws NullPointerException there.
          return new ClassGroupFragments(reader.readFragment(ClassGroupItem.FIELDS[1], new SeriesModelMapper(this)));
        }
      }
    }
  }

  /**
   * Keeps userId twice: as a field that the marshaller writes, and in valueMap for access by name.
   */
  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    /**
     * transient keeps the map out of Java serialization, and LinkedHashMap keeps entries in
     * insertion order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    final int userId;

    Variables(int userId) {
      this.userId = userId;
      valueMap.put("userId", userId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they can't change the variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          // Writes userId as an Int input. With userId 42, the writer receives the name "userId"
          // and Integer 42.
          writer.writeInt("userId", Integer.valueOf(userId));
        }
      };
    }
  }
}
