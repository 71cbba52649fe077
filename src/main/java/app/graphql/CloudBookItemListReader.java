/*
 * Reads each element of the books list in a cloud book list response by opening it as an object
 * and passing a nested reader that maps it through the data mapper.
 */
package app.graphql;

class CloudBookItemListReader implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<GetBooksByCloudBookListIdQuery.BookItem> {
    final GetBooksByCloudBookListIdQuery.Data.DataMapper dataMapper;

    CloudBookItemListReader(GetBooksByCloudBookListIdQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public GetBooksByCloudBookListIdQuery.BookItem read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader reader) {
        return reader.readObject(new CloudBookItemReader(this));
    }
}
