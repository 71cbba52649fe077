package app.graphql;

class BookCloudListDetailReader implements com.apollographql.apollo.api.internal.j.b_2<BookCloudListQuery.CloudListDetail> {
    final BookCloudListQuery.BookCloudListDetail.Mapper mapper;

    BookCloudListDetailReader(BookCloudListQuery.BookCloudListDetail.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public BookCloudListQuery.CloudListDetail a(com.apollographql.apollo.api.internal.j.a_2 listItemReader) {
        // Each list item is parsed by a BookMapper that wraps this reader and its mapper.
        return listItemReader.a(new BookMapper(this));
    }
}
