/*
 * Describes the getPassAnswer GraphQL query for the Apollo client: it turns the JSON response into
 * a tree of immutable Java objects, and can write that tree back out as a response. A caller
 * builds the query from two ints, which become the Variables sent with the query text. The client
 * then asks responseFieldMapper for a Data.Mapper, which reads the root object into GetPassAnswer
 * and its four lists of items. Each item hands the same reader on to a Fragments mapper, which
 * builds a model class from app.graphql.model. Data, GetPassAnswer and the four item classes each
 * keep a static FIELDS array that both their Mapper and their marshaller index, so reading and
 * writing visit fields in the same order. The response classes and their Fragments compute
 * hashCode and toString on first use and keep the results in transient volatile fields.
 */
package app.graphql;

import app.graphql.model.PassAnswerExtendModel;
import app.graphql.model.PassAnswerTypeModel;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each instance carries one fixed set of variables. The query text, the operation name and the
 * operation id are static and shared, so two instances differ only in the userId and liveLessonId
 * they were built with.
 */
public final class GetPassAnswerQuery implements com.apollographql.apollo.api.m<GetPassAnswerQuery.Data, GetPassAnswerQuery.Data, GetPassAnswerQuery.Variables> {
  /**
   * <pre>
   * query getPassAnswer($userId:Int!, $liveLessonId:Int!) {
   *   getPassAnswer(userId:$userId, liveLessonId:$liveLessonId) {
   *     __typename
   *     coinQuantity
   *     lessonName
   *     wordRemember {
   *       __typename
   *       ...PbPassAnswerExtendModel
   *     }
   *     listeningPractice {
   *       __typename
   *       ...PbPassAnswerExtendModel
   *     }
   *     voiceEvaluation {
   *       __typename
   *       ...PbPassAnswerExtendModel
   *     }
   *     answerTypes {
   *       __typename
   *       ...PbPassAnswerTypeModel
   *     }
   *     wordsQuantity
   *     isFirst
   *   }
   * }
   * fragment PbPassAnswerExtendModel on PbPassAnswerExtend {
   *   __typename
   *   id
   *   passAnswerId
   *   typeId
   *   title
   *   cover
   *   audioUrl
   *   answerLeftContent
   *   answerLeftCover
   *   answerLeftAudio
   *   answerRightContent
   *   answerRightCover
   *   answerRightAudio
   *   sort
   *   answer
   *   status
   *   audioTime
   *   leftAudioTime
   *   rightAudioTime
   * }
   * fragment PbPassAnswerTypeModel on PbPassAnswerType {
   *   __typename
   *   title
   *   cover
   *   sort
   *   name
   * }
   * </pre>
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query getPassAnswer($userId:Int!, $liveLessonId:Int!) {\n" + "  getPassAnswer(userId:$userId, liveLessonId:$liveLessonId) {\n"
          + "    __typename\n"
          + "    coinQuantity\n"
          + "    lessonName\n"
          + "    wordRemember {\n"
          + "      __typename\n" + "      ...PbPassAnswerExtendModel\n" + "    }\n" + "    listeningPractice {\n" + "      __typename\n" + "      ...PbPassAnswerExtendModel\n"
          + "    }\n" + "    voiceEvaluation {\n"
          + "      __typename\n" + "      ...PbPassAnswerExtendModel\n" + "    }\n" + "    answerTypes {\n" + "      __typename\n" + "      ...PbPassAnswerTypeModel\n"
          + "    }\n"
          + "    wordsQuantity\n"
          + "    isFirst\n"
          + "  }\n" + "}\n" + "fragment PbPassAnswerExtendModel on PbPassAnswerExtend {\n"
          + "  __typename\n" + "  id\n" + "  passAnswerId\n" + "  typeId\n" + "  title\n" + "  cover\n" + "  audioUrl\n" + "  answerLeftContent\n"
          + "  answerLeftCover\n" + "  answerLeftAudio\n" + "  answerRightContent\n" + "  answerRightCover\n"
          + "  answerRightAudio\n"
          + "  sort\n" + "  answer\n" + "  status\n" + "  audioTime\n" + "  leftAudioTime\n"
          + "  rightAudioTime\n" + "}\n" + "fragment PbPassAnswerTypeModel on PbPassAnswerType {\n"
          + "  __typename\n" + "  title\n" + "  cover\n" + "  sort\n" + "  name\n" + "}");

  /**
   * One anonymous instance is shared by every query object. Its name must match the operation name
   * written in QUERY_DOCUMENT, because both describe the same operation.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "getPassAnswer";
    }
  };

  /**
   * Hands back the shared static instance rather than a new one, so callers comparing names by
   * identity see the same object from every query.
   */
  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Set once in the constructor and never replaced, so the values sent with the query cannot
   * change after construction.
   */
  private final Variables variables;

