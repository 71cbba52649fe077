/*
 * Reads each element of a class-group list as an object. A fresh BooksMapper is built around this
 * reader for every element, and the Data mapper given at construction is kept as source.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

class ReelListItemReader implements ResponseReader.ListReader<GetClassGroupListQuery.ClassGroupItem> {
    final GetClassGroupListQuery.Data.DataMapper source;

    ReelListItemReader(final GetClassGroupListQuery.Data.DataMapper source) {
      this.source = source;
    }

    @Override
    public GetClassGroupListQuery.ClassGroupItem read(
        final ResponseReader.ListItemReader listItemReader
    ) {
      return listItemReader.readObject(new BooksMapper(this));
    }
  }
