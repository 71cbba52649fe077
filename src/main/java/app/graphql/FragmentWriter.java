package app.graphql;

import app.graphql.model.BooksModel;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes the BooksModel fragment's fields directly into the enclosing object. booksModel must be
 * non-null.
 */
class FragmentWriter implements ResponseFieldMarshaller {
  final DifficultyAndBooksQuery.BooksByConditionItem.BooksByConditionItemFragments fragments;

  FragmentWriter(DifficultyAndBooksQuery.BooksByConditionItem.BooksByConditionItemFragments fragments) {
    this.fragments = fragments;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    final BooksModel booksModel = fragments.booksModel;
    writer.writeFragment(booksModel.marshaller());
  }
}
