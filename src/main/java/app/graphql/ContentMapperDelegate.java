/*
 * Adapts the banner list's fragments mapper to an object reader. Each read passes the reader to
 * that mapper's bannerModelMapper and returns the BannerModel it builds.
 */
package app.graphql;

import app.graphql.model.BannerModel;

import com.apollographql.apollo.api.internal.ResponseReader;

class ContentMapperDelegate implements ResponseReader.ObjectReader<BannerModel> {
    final BookSeriesListQuery.GetBannerList.Fragments.BannerModelMapper fragmentsMapper;

    ContentMapperDelegate(BookSeriesListQuery.GetBannerList.Fragments.BannerModelMapper fragmentsMapper) {
        this.fragmentsMapper = fragmentsMapper;
    }

    @Override
    public BannerModel read(ResponseReader reader) {
        return this.fragmentsMapper.bannerModelMapper.map(reader);
    }
}
