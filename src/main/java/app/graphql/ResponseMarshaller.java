/*
 * Writes the PassAnswerExtendModel fragment of a GetPassAnswerQuery.WordRemember Fragments object
 * by handing that model's own marshaller to writeFragment. Nothing else is written.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class ResponseMarshaller implements ResponseFieldMarshaller {
    final GetPassAnswerQuery.WordRemember.Fragments fragments;

    ResponseMarshaller(GetPassAnswerQuery.WordRemember.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeFragment(fragments.pbPassAnswerExtendModel.marshaller());
    }
}
