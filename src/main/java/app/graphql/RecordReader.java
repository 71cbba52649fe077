/*
 * Reads one DiscountListItem object. read goes from the held ListItemReader to its dataMapper and
 * then to itemMapper, which parses the fields.
 */
package app.graphql;

class RecordReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<GetDiscountListQuery.DiscountListItem> {
    final ListItemReader listItemReader;

    RecordReader(ListItemReader listItemReader) {
        this.listItemReader = listItemReader;
    }

    @Override
    public GetDiscountListQuery.DiscountListItem read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return this.listItemReader.dataMapper.itemMapper.map(reader);
    }
}
