/*
 * Writes the practice-record mutation's variables into the request input, handing the nested
 * PracticeFilter to the writer through its own marshaller.
 */
package app.graphql;

import com.syrenor.qicaobear.type.PracticeFilter;

import java.io.IOException;

class RecordInputMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
    final EditPbUserPracticeRecordMutation.Variables recordInput;

     RecordInputMarshaller(EditPbUserPracticeRecordMutation.Variables recordInput) {
         this.recordInput = recordInput;
     }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
        // An undefined Input writes nothing. A defined Input with a null value writes recordDto as
        // an explicit null, keeping omitted distinct from cleared.
        if (recordInput.recordDto.defined) {
            writer.writeObject("recordDto", recordInput.recordDto.value != null ? ((PracticeFilter) recordInput.recordDto.value).marshaller() : null);
        }
    }
}
