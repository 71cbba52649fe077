/*
 * Writes an Item's fragments back out: marshal passes the liveLessonRecord fragment's own
 * marshaller to writeFragment rather than writing it as a nested object field.
 */
package app.graphql;

class FirstFieldWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final PbUserLiveLessonRecordListQuery.Item.Fragments fragments;

    FirstFieldWriter(PbUserLiveLessonRecordListQuery.Item.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeFragment(this.fragments.liveLessonRecord.marshaller());
    }
}
