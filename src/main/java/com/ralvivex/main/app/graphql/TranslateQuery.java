/*
 * Describes one GraphQL translate operation for the Apollo client: its query text, name, id and
 * single word variable. On a response, Data.Mapper reads the translate object through Item.Mapper,
 * which reads dictionaryEntry through DictionaryEntry.Mapper, so the result tree is built from the
 * inside out. wrapData then wraps the Data in a TranslateResponse. Each level also has a
 * marshaller that writes its fields by the same FIELDS indices its mapper reads, so each index
 * must keep matching that field's place in its array.
 */
package com.ralvivex.main.app.graphql;

import com.apollographql.apollo.api.ResponseField;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Query translate: the dictionary entry of one word (spelling, UK/US phonetics and speech, and its
 * meanings). The caller receives it wrapped in a TranslateResponse.
 */
public final class TranslateQuery implements com.apollographql.apollo.api.m<TranslateQuery.Data, TranslateQuery.TranslateResponse, TranslateQuery.Variables> {
  /**
   * Minified once at class load. The fields selected here must agree with the FIELDS arrays of
   * Item and DictionaryEntry, or the mappers will look for fields the response lacks.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query translate($word: String!) {\n"
      + "  translate(word: $word) {\n"
      + "    __typename\n"
      + "    dictionaryEntry {\n"
      + "      __typename\n      word\n      usPhonetic\n      ukPhonetic\n      usSpeech\n      ukSpeech\n      explainList\n"
      + "    }\n"
      + "  }\n"
      + "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "translate";
    }
  };

  private final TranslateQuery.Variables variables;

  /**
   * word is required, matching the String! type in the query, so a null word fails here before any
   * variables exist.
   */
  public TranslateQuery(String word) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(word, "word == null");
    variables = new TranslateQuery.Variables(word);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String operationId() {
    // The id is the plain operation name, the same text name() returns.
    return "translate";
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public TranslateQuery.TranslateResponse wrapData(TranslateQuery.Data data) {
    // The response keeps the mapped Data unchanged; getData and data are two names for the same
    // field.
    return new TranslateQuery.TranslateResponse(data);
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<TranslateQuery.Data> responseFieldMapper() {
    // A fresh mapper on each call. Each mapper holds child mappers that are reused for every
    // object it maps.
    return new TranslateQuery.Data.Mapper();
  }

  @Override
  public TranslateQuery.Variables variables() {
    return variables;
  }

  /** What the caller receives: the operation's data. */
  public static final class TranslateResponse {
    final Data data;

    public TranslateResponse(Data data) {
      this.data = data;
    }

    public Data getData() {
      return this.data;
    }

    public Data data() {
      return this.data;
    }
  }

  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * The translate field's word argument is a variable reference, filled from the value stored
     * under word in Variables.valueMap. The true flag marks translate as optional.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("translate", "translate", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1)
        .put("word", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "word")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response has no translate object, so callers check it before calling entry().
     */
    final Item item;

    public Data(Item item) {
      this.item = item;
    }

    public Item getItem() {
      return this.item;
    }

    public Item item() {
      return getItem();
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // A null item is passed to the writer as null, without calling its marshaller.
          writer.writeObject(FIELDS[0], item != null ? item.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      final Item.Mapper itemMapper = new Item.Mapper();

      @Override
      public Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // When the translate value is absent the nested reader is not called and item stays null.
        final Item item = reader.readObject(FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<Item>() {
          @Override
          public Item read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return itemMapper.map(reader);
          }
        });
        return new Data(item);
      }
    }
  }

