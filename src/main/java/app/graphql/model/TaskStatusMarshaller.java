package app.graphql.model;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class TaskStatusMarshaller implements i {
    final TaskStatus taskStatus;

    TaskStatusMarshaller(TaskStatus taskStatus) {
        this.taskStatus = taskStatus;
    }

    /**
     * Writes each field under the FIELDS entry at the same index the TaskStatus Mapper reads it
     * from, so the two must change together.
     */
    @Override
    public void a(k writer) {
        writer.a(TaskStatus.FIELDS[0], taskStatus.typeName);
        writer.a(TaskStatus.FIELDS[1], taskStatus.nickName);
        writer.a(TaskStatus.FIELDS[2], taskStatus.avatar);
        writer.a(TaskStatus.FIELDS[3], taskStatus.userId);
        writer.a(TaskStatus.FIELDS[4], taskStatus.taskId);
        writer.a(TaskStatus.FIELDS[5], taskStatus.finishStatus);
    }
}
