/*
 * Writes a DifficultyItem back out: first its __typename string under the item's FIELDS[0], then
 * its fragments through their own marshaller, so the type name comes before the fragment fields.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class RecordWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final DifficultyListQuery.DifficultyItem this$0;

  RecordWriter(DifficultyListQuery.DifficultyItem this$0) {
    this.this$0 = this$0;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(DifficultyListQuery.DifficultyItem.FIELDS[0], this$0.typename);
    this$0.fragments.marshaller().marshal(writer);
  }
}
