/*
 * Writes a PracticeData by first putting its typename string under PracticeData.FIELDS[0], then
 * letting its fragments' marshaller write to the same writer, in that order.
 */
package app.graphql;

class PracticeDataMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final PracticeDetailQuery.PracticeData data;

    PracticeDataMarshaller(PracticeDetailQuery.PracticeData practiceData) {
        this.data = practiceData;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeString(PracticeDetailQuery.PracticeData.FIELDS[0], this.data.typename);
        this.data.fragments.marshaller().marshal(writer);
    }
}
