package app.graphql;

/**
 * Writes the showReelModel fragment through its own marshaller, not field by field.
 */
class SecondFieldWriter implements com.apollographql.apollo.api.internal.i {
    final ShowReelListQuery.Item.Fragments fragments;

    SecondFieldWriter(ShowReelListQuery.Item.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.k writer) {
        writer.a(this.fragments.bannerDto.marshaller());
    }
}
