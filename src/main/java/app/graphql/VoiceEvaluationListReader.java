/*
 * Reads VoiceEvaluation list elements one at a time, each as an object decoded by a new
 * VoiceEvaluationItemMapper. That mapper uses the voiceEvaluationMapper of the
 * ListeningPracticeMapper held here.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads each entry of the voice evaluation list.
 */
class VoiceEvaluationListReader implements ResponseReader.ListReader<GetPassAnswerQuery.VoiceEvaluation> {
  final GetPassAnswerQuery.Data.ListeningPracticeMapper reader;

  VoiceEvaluationListReader(GetPassAnswerQuery.Data.ListeningPracticeMapper reader) {
    this.reader = reader;
  }

  @Override
  public GetPassAnswerQuery.VoiceEvaluation read(ResponseReader.ListItemReader objectReader){
    // A new item mapper is made per element, linked back to this reader.
    return objectReader.readObject(new VoiceEvaluationItemMapper(this));
  }
}
