/*
 * Writes the optional use-time record list variable of the add-record mutation; the list's items
 * are written by a UseTimeRecordListWriter bound to this marshaller.
 */
package app.graphql;

import java.io.IOException;

class UseTimeRecordListMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
    final AddUserUseTimeRecordMutation.AddUserUseTimeRecordVariables owner;

    UseTimeRecordListMarshaller(AddUserUseTimeRecordMutation.AddUserUseTimeRecordVariables variables) {
        this.owner = variables;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
        // An undefined input writes nothing at all; a defined input whose value is null writes an
        // explicit null list.
        if(this.owner.pbUserUseTimeRecordList.defined) {
            writer.writeList("pbUserUseTimeRecordList", this.owner.pbUserUseTimeRecordList.value != null?new UseTimeRecordListWriter(this):null);
        }

    }
}
