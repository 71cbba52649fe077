/*
 * Reads each element of the donate record list as an object. A new DonateRecordReader is built per
 * item and given this reader, so it can use dataMapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

class ListItemDataReader implements ResponseReader.ListReader<GetDonateRecordByUserIdQuery.DonateRecord> {
    final GetDonateRecordByUserIdQuery.Data.Mapper dataMapper;

    ListItemDataReader(GetDonateRecordByUserIdQuery.Data.Mapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public GetDonateRecordByUserIdQuery.DonateRecord read(ResponseReader.ListItemReader listItemReader) {
        return listItemReader.readObject(new DonateRecordReader(this));
    }
}
