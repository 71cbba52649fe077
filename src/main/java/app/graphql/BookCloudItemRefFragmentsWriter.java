/*
 * Marshals a BookCloudItemRef's fragment set by handing the model's own marshaller to
 * writeFragment, so the model writes its own fields and this class adds none.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes the model fragment of a book cloud item.
 */
class BookCloudItemRefFragmentsWriter implements ResponseFieldMarshaller {
  final BookCloudListDetailQuery.BookCloudItemRef.Fragments fragment;

  BookCloudItemRefFragmentsWriter(BookCloudListDetailQuery.BookCloudItemRef.Fragments fragment) {
    this.fragment = fragment;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    // The model is dereferenced without a check and must be non-null.
    writer.writeFragment(fragment.model.marshaller());
  }

}
