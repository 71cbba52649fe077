/*
 * Reads one LabelListModel for a GetLabelListQuery label list item. It delegates to
 * labelListModelMapper on the fragments mapper given at construction, handing the reader on
 * unchanged.
 */
package app.graphql;

import app.graphql.model.LabelListModel;
import com.apollographql.apollo.api.internal.ResponseReader;

class ProgressModelMapper implements ResponseReader.ObjectReader<LabelListModel> {
    final GetLabelListQuery.LabelListItem.LabelListItemFragments.LabelListItemFragmentsMapper fragmentsMapper;

    ProgressModelMapper(GetLabelListQuery.LabelListItem.LabelListItemFragments.LabelListItemFragmentsMapper fragmentsMapper) {
        this.fragmentsMapper = fragmentsMapper;
    }

    @Override
    public LabelListModel read(ResponseReader reader) {
        return fragmentsMapper.labelListModelMapper.map(reader);
    }
}
