/*
 * Serializes a CloudListDetail by writing its __typename under FIELDS[0] and then letting its
 * fragments marshaller add the fragment's fields to the same writer. The held detail is read only
 * when marshal runs.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes a cloud list detail: its typename, then its fragments.
 */
class BookListWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final BookCloudListDetailQuery.CloudListDetail book;

  BookListWriter(BookCloudListDetailQuery.CloudListDetail book) {
    this.book = book;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(BookCloudListDetailQuery.CloudListDetail.FIELDS[0], book.typename);
    // Neither typename nor fragments is checked for null here.
    book.fragments.marshaller().marshal(writer);
  }

}
