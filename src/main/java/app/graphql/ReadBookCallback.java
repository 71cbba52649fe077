/*
 * Reads a BookSeriesListQuery GetBannerList object by reaching through the enclosing
 * BannerListReadCallback to its owning mapper and delegating to that mapper's bannerListMapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

class ReadBookCallback implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<BookSeriesListQuery.GetBannerList> {
  final BannerListReadCallback this$0;

  ReadBookCallback(BannerListReadCallback this$0) {
    this.this$0 = this$0;
  }

  @Override
  public BookSeriesListQuery.GetBannerList read(ResponseReader reader) {
    return this$0.this$0.bannerListMapper.map(reader);
  }
}
