/*
 * Writes one ShowReelListQuery Item: its __typename string under FIELDS[0], then the fragment
 * data, which the Item's Fragments marshaller writes into the same writer.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class ShowReelItemMarshaller implements ResponseFieldMarshaller {
  final ShowReelListQuery.Item item;

  ShowReelItemMarshaller(ShowReelListQuery.Item item) {
    this.item = item;
  }

  @Override public void marshal(ResponseWriter writer) {
    writer.writeString(ShowReelListQuery.Item.FIELDS[0], item.typename);
    item.fragments.marshaller().marshal(writer);
  }
}
