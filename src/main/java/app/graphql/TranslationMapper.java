/*
 * Maps one book series item by walking from its TranslationFieldMapper owner to the query's
 * DataMapper and reusing bookSeriesItemMapper.
 */
package app.graphql;

class TranslationMapper implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<GetSeriesListQuery.BookSeriesItem> {
    final TranslationFieldMapper owner;

    TranslationMapper(TranslationFieldMapper mapper) {
        this.owner = mapper;
    }

    @Override
    public GetSeriesListQuery.BookSeriesItem read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return this.owner.owner.bookSeriesItemMapper.map(reader);
    }
}
