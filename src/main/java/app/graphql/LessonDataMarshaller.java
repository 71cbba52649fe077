/*
 * Writes a LessonData: first its __typename string under LessonData.FIELDS[0], then whatever its
 * fragments' marshaller writes to the same writer.
 */
package app.graphql;

class LessonDataMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final LessonQuery.LessonData data;

    LessonDataMarshaller(LessonQuery.LessonData lessonData) {
        this.data = lessonData;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeString(LessonQuery.LessonData.FIELDS[0], this.data.__typename);
        this.data.fragments.marshaller().marshal(writer);
    }
}
