/*
 * Lets a BookItem's booksModel fragment serialize itself into the enclosing response object via
 * writeFragment.
 */
package app.graphql;

/**
 * Writes nothing itself; output comes entirely from booksModel's own marshaller.
 */
class BooksByBookListIdFragmentsMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final BooksByBookListIdQuery.BookItem.Fragments fragments;

  BooksByBookListIdFragmentsMarshaller(BooksByBookListIdQuery.BookItem.Fragments fragments) {
    this.fragments = fragments;
  }

  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
    // booksModel must be non-null; a null one throws before anything is written.
    writer.writeFragment(fragments.booksModel.marshaller());
  }
}
