/*
 * Writes a PbTranslationLexiconModel through a ResponseWriter, one call per entry of
 * PbTranslationLexiconModel.FIELDS, in index order from 0 to 9.
 */
package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class PassAnswerBriefMarshaller implements ResponseFieldMarshaller {
  final PbTranslationLexiconModel model;

  PassAnswerBriefMarshaller(PbTranslationLexiconModel model) {
    this.model = model;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(PbTranslationLexiconModel.FIELDS[0], model.typename);
    writer.writeString(PbTranslationLexiconModel.FIELDS[1], model.examType);
    writer.writeString(PbTranslationLexiconModel.FIELDS[2], model.phonetic);
    writer.writeString(PbTranslationLexiconModel.FIELDS[3], model.usPhonetic);
    writer.writeString(PbTranslationLexiconModel.FIELDS[4], model.ukSpeech);
    writer.writeString(PbTranslationLexiconModel.FIELDS[5], model.explains);
    // Index 6 is the only list. writeList receives explainList and a StringListWriter that writes
    // each element as a string, while the other nine entries are written as single strings.
    writer.writeList(PbTranslationLexiconModel.FIELDS[6], model.explainList, new StringListWriter
        (this));
    writer.writeString(PbTranslationLexiconModel.FIELDS[7], model.usSpeech);
    writer.writeString(PbTranslationLexiconModel.FIELDS[8], model.ukPhonetic);
    writer.writeString(PbTranslationLexiconModel.FIELDS[9], model.word);
  }
}
