/*
 * Turns the fragments mapper of a BookCloudListListQuery list item into an object reader, so each
 * response object is read as a BookListModel.
 */
package app.graphql;

import app.graphql.model.BookListModel;
import com.apollographql.apollo.api.internal.ResponseReader;

class BooksReader implements ResponseReader.ObjectReader<BookListModel> {
    final BookCloudListListQuery.BookCloudListItem.BookCloudListItemFragments.BookCloudListItemFragmentsMapper fragmentsMapper
            ;

    BooksReader(BookCloudListListQuery.BookCloudListItem.BookCloudListItemFragments.BookCloudListItemFragmentsMapper fragmentsMapper) {
        this.fragmentsMapper = fragmentsMapper;
    }

    @Override
    public BookListModel read(ResponseReader reader) {
        // Delegates to the bookListModelMapper held by fragmentsMapper, so one mapper serves all
        // reads.
        return this.fragmentsMapper.bookListModelMapper.map(reader);
    }
}
