/*
 * Builds the getValueByConfigName GraphQL query, which sends a required configName string and
 * reads back one configuration record. The constructor stores the name in Variables, which
 * supplies both the value map and the written request variables. Data.DataMapper reads the
 * getValueByConfigName object, GetValueByConfigNameMapper reads its __typename, and
 * FragmentsMapper decodes the PbConfigModel fragment from that same object. The marshaller() of
 * each type writes the same shape back. Data, GetValueByConfigName and Fragments lazily cache
 * toString and hashCode.
 */
package app.graphql;

import app.graphql.model.PbConfigModel;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseField.Condition;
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
import java.util.Map;

/**
 * 根据配置名称查询配置值
 */
public final class GetValueByConfigNameQuery implements com.apollographql.apollo.api.m<GetValueByConfigNameQuery.Data, GetValueByConfigNameQuery.Data, GetValueByConfigNameQuery.Variables> {
  /**
   * Sent as the request text; the PbConfigModel fragment definition is included because the
   * selection spreads it, and configName is declared as a non-null String.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getValueByConfigName($configName: String!) {\n"
      + "  getValueByConfigName(configName:$configName) {\n"
      + "    __typename\n"
      + "    ...PbConfigModel\n"
      + "  }\n"
      + "}\n"
      + "fragment PbConfigModel on PbConfig {\n"
      + "  __typename\n"
      + "  id\n"
      + "  configName\n"
      + "  configValue\n"
      + "  description\n"
      + "}"
  );

  /**
   * One shared instance, returned by name() from every query object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "getValueByConfigName";
    }
  };

  private final Variables variables;

  /**
   * Rejects a null configName up front, matching the non-null String! variable in the query text.
   */
  public GetValueByConfigNameQuery(String configName) {
    Utils.checkNotNull(configName, "configName == null");
    variables = new Variables(configName);
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override public String operationId() {
    // Fixed operation identifier, returned as is.
    return "a11de91c006d0452f20623d47473cd1be1c3342f240de887dd59f8b12e9e4f3f";
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  @Override public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call creates a fresh tree of mappers.
    return new Data.DataMapper();
  }

  @Override public GetValueByConfigNameQuery.Variables variables() {
    return variables;
  }

  @Override
  public Data wrapData(Data data) {
    // No conversion is needed, since the parsed Data is already the result type.
    return data;
  }

  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * One field, getValueByConfigName, whose configName argument is bound to the variable of that
     * name; the true flag makes it optional, so valueByConfigName can be null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("getValueByConfigName", "getValueByConfigName", new UnmodifiableMapBuilder<String, Object>(1)
        .put("configName", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "configName")
          .build()
        )
        .build(), true, Collections.<Condition>emptyList())
    };

    final GetValueByConfigName valueByConfigName;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(GetValueByConfigName valueByConfigName) {
      this.valueByConfigName = valueByConfigName;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter kw) {
          // Writes an explicit null when the result is missing instead of leaving the field out.
          kw.writeObject(FIELDS[0], valueByConfigName != null ? valueByConfigName.marshaller() : null);
        }
      };
    }

    /**
     * Returns the same field as getValueByConfig2().
     */
    public GetValueByConfigName getValueByConfigName2() {
      return valueByConfigName;
    }

    @Override public String toString() {
      // Built on the first call only; because valueByConfigName is final, the cached text always
      // describes that same reference.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "getValueByConfigName=" + valueByConfigName
          + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-aware comparison: two Data objects with no result are equal.
        return ((this.valueByConfigName == null) ? (that.valueByConfigName == null) : this.valueByConfigName.equals(that.valueByConfigName));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Example: a null result gives h equal to 1 times 1000003 XOR 0, which is 1000003.
        h *= 1000003;
        h ^= (valueByConfigName == null) ? 0 : valueByConfigName.hashCode();
        // The volatile flag is written after the value, so a reader that sees the flag set also
        // sees the hash.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      final GetValueByConfigName.GetValueByConfigNameMapper valueByConfigNameMapper = new GetValueByConfigName.GetValueByConfigNameMapper();

      @Override public Data map(ResponseReader reader) {
        // The anonymous reader forwards the nested object to the single GetValueByConfigNameMapper
        // kept in this DataMapper.
        final GetValueByConfigName valueByConfigName = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetValueByConfigName>() {
          @Override public GetValueByConfigName read(ResponseReader reader) {
            return valueByConfigNameMapper.map(reader);
          }
        });
        return new Data(valueByConfigName);
      }
    }

    /**
     * A second accessor for the same field as getValueByConfigName2().
     */
    public GetValueByConfigName getValueByConfig2() {
      return this.valueByConfigName;
    }
  }

  /**
   * ==========================
   * 获取配置值
   * ==========================
   */
  public static class GetValueByConfigName {
    /**
     * Only the first entry is used, for both reading and writing __typename.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList())
    };

    final String typename;

    final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both values are required; a response lacking __typename or the fragment fails here.
     */
    public GetValueByConfigName(String typename, Fragments fragments) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter kw) {
          // __typename is written before the fragment fields, which go onto the same object.
          kw.writeString(FIELDS[0], GetValueByConfigNameQuery.GetValueByConfigName.this.typename);
          final PbConfigModel pbConfigModel = GetValueByConfigNameQuery.GetValueByConfigName.this.fragments.pbConfigModel;
          final ResponseFieldMarshaller pbConfigModelMarshaller = pbConfigModel.marshaller();
          kw.writeFragment(pbConfigModelMarshaller);
        }
      };
    }

    @Override public String toString() {
      if (cachedToString == null) {
        String t = "GetValueByConfigName{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
        cachedToString = t;
      }
      return cachedToString;
    }

    /**
     * Delegates to getFragments(), so both accessors return the same instance.
     */
    public Fragments fragments() {
      return getFragments();
    }

    public Fragments getFragments() {
      return fragments;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetValueByConfigName) {
        GetValueByConfigName that = (GetValueByConfigName) o;
        // Compared without null checks because the constructor rejects null for both fields.
        return this.typename.equals(that.typename)
          && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        // Shape of the result: h is (1000003 XOR the typename hash) times 1000003, then XOR the
        // fragments hash, in wrapping int arithmetic.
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

    public static final class GetValueByConfigNameMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<GetValueByConfigName> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public GetValueByConfigName map(ResponseReader reader) {
        // The fragment mapper reads from the same reader after __typename, because the
        // PbConfigModel fields belong to this same object.
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new GetValueByConfigName(typename, fragments);
      }
    }

    public static class Fragments {
      final PbConfigModel pbConfigModel;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      /**
       * A null model is refused, so every Fragments holds a config record.
       */
      public Fragments(PbConfigModel pbConfigModel) {
        Utils.checkNotNull(pbConfigModel, "pbConfigModel == null");
        this.pbConfigModel = pbConfigModel;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter kw) {
            // Writes the model's fields directly, with no wrapping object around them.
            final ResponseFieldMarshaller pbConfigModelMarshaller = pbConfigModel.marshaller();
            kw.writeFragment(pbConfigModelMarshaller);
          }
        };
      }

      public PbConfigModel pbConfigModel() {
        return getPbConfigModel();
      }

      public PbConfigModel getPbConfigModel() {
        return pbConfigModel;
      }

      @Override public String toString() {
        if (cachedToString == null) {
          String t = "Fragments{"
            + "pbConfigModel=" + pbConfigModel
            + "}";
          cachedToString = t;
        }
        return cachedToString;
      }

      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // No null guard is required, since pbConfigModel is checked in the constructor.
          return this.pbConfigModel.equals(that.pbConfigModel);
        }
        return false;
      }

      @Override public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // Example: h is 1000003 XOR the model's hash code.
          h ^= pbConfigModel.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> {
        /**
         * The type condition restricts this fragment to objects typed PbConfig.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new Condition[] {
            Condition.typeCondition(new String[] {"PbConfig"})
          }))
        };

        /**
         * Created once per FragmentsMapper and reused on every map call.
         */
        final PbConfigModel.PbConfigModelMapper pbConfigModelMapper = new PbConfigModel.PbConfigModelMapper();

        @Override public Fragments map(ResponseReader reader) {
          // The result goes straight into the Fragments constructor, which throws if the fragment
          // came back null.
          final PbConfigModel pbConfigModel = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PbConfigModel>() {
            @Override public PbConfigModel read(ResponseReader reader) {
              return pbConfigModelMapper.map(reader);
            }
          });
          return new Fragments(pbConfigModel);
        }
      }
    }
  }

  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    /**
     * Keeps insertion order and is transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valuesMap = new LinkedHashMap<>();

    final String configName;

    Variables(String configName) {
      this.configName = configName;
      // Always added, unlike an optional input, because configName is required; when built by the
      // query constructor the value is already known to be non-null.
      this.valuesMap.put("configName", configName);
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the map filled in the constructor.
      return Collections.unmodifiableMap(valuesMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // Written unconditionally, in line with valueMap(), which always contains configName.
          writer.writeString("configName", configName);
        }
      };
    }
  }

}
