/*
 * Reads each element of the books-by-condition list. Every item is read as an object by an
 * ElementReader that is given this factory, which holds the query's DataMapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

class ItemReaderFactory implements ResponseReader.ListReader<DifficultyAndBooksQuery.BooksByConditionItem> {
    final DifficultyAndBooksQuery.Data.DataMapper dataMapper;

    ItemReaderFactory(DifficultyAndBooksQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public DifficultyAndBooksQuery.BooksByConditionItem read(ResponseReader.ListItemReader reader) {
        return reader.readObject(new ElementReader(this));
    }
}
