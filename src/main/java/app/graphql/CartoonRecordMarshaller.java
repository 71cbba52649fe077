/*
 * Writes a DifficultyListQuery difficulty item's fragment data to a response writer by passing the
 * marshaller of the difficultyModel it holds to writeFragment.
 */
package app.graphql;

class CartoonRecordMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final DifficultyListQuery.DifficultyItem.Fragments dataMapper;

    CartoonRecordMarshaller(DifficultyListQuery.DifficultyItem.Fragments dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeFragment(dataMapper.difficultyModel.marshaller());
    }

}
