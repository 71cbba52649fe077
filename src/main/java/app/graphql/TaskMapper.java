package app.graphql;

import app.graphql.model.OrderAddress;

/**
 * Delegates each read to data.orderAddressMapper; this class adds no reading logic of its own.
 */
class TaskMapper implements com.apollographql.apollo.api.internal.j.c_2<OrderAddress> {
    final TaskQuery.Task.Fragments.TaskMapperBase data;

    TaskMapper(TaskQuery.Task.Fragments.TaskMapperBase taskMapperBase) {
        this.data = taskMapperBase;
    }

    @Override
    public OrderAddress a(com.apollographql.apollo.api.internal.j reader) {
        return this.data.orderAddressMapper.a(reader);
    }
}
