/*
 * Writes the variables of an AddUserPopupNoticeRecordMutation into a request, emitting its single
 * record object only when that input was set.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

class AddUserPopupNoticeRecordVariablesMarshaller implements InputFieldMarshaller {
    final AddUserPopupNoticeRecordMutation.Variables source;

    AddUserPopupNoticeRecordVariablesMarshaller(AddUserPopupNoticeRecordMutation.Variables source) {
        this.source = source;
    }

    @Override
    public void marshal(InputFieldWriter writer) throws IOException {
        // An undefined input leaves the key out entirely, while a defined input holding null
        // writes an explicit null.
        if (source.record.defined) {
            writer.writeObject("record", source.record.value != null ? source.record.value.marshaller() : null);
        }
    }
}
