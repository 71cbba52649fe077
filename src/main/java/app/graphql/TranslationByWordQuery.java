package app.graphql;

import app.graphql.model.PbTranslationLexiconModel;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.d_2;
import com.apollographql.apollo.api.internal.g;
import com.apollographql.apollo.api.internal.h;
import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.j;
import com.apollographql.apollo.api.internal.n;
import com.apollographql.apollo.api.l;
import com.apollographql.apollo.api.m;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Query taking one required String variable, word, and returning a possibly null item that carries
 * the PbTranslationLexiconModel fragment.
 */
public final class TranslationByWordQuery implements m<TranslationByWordQuery.Data, TranslationByWordQuery.Data, TranslationByWordQuery.Variables> {
    /**
     * $word is declared String!, a non-null type, so the word passed to the constructor must not
     * be null.
     */
    public static final String QUERY_DOCUMENT = g.a("query getTranslationByWord($word:String!) {\n" +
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

    public static final l OPERATION_NAME = new TranslationOperationName();

    private final Variables variables;

    /**
     * The word is kept only inside Variables, which is what d() hands out.
     */
    public TranslationByWordQuery(String word) {
        n.a(word, "word == null");
        variables = new Variables(word);
    }

    @Override
    public String b() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String c() {
        return "ec79017d54f11f3bbb46479aff7d228de7faa6a555c0f64b532e0bf62cee2fdc";
    }

    @Override
    public Variables d() {
        return variables;
    }

    @Override
    public l name() {
        return OPERATION_NAME;
    }

    @Override
    public h<Data> a() {
        return new Data.DataMapper();
    }

    @Override
    public Data a(Data data) {
        return data;
    }

    /**
     * A LinkedHashMap keeps variables in insertion order. b() returns a read-only view, so callers
     * cannot add or remove entries.
     */
    public static final class Variables extends com.apollographql.apollo.api.j.b_2 {
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        final String word;

        Variables(String word) {
            this.word = word;
            // The key "word" must match the $word variable name in QUERY_DOCUMENT and in the
            // argument map built for FIELDS.
            this.valueMap.put("word", word);
        }

        @Override
        public Map<String, Object> b() {
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public d_2 a() {
            return new WordWriter(this);
        }
    }

    /**
     * translationByWord may be null, and equals and hashCode treat null as a value of its own.
     */
    public static class Data implements com.apollographql.apollo.api.j.a_2 {
        static final ResponseField[] FIELDS;

        final TranslationItem translationByWord;

        public Data(TranslationItem translationByWord) {
            this.translationByWord = translationByWord;
        }

        public TranslationItem getTranslationByWord() {
            return this.translationByWord;
        }

        @Override
        public i a() {
            return new ProfileFieldMarshaller(this);
        }

        /**
         * The caches are filled on first call. The stored item must not change afterwards, or the
         * cached values go stale.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public String toString() {
            if (cachedToString == null) {
                StringBuilder builder = new StringBuilder("Data{");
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
                return (this.translationByWord == null) ? (that.translationByWord == null) : this.translationByWord.equals(that.translationByWord);
            }
            return false;
        }

        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // With a null item h stays 1 * 1000003 = 1000003.
                h ^= (translationByWord == null) ? 0 : translationByWord.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        static {
            // Binds the field argument "word" to the operation variable of the same name.
            com.apollographql.apollo.api.internal.m<String, Object> wordArguments = new com.apollographql.apollo.api.internal.m<>(1);
            // This builds {"word": {"kind": "Variable", "variableName": "word"}}. The initial
            // sizes 1 and 2 equal the number of entries put.
            com.apollographql.apollo.api.internal.m<String, Object> wordConditionVariables = new com.apollographql.apollo.api.internal.m<>(2);
            wordConditionVariables.a("kind", "Variable");
            wordConditionVariables.a("variableName", "word");
            wordArguments.a("word", wordConditionVariables.a());

            // FIELDS is assigned in the static initializer, so it is set before DataMapper reads
            // FIELDS[0].
            FIELDS = new ResponseField[] {
                    ResponseField.forObject("getTranslationByWord", "getTranslationByWord", wordArguments.a(), true, Collections.emptyList())
            };
        }

        public static final class DataMapper implements h<Data> {
            final TranslationItem.TranslationItemMapper translationItemMapper = new TranslationItem.TranslationItemMapper();

            @Override
            public Data a(j reader) {
                final TranslationItem translationByWord = reader.a(FIELDS[0], new ProfileMapper(this));

                return new Data(translationByWord);
            }
        }
    }

    /**
     * typename and fragments are dereferenced in equals and hashCode without null checks, so both
     * must be non-null.
     */
    public static class TranslationItem {
        final String typename;

        final Fragments fragments;

        public TranslationItem(String typename, Fragments fragments) {
            this.typename = n.a(typename, "__typename == null");
            this.fragments = n.a(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return getFragments();
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public i marshaller() {
            return new TranslationItemMarshaller(this);
        }

        /**
         * The mapper and TranslationItemMarshaller both use index 0 for __typename.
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
                return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                // h = ((1000003 ^ typename hash) * 1000003) ^ fragments hash, wrapping on int
                // overflow.
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class TranslationItemMapper implements h<TranslationItem> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public TranslationItem a(j reader) {
                final String typename = reader.c(FIELDS[0]);
                // The fragment is read from the same reader as __typename, so its fields come from
                // this item's level.
                final Fragments fragments = fragmentsMapper.a(reader);

                return new TranslationItem(typename, fragments);
            }
        }

        /**
         * Holds the PbTranslationLexiconModel fragment, which must be non-null for equals and
         * hashCode.
         */
        public static class Fragments {
            final PbTranslationLexiconModel pbTranslationLexiconModel;

            public Fragments(PbTranslationLexiconModel pbTranslationLexiconModel) {
                this.pbTranslationLexiconModel = n.a(pbTranslationLexiconModel, "pbTranslationLexiconModel == null");
            }

            public i marshaller() {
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
                    h ^= this.pbTranslationLexiconModel.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public static final class FragmentsMapper implements h<Fragments> {
                /**
                 * The type condition must match "on PbTranslationLexiconDto" in QUERY_DOCUMENT.
                 */
                static final ResponseField[] FIELDS = new ResponseField[] {
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"PbTranslationLexiconDto"})))
                };

                final PbTranslationLexiconModel.PbTranslationLexiconModelMapper pbTranslationLexiconModelMapper = new PbTranslationLexiconModel.PbTranslationLexiconModelMapper();

                @Override
                public Fragments a(j reader) {
                    final PbTranslationLexiconModel pbTranslationLexiconModel = reader.b(FIELDS[0], new QuestionMapper(this));

                    return new Fragments(pbTranslationLexiconModel);
                }
            }
        }
    }
}
