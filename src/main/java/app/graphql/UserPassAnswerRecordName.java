/*
 * Supplies the fixed operation name getUserPassAnswerRecord, the same on every call.
 */
package app.graphql;

import com.apollographql.apollo.api.OperationName;

final class UserPassAnswerRecordName implements com.apollographql.apollo.api.OperationName {
  @Override public String name() {
    return "getUserPassAnswerRecord";
  }
}
