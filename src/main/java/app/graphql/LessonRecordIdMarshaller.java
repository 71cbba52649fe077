package app.graphql;

class LessonRecordIdMarshaller implements com.apollographql.apollo.api.internal.i {
  final ExchangeLoveMutation.ExchangeLove.Fragments lessonRecord;

  LessonRecordIdMarshaller(final ExchangeLoveMutation.ExchangeLove.Fragments lessonRecord) {
    this.lessonRecord = lessonRecord;
  }

  @Override
  public void a(final com.apollographql.apollo.api.internal.k writer) {
    // Only the value of donateRecord.getRecordId() is passed to the writer, and nothing else is
    // written.
    writer.a(lessonRecord.donateRecord.getRecordId());
  }
}
