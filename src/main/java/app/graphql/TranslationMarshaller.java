package app.graphql;

class TranslationMarshaller implements com.apollographql.apollo.api.internal.i {
    final BookSeriesListQuery.GetBannerList.Fragments owner;

    TranslationMarshaller(BookSeriesListQuery.GetBannerList.Fragments fragments) {
        this.owner = fragments;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.k writer) {
        // bannerModel must be non-null here; marshaller() is called on it without a check.
        writer.a(this.owner.bannerModel.marshaller());
    }
}
