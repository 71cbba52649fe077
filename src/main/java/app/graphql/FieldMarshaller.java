/*
 * Writes the updateGroupTask value of UpdateGroupTaskMutation.Data as an int under the data's
 * first response field. This is the only value the marshaller writes.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class FieldMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final UpdateGroupTaskMutation.Data data;

    FieldMarshaller(UpdateGroupTaskMutation.Data data) {
        this.data = data;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeInt(UpdateGroupTaskMutation.Data.RESPONSE_FIELDS[0], data.updateGroupTask);
    }
}
