/*
 * Turns the fragments mapper of BookSeriesListQuery.GetBookListList into an object reader, so a
 * response object is read as a BookListModel by that mapper's bookListModelMapper.
 */
package app.graphql;

import app.graphql.model.BookListModel;
import com.apollographql.apollo.api.internal.ResponseReader;

class BearPbClassRoomUserDtoReader implements ResponseReader.ObjectReader<BookListModel> {
    final BookSeriesListQuery.GetBookListList.Fragments.BookListModelMapper fragmentsMapper
            ;

    BearPbClassRoomUserDtoReader(BookSeriesListQuery.GetBookListList.Fragments.BookListModelMapper fragmentsMapper) {
        this.fragmentsMapper = fragmentsMapper;
    }

    @Override
    public BookListModel read(ResponseReader reader) {
        // Reuses the mapper held by fragmentsMapper instead of building one for each read.
        return this.fragmentsMapper.bookListModelMapper.map(reader);
    }
}
