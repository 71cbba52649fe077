/*
 * Writes the BookListModel fragment of a BookCloudListListQuery list item straight into the
 * enclosing response object, by passing the fragment's marshaller to writeFragment.
 */
package app.graphql;

import app.graphql.model.BookListModel;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class BookCloudListItemFragmentsMarshaller implements ResponseFieldMarshaller {
  final BookCloudListListQuery.BookCloudListItem.BookCloudListItemFragments fragments;

  BookCloudListItemFragmentsMarshaller(BookCloudListListQuery.BookCloudListItem.BookCloudListItemFragments fragments) {
    this.fragments = fragments;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    // bookListModel must be non-null, or the marshaller call on the next line throws
    // NullPointerException.
    final BookListModel bookListModel = fragments.bookListModel;
    writer.writeFragment(bookListModel.marshaller());
  }
}
