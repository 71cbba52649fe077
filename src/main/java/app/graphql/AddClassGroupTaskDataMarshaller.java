/*
 * Writes the addClassGroupTask mutation result back through a ResponseWriter, emitting its one
 * nullable integer under the first field descriptor declared in AddClassGroupTaskMutation.Data.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class AddClassGroupTaskDataMarshaller implements ResponseFieldMarshaller {
  final AddClassGroupTaskMutation.Data data;

  AddClassGroupTaskDataMarshaller(AddClassGroupTaskMutation.Data data) {
    this.data = data;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeInt(AddClassGroupTaskMutation.Data.RESPONSE_FIELDS[0], data.addClassGroupTask);
  }
}
