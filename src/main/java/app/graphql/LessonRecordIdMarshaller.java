/*
 * Writes the donateRecord part of an ExchangeLoveMutation.ExchangeLove fragments object by passing
 * the value of donateRecord.getRecordId() to writeFragment.
 */
package app.graphql;

class LessonRecordIdMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final ExchangeLoveMutation.ExchangeLove.Fragments lessonRecord;

  LessonRecordIdMarshaller(final ExchangeLoveMutation.ExchangeLove.Fragments lessonRecord) {
    this.lessonRecord = lessonRecord;
  }

  @Override
  public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
    writer.writeFragment(lessonRecord.donateRecord.getRecordId());
  }
}
