/*
 * Holds one immutable lexicon entry from a GraphQL response: a required __typename, eight optional
 * strings and an optional list of strings, explainList. The nested mapper reads the ten FIELDS
 * entries in order and hands the list items to StringReader. marshaller() passes the instance to a
 * separate writer object. equals, hashCode and toString cover every value, and the hash and text
 * are cached after first use.
 */
package app.graphql.model;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

public class PbTranslationLexiconModel implements GraphqlFragment {
  /**
   * Index order is the contract with the mapper: 0 __typename (the only non-optional entry), 1
   * examType, 2 phonetic, 3 usPhonetic, 4 ukSpeech, 5 explains, 6 explainList declared with
   * forList, 7 usSpeech, 8 ukPhonetic, 9 word.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("examType", "examType", null, true,
      Collections.emptyList()), ResponseField.forString("phonetic", "phonetic", null, true, Collections.emptyList()), ResponseField.forString("usPhonetic", "usPhonetic", null, true,
      Collections.emptyList()), ResponseField.forString("ukSpeech", "ukSpeech", null, true, Collections.emptyList()), ResponseField.forString("explains", "explains", null, true,
      Collections.emptyList()), ResponseField.forList("explainList", "explainList", null, true, Collections.emptyList()), ResponseField.forString("usSpeech", "usSpeech", null, true,
      Collections.emptyList()), ResponseField.forString("ukPhonetic", "ukPhonetic", null, true, Collections.emptyList()), ResponseField.forString("word", "word", null, true,
      Collections.emptyList())
  };

  final String examType;

  final String explains;

  /**
   * The constructor stores the caller's list reference as given. Later changes to that list show
   * up in equals, but not in a hash or text that is already cached.
   */
  final List<String> explainList;

  final String phonetic;

  final String typename;

  final String ukPhonetic;

  final String ukSpeech;

  final String usPhonetic;

  final String usSpeech;

  final String word;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  private transient volatile String $toString;

  public PbTranslationLexiconModel(String typename, String examType, String phonetic, String usPhonetic, String ukSpeech, String explains, List<String> explainList, String usSpeech, String ukPhonetic, String word) {
    // Only typename is checked: a null there throws with this message, and equals and hashCode
    // rely on it being non-null.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.examType = examType;
    this.phonetic = phonetic;
    this.usPhonetic = usPhonetic;
    this.ukSpeech = ukSpeech;
    this.explains = explains;
    this.explainList = explainList;
    this.usSpeech = usSpeech;
    this.ukPhonetic = ukPhonetic;
    this.word = word;
  }

  public boolean equals(Object obj) {
    boolean bool = true;
    // The same instance is equal. Another PbTranslationLexiconModel must match on every value,
    // where two nulls match and otherwise equals decides. explainList uses List.equals, so [a, b]
    // matches [a, b] but not [b, a]. Any other object, or null, is unequal.
    if (obj == this) {
      obj = Boolean.valueOf(true);
    } else {
      if (obj instanceof PbTranslationLexiconModel) {
        PbTranslationLexiconModel pbTranslationLexiconModel = (PbTranslationLexiconModel)obj;
        if (!this.typename.equals(pbTranslationLexiconModel.typename) || ((this.examType == null) ? (pbTranslationLexiconModel.examType != null) : !this.examType.equals(pbTranslationLexiconModel.examType)) || (

            (this.phonetic == null) ? (pbTranslationLexiconModel.phonetic != null) : !this.phonetic.equals(pbTranslationLexiconModel.phonetic)) || (

            (this.usPhonetic == null) ? (pbTranslationLexiconModel.usPhonetic != null) : !this.usPhonetic.equals(pbTranslationLexiconModel.usPhonetic)) || (

            (this.ukSpeech == null) ? (pbTranslationLexiconModel.ukSpeech != null) : !this.ukSpeech.equals(pbTranslationLexiconModel.ukSpeech)) || (

            (this.explains == null) ? (pbTranslationLexiconModel.explains != null) : !this.explains.equals(pbTranslationLexiconModel.explains)) || (

            (this.explainList == null) ? (pbTranslationLexiconModel.explainList != null) : !this.explainList
                .equals(pbTranslationLexiconModel.explainList)) || ((this.usSpeech == null) ? (pbTranslationLexiconModel.usSpeech != null) : !this.usSpeech
            .equals(pbTranslationLexiconModel.usSpeech)) || ((this.ukPhonetic == null) ? (pbTranslationLexiconModel.ukPhonetic != null) : !this.ukPhonetic
            .equals(pbTranslationLexiconModel.ukPhonetic)) || ((this.word == null) ? (pbTranslationLexiconModel.word != null) : !this.word
            .equals(pbTranslationLexiconModel.word)))
          bool = false; 
        return bool;
      } 
      obj = Boolean.valueOf(false);
    } 
    return ((Boolean)obj).booleanValue();
  }

