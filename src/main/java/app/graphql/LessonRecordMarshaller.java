/*
 * Writes an ExchangeLoveMutation.ExchangeLove. Its typename goes under FIELDS[0], and its
 * fragments marshaller then writes the fragment fields, so the typename comes before them in the
 * output.
 */
package app.graphql;

class LessonRecordMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final ExchangeLoveMutation.ExchangeLove lessonRecord;

  LessonRecordMarshaller(final ExchangeLoveMutation.ExchangeLove lessonRecord) {
    this.lessonRecord = lessonRecord;
  }

  @Override
  public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
    writer.writeString(ExchangeLoveMutation.ExchangeLove.FIELDS[0], lessonRecord.typename);
    lessonRecord.fragments.marshaller().marshal(writer);
  }
}
