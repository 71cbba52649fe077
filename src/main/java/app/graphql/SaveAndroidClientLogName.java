/*
 * Supplies the fixed operation name saveAndroidClientLog, the same on every call.
 */
package app.graphql;

import com.apollographql.apollo.api.OperationName;

final class SaveAndroidClientLogName implements com.apollographql.apollo.api.OperationName {
  @Override public String name() {
    return "saveAndroidClientLog";
  }
}
