/*
 * Adapts the object-reading API to the activity-info fragments mapper: each read delegates to its
 * donateActivityFieldMapper, producing a DonateActivity from the reader's current position.
 */
package app.graphql;

import app.graphql.model.DonateActivity;

import com.apollographql.apollo.api.internal.ResponseReader;

class ChapterReader implements ResponseReader.ObjectReader<DonateActivity> {
  final GoodsListQuery.GetActivityInfo.ActivityInfoFragments.ActivityInfoFragmentsMapper mapper;

  ChapterReader(GoodsListQuery.GetActivityInfo.ActivityInfoFragments.ActivityInfoFragmentsMapper mapper) {
    this.mapper = mapper;
  }

  @Override public DonateActivity read(ResponseReader responseReader) {
    return this.mapper.donateActivityFieldMapper.map(responseReader);
  }
}
