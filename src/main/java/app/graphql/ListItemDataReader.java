package app.graphql;

import com.apollographql.apollo.api.internal.j;

class ListItemDataReader implements j.b_2<GetDonateRecordByUserIdQuery.DonateRecord> {
    final GetDonateRecordByUserIdQuery.Data.Mapper dataMapper;

    ListItemDataReader(GetDonateRecordByUserIdQuery.Data.Mapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    /**
     * A new DonateRecordReader is made per list item, and all of them share dataMapper.
     */
    @Override
    public GetDonateRecordByUserIdQuery.DonateRecord a(j.a_2 listItemReader) {
        return listItemReader.a(new DonateRecordReader(this));
    }
}
