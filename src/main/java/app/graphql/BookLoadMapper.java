/*
 * Reads each item of a BookSeriesListQuery list as a GetHomeList. The item reader gets a new
 * GetBookMapper bound to this object, and that mapper calls homeListMapper on the Data.Mapper held
 * in outer.
 */
package app.graphql;

class BookLoadMapper implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<BookSeriesListQuery.GetHomeList> {
    final BookSeriesListQuery.Data.Mapper outer;

    BookLoadMapper(final BookSeriesListQuery.Data.Mapper outer) {
        this.outer = outer;
    }

    @Override
    public BookSeriesListQuery.GetHomeList read(final com.apollographql.apollo.api.internal.ResponseReader.ListItemReader reader) {
        return reader.readObject(new GetBookMapper(this));
    }
}
