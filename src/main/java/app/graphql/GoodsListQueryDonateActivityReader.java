/*
 * Adapts the activity info fragments mapper's donateActivityFieldMapper to the ObjectReader
 * interface, so a DonateActivity fragment is parsed from the reader it is handed.
 */
package app.graphql;

/**
 * Reads a app.graphql.model.DonateActivity through the mapper that GoodsListQuery.GetActivityInfo.ActivityInfoFragments.ActivityInfoFragmentsMapper keeps.
 */
class GoodsListQueryDonateActivityReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<app.graphql.model.DonateActivity> {
  /**
   * Held by reference; the reader has no state of its own.
   */
  final GoodsListQuery.GetActivityInfo.ActivityInfoFragments.ActivityInfoFragmentsMapper mapper;

  GoodsListQueryDonateActivityReader(GoodsListQuery.GetActivityInfo.ActivityInfoFragments.ActivityInfoFragmentsMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public app.graphql.model.DonateActivity read(com.apollographql.apollo.api.internal.ResponseReader reader) {
    return mapper.donateActivityFieldMapper.map(reader);
  }
}
