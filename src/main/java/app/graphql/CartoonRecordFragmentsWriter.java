/*
 * Marshals the Fragments of an EditCartoonRecordMutation record by handing the
 * pbCartoonRecordModel's own marshaller to writeFragment, so the model writes its own fields.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes the cartoon record fragment.
 */
class CartoonRecordFragmentsWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final EditCartoonRecordMutation.Record.Fragments fragment;

  CartoonRecordFragmentsWriter(EditCartoonRecordMutation.Record.Fragments fragment) {
    this.fragment = fragment;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    // pbCartoonRecordModel is dereferenced directly and must be non-null.
    writer.writeFragment(fragment.pbCartoonRecordModel.marshaller());
  }

}
