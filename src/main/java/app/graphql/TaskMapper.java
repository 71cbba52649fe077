package app.graphql;

import app.graphql.model.OrderAddress;

/**
 * Delegates each read to data.orderAddressMapper; this class adds no reading logic of its own.
 */
class TaskMapper implements com.apollographql.apollo.api.internal.j.c_2<OrderAddress> {
    final OrderAddressByUserIdQuery.GetOrderAddressByUserId.Fragments.Mapper data;

    TaskMapper(OrderAddressByUserIdQuery.GetOrderAddressByUserId.Fragments.Mapper taskMapperBase) {
        this.data = taskMapperBase;
    }

    @Override
    public OrderAddress a(com.apollographql.apollo.api.internal.j reader) {
        return this.data.orderAddressFieldMapper.a(reader);
    }
}
