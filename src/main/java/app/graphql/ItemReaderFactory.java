package app.graphql;

import com.apollographql.apollo.api.internal.j;

/**
 * Each call builds a new ElementReader around this factory. No state is kept between items.
 */
class ItemReaderFactory implements j.b_2<DifficultyAndBooksQuery.BooksByConditionItem> {
    final DifficultyAndBooksQuery.Data.DataMapper dataMapper;

    ItemReaderFactory(DifficultyAndBooksQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public DifficultyAndBooksQuery.BooksByConditionItem a(j.a_2 reader) {
        return reader.a(new ElementReader(this));
    }
}
