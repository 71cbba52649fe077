/*
 * Reads the nested order-address object by handing the reader to the field mapper kept on the
 * enclosing Data.Mapper, so each read reuses that one instance.
 */
package app.graphql;

class AddressMapper implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<OrderAddressByUserIdQuery.GetOrderAddressByUserId> {
    final OrderAddressByUserIdQuery.Data.Mapper owner;

    AddressMapper(OrderAddressByUserIdQuery.Data.Mapper mapper) {
        this.owner = mapper;
    }

    @Override
    public OrderAddressByUserIdQuery.GetOrderAddressByUserId read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return this.owner.orderAddressByUserIdFieldMapper.map(reader);
    }
}
