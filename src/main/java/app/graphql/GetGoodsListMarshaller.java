/*
 * Writes one goods list entry: its __typename from FIELDS[0] first, then its fragments' fields on
 * the same writer, so they appear alongside the typename.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class GetGoodsListMarshaller implements ResponseFieldMarshaller {
  final GoodsListQuery.GetGoodsList getGoodsList;

  GetGoodsListMarshaller(GoodsListQuery.GetGoodsList getGoodsList) {
    this.getGoodsList = getGoodsList;
  }

  @Override public void marshal(ResponseWriter writer) {
    writer.writeString(GoodsListQuery.GetGoodsList.FIELDS[0], getGoodsList.typename);
    getGoodsList.fragments.marshaller().marshal(writer);
  }
}
