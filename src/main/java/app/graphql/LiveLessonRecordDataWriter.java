/*
 * Serializes the Data of GetPbUserLiveLessonRecordNewQuery by writing just FIELDS[0], whose
 * content comes from the record's own marshaller.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes the live lesson record object, or null when it is absent.
 */
class LiveLessonRecordDataWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final GetPbUserLiveLessonRecordNewQuery.Data owner;

  LiveLessonRecordDataWriter(GetPbUserLiveLessonRecordNewQuery.Data owner) {
    this.owner = owner;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    // For a null record, a null marshaller is passed instead of calling marshaller() on a missing
    // object.
    writer.writeObject(GetPbUserLiveLessonRecordNewQuery.Data.FIELDS[0], owner.getPbUserLiveLessonRecordNew != null ? owner.getPbUserLiveLessonRecordNew.marshaller() : null);
  }

}
