/*
 * Writes a recommended book item's fragments back into a response by delegating to the booksModel
 * fragment's own marshaller through writeFragment.
 */
package app.graphql;

class CartoonFragmentsMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final RecommendBooksQuery.RecommendBookItem.Fragments fragments;

  CartoonFragmentsMarshaller(RecommendBooksQuery.RecommendBookItem.Fragments fragments) {
    this.fragments = fragments;
  }

  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
    // The fragment's marshaller is obtained first and then written as a fragment, not as a nested
    // field.
    final com.apollographql.apollo.api.internal.ResponseFieldMarshaller $thisMarshaller = fragments.booksModel.marshaller();
    writer.writeFragment($thisMarshaller);
  }
}
