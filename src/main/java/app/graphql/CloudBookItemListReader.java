package app.graphql;

class CloudBookItemListReader implements com.apollographql.apollo.api.internal.j.b_2<GetBooksByCloudBookListIdQuery.BookItem> {
    final GetBooksByCloudBookListIdQuery.Data.DataMapper dataMapper;

    CloudBookItemListReader(GetBooksByCloudBookListIdQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public GetBooksByCloudBookListIdQuery.BookItem a(com.apollographql.apollo.api.internal.j.a_2 reader) {
        // Each list element is read as an object. A new CloudBookItemReader is made per element,
        // pointing back at this list reader.
        return reader.a(new CloudBookItemReader(this));
    }
}
