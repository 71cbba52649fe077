package app.graphql;

/**
 * Writes a GetClassGroupListQuery.ClassGroupItem.ClassGroupFragments back in the order of its response fields.
 */
class ShareManageFieldWriter2 implements com.apollographql.apollo.api.internal.i {
  final GetClassGroupListQuery.ClassGroupItem.ClassGroupFragments classGroupFragments;

  ShareManageFieldWriter2(GetClassGroupListQuery.ClassGroupItem.ClassGroupFragments classGroupFragments) {
    this.classGroupFragments = classGroupFragments;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {

  }
}
