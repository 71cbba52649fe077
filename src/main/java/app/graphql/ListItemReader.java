/*
 * A list reader for GetDiscountListQuery.DiscountListItem entries. Each item is read as an object
 * through a RecordReader built over this reader, which holds the DataMapper it was given.
 */
package app.graphql;

class ListItemReader implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<GetDiscountListQuery.DiscountListItem> {
    final GetDiscountListQuery.Data.DataMapper dataMapper;
    ListItemReader(GetDiscountListQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public GetDiscountListQuery.DiscountListItem read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader reader) {
        GetDiscountListQuery.DiscountListItem data=reader.readObject(new RecordReader(this));
        return data;
    }
}
