/*
 * Defines the getShowReelList GraphQL query, which fetches one show-reel object described by the
 * ShowReelDto fragment, including its nested recordDtoList entries. The query object carries the
 * minified document, a shared operation name, a fixed identifier, and Variables built from one
 * optional queryDto input of type PracticeQuery. On parsing, Data.DataMapper reads the single
 * object field through ShowReelPageReader; Item.ItemMapper reads __typename and then hands the
 * same reader to the Fragments mapper, which decodes a ShowReelDto. Data, Item and Fragments
 * compute toString and hashCode once and reuse the result.
 */
package app.graphql;

import app.graphql.model.ShowReelDto;
import com.syrenor.qicaobear.type.PracticeQuery;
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
import java.util.Map;

public final class ShowReelListQuery
    implements com.apollographql.apollo.api.m {
  /**
   * Minified once when the class loads; the fragment selects the show-reel header fields plus a
   * nested recordDtoList, and queryDocument() returns this stored string.
   */
  public static final String queryDocument = QueryDocumentMinifier.minify("query getShowReelList($queryDto: PbUserPracticeRecordQueryDto) {\n"
      + "  getShowReelList(queryDto:$queryDto) {\n"
      + "    __typename\n"
      + "    ...ShowReelDto\n"
      + "  }\n"
      + "}\n"
      + "fragment ShowReelDto on ShowReelDto {\n"
      + "  __typename\n"
      + "  courseId\n"
      + "  courseName\n"
      + "  content\n"
      + "  btnContent\n"
      + "  unitName\n"
      + "  unitId\n"
      + "  title\n"
      + "  recordDtoList {\n"
      + "    __typename\n"
      + "    recordId\n"
      + "    likeId\n"
      + "    userId\n"
      + "    practiceId\n"
      + "    videoUrl\n"
      + "    cover\n"
      + "    likeQuantity\n"
      + "    shareQuantity\n"
      + "    status\n"
      + "    isPay\n"
      + "    sort\n"
      + "    createTime\n"
      + "    nickName\n"
      + "    avatar\n"
      + "  }\n"
      + "}");
  
  /**
   * One instance shared by every query object and returned by name().
   */
  public static final OperationName operationName = new GetShowReelListName();
  
  /**
   * Fixed at construction, so a query with different input needs a new object.
   */
  private final Variables variables;
  
  /**
   * queryDto must be non-null but may wrap an absent value, in which case no queryDto variable is
   * sent.
   */
  public ShowReelListQuery(Input<PracticeQuery> queryDto) {
    Utils.checkNotNull(queryDto, "queryDto == null");
    variables = new Variables(queryDto);
  }
  
  @Override
  public String queryDocument() {
    return queryDocument;
  }
  
  @Override
  public Variables variables() {
    return variables;
  }
  
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new DataMapper per call, each creating its own Item and Fragments mappers.
    return new Data.DataMapper();
  }
  
  @Override
  public Object wrapData(Operation.Data data) {
    // The cast assumes the data was produced for this query; a Data object of another class throws
    // ClassCastException.
    Data result = (Data) data;
    mapData(result);
    return result;
  }
  
  /**
   * Returns its argument unchanged; wrapData ignores the result and returns the object it cast.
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
    // A fixed identifier string, the same for every instance whatever the variables hold.
    return "2236748d1e415977d55d180caf0e512766a9d20eb8a4c9d397f22999a744e6c0";
  }
  
  /**
   * Root result holding one show-reel Item, which may be null when the response field is null.
   */
  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * A single nullable object field whose queryDto argument refers to the operation variable
     * named queryDto; the mapper reads index 0.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("getShowReelList", "getShowReelList", new UnmodifiableMapBuilder<String, Object>(1)
        .put("queryDto", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "queryDto")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };
    
    final Item item;
    
    /**
     * Transient caches for toString and hashCode; volatile makes a stored value visible to other
     * threads.
     */
    private transient volatile String cachedToString;
    
    private transient volatile int cachedHashCode;
    
    private transient volatile boolean hashCodeCalculated;
    
    public Data(Item item) {
      this.item = item;
    }
    
    public Item getItem() {
      return this.item;
    }
    
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ShowReelDataMarshaller(this);
    }
    
    @Override
    public String toString() {
      // Computed on the first call and then reused unchanged.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "getShowReelList=" + item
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
        // Two null items count as equal; otherwise Item.equals decides.
        return ((this.item == null) ? (that.item == null) : this.item.equals(that.item));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        // A null item gives 1000003 ^ 0 = 1000003; otherwise the item's hash is XORed into the
        // seed before the flag is set.
        cachedHashCode = 1000003;
        cachedHashCode ^= (item == null) ? 0 : item.hashCode();
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }
    
    public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      final Item.ItemMapper itemMapper = new Item.ItemMapper();
            
      @Override
      public Data map(ResponseReader reader) {
          // Reads FIELDS[0] as an object, passing this mapper to ShowReelPageReader as the object
          // reader; a null result is kept as a null item.
          Item item = reader.readObject(FIELDS[0], new ShowReelPageReader(this));        
          return new Data(item);
      }	
    }
  }
  
  /**
   * The show-reel object: its __typename plus the decoded fragment, both required.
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
      // Null for either argument throws, so every Item has both a typename and fragments.
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }
    
    public Item.Fragments fragments() {
      return this.fragments;
    }
    
    /**
     * Returns a new ShowReelItemMarshaller, which writes __typename and then calls the Fragments
     * marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ShowReelItemMarshaller(this);
    }
    
    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "GetShowReelList{"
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
        // Safe to call equals directly on both fields, since the constructor forbids null in them.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        // Seed 1000003, XOR the typename hash, multiply by 1000003, XOR the fragments hash;
        // typename "A" (hash 65) yields 999938 after the first XOR, and the multiply wraps in int
        // arithmetic.
        int h = 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }
    
    /**
     * Builds an Item from a reader positioned on the show-reel object.
     */
    public static final class ItemMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Item> {
    	final ShowReelListQuery.Item.Fragments.Mapper fragmentsMapper = new ShowReelListQuery.Item.Fragments.Mapper();

      @Override
      public ShowReelListQuery.Item map(ResponseReader reader) {
        // The typename is read before the fragment, because Java evaluates the constructor
        // arguments left to right.
        return new ShowReelListQuery.Item(reader.readString(FIELDS[0]), fragmentsMapper.map(reader));
      }
    }

    /**
     * Holds the ShowReelDto fragment, the only value it compares, hashes and prints.
     */
    public static class Fragments {
      final ShowReelDto bannerDto;
      
      private transient volatile String cachedToString;
      
      private transient volatile int cachedHashCode;
      
      private transient volatile boolean hashCodeCalculated;
      
      public Fragments(ShowReelDto showReelDto) {
        // A fragment that did not decode fails here, so an Item cannot be built without its
        // ShowReelDto.
        Utils.checkNotNull(showReelDto, "showReelDto == null");
        this.bannerDto = showReelDto;
      }
      
      public ShowReelDto showReelDto() {
        return this.bannerDto;
      }
      
      /**
       * Returns a SecondFieldWriter around this object, which ShowReelItemMarshaller calls after
       * writing __typename.
       */
      public ResponseFieldMarshaller marshaller() {
        return new SecondFieldWriter(this);
      }
      
      @Override
      public String toString() {
        if (cachedToString == null) {
        	cachedToString = "Fragments{"
            + "showReelDto=" + bannerDto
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
          // Compares only the stored ShowReelDto through its equals method.
          return this.bannerDto.equals(that.bannerDto);
        }
        return false;
      }
      
      @Override
      public int hashCode() {
        if (!hashCodeCalculated) {
          // Seed 1000003 XOR the ShowReelDto hash, with no multiply step because there is a single
          // field.
          cachedHashCode = 1000003;
          cachedHashCode ^= bannerDto.hashCode();
          hashCodeCalculated = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> {

        /**
         * A fragment field conditioned on the ShowReelDto type, checked by the reader against the
         * object's __typename.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
              ResponseField.Condition.typeCondition(new String[] {"ShowReelDto"})
            }))
          };

        final ShowReelDto.ShowReelDtoMapper showReelDtoMapper = new ShowReelDto.ShowReelDtoMapper();

        @Override
        public Fragments map(ResponseReader reader) {
            // Passes this mapper to ShowReelDtoReader as the fragment's reader; if the result is
            // null the Fragments constructor throws.
            ShowReelDto bannerdto = reader.readFragment(FIELDS[0], new ShowReelDtoReader(this));
            return new ShowReelListQuery.Item.Fragments(bannerdto);
        }
      }

    }
    
  }
  
  /**
   * Request variables: the raw Input plus a name-to-value map built once in the constructor.
   */
  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    final Input<PracticeQuery> queryDto;
    
    /**
     * Keeps insertion order and is transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    
    Variables(Input<PracticeQuery> queryDto) {
      this.queryDto = queryDto;
      // Only a defined Input adds queryDto to the map, possibly with a null value; an absent Input
      // leaves the map empty.
      if (queryDto.defined) {
        valueMap.put("queryDto", queryDto.value);
      }
    }
    
    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot change the variables sent.
      return Collections.unmodifiableMap(valueMap);
    }
    
    @Override
    public InputFieldMarshaller marshaller() {
      // Returns a new ShowReelQueryDtoWriter around these variables for writing input fields.
      return new ShowReelQueryDtoWriter(this);
    }
    
  }
}
