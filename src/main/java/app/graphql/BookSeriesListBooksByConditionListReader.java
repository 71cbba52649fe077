/*
 * Reads each element of the book-series booksByCondition list by creating a NestedResultMapper
 * that points back here and, through this reader's owner, reaches the Data.Mapper's
 * booksByConditionMapper.
 */
package app.graphql;

class BookSeriesListBooksByConditionListReader implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<BookSeriesListQuery.GetBooksByCondition> {
    final BookSeriesListQuery.Data.Mapper owner;

    BookSeriesListBooksByConditionListReader(BookSeriesListQuery.Data.Mapper mapper) {
        this.owner = mapper;
    }

    @Override
    public BookSeriesListQuery.GetBooksByCondition read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
        return listItemReader.readObject(new NestedResultMapper(this));
    }
}
