package app.graphql;

/**
 * Like the other fragment marshallers, all output comes from the booksModel fragment's own
 * marshaller.
 */
class CartoonFragmentsMarshaller implements com.apollographql.apollo.api.internal.i {
  final RecommendBooksQuery.RecommendBookItem.Fragments fragments;

  CartoonFragmentsMarshaller(RecommendBooksQuery.RecommendBookItem.Fragments fragments) {
    this.fragments = fragments;
  }

  public void a(com.apollographql.apollo.api.internal.k writer) {
    final com.apollographql.apollo.api.internal.ResponseFieldMarshaller $thisMarshaller = fragments.booksModel.marshaller();
    writer.a($thisMarshaller);
  }
}
