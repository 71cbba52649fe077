package app.graphql;

import com.apollographql.apollo.api.internal.j;

class LabelListItemReader implements j.c_2<GetLabelListQuery.LabelListItem> {
    final ResultMapper resultMapper;

    LabelListItemReader(ResultMapper resultMapper) {
        this.resultMapper = resultMapper;
    }

    /**
     * Delegates to labelListItemMapper, which is shared across every label item read.
     */
    @Override
    public GetLabelListQuery.LabelListItem a(j reader) {
        return this.resultMapper.mapper.labelListItemMapper.a(reader);
    }
}
