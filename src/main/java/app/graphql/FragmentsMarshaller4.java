package app.graphql;

/**
 * Writes nothing itself; output comes entirely from booksModel's own marshaller.
 */
class FragmentsMarshaller4 implements com.apollographql.apollo.api.internal.i {
  final BooksByBookListIdQuery.BookItem.Fragments fragments;

  FragmentsMarshaller4(BooksByBookListIdQuery.BookItem.Fragments fragments) {
    this.fragments = fragments;
  }

  public void a(com.apollographql.apollo.api.internal.k writer) {
    writer.a(fragments.booksModel.marshaller());
  }
}
