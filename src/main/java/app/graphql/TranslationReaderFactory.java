/*
 * Reads each element of the book cloud list. Every list item is read as an object by a
 * GoodsResultMapper that is given this reader, which holds the list's DataMapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

class TranslationReaderFactory implements ResponseReader.ListReader<BookCloudListListQuery.BookCloudListItem> {
    final BookCloudListListQuery.Data.DataMapper dataMapper;

    TranslationReaderFactory(BookCloudListListQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public BookCloudListListQuery.BookCloudListItem read(ResponseReader.ListItemReader reader) {
        return reader.readObject(new GoodsResultMapper(this));
    }
}
