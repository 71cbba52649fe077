package app.graphql;

class ItemMapper3 implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<CartoonRecordListQuery.CartoonRecordList> {
    final ListItemMapper2 owner;

    ItemMapper3(ListItemMapper2 mapper) {
        this.owner = mapper;
    }

    @Override
    public CartoonRecordListQuery.CartoonRecordList read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Goes through ListItemMapper2 to its mapper, so all items share one cartoonRecordMapper.
        return this.owner.mapper.cartoonRecordListMapper.map(reader);
    }
}
