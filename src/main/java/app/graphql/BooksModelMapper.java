/*
 * Wraps the fragments mapper's booksModelReader as an ObjectReader, so the BooksModel fragment of
 * a GetCloudBooksByConditionQuery book item is read through the callback the response reader
 * expects.
 */
package app.graphql;

import app.graphql.model.BooksModel;
import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads the books model fragment.
 */
class BooksModelMapper implements ResponseReader.ObjectReader<BooksModel> {
  final GetCloudBooksByConditionQuery.BookItem.Fragments.FragmentsMapper owner;

  BooksModelMapper(GetCloudBooksByConditionQuery.BookItem.Fragments.FragmentsMapper owner) {
    this.owner = owner;
  }

  @Override
  public BooksModel read(ResponseReader reader) {
    return owner.booksModelReader.map(reader);
  }
}
