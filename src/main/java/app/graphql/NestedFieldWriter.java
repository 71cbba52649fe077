/*
 * Writes a donate record's fragment data by handing the donate record model's marshaller to the
 * writer as a fragment.
 */
package app.graphql;

import app.graphql.GetDonateRecordByUserIdQuery.DonateRecord;

class NestedFieldWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final GetDonateRecordByUserIdQuery.DonateRecord.Fragments fragments;

    NestedFieldWriter(GetDonateRecordByUserIdQuery.DonateRecord.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        // The model's fields are written into the current object rather than a new nested one.
        writer.writeFragment(fragments.donateRecordModel.marshaller());
    }
}
