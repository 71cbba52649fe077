package app.graphql;

class ProfileMarshaller implements com.apollographql.apollo.api.internal.i {
    final BookSeriesListQuery.GetBannerList owner;

    ProfileMarshaller(BookSeriesListQuery.GetBannerList bannerList) {
        this.owner = bannerList;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.k writer) {
        writer.a(BookSeriesListQuery.GetBannerList.fields[0], this.owner.typename);
        // The fragment's marshaller gets this same writer, after typename has been written.
        this.owner.fragments.marshaller().a(writer);
    }
}
