/*
 * Per-element callback created by VoiceEvaluationListReader. It follows that reader's link to the
 * ListeningPracticeMapper and builds one VoiceEvaluation with its voiceEvaluationMapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads one voice evaluation object.
 */
class VoiceEvaluationItemMapper implements ResponseReader.ObjectReader<GetPassAnswerQuery.VoiceEvaluation> {
  final VoiceEvaluationListReader owner;

  VoiceEvaluationItemMapper(VoiceEvaluationListReader owner) {
    this.owner = owner;
  }

  @Override
  public GetPassAnswerQuery.VoiceEvaluation read(ResponseReader reader) {
    return owner.reader.voiceEvaluationMapper.map(reader);
  }
}
