/*
 * Reads one BookListModel from a response reader by delegating to the bookListModelMapper held in
 * the fragments mapper passed in at construction; the reader keeps no other state.
 */
package app.graphql;

import app.graphql.model.BookListModel;

class BookSeriesReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<BookListModel> {
    final BookSeriesListQuery.PbBookListDtoList.Fragments.BookListModelMapper adapter;

    BookSeriesReader(BookSeriesListQuery.PbBookListDtoList.Fragments.BookListModelMapper adapter) {
        this.adapter = adapter;
    }

    @Override public BookListModel read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return adapter.bookListModelMapper.map(reader);
    }
}
