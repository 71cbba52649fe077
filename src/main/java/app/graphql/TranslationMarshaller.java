/*
 * Writes a banner list's fragments by emitting the bannerModel fragment through that model's own
 * marshaller.
 */
package app.graphql;

class TranslationMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final BookSeriesListQuery.GetBannerList.Fragments owner;

    TranslationMarshaller(BookSeriesListQuery.GetBannerList.Fragments fragments) {
        this.owner = fragments;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeFragment(this.owner.bannerModel.marshaller());
    }
}
