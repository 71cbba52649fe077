package app.graphql;

/**
 * Reads a app.graphql.model.DonateActivity through the mapper that GoodsListQuery.GetActivityInfo.ActivityInfoFragments.ActivityInfoFragmentsMapper keeps.
 */
class GoodsListQueryDonateActivityReader implements com.apollographql.apollo.api.internal.j.c_2<app.graphql.model.DonateActivity> {
  final GoodsListQuery.GetActivityInfo.ActivityInfoFragments.ActivityInfoFragmentsMapper mapper;

  GoodsListQueryDonateActivityReader(GoodsListQuery.GetActivityInfo.ActivityInfoFragments.ActivityInfoFragmentsMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public app.graphql.model.DonateActivity a(com.apollographql.apollo.api.internal.j reader) {
    return mapper.donateActivityFieldMapper.map(reader);
  }
}
