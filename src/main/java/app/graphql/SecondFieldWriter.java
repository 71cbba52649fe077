/*
 * Writes a ShowReelListQuery Item's fragments back out by passing the bannerDto fragment's own
 * marshaller to writeFragment.
 */
package app.graphql;

class SecondFieldWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final ShowReelListQuery.Item.Fragments fragments;

    SecondFieldWriter(ShowReelListQuery.Item.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeFragment(this.fragments.bannerDto.marshaller());
    }
}
