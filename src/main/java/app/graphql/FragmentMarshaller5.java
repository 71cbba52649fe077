package app.graphql;

class FragmentMarshaller5 implements com.apollographql.apollo.api.internal.i {
  final GoodsListQuery.GetUserRecordInfo.UserRecordInfoFragments fragment;

  FragmentMarshaller5(GoodsListQuery.GetUserRecordInfo.UserRecordInfoFragments fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {
    // Writes only the fragment's userRecordModel, using that model's own marshaller.
    writer.a(fragment.userRecordModel.marshaller());
  }
}
