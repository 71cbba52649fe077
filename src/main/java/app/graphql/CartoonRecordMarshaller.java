package app.graphql;

/**
 * Writes only the fragments' difficultyModel, by handing off to that model's own marshaller.
 */
class CartoonRecordMarshaller implements com.apollographql.apollo.api.internal.i {
    final DifficultyListQuery.DifficultyItem.Fragments dataMapper;

    CartoonRecordMarshaller(DifficultyListQuery.DifficultyItem.Fragments dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.k writer) {
        writer.a(dataMapper.difficultyModel.marshaller());
    }

}