  /**
   * Both parameters are primitive ints, so neither variable can be null; this fits the non-null
   * Int! types declared for $userId and $liveLessonId in the document.
   */
  public GetPassAnswerQuery(int userId, int liveLessonId) {
    variables =
        new Variables(userId, liveLessonId);
  }

  /**
   * Returns the minified text that was built once, when the class loaded. Calling this repeatedly
   * does not minify again.
   */
  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns a constant that does not depend on the variables, so every instance of this query
   * reports the same id whatever userId and liveLessonId it holds.
   */
  @Override public String operationId() {
    return "021e08c43742459793691f840a4f2ebe30f3d66cb57fa474addd8e7dcab043dd";
  }

  // The response data is handed out as it is, without a wrapper
  @Override public GetPassAnswerQuery.Data wrapData(GetPassAnswerQuery.Data data) {
    return data;
  }

  /**
   * Creates a fresh Data.Mapper on each call. Each one builds its own chain of nested mappers in
   * its field initialisers, so separate parses share no mapper objects.
   */
  @Override public ResponseFieldMapper<GetPassAnswerQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Returns the same Variables object on every call, the one made by the constructor.
   */
  @Override public Variables variables() {
    return variables;
  }

  /**
   * Holds the two ints in two forms. The final fields feed the marshaller that writes the request
   * input, and valuesMap backs the read-only map returned by valueMap. Both are filled in the
   * constructor and never changed afterwards.
   */
  public static final class Variables extends Operation.Variables {
    final int userId;

    final int liveLessonId;

    /**
     * A LinkedHashMap keeps insertion order, so valueMap yields userId before liveLessonId. Being
     * transient, it is skipped by Java serialization.
     */
    private final transient Map<String, Object> valuesMap = new LinkedHashMap<>();

    /**
     * Package-private, so code outside app.graphql gets a Variables only through the query
     * constructor. The two puts box the ints into Integer values under the same names the
     * marshaller writes.
     */
    Variables(int userId, int liveLessonId) {
      this.userId = userId;
      this.liveLessonId = liveLessonId;
      valuesMap.put("userId", userId);
      valuesMap.put("liveLessonId", liveLessonId);
    }

