/*
 * Serializes a GetPbCartoonRecord object. It first writes the __typename string under the record's
 * first field descriptor, then hands the same writer to the fragments marshaller so the
 * PbCartoonRecord fragment fields follow.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class GetPbCartoonRecordMarshaller implements ResponseFieldMarshaller {
  final GetPbCartoonRecordQuery.GetPbCartoonRecord getPbCartoonRecord;

  GetPbCartoonRecordMarshaller(GetPbCartoonRecordQuery.GetPbCartoonRecord getPbCartoonRecord) {
    this.getPbCartoonRecord = getPbCartoonRecord;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(GetPbCartoonRecordQuery.GetPbCartoonRecord.RESPONSE_FIELDS[0], getPbCartoonRecord.typename);
    getPbCartoonRecord.fragments.marshaller().marshal(writer);
  }
}
