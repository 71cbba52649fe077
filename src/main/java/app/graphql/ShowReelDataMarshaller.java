package app.graphql;

/**
 * Writes a ShowReelListQuery.Data back in the order of its response fields.
 */
class ShowReelDataMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final ShowReelListQuery.Data data;

  ShowReelDataMarshaller(ShowReelListQuery.Data data) {
    this.data = data;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
    writer.writeObject(ShowReelListQuery.Data.FIELDS[0], data.item != null ? data.item.marshaller() : null);
  }
}
