package app.graphql.model;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class PassAnswerBriefMarshaller implements i {
  final PbTranslationLexiconModel model;

  PassAnswerBriefMarshaller(PbTranslationLexiconModel model) {
    this.model = model;
  }

  /**
   * Writes the PbTranslationLexiconModel values by FIELDS index. explainList is a list, so it
   * alone is given a StringListWriter to emit its elements one String at a time.
   */
  @Override
  public void a(k writer) {
    writer.a(PbTranslationLexiconModel.FIELDS[0], model.typename);
    writer.a(PbTranslationLexiconModel.FIELDS[1], model.examType);
    writer.a(PbTranslationLexiconModel.FIELDS[2], model.phonetic);
    writer.a(PbTranslationLexiconModel.FIELDS[3], model.usPhonetic);
    writer.a(PbTranslationLexiconModel.FIELDS[4], model.ukSpeech);
    writer.a(PbTranslationLexiconModel.FIELDS[5], model.explains);
    writer.a(PbTranslationLexiconModel.FIELDS[6], model.explainList, new StringListWriter
        (this));
    writer.a(PbTranslationLexiconModel.FIELDS[7], model.usSpeech);
    writer.a(PbTranslationLexiconModel.FIELDS[8], model.ukPhonetic);
    writer.a(PbTranslationLexiconModel.FIELDS[9], model.word);
  }
}
