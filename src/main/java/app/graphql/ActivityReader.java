package app.graphql;

import app.graphql.model.BooksModel;
import com.apollographql.apollo.api.internal.ResponseReader;

class ActivityReader implements ResponseReader.ObjectReader<BooksModel> {
  final DifficultyAndBooksQuery.BooksByConditionItem.BooksByConditionItemFragments.BooksByConditionItemFragmentsMapper fragmentsMapper
      ;

  ActivityReader(DifficultyAndBooksQuery.BooksByConditionItem.BooksByConditionItemFragments.BooksByConditionItemFragmentsMapper fragmentsMapper) {
    this.fragmentsMapper = fragmentsMapper;
  }

  @Override
  public BooksModel read(ResponseReader reader) {
    // Uses the fragments mapper's shared BooksModel mapper instead of creating a new one per
    // read.
    return this.fragmentsMapper.booksModelMapper.map(reader);
  }
}
