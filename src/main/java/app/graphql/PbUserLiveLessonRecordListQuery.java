/*
 * Defines the getPbUserLiveLessonRecordListNew GraphQL query, which fetches a list of live lesson
 * records, each carrying the PbUserLiveLessonRecordModel fragment. The query object holds the
 * minified document text, a shared operation name, a fixed identifier, and Variables built from
 * one optional queryDto input. On parsing, Data.DataMapper reads the list field through
 * BookDetailReader; Item.ItemMapper reads an element's __typename and then hands the same reader
 * to the Fragments mapper, which decodes a LiveLessonRecord. Each level's marshaller() returns a
 * separate writer class, and Data, Item and Fragments compute toString and hashCode once and reuse
 * them.
 */
package app.graphql;

import app.graphql.model.LiveLessonRecord;
import com.syrenor.qicaobear.type.PbUserLiveLessonRecordQueryDto;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PbUserLiveLessonRecordListQuery
    implements com.apollographql.apollo.api.m {
  /**
   * Built once when the class loads; QueryDocumentMinifier collapses the whitespace of the
   * multi-line text, and queryDocument() returns this same stored string.
   */
  public static final String queryDocument = QueryDocumentMinifier.minify("query getPbUserLiveLessonRecordListNew($queryDto: PbUserLiveLessonRecordQueryDto) {\n"
      + "  getPbUserLiveLessonRecordListNew(queryDto:$queryDto) {\n"
      + "    __typename\n"
      + "    ...PbUserLiveLessonRecordModel\n"
      + "  }\n"
      + "}\n"
      + "fragment PbUserLiveLessonRecordModel on PbUserLiveLessonRecordDto {\n"
      + "  __typename\n"
      + "  id\n"
      + "  userId\n"
      + "  lessonId\n"
      + "  isLive\n"
      + "  isPlayback\n"
      + "  isPlayCartoon\n"
      + "  isPractise\n"
      + "  name\n"
      + "  startTime\n"
      + "  cover\n"
      + "  teacherName\n"
      + "  teacherAvatar\n"
      + "  videoUrl\n"
      + "  playBackUrl\n"
      + "  cartoonUrl\n"
      + "  classRoomId\n"
      + "  unitId\n"
      + "  type\n"
      + "  isPublishPractice\n"
      + "  practiceId\n"
      + "  unitName\n"
      + "  title\n"
      + "  isPractise\n"
      + "}");
  
  /**
   * Shared by every instance of the query; name() returns this object.
   */
  public static final OperationName operationName = new LiveRecordListOperationName();
  
  /**
   * Set once in the constructor and never replaced, so other input needs a new query object.
   */
  private final PbUserLiveLessonRecordListQuery.Variables variables;
  
  /**
   * queryDto itself must be non-null, but it may wrap an absent value, which then leaves the
   * variable out of the request map.
   */
  public PbUserLiveLessonRecordListQuery(Input<PbUserLiveLessonRecordQueryDto> queryDto) {
    Utils.checkNotNull(queryDto, "queryDto == null");
    variables = new PbUserLiveLessonRecordListQuery.Variables(queryDto);
  }
  
  @Override
  public String queryDocument() {
    return queryDocument;
  }
  
  @Override
  public PbUserLiveLessonRecordListQuery.Variables variables() {
    return variables;
  }
  
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new DataMapper on every call; its Item and Fragments mappers are created along
    // with it.
    return new PbUserLiveLessonRecordListQuery.Data.DataMapper();
  }
  
  @Override
  public Object wrapData(Operation.Data data) {
    // The cast assumes data came from this query's mapper; a Data object of any other class throws
    // ClassCastException here.
    Data result = (Data) data;
    mapData(result);
    return result;
  }
  
  /**
   * Returns its argument unchanged; wrapData ignores the return value and hands back the object it
   * cast.
   */
  public Data mapData(Data data) {
    return data;
  }
  
  @Override
  public OperationName name() {
    return operationName;
  }
  
  @Override
  public String operationId() {
    // A fixed identifier string, the same for every instance and independent of the variables.
    return "f50e33b6943bfa2dfc81fba7014a8930f81f66ec29504e931f08e83da7c01813";
  }
  
  /**
   * Root result holding the record list, which the constructor accepts as null when the response
   * field is null.
   */
  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * One entry: a nullable list field whose queryDto argument is bound to the operation variable
     * of the same name rather than a literal; the mapper reads index 0.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forList("getPbUserLiveLessonRecordListNew", "getPbUserLiveLessonRecordListNew", new UnmodifiableMapBuilder<String, Object>(1)
        .put("queryDto", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "queryDto")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };
    
    final List<Item> items;
    
    /**
     * These caches are transient, so Java serialization skips them, and volatile, so a stored
     * value is visible to other threads.
     */
    private transient volatile String cachedToString;
    
    private transient volatile int cachedHashCode;
    
    private transient volatile boolean hashCodeCalculated;
    
    public Data(List<Item> items) {
      this.items = items;
    }
    
    public List<Item> getItems() {
      return this.items;
    }
    
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new LiveRecordDataMarshaller(this);
    }
    
    @Override
    public String toString() {
      // Built on the first call and reused, so later changes to the contents of the items list do
      // not show in the string.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "getPbUserLiveLessonRecordListNew=" + items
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
        // Two null lists count as equal; otherwise List.equals compares the elements pairwise in
        // order.
        return ((this.items == null) ? (that.items == null) : this.items.equals(that.items));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        // With items null the result is 1000003 ^ 0 = 1000003; otherwise the list's hash is XORed
        // into that seed, and the flag is set only after the value is stored.
        cachedHashCode = 1000003;
        cachedHashCode ^= (items == null) ? 0 : items.hashCode();
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }
    
    public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      final PbUserLiveLessonRecordListQuery.Item.ItemMapper itemMapper = new PbUserLiveLessonRecordListQuery.Item.ItemMapper();

      @Override
      public PbUserLiveLessonRecordListQuery.Data map(ResponseReader reader) {
        // Reads FIELDS[0] as a list, passing this mapper to BookDetailReader for the elements; a
        // null list is passed on to Data as is.
        final List<PbUserLiveLessonRecordListQuery.Item> items = reader.readList(FIELDS[0], new BookDetailReader(this));
        return new PbUserLiveLessonRecordListQuery.Data(items);
      }

    }

    /**
     * Returns the same list object as getItems().
     */
    public List<Item> pbUserLiveLessonRecordList() {
      return this.items;
    }
  }
  
  /**
   * One list element: the object's __typename plus its fragment data, both required by the
   * constructor.
   */
  public static class Item {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    
    final String typename;
    
    final Item.Fragments fragments;
    
    private transient volatile String cachedToString;
    
    private transient volatile int cachedHashCode;
    
    private transient volatile boolean hashCodeCalculated;
    
    public Item(String typename, Item.Fragments fragments) {
      // A null typename or fragments throws here, so every Item built has both values set.
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }
    
    public Item.Fragments fragments() {
      return this.fragments;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new LiveRecordItemMarshaller(this);
    }
    
    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "GetPbUserLiveLessonRecordListNew{"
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
      if (o instanceof Item) {
        Item that = (Item) o;
        // No null checks are needed, because the constructor has already rejected null for both
        // fields.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        // Starts at 1000003, XORs the typename hash, multiplies by 1000003 and XORs the fragments
        // hash; for typename "A" (hash 65) the first step gives 999938, and the multiply then
        // wraps in int arithmetic.
        int h = 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }
    
    public static final class ItemMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Item> {
    	final PbUserLiveLessonRecordListQuery.Item.Fragments.Mapper fragmentsMapper = new PbUserLiveLessonRecordListQuery.Item.Fragments.Mapper();

      @Override
      public PbUserLiveLessonRecordListQuery.Item map(ResponseReader reader) {
        // Arguments are evaluated left to right, so __typename is read before the fragment, and
        // both come from the same reader positioned on one element.
        return new PbUserLiveLessonRecordListQuery.Item(reader.readString(FIELDS[0]), fragmentsMapper.map(reader));
      }
    }

    /**
     * Holds the fragment data decoded into a LiveLessonRecord, which is the only value it
     * compares, hashes and prints.
     */
    public static class Fragments {
      final LiveLessonRecord liveLessonRecord;
      
      private transient volatile String cachedToString;
      
      private transient volatile int cachedHashCode;
      
      private transient volatile boolean hashCodeCalculated;
      
      public Fragments(LiveLessonRecord liveLessonRecord) {
        // A fragment that did not read as a record fails here, so an element without the fragment
        // cannot become an Item.
        Utils.checkNotNull(liveLessonRecord, "pbUserLiveLessonRecordModel == null");
        this.liveLessonRecord = liveLessonRecord;
      }
      
      public LiveLessonRecord pbUserLiveLessonRecordModel() {
        return this.liveLessonRecord;
      }
      
      /**
       * Returns a FirstFieldWriter around this object; LiveRecordItemMarshaller calls it right
       * after writing __typename.
       */
      public ResponseFieldMarshaller marshaller() {
        return new FirstFieldWriter(this);
      }
      
      @Override
      public String toString() {
        if (cachedToString == null) {
        	cachedToString = "Fragments{"
            + "pbUserLiveLessonRecordModel=" + liveLessonRecord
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
          // Equality rests only on the record, through LiveLessonRecord.equals.
          return this.liveLessonRecord.equals(that.liveLessonRecord);
        }
        return false;
      }
      
      @Override
      public int hashCode() {
        if (!hashCodeCalculated) {
          // Seed 1000003 XOR the record's hash, with no multiply step since there is only one
          // field.
          cachedHashCode = 1000003;
          cachedHashCode ^= liveLessonRecord.hashCode();
          hashCodeCalculated = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> {

        /**
         * A fragment field conditioned on the PbUserLiveLessonRecordDto type, which the reader
         * checks against the object's __typename.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
              ResponseField.Condition.typeCondition(new String[] {"PbUserLiveLessonRecordDto"})
            }))
          };

        final LiveLessonRecord.Mapper liveLessonRecordMapper = new LiveLessonRecord.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Passes this mapper to LiveLessonRecordReader as the fragment's reader; a null result
          // makes the Fragments constructor throw.
          LiveLessonRecord liveLessonRecord = reader.readFragment(FIELDS[0], new LiveLessonRecordReader(this));
          return new PbUserLiveLessonRecordListQuery.Item.Fragments(liveLessonRecord);
        }
      }

    }
    
  }
  
  /**
   * Request variables: keeps the raw Input and a name-to-value map filled once in the constructor.
   */
  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    final Input<PbUserLiveLessonRecordQueryDto> queryDto;
    
    /**
     * Insertion-ordered, and transient so Java serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    
    Variables(Input<PbUserLiveLessonRecordQueryDto> queryDto) {
      this.queryDto = queryDto;
      // Only a defined Input adds the key: an absent Input leaves the map empty, while a defined
      // Input holding null adds queryDto with a null value.
      if (queryDto.defined) {
        valueMap.put("queryDto", queryDto.value);
      }
    }
    
    @Override
    public Map<String, Object> valueMap() {
      // A read-only view of the map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }
    
    @Override
    public InputFieldMarshaller marshaller() {
      // Returns a new QueryDtoWriter around these variables for writing the request's input
      // fields.
      return new QueryDtoWriter(this);
    }
    
  }
  
}
