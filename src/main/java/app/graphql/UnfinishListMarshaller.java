package app.graphql;

/**
 * Writes a GetGroupTaskDetailQuery.UnfinishList back in the order of its response fields.
 */
class UnfinishListMarshaller implements com.apollographql.apollo.api.internal.i {
  final GetGroupTaskDetailQuery.UnfinishList unfinishList;

  UnfinishListMarshaller(GetGroupTaskDetailQuery.UnfinishList unfinishList) {
    this.unfinishList = unfinishList;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {
    writer.a(GetGroupTaskDetailQuery.UnfinishList.FIELDS[0], unfinishList.typename);
    writer.a(GetGroupTaskDetailQuery.UnfinishList.FIELDS[1], unfinishList.typename);
  }
}
