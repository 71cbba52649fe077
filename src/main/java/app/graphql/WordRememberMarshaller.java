/*
 * Writes a word-remember object to a response: its typename under the first declared field, then
 * the fields its fragments marshaller emits.
 */
package app.graphql;

import app.graphql.GetPassAnswerQuery.WordRemember;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class WordRememberMarshaller implements ResponseFieldMarshaller {
    final WordRemember wordRemember;

    WordRememberMarshaller(WordRemember wordRemember) {
        this.wordRemember = wordRemember;
    }

    @Override public void marshal(ResponseWriter writer) {
        writer.writeString(WordRemember.FIELDS[0], wordRemember.typename);
        // The same writer is passed on, so the fragment fields follow the typename within one
        // object.
        wordRemember.fragments.marshaller().marshal(writer);
    }
}
