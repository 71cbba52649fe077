package app.graphql;

/**
 * Writes a ShowReelListQuery.Data back in the order of its response fields.
 */
class ShowReelDataMarshaller implements com.apollographql.apollo.api.internal.i {
  final ShowReelListQuery.Data data;

  ShowReelDataMarshaller(ShowReelListQuery.Data data) {
    this.data = data;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {
    writer.a(ShowReelListQuery.Data.FIELDS[0], data.item != null ? data.item.marshaller() : null);
  }
}
