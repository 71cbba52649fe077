package app.graphql;

/**
 * Writes a GetGroupTaskDetailQuery.FinishList back in the order of its response fields.
 */
class FinishListMarshaller implements com.apollographql.apollo.api.internal.i {
  final GetGroupTaskDetailQuery.FinishList finishList;

  FinishListMarshaller(GetGroupTaskDetailQuery.FinishList finishList) {
    this.finishList = finishList;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {
    writer.a(GetGroupTaskDetailQuery.FinishList.FIELDS[0], finishList.typename);
    writer.a(GetGroupTaskDetailQuery.FinishList.FIELDS[1], finishList.typename);
  }
}
