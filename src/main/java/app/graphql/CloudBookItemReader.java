package app.graphql;

class CloudBookItemReader implements com.apollographql.apollo.api.internal.j.c_2<GetBooksByCloudBookListIdQuery.BookItem> {
    final CloudBookItemListReader fieldMapper;

    CloudBookItemReader(CloudBookItemListReader fieldMapper) {
        this.fieldMapper = fieldMapper;
    }

    @Override
    public GetBooksByCloudBookListIdQuery.BookItem a(com.apollographql.apollo.api.internal.j reader) {
        // Reaches the item mapper through the list reader's DataMapper, so all elements share one
        // mapper.
        return fieldMapper.dataMapper.bookMapper.a(reader);
    }
}
