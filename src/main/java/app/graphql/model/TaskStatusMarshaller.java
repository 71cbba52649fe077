/*
 * Writes a TaskStatus's six values to an Apollo ResponseWriter, pairing each with the
 * TaskStatus.FIELDS entry at the same index.
 */
package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class TaskStatusMarshaller implements ResponseFieldMarshaller {
    final TaskStatus taskStatus;

    TaskStatusMarshaller(TaskStatus taskStatus) {
        this.taskStatus = taskStatus;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // The order and the choice of writeString or writeInt must track TaskStatus.FIELDS. Null
        // values are passed on unchanged.
        writer.writeString(TaskStatus.FIELDS[0], taskStatus.typeName);
        writer.writeString(TaskStatus.FIELDS[1], taskStatus.nickName);
        writer.writeString(TaskStatus.FIELDS[2], taskStatus.avatar);
        writer.writeInt(TaskStatus.FIELDS[3], taskStatus.userId);
        writer.writeInt(TaskStatus.FIELDS[4], taskStatus.taskId);
        writer.writeInt(TaskStatus.FIELDS[5], taskStatus.finishStatus);
    }
}
