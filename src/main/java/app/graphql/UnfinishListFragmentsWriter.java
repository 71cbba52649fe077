/*
 * Marshals an UnfinishList's fragment set by passing the taskStatus model's marshaller to
 * writeFragment, so that model writes its own fields and nothing else is emitted.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes the model fragment of an unfinished list item.
 */
class UnfinishListFragmentsWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final GetGroupTaskDetailQuery.UnfinishList.UnfinishListFragments fragment;

  UnfinishListFragmentsWriter(GetGroupTaskDetailQuery.UnfinishList.UnfinishListFragments fragment) {
    this.fragment = fragment;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    // taskStatus must be non-null; it is dereferenced without a check.
    writer.writeFragment(fragment.taskStatus.marshaller());
  }

}
