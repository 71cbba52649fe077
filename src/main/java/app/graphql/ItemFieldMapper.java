package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

class ItemFieldMapper implements ResponseReader.ObjectReader<GetBuyRecordByUserIdQuery.Record> {
    final ItemMapper2 itemMapper2;

    ItemFieldMapper(ItemMapper2 itemMapper2) {
        this.itemMapper2 = itemMapper2;
    }

    /**
     * Maps one Record through itemMapper2.mapper.mapper, so every item shares that one mapper.
     */
    @Override
    public GetBuyRecordByUserIdQuery.Record read(ResponseReader reader) {
        return itemMapper2.mapper.mapper.map(reader);
    }
}
