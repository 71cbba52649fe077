/*
 * Supplies the fixed operation name copyToBookCloud, returning the same string on every call.
 */
package app.graphql;

import com.apollographql.apollo.api.OperationName;

final class CopyToBookCloudOperationName implements com.apollographql.apollo.api.OperationName {
  CopyToBookCloudOperationName() {
  }

  @Override
  public String name() {
    return "copyToBookCloud";
  }
}
