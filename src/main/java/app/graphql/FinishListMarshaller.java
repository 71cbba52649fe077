/*
 * Serializes a FinishList held since construction by writing string values to the ResponseWriter
 * in the order of the FIELDS array; it keeps no other state.
 */
package app.graphql;

/**
 * Writes a GetGroupTaskDetailQuery.FinishList back in the order of its response fields.
 */
class FinishListMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final GetGroupTaskDetailQuery.FinishList finishList;

  FinishListMarshaller(GetGroupTaskDetailQuery.FinishList finishList) {
    this.finishList = finishList;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
    writer.writeString(GetGroupTaskDetailQuery.FinishList.FIELDS[0], finishList.typename);
    writer.writeString(GetGroupTaskDetailQuery.FinishList.FIELDS[1], finishList.typename);
  }
}
