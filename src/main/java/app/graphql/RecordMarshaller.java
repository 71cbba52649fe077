/*
 * Writes a GetPassAnswerQuery GetPassAnswer result into a response writer, one call per FIELDS
 * entry in index order 0 to 8: strings and integers directly, and the four lists each through a
 * list writer built around this marshaller.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class RecordMarshaller implements ResponseFieldMarshaller {
  final GetPassAnswerQuery.GetPassAnswer passAnswer;

  RecordMarshaller(GetPassAnswerQuery.GetPassAnswer passAnswer) {
    this.passAnswer = passAnswer;
  }

  @Override public void marshal(ResponseWriter writer) {
    writer.writeString(GetPassAnswerQuery.GetPassAnswer.FIELDS[0], passAnswer.typename);
    writer.writeInt(GetPassAnswerQuery.GetPassAnswer.FIELDS[1], passAnswer.coinQuantity);
    writer.writeString(GetPassAnswerQuery.GetPassAnswer.FIELDS[2], passAnswer.lessonName);
    writer.writeList(GetPassAnswerQuery.GetPassAnswer.FIELDS[3], passAnswer.wordRemember, new WordRememberWriter(this));
    writer.writeList(GetPassAnswerQuery.GetPassAnswer.FIELDS[4], passAnswer.listeningPractice, new ListeningPracticeWriter(this));
    writer.writeList(GetPassAnswerQuery.GetPassAnswer.FIELDS[5], passAnswer.voiceEvaluation, new VoiceEvaluationWriter(this));
    writer.writeList(GetPassAnswerQuery.GetPassAnswer.FIELDS[6], passAnswer.answerTypes, new AnswerTypesWriter(this));
    writer.writeInt(GetPassAnswerQuery.GetPassAnswer.FIELDS[7], passAnswer.wordsQuantity);
    // isFirst goes out through writeInt, like coinQuantity and wordsQuantity, so it is carried as
    // an integer here rather than a boolean.
    writer.writeInt(GetPassAnswerQuery.GetPassAnswer.FIELDS[8], passAnswer.isFirst);
  }
}
