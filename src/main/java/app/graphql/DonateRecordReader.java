/*
 * Reads one DonateRecord for ListItemDataReader, which creates a new instance per list item. It
 * reaches the Data mapper's itemMapper through that reader.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

class DonateRecordReader implements ResponseReader.ObjectReader<GetDonateRecordByUserIdQuery.DonateRecord> {
    final ListItemDataReader listItemDataReader;

    DonateRecordReader(ListItemDataReader listItemDataReader) {
        this.listItemDataReader = listItemDataReader;
    }

    @Override
    public GetDonateRecordByUserIdQuery.DonateRecord read(ResponseReader reader) {
        return this.listItemDataReader.dataMapper.itemMapper.map(reader);
    }
}
