package app.graphql;

/**
 * Writes a GetClassGroupListQuery.ClassGroupItem back in the order of its response fields.
 */
class ShareManageMarshaller implements com.apollographql.apollo.api.internal.i {
  final GetClassGroupListQuery.ClassGroupItem classGroupItem;

  ShareManageMarshaller(GetClassGroupListQuery.ClassGroupItem classGroupItem) {
    this.classGroupItem = classGroupItem;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {
    writer.a(GetClassGroupListQuery.ClassGroupItem.FIELDS[0], classGroupItem.typename);
    writer.a(GetClassGroupListQuery.ClassGroupItem.FIELDS[1], classGroupItem.typename);
  }
}
