package app.graphql;

/**
 * Writes LessonData's __typename, then lets its fragments write into the same writer.
 */
class LessonMarshaller2 implements com.apollographql.apollo.api.internal.i {
    final LessonQuery.LessonData data;

    LessonMarshaller2(LessonQuery.LessonData lessonData) {
        this.data = lessonData;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.k writer) {
        writer.a(LessonQuery.LessonData.FIELDS[0], this.data.__typename);
        this.data.fragments.marshaller().a(writer);
    }
}
