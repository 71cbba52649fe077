/*
 * Reads one GetBuyRecordByUserIdQuery.Record by following the given BuyRecordListReader through
 * its two mapper fields and mapping the current reader with the last one.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

class ItemFieldMapper implements ResponseReader.ObjectReader<GetBuyRecordByUserIdQuery.Record> {
    final BuyRecordListReader itemMapper2;

    ItemFieldMapper(BuyRecordListReader itemMapper2) {
        this.itemMapper2 = itemMapper2;
    }

    @Override
    public GetBuyRecordByUserIdQuery.Record read(ResponseReader reader) {
        return itemMapper2.mapper.mapper.map(reader);
    }
}
