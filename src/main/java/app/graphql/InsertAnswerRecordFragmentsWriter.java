/*
 * Writes the ClassRoomUser fragment held by
 * InsertAnswerRecordMutation.InsertAnswerRecord.Fragments straight into the enclosing response
 * object.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class InsertAnswerRecordFragmentsWriter implements ResponseFieldMarshaller {
    final InsertAnswerRecordMutation.InsertAnswerRecord.Fragments fragments
            ;

    InsertAnswerRecordFragmentsWriter(InsertAnswerRecordMutation.InsertAnswerRecord.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // The fragment is never null here, because Fragments rejects null in its constructor.
        writer.writeFragment(this.fragments.bearPbClassRoomUserDto.marshaller());
    }
}
