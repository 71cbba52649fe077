package app.graphql;

/**
 * Writes a GetBookListListQuery.Book.Fragments back in the order of its response fields.
 */
class EditCartoonRecordDataMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final GetBookListListQuery.Book.Fragments fragments;

  EditCartoonRecordDataMarshaller(GetBookListListQuery.Book.Fragments fragments) {
    this.fragments = fragments;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {

  }
}
