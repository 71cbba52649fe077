/*
 * Writes GetUserRecordInfoFragments by emitting its userRecordModel as a fragment.
 * GetUserRecordInfoFragments.marshaller() creates it, and TypenameFieldWriter runs it after
 * writing __typename.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class FragmentIdWriter implements ResponseFieldMarshaller {
    final GetUserRecordInfoQuery.GetUserRecordInfo.GetUserRecordInfoFragments fragments;

    FragmentIdWriter(GetUserRecordInfoQuery.GetUserRecordInfo.GetUserRecordInfoFragments getUserRecordInfoFragments) {
        this.fragments = getUserRecordInfoFragments;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeFragment(this.fragments.userRecordModel.marshaller());
    }
}
