/*
 * Writes a learn report's fragment data by handing the learnReportModel fragment's marshaller to
 * writeFragment, so the fragment's fields are written into the current object.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class OperationMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final GetLearnReportQuery.GetLearnReport.Fragments fragments;

  OperationMarshaller(GetLearnReportQuery.GetLearnReport.Fragments fragments) {
    this.fragments = fragments;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeFragment(fragments.learnReportModel.marshaller());
  }
}
