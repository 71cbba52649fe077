/*
 * Writes a GetPassAnswerQuery.Data back out through a ResponseWriter. It covers only the first
 * root field, getPassAnswer, and passes that object's own marshaller to the writer.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class CourseMarshaller implements ResponseFieldMarshaller {
    final GetPassAnswerQuery.Data item;

    CourseMarshaller(GetPassAnswerQuery.Data data) {
        this.item = data;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField responseField = GetPassAnswerQuery.Data.FIELDS[0];
        GetPassAnswerQuery.GetPassAnswer getPassAnswer = this.item.getPassAnswer;
        // A null getPassAnswer is written as a null object. Otherwise the nested object marshals
        // its own fields.
        writer.writeObject(responseField, getPassAnswer != null ? getPassAnswer.marshaller() : null);
    }
}