  public static class Item {
    /**
     * Order matters: the marshaller and the mapper address __typename as index 0 and
     * dictionaryEntry as index 1. Only dictionaryEntry is optional.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("dictionaryEntry", "dictionaryEntry", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final DictionaryEntry dictionaryEntry;

    public Item(String typename, DictionaryEntry dictionaryEntry) {
      // A response without __typename throws here and ends the mapping, while a missing
      // dictionaryEntry is kept as null.
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.dictionaryEntry = dictionaryEntry;
    }

    public DictionaryEntry getDictionaryEntry() {
      return this.dictionaryEntry;
    }

    /** The dictionary entry (Apollo-style name its callers use). */
    public DictionaryEntry entry() {
      return getDictionaryEntry();
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], dictionaryEntry != null ? dictionaryEntry.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Item> {
      final DictionaryEntry.Mapper dictionaryEntryMapper = new DictionaryEntry.Mapper();

      @Override
      public Item map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Read after __typename, in FIELDS order; a null dictionaryEntry gives a null entry
        // without calling the nested mapper.
        final DictionaryEntry dictionaryEntry = reader.readObject(FIELDS[1], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<DictionaryEntry>() {
          @Override
          public DictionaryEntry read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return dictionaryEntryMapper.map(reader);
          }
        });
        return new Item(typename, dictionaryEntry);
      }
    }
  }

  public static class DictionaryEntry {
    /**
     * Indices 0 to 6 fix the order the marshaller writes. Only __typename is required, so a word
     * with no US audio arrives with usSpeech null.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("word", "word", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("usPhonetic", "usPhonetic", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("ukPhonetic", "ukPhonetic", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("usSpeech", "usSpeech", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("ukSpeech", "ukSpeech", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("explainList", "explainList", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String word;

    final String usPhonetic;

    final String ukPhonetic;

    final String usSpeech;

    final String ukSpeech;

    /**
     * The meanings, one string per list entry in the order read, or null when the response omits
     * the list.
     */
    final List<String> explainList;

    /**
     * Parameters follow FIELDS order, and only typename is checked for null.
     */
    public DictionaryEntry(String typename, String word, String usPhonetic, String ukPhonetic, String usSpeech,
        String ukSpeech, List<String> explainList) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.word = word;
      this.usPhonetic = usPhonetic;
      this.ukPhonetic = ukPhonetic;
      this.usSpeech = usSpeech;
      this.ukSpeech = ukSpeech;
      this.explainList = explainList;
    }

    public String getWord() {
      return this.word;
    }

    /**
     * Each getter has an unprefixed twin that returns the same value, so callers can use either
     * style.
     */
    public String word() {
      return getWord();
    }

    public String getUsPhonetic() {
      return this.usPhonetic;
    }

    public String usPhonetic() {
      return getUsPhonetic();
    }

    public String getUkPhonetic() {
      return this.ukPhonetic;
    }

    public String ukPhonetic() {
      return getUkPhonetic();
    }

    public String getUsSpeech() {
      return this.usSpeech;
    }

    public String usSpeech() {
      return getUsSpeech();
    }

    public String getUkSpeech() {
      return this.ukSpeech;
    }

    public String ukSpeech() {
      return getUkSpeech();
    }

    public List<String> getExplainList() {
      return this.explainList;
    }

    public List<String> explainList() {
      return getExplainList();
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], word);
          writer.writeString(FIELDS[2], usPhonetic);
          writer.writeString(FIELDS[3], ukPhonetic);
          writer.writeString(FIELDS[4], usSpeech);
          writer.writeString(FIELDS[5], ukSpeech);
          // Each meaning is written as one string item, in list order.
          writer.writeList(FIELDS[6], explainList, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter<String>() {
            @Override
            public void write(List<? extends String> items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : items) {
                listItemWriter.writeString(item);
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<DictionaryEntry> {
      @Override
      public DictionaryEntry map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // explainList is read into a local first because the constructor call below reads the six
        // strings inline; each list item is read as one string.
        final List<String> explainList = reader.readList(FIELDS[6], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<String>() {
          @Override
          public String read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // Arguments use FIELDS indices 0 to 5 in the constructor's parameter order; swapping
        // indices 2 and 3 would silently swap the US and UK phonetics.
        return new DictionaryEntry(reader.readString(FIELDS[0]), reader.readString(FIELDS[1]), reader.readString(FIELDS[2]), reader.readString(FIELDS[3]),
            reader.readString(FIELDS[4]), reader.readString(FIELDS[5]), explainList);
      }
    }
  }

  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    /**
     * Insertion-ordered, and filled in the constructor. valueMap() hands out a read-only view, so
     * the variables can't be changed through it after the query is built.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    final String word;

    /**
     * TranslateQuery's constructor passes a word it has already checked for null.
     */
    Variables(String word) {
      this.word = word;
      valueMap.put("word", word);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          // Writes the key word, the name the query declares as $word and the one the translate
          // argument in Data.FIELDS refers to.
          writer.writeString("word", word);
        }
      };
    }
  }
}
