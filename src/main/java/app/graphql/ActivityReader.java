package app.graphql;

import app.graphql.model.BooksModel2;
import com.apollographql.apollo.api.internal.ResponseReader;

class ActivityReader implements ResponseReader.ObjectReader<BooksModel2> {
  final DifficultyAndBooksQuery.BooksByConditionItem.BooksByConditionItemFragments.BooksByConditionItemFragmentsMapper fragmentsMapper
      ;

  ActivityReader(DifficultyAndBooksQuery.BooksByConditionItem.BooksByConditionItemFragments.BooksByConditionItemFragmentsMapper fragmentsMapper) {
    this.fragmentsMapper = fragmentsMapper;
  }

  @Override
  public BooksModel2 read(ResponseReader reader) {
    // Uses the fragments mapper's shared BooksModel2 mapper instead of creating a new one per
    // read.
    return this.fragmentsMapper.booksModelMapper.map(reader);
  }
}
