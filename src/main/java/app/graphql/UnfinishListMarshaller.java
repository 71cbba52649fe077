/*
 * Serializes one GetGroupTaskDetailQuery.UnfinishList into the given ResponseWriter, typename
 * first and then its fragments.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes an unfinished list item: its typename, then its fragments.
 */
class UnfinishListMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final GetGroupTaskDetailQuery.UnfinishList item;

  UnfinishListMarshaller(GetGroupTaskDetailQuery.UnfinishList item) {
    this.item = item;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(GetGroupTaskDetailQuery.UnfinishList.FIELDS[0], item.typename);
    // The fragments' marshaller gets this same writer, so its fields are written alongside the
    // typename rather than nested under it.
    item.fragments.marshaller().marshal(writer);
  }

}
