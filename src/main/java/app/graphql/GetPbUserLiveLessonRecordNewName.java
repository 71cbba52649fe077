/*
 * Fixed OperationName for getPbUserLiveLessonRecordNew. name() returns the same constant string on
 * every call and keeps no state.
 */
package app.graphql;

import com.apollographql.apollo.api.OperationName;

/**
 * query name
 */
final class GetPbUserLiveLessonRecordNewName implements com.apollographql.apollo.api.OperationName {
  @Override
  public String name() {
    return "getPbUserLiveLessonRecordNew";
  }
}
