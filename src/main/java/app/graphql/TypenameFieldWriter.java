package app.graphql;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class TypenameFieldWriter implements i {
    final GetUserRecordInfoQuery.GetUserRecordInfo userRecordInfo;

    TypenameFieldWriter(GetUserRecordInfoQuery.GetUserRecordInfo getUserRecordInfo) {
        this.userRecordInfo = getUserRecordInfo;
    }

    /**
     * Mirrors GetUserRecordInfoMapper: __typename goes first under FIELD_DEFS[0], then the
     * fragment fields into the same writer.
     */
    @Override
    public void a(k writer) {
        writer.a(GetUserRecordInfoQuery.GetUserRecordInfo.FIELD_DEFS[0], this.userRecordInfo.typename);
        this.userRecordInfo.fragments.marshaller().a(writer);
    }
}
