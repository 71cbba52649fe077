package app.graphql;

import app.graphql.GetDonateRecordByUserIdQuery.DonateRecord;

class NestedFieldWriter implements com.apollographql.apollo.api.internal.i {
    final GetDonateRecordByUserIdQuery.DonateRecord.Fragments fragments;

    NestedFieldWriter(GetDonateRecordByUserIdQuery.DonateRecord.Fragments fragments) {
        this.fragments = fragments;
    }

    /**
     * Passes the fragment's marshaller to the writer, so the donate record fields are written
     * through this writer.
     */
    @Override public void a(com.apollographql.apollo.api.internal.k writer) {
        writer.a(fragments.donateRecordModel.marshaller());
    }
}
