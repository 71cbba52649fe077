package app.graphql;

/**
 * Writes the item's recordModel fragment by delegating to that model's own marshaller.
 */
class FirstFieldWriter implements com.apollographql.apollo.api.internal.i {
    final PbUserLiveLessonRecordListQuery.Item.Fragments fragments;

    FirstFieldWriter(PbUserLiveLessonRecordListQuery.Item.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.k writer) {
        writer.a(this.fragments.liveLessonRecord.marshaller());
    }
}
