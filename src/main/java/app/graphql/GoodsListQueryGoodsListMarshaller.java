/*
 * Writes a GetGoodsList back out by passing its typename string to the writer under FIELDS[0] and
 * again under FIELDS[1]; no other field is read.
 */
package app.graphql;

/**
 * Writes a GoodsListQuery.GetGoodsList back in the order of its response fields.
 */
class GoodsListQueryGoodsListMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final GoodsListQuery.GetGoodsList getGoodsList;

  GoodsListQueryGoodsListMarshaller(GoodsListQuery.GetGoodsList getGoodsList) {
    this.getGoodsList = getGoodsList;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
    writer.writeString(GoodsListQuery.GetGoodsList.FIELDS[0], getGoodsList.typename);
    writer.writeString(GoodsListQuery.GetGoodsList.FIELDS[1], getGoodsList.typename);
  }
}
