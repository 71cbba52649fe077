/*
 * Writes an edit playback record mutation result as one integer, using the first descriptor in
 * EditPlayBackRecordMutation.Data.FIELDS and the data's editPlayBackRecord value.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class FragmentDataMarshaller implements ResponseFieldMarshaller {
  final EditPlayBackRecordMutation.Data data;

  FragmentDataMarshaller(EditPlayBackRecordMutation.Data data) {
    this.data = data;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeInt(EditPlayBackRecordMutation.Data.FIELDS[0], data.editPlayBackRecord);
  }
}
