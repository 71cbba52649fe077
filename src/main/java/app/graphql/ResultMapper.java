/*
 * List reader for label items: each element is read as a nested object through a
 * LabelListItemReader built around this instance.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

class ResultMapper implements ResponseReader.ListReader<GetLabelListQuery.LabelListItem> {
    final GetLabelListQuery.Data.DataMapper mapper;

    ResultMapper(GetLabelListQuery.Data.DataMapper mapper) {
        this.mapper = mapper;
    }

    @Override public GetLabelListQuery.LabelListItem read(ResponseReader.ListItemReader reader) {
        return reader.readObject(new LabelListItemReader(this));
    }
}
