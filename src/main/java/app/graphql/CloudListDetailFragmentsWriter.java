/*
 * Emits the bookCloudListModel fragment of a CloudListDetail's fragment set by passing that
 * model's own marshaller to writeFragment. Nothing else is written by this class.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes the book cloud list model fragment.
 */
class CloudListDetailFragmentsWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final BookCloudListDetailQuery.CloudListDetail.CloudListDetailFragments fragment;

  CloudListDetailFragmentsWriter(BookCloudListDetailQuery.CloudListDetail.CloudListDetailFragments fragment) {
    this.fragment = fragment;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    // bookCloudListModel must be non-null, because its marshaller is called without a check.
    writer.writeFragment(fragment.bookCloudListModel.marshaller());
  }

}
