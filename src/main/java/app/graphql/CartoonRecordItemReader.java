package app.graphql;

class CartoonRecordItemReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<CartoonRecordListQuery.CartoonRecordList> {
    final CartoonRecordItemListReader owner;

    CartoonRecordItemReader(CartoonRecordItemListReader mapper) {
        this.owner = mapper;
    }

    @Override
    public CartoonRecordListQuery.CartoonRecordList read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Goes through CartoonRecordItemListReader to its mapper, so all items share one cartoonRecordMapper.
        return this.owner.mapper.cartoonRecordListMapper.map(reader);
    }
}
