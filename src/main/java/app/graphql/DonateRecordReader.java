package app.graphql;

import com.apollographql.apollo.api.internal.j;

class DonateRecordReader implements j.c_2<GetDonateRecordByUserIdQuery.DonateRecord> {
    final ListItemDataReader listItemDataReader;

    DonateRecordReader(ListItemDataReader listItemDataReader) {
        this.listItemDataReader = listItemDataReader;
    }

    /**
     * Reaches the item mapper through the list reader's dataMapper, so one mapper serves every
     * record.
     */
    @Override
    public GetDonateRecordByUserIdQuery.DonateRecord a(j reader) {
        return this.listItemDataReader.dataMapper.itemMapper.a(reader);
    }
}