  public List<String> explainList() {
    return this.explainList;
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int i = this.typename.hashCode();
      int j = (this.examType == null) ? 0 : this.examType.hashCode();
      int k = (this.phonetic == null) ? 0 : this.phonetic.hashCode();
      int m = (this.usPhonetic == null) ? 0 : this.usPhonetic.hashCode();
      int n = (this.ukSpeech == null) ? 0 : this.ukSpeech.hashCode();
      int i1 = (this.explains == null) ? 0 : this.explains.hashCode();
      // A null list adds 0. Otherwise List.hashCode combines the element hashes in order, so an
      // empty list gives 1.
      int i2 = (this.explainList == null) ? 0 : this.explainList.hashCode();
      int i3 = (this.usSpeech == null) ? 0 : this.usSpeech.hashCode();
      int i4 = (this.ukPhonetic == null) ? 0 : this.ukPhonetic.hashCode();
      int i5 = (this.word == null) ? 0 : this.word.hashCode();
      // Starts from typename's hash XOR 0xF4243 (1000003), then for each next value multiplies by
      // 1000003 and XORs it in, wrapping on overflow. The hash is stored before the flag is set,
      // so a reader that sees the flag also sees the hash.
      this.$hashCode = (((((((((i ^ 0xF4243) * 1000003 ^ j) * 1000003 ^ k) * 1000003 ^ m) * 1000003 ^ n) * 1000003 ^ i1) * 1000003 ^ i2) * 1000003 ^ i3) * 1000003 ^ i4) * 1000003 ^ i5;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
    // Returns a new writer around this instance on each call; how the values are written is up to
    // that class.
    return new PassAnswerBriefMarshaller(this);
  }

  public String toString() {
    // explainList prints through the list's own toString, or as explainList=null when it is null.
    if (this.$toString == null)
      this.$toString = "PbTranslationLexiconModel{__typename=" + this.typename + ", examType=" + this.examType + ", phonetic=" + this.phonetic + ", usPhonetic=" + this.usPhonetic + ", ukSpeech=" + this.ukSpeech + ", explains=" + this.explains + ", explainList=" + this.explainList + ", usSpeech=" + this.usSpeech + ", ukPhonetic=" + this.ukPhonetic + ", word=" + this.word + "}"; 
    return this.$toString;
  }

  public String ukPhonetic() {
    return this.ukPhonetic;
  }

  public String ukSpeech() {
    return this.ukSpeech;
  }

  public String usPhonetic() {
    return this.usPhonetic;
  }

  public String usSpeech() {
    return this.usSpeech;
  }

  public String word() {
    return this.word;
  }

  public static final class PbTranslationLexiconModelMapper implements ResponseFieldMapper<PbTranslationLexiconModel> {
    @Override
    public PbTranslationLexiconModel map(ResponseReader reader) {
      // Reads the ten values in FIELDS order. Index 6 goes through readList with a new
      // StringReader, which turns each list item into a String; every other index uses readString.
      return new PbTranslationLexiconModel(reader.readString(PbTranslationLexiconModel.FIELDS[0]), reader.readString(PbTranslationLexiconModel.FIELDS[1]), reader.readString(PbTranslationLexiconModel.FIELDS[2]), reader.readString(PbTranslationLexiconModel.FIELDS[3]), reader.readString(PbTranslationLexiconModel.FIELDS[4]), reader.readString(PbTranslationLexiconModel.FIELDS[5]), reader.readList(PbTranslationLexiconModel.FIELDS[6], new StringReader(this)), reader.readString(PbTranslationLexiconModel.FIELDS[7]), reader.readString(PbTranslationLexiconModel.FIELDS[8]), reader.readString(PbTranslationLexiconModel.FIELDS[9]));
    }
  }
}
