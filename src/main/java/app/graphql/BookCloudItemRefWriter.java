/*
 * Serializes one BookCloudItemRef: the __typename string goes under the type's first field
 * descriptor, and then the fragments marshaller writes the fragment's fields.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes a book cloud item: its typename, then its fragments.
 */
class BookCloudItemRefWriter implements ResponseFieldMarshaller {
  final BookCloudListDetailQuery.BookCloudItemRef item;

  BookCloudItemRefWriter(BookCloudListDetailQuery.BookCloudItemRef item) {
    this.item = item;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(BookCloudListDetailQuery.BookCloudItemRef.FIELDS[0], item.typename);
    // This call shares the same writer, so the fragment fields land in the same object as
    // __typename.
    item.fragments.marshaller().marshal(writer);
  }

}
