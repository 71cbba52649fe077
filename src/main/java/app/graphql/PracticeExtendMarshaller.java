package app.graphql;

/**
 * Writes a GetPbPracticeQuery.PracticeExtend back in the order of its response fields.
 */
class PracticeExtendMarshaller implements com.apollographql.apollo.api.internal.i {
  final GetPbPracticeQuery.PracticeExtend practiceExtend;

  PracticeExtendMarshaller(GetPbPracticeQuery.PracticeExtend practiceExtend) {
    this.practiceExtend = practiceExtend;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {
    writer.a(GetPbPracticeQuery.PracticeExtend.FIELDS[0], practiceExtend.__typename);
    writer.a(GetPbPracticeQuery.PracticeExtend.FIELDS[1], practiceExtend.id);
    writer.a(GetPbPracticeQuery.PracticeExtend.FIELDS[2], practiceExtend.practiceId);
    writer.a(GetPbPracticeQuery.PracticeExtend.FIELDS[3], practiceExtend.content);
    writer.a(GetPbPracticeQuery.PracticeExtend.FIELDS[4], practiceExtend.cover);
    writer.a(GetPbPracticeQuery.PracticeExtend.FIELDS[5], practiceExtend.audioUrl);
    writer.a(GetPbPracticeQuery.PracticeExtend.FIELDS[6], practiceExtend.answerContent);
    writer.a(GetPbPracticeQuery.PracticeExtend.FIELDS[7], practiceExtend.answerAudioUrl);
    writer.a(GetPbPracticeQuery.PracticeExtend.FIELDS[8], practiceExtend.status);
    writer.a(GetPbPracticeQuery.PracticeExtend.FIELDS[9], practiceExtend.sort);
    writer.a(GetPbPracticeQuery.PracticeExtend.FIELDS[10], practiceExtend.audioTime);
  }
}
