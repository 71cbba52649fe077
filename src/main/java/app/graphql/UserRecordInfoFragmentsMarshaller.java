/*
 * Writes the userRecordModel of a GoodsListQuery record-info fragments object into the current
 * response object as a fragment.
 */
package app.graphql;

class UserRecordInfoFragmentsMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final GoodsListQuery.GetUserRecordInfo.UserRecordInfoFragments fragment;

  UserRecordInfoFragmentsMarshaller(GoodsListQuery.GetUserRecordInfo.UserRecordInfoFragments fragment) {
    this.fragment = fragment;
  }

  /**
   * fragment.userRecordModel is used without a null check, so a null model throws
   * NullPointerException.
   */
  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
    // Writes only the fragment's userRecordModel, using that model's own marshaller.
    writer.writeFragment(fragment.userRecordModel.marshaller());
  }
}
