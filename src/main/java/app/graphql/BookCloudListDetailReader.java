package app.graphql;

class BookCloudListDetailReader implements com.apollographql.apollo.api.internal.j.b_2<BookCloudListDetailQuery.CloudListDetail> {
    final BookCloudListDetailQuery.BookCloudListDetail.Mapper mapper;

    BookCloudListDetailReader(BookCloudListDetailQuery.BookCloudListDetail.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public BookCloudListDetailQuery.CloudListDetail a(com.apollographql.apollo.api.internal.j.a_2 listItemReader) {
        // Each list item is parsed by a BookMapper that wraps this reader and its mapper.
        return listItemReader.a(new BookMapper(this));
    }
}
