/*
 * Reads each book series list element by creating a TranslationMapper bound to this reader, which
 * maps the element with the DataMapper's shared bookSeriesItemMapper.
 */
package app.graphql;

class TranslationFieldMapper implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<GetSeriesListQuery.BookSeriesItem> {
    final GetSeriesListQuery.Data.DataMapper owner;

    TranslationFieldMapper(GetSeriesListQuery.Data.DataMapper mapper) {
        this.owner = mapper;
    }

    @Override
    public GetSeriesListQuery.BookSeriesItem read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
        return listItemReader.readObject(new TranslationMapper(this));
    }
}
