/*
 * Reads a donate record model from a response by passing the reader to the donate record model
 * mapper held in the fragments mapper.
 */
package app.graphql;

import app.graphql.GetDonateRecordByUserIdQuery.DonateRecord.Fragments;
import app.graphql.model.DonateRecordModel;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseReader.ObjectReader;

class ValueReader implements ObjectReader<DonateRecordModel> {
    final Fragments.FragmentsMapper fragmentsMapper;

    ValueReader(Fragments.FragmentsMapper fragmentsMapper) {
        this.fragmentsMapper = fragmentsMapper;
    }

    @Override
    public DonateRecordModel read(ResponseReader reader) {
        // The model's fields are read at the reader's current position and returned without
        // change.
        return fragmentsMapper.donateRecordModelMapper.map(reader);
    }
}
