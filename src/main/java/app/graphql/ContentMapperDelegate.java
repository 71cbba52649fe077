package app.graphql;

import app.graphql.model.BannerModel;

import com.apollographql.apollo.api.internal.j;

/**
 * The mapper is looked up on fragmentsMapper at each call, so whatever bannerModelMapper it holds
 * then is used.
 */
class ContentMapperDelegate implements j.c_2<BannerModel> {
    final BookSeriesListQuery.GetBannerList.Fragments.BannerModelMapper fragmentsMapper;

    ContentMapperDelegate(BookSeriesListQuery.GetBannerList.Fragments.BannerModelMapper fragmentsMapper) {
        this.fragmentsMapper = fragmentsMapper;
    }

    @Override
    public BannerModel a(j reader) {
        return this.fragmentsMapper.bannerModelMapper.a(reader);
    }
}
