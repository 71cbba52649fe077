package app.graphql;

/**
 * Writes a GetPbPracticeQuery.GetPbPractice back in the order of its response fields.
 */
class PbPracticeMarshaller implements com.apollographql.apollo.api.internal.i {
  final GetPbPracticeQuery.GetPbPractice getPbPractice;

  PbPracticeMarshaller(GetPbPracticeQuery.GetPbPractice getPbPractice) {
    this.getPbPractice = getPbPractice;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {
    writer.a(GetPbPracticeQuery.GetPbPractice.FIELDS[0], getPbPractice.__typename);
    writer.a(GetPbPracticeQuery.GetPbPractice.FIELDS[1], getPbPractice.id);
    writer.a(GetPbPracticeQuery.GetPbPractice.FIELDS[2], getPbPractice.maxTime);
    writer.a(GetPbPracticeQuery.GetPbPractice.FIELDS[3], getPbPractice.lessonLevelId);
    writer.a(GetPbPracticeQuery.GetPbPractice.FIELDS[4], getPbPractice.title);
    writer.a(GetPbPracticeQuery.GetPbPractice.FIELDS[5], getPbPractice.status);
    writer.a(GetPbPracticeQuery.GetPbPractice.FIELDS[6], getPbPractice.isJoin);
    writer.a(GetPbPracticeQuery.GetPbPractice.FIELDS[7], getPbPractice.unitName);
    writer.a(GetPbPracticeQuery.GetPbPractice.FIELDS[8], getPbPractice.practiceExtends, new com.apollographql.apollo.api.internal.k.b_2() {
      @Override
      public void a(java.util.List items, com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
        for (Object item : items) {
        listItemWriter.a(item != null ? ((GetPbPracticeQuery.PracticeExtend) item).marshaller() : null);
        }
      }
    });
  }
}
