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
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.g.a("query translate($word: String!) {\n"
      + "  translate(word: $word) {\n"
      + "    __typename\n"
      + "    dictionaryEntry {\n"
      + "      __typename\n      word\n      usPhonetic\n      ukPhonetic\n      usSpeech\n      ukSpeech\n      explainList\n"
      + "    }\n"
      + "  }\n"
      + "}");

  public static final com.apollographql.apollo.api.l OPERATION_NAME = new com.apollographql.apollo.api.l() {
    @Override
    public String name() {
      return "translate";
    }
  };

  private final TranslateQuery.Variables variables;

  public TranslateQuery(String word) {
    com.apollographql.apollo.api.internal.n.a(word, "word == null");
    variables = new TranslateQuery.Variables(word);
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String c() {
    return "translate";
  }

  @Override
  public com.apollographql.apollo.api.l name() {
    return OPERATION_NAME;
  }

  @Override
  public TranslateQuery.TranslateResponse a(TranslateQuery.Data data) {
    return new TranslateQuery.TranslateResponse(data);
  }

  @Override
  public com.apollographql.apollo.api.internal.h<TranslateQuery.Data> a() {
    return new TranslateQuery.Data.Mapper();
  }

  @Override
  public TranslateQuery.Variables d() {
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

  public static class Data implements com.apollographql.apollo.api.j.a_2 {
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("translate", "translate", new com.apollographql.apollo.api.internal.m<String, Object>(1)
        .a("word", new com.apollographql.apollo.api.internal.m<String, Object>(2)
          .a("kind", "Variable")
          .a("variableName", "word")
          .a())
        .a(), true, Collections.<ResponseField.Condition>emptyList())
    };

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
    public com.apollographql.apollo.api.internal.i a() {
      return new com.apollographql.apollo.api.internal.i() {
        @Override
        public void a(com.apollographql.apollo.api.internal.k writer) {
          writer.a(FIELDS[0], item != null ? item.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.h<Data> {
      final Item.Mapper itemMapper = new Item.Mapper();

      @Override
      public Data a(com.apollographql.apollo.api.internal.j reader) {
        final Item item = reader.a(FIELDS[0], new com.apollographql.apollo.api.internal.j.c_2<Item>() {
          @Override
          public Item a(com.apollographql.apollo.api.internal.j reader) {
            return itemMapper.a(reader);
          }
        });
        return new Data(item);
      }
    }
  }

  public static class Item {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("dictionaryEntry", "dictionaryEntry", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final DictionaryEntry dictionaryEntry;

    public Item(String typename, DictionaryEntry dictionaryEntry) {
      this.typename = com.apollographql.apollo.api.internal.n.a(typename, "__typename == null");
      this.dictionaryEntry = dictionaryEntry;
    }

    public DictionaryEntry getDictionaryEntry() {
      return this.dictionaryEntry;
    }

    /** The dictionary entry (Apollo-style name its callers use). */
    public DictionaryEntry entry() {
      return getDictionaryEntry();
    }

    public com.apollographql.apollo.api.internal.i marshaller() {
      return new com.apollographql.apollo.api.internal.i() {
        @Override
        public void a(com.apollographql.apollo.api.internal.k writer) {
          writer.a(FIELDS[0], typename);
          writer.a(FIELDS[1], dictionaryEntry != null ? dictionaryEntry.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.h<Item> {
      final DictionaryEntry.Mapper dictionaryEntryMapper = new DictionaryEntry.Mapper();

      @Override
      public Item a(com.apollographql.apollo.api.internal.j reader) {
        final String typename = reader.c(FIELDS[0]);
        final DictionaryEntry dictionaryEntry = reader.a(FIELDS[1], new com.apollographql.apollo.api.internal.j.c_2<DictionaryEntry>() {
          @Override
          public DictionaryEntry a(com.apollographql.apollo.api.internal.j reader) {
            return dictionaryEntryMapper.a(reader);
          }
        });
        return new Item(typename, dictionaryEntry);
      }
    }
  }

  public static class DictionaryEntry {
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

    final List<String> explainList;

    public DictionaryEntry(String typename, String word, String usPhonetic, String ukPhonetic, String usSpeech,
        String ukSpeech, List<String> explainList) {
      this.typename = com.apollographql.apollo.api.internal.n.a(typename, "__typename == null");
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

    public com.apollographql.apollo.api.internal.i marshaller() {
      return new com.apollographql.apollo.api.internal.i() {
        @Override
        public void a(com.apollographql.apollo.api.internal.k writer) {
          writer.a(FIELDS[0], typename);
          writer.a(FIELDS[1], word);
          writer.a(FIELDS[2], usPhonetic);
          writer.a(FIELDS[3], ukPhonetic);
          writer.a(FIELDS[4], usSpeech);
          writer.a(FIELDS[5], ukSpeech);
          writer.a(FIELDS[6], explainList, new com.apollographql.apollo.api.internal.k.b_2<String>() {
            @Override
            public void a(List<? extends String> items, com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
              for (String item : items) {
                listItemWriter.a(item);
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.h<DictionaryEntry> {
      @Override
      public DictionaryEntry a(com.apollographql.apollo.api.internal.j reader) {
        final List<String> explainList = reader.a(FIELDS[6], new com.apollographql.apollo.api.internal.j.b_2<String>() {
          @Override
          public String a(com.apollographql.apollo.api.internal.j.a_2 listItemReader) {
            return listItemReader.c();
          }
        });
        return new DictionaryEntry(reader.c(FIELDS[0]), reader.c(FIELDS[1]), reader.c(FIELDS[2]), reader.c(FIELDS[3]),
            reader.c(FIELDS[4]), reader.c(FIELDS[5]), explainList);
      }
    }
  }

  public static final class Variables extends com.apollographql.apollo.api.j.b_2 {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    final String word;

    Variables(String word) {
      this.word = word;
      valueMap.put("word", word);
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
          writer.a("word", word);
        }
      };
    }
  }
}
