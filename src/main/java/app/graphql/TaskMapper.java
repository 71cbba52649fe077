/*
 * Adapts a GetOrderAddressByUserId fragments mapper into an object reader. read() returns the
 * OrderAddress that its orderAddressFieldMapper maps from the given reader.
 */
package app.graphql;

import app.graphql.model.OrderAddress;

class TaskMapper implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<OrderAddress> {
    final OrderAddressByUserIdQuery.GetOrderAddressByUserId.Fragments.Mapper data;

    TaskMapper(OrderAddressByUserIdQuery.GetOrderAddressByUserId.Fragments.Mapper taskMapperBase) {
        this.data = taskMapperBase;
    }

    @Override
    public OrderAddress read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return this.data.orderAddressFieldMapper.map(reader);
    }
}
