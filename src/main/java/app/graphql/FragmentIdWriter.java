package app.graphql;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class FragmentIdWriter implements i {
    final GetUserRecordInfoQuery.GetUserRecordInfo.GetUserRecordInfoFragments fragments;

    FragmentIdWriter(GetUserRecordInfoQuery.GetUserRecordInfo.GetUserRecordInfoFragments getUserRecordInfoFragments) {
        this.fragments = getUserRecordInfoFragments;
    }

    /**
     * Writes the user record model's fields directly. TypenameFieldWriter has already written
     * __typename before calling this.
     */
    @Override
    public void a(k writer) {
        writer.a(this.fragments.userRecordModel.marshaller());
    }
}
