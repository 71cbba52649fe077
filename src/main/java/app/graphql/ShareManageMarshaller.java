/*
 * Serializes one GetClassGroupListQuery.ClassGroupItem by writing string values from the item into
 * the writer under the item's response field descriptors, in index order.
 */
package app.graphql;

/**
 * Writes a GetClassGroupListQuery.ClassGroupItem back in the order of its response fields.
 */
class ShareManageMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  /**
   * marshal reads this item on each call, so it must be non-null by then.
   */
  final GetClassGroupListQuery.ClassGroupItem classGroupItem;

  ShareManageMarshaller(GetClassGroupListQuery.ClassGroupItem classGroupItem) {
    this.classGroupItem = classGroupItem;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
    writer.writeString(GetClassGroupListQuery.ClassGroupItem.FIELDS[0], classGroupItem.typename);
    writer.writeString(GetClassGroupListQuery.ClassGroupItem.FIELDS[1], classGroupItem.typename);
  }
}
