/*
 * Writes a banner list entry: the type name first under fields[0], then the entry's fragments
 * marshaller writes the remaining fields into the same writer.
 */
package app.graphql;

class ProfileMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final BookSeriesListQuery.GetBannerList owner;

    ProfileMarshaller(BookSeriesListQuery.GetBannerList bannerList) {
        this.owner = bannerList;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeString(BookSeriesListQuery.GetBannerList.fields[0], this.owner.typename);
        this.owner.fragments.marshaller().marshal(writer);
    }
}
