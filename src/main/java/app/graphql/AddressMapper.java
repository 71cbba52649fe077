package app.graphql;

class AddressMapper implements com.apollographql.apollo.api.internal.j.c_2<OrderAddressByUserIdQuery.GetOrderAddressByUserId> {
    final OrderAddressByUserIdQuery.Data.Mapper owner;

    AddressMapper(OrderAddressByUserIdQuery.Data.Mapper mapper) {
        this.owner = mapper;
    }

    @Override
    public OrderAddressByUserIdQuery.GetOrderAddressByUserId a(com.apollographql.apollo.api.internal.j reader) {
        // Delegates to the Data.Mapper's orderAddressByUserIdMapper, so every read uses that one
        // shared mapper instance.
        return this.owner.orderAddressByUserIdFieldMapper.a(reader);
    }
}
