package app.graphql;

import app.graphql.model.DonateActivity;

import com.apollographql.apollo.api.internal.j;

class ChapterReader implements j.c_2<DonateActivity> {
  final GoodsListQuery.GetActivityInfo.ActivityInfoFragments.ActivityInfoFragmentsMapper mapper;

  ChapterReader(GoodsListQuery.GetActivityInfo.ActivityInfoFragments.ActivityInfoFragmentsMapper mapper) {
    this.mapper = mapper;
  }

  /**
   * Delegates each read to donateActivityMapper on the owning fragments mapper and keeps no state.
   */
  @Override public DonateActivity a(j responseReader) {
    return this.mapper.donateActivityFieldMapper.a(responseReader);
  }
}
