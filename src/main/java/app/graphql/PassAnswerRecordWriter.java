/*
 * Writes one PassAnswerRecord: __typename goes out under the record's FIELDS[0], then the
 * fragments marshaller writes the fragment fields into the same writer, so both end up in one
 * object.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes a pass answer record: its typename, then its fragments.
 */
class PassAnswerRecordWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final PassAnswerRecordQuery.PassAnswerRecord item;

    PassAnswerRecordWriter(PassAnswerRecordQuery.PassAnswerRecord item) {
        this.item = item;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(PassAnswerRecordQuery.PassAnswerRecord.FIELDS[0], item.typename);
        // fragments is dereferenced directly and must be non-null.
        item.fragments.marshaller().marshal(writer);
    }

}
