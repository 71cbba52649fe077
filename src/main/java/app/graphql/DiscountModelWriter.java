/*
 * Writes a GetCloudBooksByConditionQuery book item's booksModel fragment by giving that model's
 * marshaller to writeFragment, so the fragment's fields come from the model itself.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes the books model fragment of a book item.
 */
class DiscountModelWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final GetCloudBooksByConditionQuery.BookItem.Fragments fragments;

  DiscountModelWriter(GetCloudBooksByConditionQuery.BookItem.Fragments fragments) {
    this.fragments = fragments;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    // booksModel must be set, since it is dereferenced without a null check.
    writer.writeFragment(fragments.booksModel.marshaller());
  }

}
