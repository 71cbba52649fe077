package app.graphql;

import app.graphql.GetDonateRecordByUserIdQuery.DonateRecord.Fragments;
import app.graphql.model.DonateRecordModel;
import com.apollographql.apollo.api.internal.j;
import com.apollographql.apollo.api.internal.j.c_2;

class ValueReader implements c_2<DonateRecordModel> {
    final Fragments.FragmentsMapper fragmentsMapper;

    ValueReader(Fragments.FragmentsMapper fragmentsMapper) {
        this.fragmentsMapper = fragmentsMapper;
    }

    /**
     * Builds each DonateRecordModel through the fragments mapper's donateRecordModelMapper, so
     * parsing rules live in that mapper.
     */
    @Override
    public DonateRecordModel a(j reader) {
        return fragmentsMapper.donateRecordModelMapper.a(reader);
    }
}
