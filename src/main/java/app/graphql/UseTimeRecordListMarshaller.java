package app.graphql;

import java.io.IOException;

class UseTimeRecordListMarshaller implements com.apollographql.apollo.api.internal.d_2 {
    final AddUserUseTimeRecordMutation.AddUserUseTimeRecordVariables owner;

    UseTimeRecordListMarshaller(AddUserUseTimeRecordMutation.AddUserUseTimeRecordVariables variables) {
        this.owner = variables;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
        // The key is left out entirely when b is false; a null list is still sent, as an explicit
        // null.
        if(this.owner.pbUserUseTimeRecordList.defined) {
            writer.a("pbUserUseTimeRecordList", this.owner.pbUserUseTimeRecordList.value != null?new ListWriter9(this):null);
        }

    }
}
