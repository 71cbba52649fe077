/*
 * Reads each element of the getBookListList response list as a GetBookListListQuery.Book. It hands
 * the element's fields to a GetBookListListBookReader built around this mapper.
 */
package app.graphql;

class BookListsMapper implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<GetBookListListQuery.Book> {
    final GetBookListListQuery.Data.DataMapper dataMapper;

    BookListsMapper(GetBookListListQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;

    }

    @Override
    public GetBookListListQuery.Book read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader reader) {
        return (GetBookListListQuery.Book) reader.readObject(new GetBookListListBookReader(this));
    }

}
