/*
 * Writes the pbPassAnswerTypeModel fragment held by a GetPassAnswerQuery.AnswerType.Fragments into
 * a ResponseWriter by passing that fragment's own marshaller to writeFragment.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class FinishListFragmentsMarshaller implements ResponseFieldMarshaller {
  final GetPassAnswerQuery.AnswerType.Fragments fragment;

  FinishListFragmentsMarshaller(GetPassAnswerQuery.AnswerType.Fragments fragment) {
    this.fragment = fragment;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeFragment(fragment.pbPassAnswerTypeModel.marshaller());
  }
}
