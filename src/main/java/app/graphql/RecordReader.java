package app.graphql;

/**
 * Reads one discount list item through the discountListItemMapper of the ListItemReader's
 * dataMapper.
 */
class RecordReader implements com.apollographql.apollo.api.internal.j.c_2<GetDiscountListQuery.DiscountListItem> {
    final ListItemReader listItemReader;

    RecordReader(ListItemReader listItemReader) {
        this.listItemReader = listItemReader;
    }

    @Override
    public GetDiscountListQuery.DiscountListItem a(com.apollographql.apollo.api.internal.j reader) {
        return this.listItemReader.dataMapper.itemMapper.map(reader);
    }
}
