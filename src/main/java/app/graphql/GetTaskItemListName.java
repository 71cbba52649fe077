package app.graphql;

import com.apollographql.apollo.api.OperationName;

/**
 * task item list query name
 */
final class GetTaskItemListName implements com.apollographql.apollo.api.OperationName {
  @Override
  public String name() {
    // Constant operation name, the same string on every call.
    return "getTaskItemList";
  }
}
