package app.graphql;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

/**
 * Writes nothing itself; everything is delegated to the held fragment's model.
 */
class FinishListFragmentsMarshaller implements i {
  final GetPassAnswerQuery.AnswerType.Fragments fragment;

  FinishListFragmentsMarshaller(GetPassAnswerQuery.AnswerType.Fragments fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(k writer) {
    // Hands the marshaller of pbPassAnswerTypeModel to the writer.
    writer.a(fragment.pbPassAnswerTypeModel.marshaller());
  }
}
