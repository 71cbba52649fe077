/*
 * Reads one LabelListItem object. The read is delegated to labelListItemMapper, which is reached
 * through the ResultMapper's mapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

class LabelListItemReader implements ResponseReader.ObjectReader<GetLabelListQuery.LabelListItem> {
    final ResultMapper resultMapper;

    LabelListItemReader(ResultMapper resultMapper) {
        this.resultMapper = resultMapper;
    }

    @Override
    public GetLabelListQuery.LabelListItem read(ResponseReader reader) {
        return this.resultMapper.mapper.labelListItemMapper.map(reader);
    }
}
