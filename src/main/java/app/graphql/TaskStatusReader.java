/*
 * Reads one TaskStatus from a response reader by delegating to the taskStatusMapper of the
 * fragments mapper passed in at construction; it adds no logic beyond that call.
 */
package app.graphql;

import app.graphql.model.TaskStatus;

class TaskStatusReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<TaskStatus> {
    final GetGroupTaskDetailQuery.UnfinishList.UnfinishListFragments.UnfinishListFragmentsMapper adapter;

    TaskStatusReader(GetGroupTaskDetailQuery.UnfinishList.UnfinishListFragments.UnfinishListFragmentsMapper adapter) {
        this.adapter = adapter;
    }

    @Override public TaskStatus read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return adapter.taskStatusMapper.map(reader);
    }
}
