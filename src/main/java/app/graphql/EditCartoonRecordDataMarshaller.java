package app.graphql;

/**
 * Writes a GetBookListListQuery.Book.Fragments back in the order of its response fields.
 */
class EditCartoonRecordDataMarshaller implements com.apollographql.apollo.api.internal.i {
  final GetBookListListQuery.Book.Fragments fragments;

  EditCartoonRecordDataMarshaller(GetBookListListQuery.Book.Fragments fragments) {
    this.fragments = fragments;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {

  }
}
