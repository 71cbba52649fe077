/*
 * Maps one book object by following its list reader back to the query's data mapper and calling
 * that mapper's book mapper on the current reader.
 */
package app.graphql;

class CloudBookItemReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<GetBooksByCloudBookListIdQuery.BookItem> {
    final CloudBookItemListReader fieldMapper;

    CloudBookItemReader(CloudBookItemListReader fieldMapper) {
        this.fieldMapper = fieldMapper;
    }

    @Override
    public GetBooksByCloudBookListIdQuery.BookItem read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return fieldMapper.dataMapper.bookMapper.map(reader);
    }
}
