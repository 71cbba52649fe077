/*
 * Defines the lookup-by-word query, which takes one required string variable, and converts its
 * response to typed objects and back. Each query instance holds a Variables object carrying the
 * word, and Data's static block builds the field table that binds the field argument word to that
 * variable. Reading goes from Data.DataMapper to TranslationItemMapper, which reads __typename and
 * then hands off to Fragments.FragmentsMapper for the PbTranslationLexiconModel fragment.
 * Marshallers write the same levels back, and Data, TranslationItem and Fragments each cache
 * toString and hashCode on first use.
 */
package app.graphql;

import app.graphql.model.PbTranslationLexiconModel;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.m;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TranslationByWordQuery implements m<TranslationByWordQuery.Data, TranslationByWordQuery.Data, TranslationByWordQuery.Variables> {
    /**
     * In $word:String! the trailing ! marks the variable as required, which matches the null check
     * in the constructor.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query getTranslationByWord($word:String!) {\n" +
            "  getTranslationByWord(word:$word) {\n" +
            "    __typename\n" +
            "    ...PbTranslationLexiconModel\n" +
            "  }\n" +
            "}\n" +
            "fragment PbTranslationLexiconModel on PbTranslationLexiconDto {\n" +
            "  __typename\n" +
            "  examType\n" +
            "  phonetic\n" +
            "  usPhonetic\n" +
            "  ukSpeech\n" +
            "  explains\n" +
            "  explainList\n" +
            "  usSpeech\n" +
            "  ukPhonetic\n" +
            "  word\n" +
            "}");

    /**
     * One shared instance, returned by name() for every query object.
     */
    public static final OperationName OPERATION_NAME = new TranslationOperationName();

    /**
     * Built once in the constructor and never replaced.
     */
    private final Variables variables;

    /**
     * The word is kept only inside Variables, which is what variables() hands out.
     */
    public TranslationByWordQuery(String word) {
        // Rejects null before Variables is built, because the Variables constructor does not check
        // its argument.
        Utils.checkNotNull(word, "word == null");
        variables = new Variables(word);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String operationId() {
        // Returns the same fixed identifier for every instance of this query.
        return "ec79017d54f11f3bbb46479aff7d228de7faa6a555c0f64b532e0bf62cee2fdc";
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A new mapper is built on each call, together with its own nested TranslationItemMapper.
        return new Data.DataMapper();
    }

    @Override
    public Data wrapData(Data data) {
        // The response data type and the wrapped type are the same here, so the data is returned
        // unchanged.
        return data;
    }

    /**
     * A LinkedHashMap keeps variables in insertion order. valueMap() returns a read-only view, so callers
     * cannot add or remove entries.
     */
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        /**
         * Filled once in the constructor and never changed afterward. It is keyed by the variable
         * name used in the query document.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        final String word;

        Variables(String word) {
            this.word = word;
            // The key "word" matches both the $word variable in QUERY_DOCUMENT and the
            // variableName set in Data's static block.
            this.valueMap.put("word", word);
        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // A WordWriter built around these variables writes them as input fields.
            return new WordWriter(this);
        }
    }

    /**
     * Top-level response that holds one getTranslationByWord object, which may be null.
     */
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * Assigned in the static block below during class initialization, so the table is filled
         * before DataMapper can read it.
         */
        static final ResponseField[] FIELDS;

        final TranslationItem translationByWord;

        public Data(TranslationItem translationByWord) {
            // The object may be null because FIELDS declares the field nullable.
            this.translationByWord = translationByWord;
        }

        public TranslationItem getTranslationByWord() {
            return this.translationByWord;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ProfileFieldMarshaller(this);
        }

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public String toString() {
            if (cachedToString == null) {
                StringBuilder builder = new StringBuilder("Data{");
                // Uses the item's own toString, which is cached as well.
                builder.append("getTranslationByWord=").append(this.translationByWord);
                builder.append("}");
                cachedToString = builder.toString();
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                Data that = (Data) obj;
                // Null-safe: two Data objects with null results are equal; otherwise
                // TranslationItem.equals decides.
                return (this.translationByWord == null) ? (that.translationByWord == null) : this.translationByWord.equals(that.translationByWord);
            }
            return false;
        }

        public int hashCode() {
            // Computed once. A null result gives 1 * 1000003 = 1000003; otherwise h is 1000003 XOR
            // the item's hash.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (translationByWord == null) ? 0 : translationByWord.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        static {
            // Binds the field argument "word" to the operation variable of the same name.
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object> wordArguments = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(1);
            // The builders are sized for their contents: this one holds two entries that describe
            // a variable reference, and wordArguments holds the single word entry.
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object> wordConditionVariables = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
            wordConditionVariables.put("kind", "Variable");
            wordConditionVariables.put("variableName", "word");
            // The nested map becomes the value of the argument word, so the argument holds a
            // variable reference rather than a literal string.
            wordArguments.put("word", wordConditionVariables.build());

            // Entry 0 is the nullable object field that DataMapper reads; its arguments are the
            // read-only map built above.
            FIELDS = new ResponseField[] {
                    ResponseField.forObject("getTranslationByWord", "getTranslationByWord", wordArguments.build(), true, Collections.emptyList())
            };
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final TranslationItem.TranslationItemMapper translationItemMapper = new TranslationItem.TranslationItemMapper();

            @Override
            public Data map(ResponseReader reader) {
                // A ProfileMapper that is given this mapper builds the object, which is then
                // wrapped in a new Data.
                final TranslationItem translationByWord = reader.readObject(FIELDS[0], new ProfileMapper(this));

                return new Data(translationByWord);
            }
        }
    }

    /**
     * One lookup result, made of its __typename and its fragment data; both are required.
     */
    public static class TranslationItem {
        final String typename;

        final Fragments fragments;

        public TranslationItem(String typename, Fragments fragments) {
            // Both checks reject null at construction, so equals, hashCode and
            // TranslationItemMarshaller can use the fields without guards.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return getFragments();
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new TranslationItemMarshaller(this);
        }

        /**
         * Entry 0 is the required __typename string field; TranslationItemMapper reads it and
         * TranslationItemMarshaller writes it.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The label is GetTranslationByWord, the response field name, not the class name.
                StringBuilder builder = new StringBuilder("GetTranslationByWord{");
                builder.append("__typename=").append(this.typename).append(", ");
                builder.append("fragments=").append(this.fragments);
                builder.append("}");
                cachedToString = builder.toString();
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof TranslationItem) {
                TranslationItem that = (TranslationItem) obj;
                // No null checks are needed because the constructor rejected null for both fields.
                return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // h = (1000003 ^ typename hash) * 1000003 ^ fragments hash. The int multiplication
                // wraps on overflow, which only changes the mixed bits.
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class TranslationItemMapper implements ResponseFieldMapper<TranslationItem> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public TranslationItem map(ResponseReader reader) {
                // __typename is read first, and then the same reader is passed to the fragments
                // mapper.
                final String typename = reader.readString(FIELDS[0]);
                final Fragments fragments = fragmentsMapper.map(reader);

                return new TranslationItem(typename, fragments);
            }
        }

        /**
         * Holds the lexicon fragment of a lookup result, which is required.
         */
        public static class Fragments {
            final PbTranslationLexiconModel pbTranslationLexiconModel;

            public Fragments(PbTranslationLexiconModel pbTranslationLexiconModel) {
                // A missing fragment fails here, so a Fragments object always carries a model.
                this.pbTranslationLexiconModel = Utils.checkNotNull(pbTranslationLexiconModel, "pbTranslationLexiconModel == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new DifficultyModelFragmentMarshaller(this);
            }

            public PbTranslationLexiconModel getPbTranslationLexiconModel() {
                return pbTranslationLexiconModel;
            }

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            @Override
            public String toString() {
                if (cachedToString == null) {
                    StringBuilder builder = new StringBuilder("Fragments{");
                    builder.append("pbTranslationLexiconModel=").append(this.pbTranslationLexiconModel);
                    builder.append("}");
                    cachedToString = builder.toString();
                }
                return cachedToString;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    Fragments that = (Fragments) obj;
                    return this.pbTranslationLexiconModel.equals(that.pbTranslationLexiconModel);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // Same scheme as the enclosing item: 1000003 XOR the model's hash.
                    h ^= this.pbTranslationLexiconModel.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * The type condition limits this fragment to objects typed
                 * PbTranslationLexiconDto.
                 */
                static final ResponseField[] FIELDS = new ResponseField[] {
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"PbTranslationLexiconDto"})))
                };

                final PbTranslationLexiconModel.PbTranslationLexiconModelMapper pbTranslationLexiconModelMapper = new PbTranslationLexiconModel.PbTranslationLexiconModelMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // A QuestionMapper that is given this mapper builds the fragment. If the read
                    // yields null, the Fragments constructor rejects it.
                    final PbTranslationLexiconModel pbTranslationLexiconModel = reader.readFragment(FIELDS[0], new QuestionMapper(this));

                    return new Fragments(pbTranslationLexiconModel);
                }
            }
        }
    }
}