    /**
     * Each call returns a new marshaller that reads the final fields. The names written, userId
     * and liveLessonId, must match the variable names in QUERY_DOCUMENT, or the server will not
     * bind them.
     */
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("userId", userId);
          writer.writeInt("liveLessonId", liveLessonId);
        }
      };
    }

    /**
     * Wraps the backing map in an unmodifiable view on each call. Callers cannot add or remove
     * entries, and the view always shows the map filled by the constructor.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valuesMap);
    }
  }

  /**
   * Root of the parsed response. It has exactly one field, the object returned by getPassAnswer,
   * and it is the type both passed to and returned from wrapData.
   */
  public static class Data implements Operation.Data {
    // The field's arguments are bound to the operation variables
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forObject("getPassAnswer", "getPassAnswer",
            new UnmodifiableMapBuilder<String, Object>(2)
                .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
                    .put("kind", "Variable")
                    .put("variableName", "userId")
                    .build())
                .put("liveLessonId", new UnmodifiableMapBuilder<String, Object>(2)
                    .put("kind", "Variable")
                    .put("variableName", "liveLessonId")
                    .build())
                .build(),
            true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Nullable: the FIELDS entry marks getPassAnswer as optional, and neither the constructor nor
     * the mapper rejects null.
     */
    final GetPassAnswer getPassAnswer;

    /**
     * Lazily built by toString and reused. It is transient so it is not serialized, and volatile
     * so other threads see the stored string.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Kept apart from cachedHashCode so a real hash of 0 is not taken for "not yet computed".
     */
    private transient volatile boolean hashCodeComputed;

    /**
     * Accepts null, which the marshaller, equals and hashCode each handle explicitly.
     */
    public Data(GetPassAnswer getPassAnswer) {
      this.getPassAnswer = getPassAnswer;
    }

    /**
     * Writes the single field through FIELDS[0]. When the child is null it passes null instead of
     * calling the child's marshaller, which would throw on a null reference.
     */
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], getPassAnswer != null ? getPassAnswer.marshaller() : null);
        }
      };
    }

    public GetPassAnswer getGetPassAnswer() {
      return getPassAnswer;
    }

    /**
     * Compares only the one child, null-safely. Because the test uses instanceof on a non-final
     * class, a subclass instance holding an equal child also compares equal.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.getPassAnswer == null) ? (that.getPassAnswer == null) : this.getPassAnswer.equals(that.getPassAnswer));
      }
      return false;
    }

    /**
     * Computed once and then reused. For example, with a null child h is 1 * 1000003 = 1000003,
     * XOR 0, which stays 1000003; otherwise the child's hash is XORed into 1000003. Two threads
     * may both run the block at once, but they store the same value.
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (getPassAnswer == null) ? 0 : getPassAnswer.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Built once by string concatenation. The child's toString is cached in the same way, so
     * repeat calls cost one field read.
     */
    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "getPassAnswer=" + getPassAnswer
            + "}";
      }
      return cachedToString;
    }

    /**
     * One GetPassAnswer.Mapper is created per Data.Mapper and reused for every map call on that
     * instance.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetPassAnswer.Mapper getPassAnswerMapper = new GetPassAnswer.Mapper();

      /**
       * Asks the reader for the object at FIELDS[0] and passes a callback that hands the nested
       * reader to the child mapper. The result, possibly null, goes straight into Data.
       */
      @Override public Data map(ResponseReader reader) {
        GetPassAnswer getPassAnswer = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetPassAnswer>() {
          @Override public GetPassAnswer read(ResponseReader reader) {
            return getPassAnswerMapper.map(reader);
          }
        });
        return new Data(getPassAnswer);
      }
    }
  }

  /**
   * The object returned by the root field: three scalar ints, a lesson name, and four lists. Three
   * of the lists hold PassAnswerExtendModel items and one holds PassAnswerTypeModel items.
   */
  public static class GetPassAnswer {
    /**
     * Order matters: the mapper reads and the marshaller writes by index 0 to 8, so inserting or
     * moving an entry means updating both. Only __typename is marked non-nullable (the false
     * flag); every other field may be absent.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("coinQuantity", "coinQuantity", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("lessonName", "lessonName", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("wordRemember", "wordRemember", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("listeningPractice", "listeningPractice", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("voiceEvaluation", "voiceEvaluation", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("answerTypes", "answerTypes", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("wordsQuantity", "wordsQuantity", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("isFirst", "isFirst", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Always non-null once constructed, enforced by the constructor. This is why equals and
     * hashCode use it without null checks.
     */
    final String typename;

    final Integer coinQuantity;

    final String lessonName;

    /**
     * May be null, and its elements may also be null; the marshaller's list writer checks both.
     */
    final List<WordRemember> wordRemember;

    final List<ListeningPractice> listeningPractice;

    final List<VoiceEvaluation> voiceEvaluation;

    final List<AnswerType> answerTypes;

    final Integer wordsQuantity;

    final Integer isFirst;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename is checked; Utils.checkNotNull rejects a null one with the message shown. The
     * four lists are stored by reference as given, so a caller that later changes one of those
     * lists also changes what equals, hashCode and toString see, even after a cached value was
     * stored.
     */
    public GetPassAnswer(String typename, Integer coinQuantity, String lessonName, List<WordRemember> wordRemember, List<ListeningPractice> listeningPractice, List<VoiceEvaluation> voiceEvaluation, List<AnswerType> answerTypes, Integer wordsQuantity, Integer isFirst) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.coinQuantity = coinQuantity;
      this.lessonName = lessonName;
      this.wordRemember = wordRemember;

      this.listeningPractice = listeningPractice;

      this.voiceEvaluation = voiceEvaluation;
      this.answerTypes = answerTypes;
      this.wordsQuantity = wordsQuantity;
      this.isFirst = isFirst;
    }

    public List<AnswerType> getAnswerTypes() {
      return answerTypes;
    }

    public Integer getCoinQuantity() {
      return coinQuantity;
    }

    /**
     * Returned as the Integer read from the response, so it is null when the server omitted the
     * field.
     */
    public Integer getIsFirst() {
      return isFirst;
    }

    public String getLessonName() {
      return lessonName;
    }

    public List<ListeningPractice> getListeningPractice() {
      return listeningPractice;
    }

    /**
     * Writes fields in FIELDS order, starting with __typename. Each list goes through a ListWriter
     * that skips the loop when the list is null and writes a null element as a null object, so
     * nulls survive a write-then-read round trip.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], GetPassAnswer.this.typename);
          writer.writeInt(FIELDS[1], GetPassAnswer.this.coinQuantity);
          writer.writeString(FIELDS[2], GetPassAnswer.this.lessonName);
          // The ListWriter receives a raw List, so each element is cast back to WordRemember
          // before its own marshaller is taken.
          writer.writeList(FIELDS[3], GetPassAnswer.this.wordRemember, new ResponseWriter.ListWriter() {
            @Override public void write(List items, ResponseWriter.ListItemWriter itemWriter) {
              if (items != null) {
                for (Object item : items) {
                  itemWriter.writeObject(item != null ? ((WordRemember) item).marshaller() : null);
                }
              }
            }
          });
          // Same pattern as wordRemember, with elements cast to ListeningPractice.
          writer.writeList(FIELDS[4], GetPassAnswer.this.listeningPractice, new ResponseWriter.ListWriter() {
            @Override public void write(List items, ResponseWriter.ListItemWriter itemWriter) {
              if (items != null) {
                for (Object item : items) {
                  itemWriter.writeObject(item != null ? ((ListeningPractice) item).marshaller() : null);
                }
              }
            }
          });
          // Same pattern again, with elements cast to VoiceEvaluation.
          writer.writeList(FIELDS[5], GetPassAnswer.this.voiceEvaluation, new ResponseWriter.ListWriter() {
            @Override public void write(List items, ResponseWriter.ListItemWriter itemWriter) {
              if (items != null) {
                for (Object item : items) {
                  itemWriter.writeObject(item != null ? ((VoiceEvaluation) item).marshaller() : null);
                }
              }
            }
          });
          // Elements are cast to AnswerType. Its marshaller writes a PassAnswerTypeModel fragment
          // rather than the extend model used by the other three lists.
          writer.writeList(FIELDS[6], GetPassAnswer.this.answerTypes, new ResponseWriter.ListWriter() {
            @Override public void write(List items, ResponseWriter.ListItemWriter itemWriter) {
              if (items != null) {
                for (Object item : items) {
                  itemWriter.writeObject(item != null ? ((AnswerType) item).marshaller() : null);
                }
              }
            }
          });
          // The two trailing ints are written last, at indexes 7 and 8, mirroring the order the
          // mapper reads them.
          writer.writeInt(FIELDS[7], GetPassAnswer.this.wordsQuantity);
          writer.writeInt(FIELDS[8], GetPassAnswer.this.isFirst);
        }
      };
    }

    public List<VoiceEvaluation> getVoiceEvaluation() {
      return voiceEvaluation;
    }

    public List<WordRemember> getWordRemember() {
      return wordRemember;
    }

    /**
     * Compares all nine fields; every field except typename is compared null-safely. The lists use
     * List.equals, which compares element by element in order, so the item classes' own equals
     * decide the result.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetPassAnswer) {
        GetPassAnswer that = (GetPassAnswer) o;
        return this.typename.equals(that.typename)
            && ((this.coinQuantity == null) ? (that.coinQuantity == null) : this.coinQuantity.equals(that.coinQuantity))
            && ((this.lessonName == null) ? (that.lessonName == null) : this.lessonName.equals(that.lessonName))
            && ((this.wordRemember == null) ? (that.wordRemember == null) : this.wordRemember.equals(that.wordRemember))
            && ((this.listeningPractice == null) ? (that.listeningPractice == null) : this.listeningPractice.equals(that.listeningPractice))
            && ((this.voiceEvaluation == null) ? (that.voiceEvaluation == null) : this.voiceEvaluation.equals(that.voiceEvaluation))
            && ((this.answerTypes == null) ? (that.answerTypes == null) : this.answerTypes.equals(that.answerTypes))
            && ((this.wordsQuantity == null) ? (that.wordsQuantity == null) : this.wordsQuantity.equals(that.wordsQuantity))
            && ((this.isFirst == null) ? (that.isFirst == null) : this.isFirst.equals(that.isFirst));
      }
      return false;
    }

    /**
     * Folds the fields in a fixed order: multiply by 1000003, then XOR the field's hash, with null
     * counting as 0. The int product wraps on overflow, and because each step multiplies before
     * XORing, swapping two fields' values changes the result. A null field still shifts the hash
     * through the multiply step.
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (coinQuantity == null) ? 0 : coinQuantity.hashCode();
        h *= 1000003;
        h ^= (lessonName == null) ? 0 : lessonName.hashCode();
        h *= 1000003;
        h ^= (wordRemember == null) ? 0 : wordRemember.hashCode();
        h *= 1000003;
        h ^= (listeningPractice == null) ? 0 : listeningPractice.hashCode();
        h *= 1000003;
        h ^= (voiceEvaluation == null) ? 0 : voiceEvaluation.hashCode();
        h *= 1000003;
        h ^= (answerTypes == null) ? 0 : answerTypes.hashCode();
        h *= 1000003;
        h ^= (wordsQuantity == null) ? 0 : wordsQuantity.hashCode();
        h *= 1000003;
        h ^= (isFirst == null) ? 0 : isFirst.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Alias for getWordsQuantity, kept so both accessor styles return the same value.
     */
    public Integer wordsQuantity() {
      return getWordsQuantity();
    }

    public Integer getWordsQuantity() {
      return wordsQuantity;
    }

    /**
     * Built once. Lists print through List.toString, which calls each item's cached toString, so
     * the first call walks the whole tree and later calls do not.
     */
    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "GetPassAnswer{"
            + "__typename=" + typename + ", "
            + "coinQuantity=" + coinQuantity + ", "
            + "lessonName=" + lessonName + ", "
            + "wordRemember=" + wordRemember + ", "
            + "listeningPractice=" + listeningPractice + ", "
            + "voiceEvaluation=" + voiceEvaluation + ", "
            + "answerTypes=" + answerTypes + ", "
            + "wordsQuantity=" + wordsQuantity + ", "
            + "isFirst=" + isFirst
            + "}";
      }
      return cachedToString;
    }

    /**
     * Holds one mapper per element type. Each is created once per GetPassAnswer.Mapper and reused
     * for every element of its list, so a list of three items uses the same mapper three times.
     */
    public static final class Mapper implements ResponseFieldMapper<GetPassAnswer> {
      final WordRemember.Mapper wordRememberFieldMapper = new WordRemember.Mapper();

      final ListeningPractice.Mapper listeningPracticeFieldMapper = new ListeningPractice.Mapper();

      final VoiceEvaluation.Mapper voiceEvaluationFieldMapper = new VoiceEvaluation.Mapper();

      final AnswerType.Mapper answerTypeFieldMapper = new AnswerType.Mapper();

      /**
       * Reads fields in FIELDS order. Each list uses a ListReader whose callback reads one item
       * object and hands its reader to the matching element mapper. A missing __typename reaches
       * the constructor as null and is rejected there.
       */
      @Override public GetPassAnswer map(ResponseReader reader) {
        String typename = reader.readString(FIELDS[0]);
        Integer coinQuantity = reader.readInt(FIELDS[1]);
        String lessonName = reader.readString(FIELDS[2]);
        // For a wordRemember array of two objects, the ListReader callback runs twice, and each
        // run maps one object through wordRememberFieldMapper.
        List<WordRemember> wordRemember = reader.readList(FIELDS[3], new ResponseReader.ListReader<WordRemember>() {
          @Override public WordRemember read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<WordRemember>() {
              @Override public WordRemember read(ResponseReader reader) {
                return wordRememberFieldMapper.map(reader);
              }
            });
          }
        });
        List<ListeningPractice> listeningPractice = reader.readList(FIELDS[4], new ResponseReader.ListReader<ListeningPractice>() {
          @Override public ListeningPractice read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ListeningPractice>() {
              @Override public ListeningPractice read(ResponseReader reader) {
                return listeningPracticeFieldMapper.map(reader);
              }
            });
          }
        });
        List<VoiceEvaluation> voiceEvaluation = reader.readList(FIELDS[5], new ResponseReader.ListReader<VoiceEvaluation>() {
          @Override public VoiceEvaluation read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<VoiceEvaluation>() {
              @Override public VoiceEvaluation read(ResponseReader reader) {
                return voiceEvaluationFieldMapper.map(reader);
              }
            });
          }
        });
        // Items here are built by AnswerType.Mapper, whose Fragments mapper expects the
        // PbPassAnswerType fragment rather than PbPassAnswerExtend.
        List<AnswerType> answerTypes = reader.readList(FIELDS[6], new ResponseReader.ListReader<AnswerType>() {
          @Override public AnswerType read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<AnswerType>() {
              @Override public AnswerType read(ResponseReader reader) {
                return answerTypeFieldMapper.map(reader);
              }
            });
          }
        });
        // The ints are read after the lists, matching their positions 7 and 8 in FIELDS.
        Integer wordsQuantity = reader.readInt(FIELDS[7]);
        Integer isFirst = reader.readInt(FIELDS[8]);
        return new GetPassAnswer(typename, coinQuantity, lessonName, wordRemember, listeningPractice, voiceEvaluation, answerTypes, wordsQuantity, isFirst);
      }
    }
  }

  /**
   * One element of the listeningPractice list: its __typename plus a Fragments wrapper holding the
   * PbPassAnswerExtendModel data, which are read from the same JSON object.
   */
  public static class ListeningPractice {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    /**
     * Required: the constructor rejects null. Because of that, equals, hashCode and toString use
     * it without checks.
     */
    final Fragments fragments;

    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments pass through Utils.checkNotNull, so an item can never hold a null type name
     * or null fragments.
     */
    public ListeningPractice(String typename, Fragments fragments) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.fragments = (Fragments) Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Writes __typename and then runs the fragments marshaller on the same writer. The fragment's
     * fields therefore land in the same object as __typename, not in a nested one.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], ListeningPractice.this.typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * No null checks are needed here because the constructor guarantees both fields are non-null.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ListeningPractice) {
        ListeningPractice that = (ListeningPractice) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Same fold as elsewhere: h = 1000003 ^ typename hash, then h * 1000003 ^ fragments hash, with
     * int overflow wrapping.
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "ListeningPractice{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedToString;
    }

    /**
     * Alias for getFragments; both return the same wrapper.
     */
    public Fragments fragments() {
      return getFragments();
    }

    public Fragments getFragments() {
      return fragments;
    }

    /**
     * One Fragments.Mapper is created per item mapper and reused for every list element.
     */
    public static final class Mapper implements ResponseFieldMapper<ListeningPractice> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      public Mapper() {
      }

      @Override
      public ListeningPractice map(ResponseReader reader) {
        // The type name is read before the fragment, and the fragment mapper receives this same
        // reader, so both come from one JSON object.
        String typename = reader.readString(FIELDS[0]);
        Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ListeningPractice(typename, fragments);
      }
    }

    /**
     * Wraps the PassAnswerExtendModel read for this item. The constructor rejects null, so
     * getPbPassAnswerExtendModel never returns null.
     */
    public static class Fragments {
      final PassAnswerExtendModel pbPassAnswerExtendModel;

      private transient volatile String cachedToString;
      private transient volatile int cachedHashCode;
      private transient volatile boolean hashCodeComputed;

      public Fragments(PassAnswerExtendModel pbPassAnswerExtendModel) {
        this.pbPassAnswerExtendModel = (PassAnswerExtendModel) Utils.checkNotNull(pbPassAnswerExtendModel, "pbPassAnswerExtendModel == null");
      }

      public PassAnswerExtendModel getPbPassAnswerExtendModel() {
        return this.pbPassAnswerExtendModel;
      }

      /**
       * Copies the field into a local and writes it with writeFragment, which merges the model's
       * fields into the object currently being written.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final PassAnswerExtendModel $pbPassAnswerExtendModel = pbPassAnswerExtendModel;
            writer.writeFragment($pbPassAnswerExtendModel.marshaller());
          }
        };
      }

      /**
       * Equality delegates entirely to the model's equals.
       */
      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.pbPassAnswerExtendModel.equals(that.pbPassAnswerExtendModel);
        }
        return false;
      }

      /**
       * For example, if the model's hash is 0, the result is 1000003 ^ 0 = 1000003.
       */
      @Override public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= pbPassAnswerExtendModel.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "pbPassAnswerExtendModel=" + pbPassAnswerExtendModel
              + "}";
        }
        return cachedToString;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        // The fragment applies to objects of type PbPassAnswerExtend
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {ResponseField.Condition.typeCondition(new String[] {"PbPassAnswerExtend"})}))
        };
        /**
         * Created once per Fragments.Mapper and reused for each item this mapper reads.
         */
        final PassAnswerExtendModel.Mapper pbPassAnswerExtendModelMapper = new PassAnswerExtendModel.Mapper();

        public Mapper() {
        }

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment is given the type-conditioned field and a callback to the model mapper.
          // Whatever it returns goes to the constructor, which does not accept null.
          PassAnswerExtendModel pbPassAnswerExtendModel = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PassAnswerExtendModel>() {
            @Override public PassAnswerExtendModel read(ResponseReader reader) {
              return pbPassAnswerExtendModelMapper.map(reader);
            }
          });

          return new Fragments(pbPassAnswerExtendModel);
        }
      }
    }
  }

  /**
   * One element of the wordRemember list. Its structure matches ListeningPractice: a non-null
   * __typename plus a Fragments wrapper around PassAnswerExtendModel.
   */
  public static class WordRemember {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;
    final Fragments fragments;

    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments must be non-null, checked through Utils.checkNotNull.
     */
    public WordRemember(String typename, Fragments fragments) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.fragments = (Fragments) Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Writes __typename, then the fragment's fields into the same object through the fragments
     * marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], WordRemember.this.typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public Fragments fragments() {
      return getFragments();
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Compares typename and fragments directly; both are non-null by construction.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WordRemember) {
        WordRemember that = (WordRemember) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Multiplies by 1000003 and XORs the typename hash, then repeats for fragments.
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "WordRemember{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedToString;
    }

    /**
     * The Fragments.Mapper is held for the life of this mapper and reused for every item.
     */
    public static final class Mapper implements ResponseFieldMapper<WordRemember> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      public Mapper() {
      }

      @Override
      public WordRemember map(ResponseReader reader) {
        // Reads __typename first, then passes the same reader to the fragment mapper.
        String typename = reader.readString(FIELDS[0]);
        Fragments fragments = fragmentsFieldMapper.map(reader);
        return new WordRemember(typename, fragments);
      }
    }

    /**
     * Holds this item's required PassAnswerExtendModel, checked non-null on construction.
     */
    public static class Fragments {
      final PassAnswerExtendModel pbPassAnswerExtendModel;

      private transient volatile String cachedToString;
      private transient volatile int cachedHashCode;
      private transient volatile boolean hashCodeComputed;

      public Fragments(PassAnswerExtendModel pbPassAnswerExtendModel) {
        this.pbPassAnswerExtendModel = (PassAnswerExtendModel) Utils.checkNotNull(pbPassAnswerExtendModel, "pbPassAnswerExtendModel == null");
      }

      public PassAnswerExtendModel getPbPassAnswerExtendModel() {
        return this.pbPassAnswerExtendModel;
      }

      /**
       * writeFragment writes the model's fields into the enclosing WordRemember object.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final PassAnswerExtendModel $pbPassAnswerExtendModel = pbPassAnswerExtendModel;
            writer.writeFragment($pbPassAnswerExtendModel.marshaller());
          }
        };
      }

      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.pbPassAnswerExtendModel.equals(that.pbPassAnswerExtendModel);
        }
        return false;
      }

      @Override public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= pbPassAnswerExtendModel.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "pbPassAnswerExtendModel=" + pbPassAnswerExtendModel
              + "}";
        }
        return cachedToString;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Matches on the PbPassAnswerExtend type, the same condition the ListeningPractice and
         * VoiceEvaluation fragment mappers use.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {ResponseField.Condition.typeCondition(new String[] {"PbPassAnswerExtend"})}))
        };
        final PassAnswerExtendModel.Mapper pbPassAnswerExtendModelMapper = new PassAnswerExtendModel.Mapper();

        public Mapper() {
        }

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback runs the model mapper on the reader it is given. A null result would be
          // rejected by the Fragments constructor.
          PassAnswerExtendModel pbPassAnswerExtendModel = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PassAnswerExtendModel>() {
            @Override public PassAnswerExtendModel read(ResponseReader reader) {
              return pbPassAnswerExtendModelMapper.map(reader);
            }
          });

          return new Fragments(pbPassAnswerExtendModel);
        }
      }
    }
  }

  /**
   * One element of the voiceEvaluation list, built the same way as WordRemember and
   * ListeningPractice around a PassAnswerExtendModel fragment.
   */
  public static class VoiceEvaluation {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    final String typename;
    final Fragments fragments;
    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    /**
     * Rejects a null type name or null fragments, so every VoiceEvaluation holds both.
     */
    public VoiceEvaluation(String typename, Fragments fragments) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.fragments = (Fragments) Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Writes __typename and then lets the fragments marshaller add the model's fields to the same
     * object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], VoiceEvaluation.this.typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public Fragments fragments() {
      return getFragments();
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Both fields are guaranteed non-null, so they are compared without null checks.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VoiceEvaluation) {
        VoiceEvaluation that = (VoiceEvaluation) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Hash computed once: 1000003 fold over typename, then over fragments.
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "VoiceEvaluation{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedToString;
    }

    /**
     * Has no explicit constructor; the default one initialises the reused fragments mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<VoiceEvaluation> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public VoiceEvaluation map(ResponseReader reader) {
        // The same reader serves both the type name and the fragment, which share one JSON object.
        String typename = reader.readString(FIELDS[0]);
        Fragments fragments = fragmentsFieldMapper.map(reader);
        return new VoiceEvaluation(typename, fragments);
      }
    }

    /**
     * Wrapper for the PassAnswerExtendModel data of one voiceEvaluation item; the model is
     * required.
     */
    public static class Fragments {
      final PassAnswerExtendModel pbPassAnswerExtendModel;
      private transient volatile String cachedToString;
      private transient volatile int cachedHashCode;
      private transient volatile boolean hashCodeComputed;

      public Fragments(PassAnswerExtendModel pbPassAnswerExtendModel) {
        this.pbPassAnswerExtendModel = (PassAnswerExtendModel) Utils.checkNotNull(pbPassAnswerExtendModel, "pbPassAnswerExtendModel == null");
      }

      public PassAnswerExtendModel getPbPassAnswerExtendModel() {
        return this.pbPassAnswerExtendModel;
      }

      /**
       * Merges the model's fields into the enclosing object through writeFragment.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final PassAnswerExtendModel $pbPassAnswerExtendModel = pbPassAnswerExtendModel;
            writer.writeFragment($pbPassAnswerExtendModel.marshaller());
          }
        };
      }

      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.pbPassAnswerExtendModel.equals(that.pbPassAnswerExtendModel);
        }
        return false;
      }

      @Override public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= pbPassAnswerExtendModel.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "pbPassAnswerExtendModel=" + pbPassAnswerExtendModel
              + "}";
        }
        return cachedToString;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Type condition PbPassAnswerExtend, matching the fragment spread on voiceEvaluation in
         * QUERY_DOCUMENT.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {ResponseField.Condition.typeCondition(new String[] {"PbPassAnswerExtend"})}))
        };
        final PassAnswerExtendModel.Mapper pbPassAnswerExtendModelMapper = new PassAnswerExtendModel.Mapper();

        public Mapper() {
        }

        @Override
        public Fragments map(ResponseReader reader) {
          // The model mapper is reached through this callback. Its result must be non-null to pass
          // the constructor check.
          PassAnswerExtendModel pbPassAnswerExtendModel = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PassAnswerExtendModel>() {
            @Override public PassAnswerExtendModel read(ResponseReader reader) {
              return pbPassAnswerExtendModelMapper.map(reader);
            }
          });
          return new Fragments(pbPassAnswerExtendModel);
        }
      }
    }
  }

  /**
   * One element of the answerTypes list. Unlike the other three item classes, its fragment holds a
   * PassAnswerTypeModel, matching the PbPassAnswerTypeModel spread in the query.
   */
  public static class AnswerType {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    final String typename;
    final Fragments fragments;
    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are checked non-null, so equals, hashCode and toString can use them directly.
     */
    public AnswerType(String typename, Fragments fragments) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.fragments = (Fragments) Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Writes __typename and then the type model's fields, both into the same object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], AnswerType.this.typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public Fragments fragments() {
      return getFragments();
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Compares typename and fragments; both are non-null by construction.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AnswerType) {
        AnswerType that = (AnswerType) o;
        return this.typename.equals(that.typename)
                && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Fold with 1000003 over the two fields; the value is computed once and then reused.
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "AnswerType{"
                + "__typename=" + typename + ", "
                + "fragments=" + fragments
                + "}";
      }
      return cachedToString;
    }

    /**
     * The fragments mapper is created once here and reused for every answerTypes element.
     */
    public static final class Mapper implements ResponseFieldMapper<AnswerType> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AnswerType map(ResponseReader reader) {
        // Reads __typename, then hands the same reader to the type-model fragment mapper.
        String typename = reader.readString(FIELDS[0]);
        Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AnswerType(typename, fragments);
      }
    }

    /**
     * Holds the required PassAnswerTypeModel for one answerTypes item.
     */
    public static class Fragments {
      final PassAnswerTypeModel pbPassAnswerTypeModel;
      private transient volatile String cachedToString;
      private transient volatile int cachedHashCode;
      private transient volatile boolean hashCodeComputed;

      public Fragments(PassAnswerTypeModel pbPassAnswerTypeModel) {
        this.pbPassAnswerTypeModel = (PassAnswerTypeModel) Utils.checkNotNull(pbPassAnswerTypeModel, "pbPassAnswerTypeModel == null");
      }

      public PassAnswerTypeModel getPbPassAnswerTypeModel() {
        return this.pbPassAnswerTypeModel;
      }

      /**
       * writeFragment merges the type model's fields into the enclosing AnswerType object.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override public void marshal(ResponseWriter writer) {
            final PassAnswerTypeModel $pbPassAnswerTypeModel = pbPassAnswerTypeModel;
            writer.writeFragment($pbPassAnswerTypeModel.marshaller());
          }
        };
      }

      /**
       * Equality depends only on the wrapped model's equals.
       */
      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.pbPassAnswerTypeModel.equals(that.pbPassAnswerTypeModel);
        }
        return false;
      }

      /**
       * For example, a model hash of 5 gives 1000003 ^ 5 = 1000006.
       */
      @Override public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= pbPassAnswerTypeModel.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
                  + "pbPassAnswerTypeModel=" + pbPassAnswerTypeModel
                  + "}";
        }
        return cachedToString;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Type condition PbPassAnswerType, the only fragment mapper in this query that does not
         * use PbPassAnswerExtend.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {ResponseField.Condition.typeCondition(new String[] {"PbPassAnswerType"})}))
        };
        /**
         * Created once per Fragments.Mapper and reused for each item.
         */
        final PassAnswerTypeModel.Mapper pbPassAnswerTypeModelMapper = new PassAnswerTypeModel.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Runs the type-model mapper through the fragment callback; the Fragments constructor
          // then rejects a null result.
          PassAnswerTypeModel pbPassAnswerTypeModel = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PassAnswerTypeModel>() {
            @Override public PassAnswerTypeModel read(ResponseReader reader) {
              return pbPassAnswerTypeModelMapper.map(reader);
            }
          });

          return new Fragments(pbPassAnswerTypeModel);
        }
      }
    }
  }
}
