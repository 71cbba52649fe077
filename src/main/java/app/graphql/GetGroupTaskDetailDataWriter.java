/*
 * Serializes GetGroupTaskDetailQuery.Data as two object fields, groupTaskDetail under FIELDS[0]
 * and then getTaskStatus under FIELDS[1].
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class GetGroupTaskDetailDataWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final GetGroupTaskDetailQuery.Data data
            ;

    GetGroupTaskDetailDataWriter(GetGroupTaskDetailQuery.Data data) {
        this.data = data;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Either object may be null; a null one is written as an explicit null instead of being
        // skipped.
        writer.writeObject(GetGroupTaskDetailQuery.Data.FIELDS[0], this.data.groupTaskDetail != null ? this.data.groupTaskDetail.marshaller() : null);
        writer.writeObject(GetGroupTaskDetailQuery.Data.FIELDS[1], this.data.getTaskStatus != null ? this.data.getTaskStatus.marshaller() : null);
    }
}
