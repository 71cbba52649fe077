/*
 * Writes a GetUserRecordInfo object back out. __typename goes under FIELD_DEFS[0] first, then the
 * fragments marshaller, a FragmentIdWriter, writes the UserRecordModel fragment into the same
 * writer.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class TypenameFieldWriter implements ResponseFieldMarshaller {
    final GetUserRecordInfoQuery.GetUserRecordInfo userRecordInfo;

    TypenameFieldWriter(GetUserRecordInfoQuery.GetUserRecordInfo getUserRecordInfo) {
        this.userRecordInfo = getUserRecordInfo;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetUserRecordInfoQuery.GetUserRecordInfo.FIELD_DEFS[0], this.userRecordInfo.typename);
        this.userRecordInfo.fragments.marshaller().marshal(writer);
    }
}
