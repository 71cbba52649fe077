package app.graphql;

/**
 * Reads one DiscountListItem per list element through a RecordReader built from this instance,
 * which carries dataMapper.
 */
class ListItemReader implements com.apollographql.apollo.api.internal.j.b_2<GetDiscountListQuery.DiscountListItem> {
    final GetDiscountListQuery.Data.DataMapper dataMapper;
    ListItemReader(GetDiscountListQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public GetDiscountListQuery.DiscountListItem a(com.apollographql.apollo.api.internal.j.a_2 reader) {
        GetDiscountListQuery.DiscountListItem data=reader.a(new RecordReader(this));
        return data;
    }
}
