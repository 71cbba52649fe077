/*
 * Turns each element of a JSON list into a CloudListDetail. read passes readObject a BookMapper
 * built over this reader, so the BookMapper can reach the held Mapper through its package-private
 * field.
 */
package app.graphql;

class BookCloudListDetailReader implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<BookCloudListDetailQuery.CloudListDetail> {
    final BookCloudListDetailQuery.BookCloudListDetail.Mapper mapper;

    BookCloudListDetailReader(BookCloudListDetailQuery.BookCloudListDetail.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public BookCloudListDetailQuery.CloudListDetail read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
        return listItemReader.readObject(new BookMapper(this));
    }
}
