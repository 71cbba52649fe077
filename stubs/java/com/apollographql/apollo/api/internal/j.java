// Stand-in: Apollo Android 2.x ResponseReader under its minified name: a(field) reads the scalar the field's
// type names, c = readString, a(field, c_2) = readObject, a(field, b_2) = readList, b(field, c_2) = readFragment;
// a_2 = ListItemReader, b_2 = ListReader, c_2 = ObjectReader. It is the served reader, and wraps the one the
// served parser hands over.
package com.apollographql.apollo.api.internal;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarType;

import java.util.List;

import kotlin.jvm.functions.Function1;

public interface j extends ResponseReader {
  @SuppressWarnings("unchecked")
  default <T> T a(ResponseField field) {
    switch (field.getType()) {
      case INT:
        return (T) readInt(field);
      case LONG:
        return (T) readLong(field);
      case DOUBLE:
        return (T) readDouble(field);
      case BOOLEAN:
        return (T) readBoolean(field);
      case CUSTOM:
        return (T) readCustomType((ResponseField.CustomTypeField) field);
      default:
        return (T) readString(field);
    }
  }

  default String c(ResponseField field) {
    return readString(field);
  }

  default Double b(ResponseField field) {
    return readDouble(field);
  }

  default <T> T a(ResponseField field, ResponseReader.ObjectReader<T> objectReader) {
    return readObject(field, objectReader);
  }

  default <T> List<T> a(ResponseField field, ResponseReader.ListReader<T> listReader) {
    return readList(field, listReader);
  }

  default <T> T b(ResponseField field, ResponseReader.ObjectReader<T> objectReader) {
    return readFragment(field, objectReader);
  }

  static j of(final ResponseReader reader) {
    if (reader == null || reader instanceof j) {
      return (j) reader;
    }
    return new j() {
      @Override public String readString(ResponseField field) { return reader.readString(field); }
      @Override public Integer readInt(ResponseField field) { return reader.readInt(field); }
      @Override public Long readLong(ResponseField field) { return reader.readLong(field); }
      @Override public Double readDouble(ResponseField field) { return reader.readDouble(field); }
      @Override public Boolean readBoolean(ResponseField field) { return reader.readBoolean(field); }
      @Override public <T> T readObject(ResponseField field, ResponseReader.ObjectReader<T> objectReader) { return reader.readObject(field, objectReader); }
      @Override public <T> T readObject(ResponseField field, Function1<? super ResponseReader, ? extends T> block) { return reader.readObject(field, block); }
      @Override public <T> T readFragment(ResponseField field, ResponseReader.ObjectReader<T> objectReader) { return reader.readFragment(field, objectReader); }
      @Override public <T> T readFragment(ResponseField field, Function1<? super ResponseReader, ? extends T> block) { return reader.readFragment(field, block); }
      @Override public <T> List<T> readList(ResponseField field, ResponseReader.ListReader<T> listReader) { return reader.readList(field, listReader); }
      @Override public <T> List<T> readList(ResponseField field, Function1<? super ResponseReader.ListItemReader, ? extends T> block) { return reader.readList(field, block); }
      @Override public <T> T readCustomType(ResponseField.CustomTypeField field) { return reader.readCustomType(field); }
    };
  }

  /** ResponseReader.ObjectReader: a = read. */
  interface c_2<T> extends ResponseReader.ObjectReader<T> {
    default T a(j reader) {
      return a((ResponseReader) reader);
    }

    default T a(ResponseReader reader) {
      return read(reader);
    }

    @Override
    default T read(ResponseReader reader) {
      return a(j.of(reader));
    }
  }

  /** ResponseReader.ListReader: a = read. */
  interface b_2<T> extends ResponseReader.ListReader<T> {
    default T a(a_2 listItemReader) {
      return a((ResponseReader.ListItemReader) listItemReader);
    }

    default T a(ResponseReader.ListItemReader listItemReader) {
      return read(listItemReader);
    }

    @Override
    default T read(ResponseReader.ListItemReader listItemReader) {
      return a(a_2.of(listItemReader));
    }
  }

  /** ResponseReader.ListItemReader: a(c_2) = readObject, a(b_2) = readList, c() = readString. */
  interface a_2 extends ResponseReader.ListItemReader {
    default <T> T a(ResponseReader.ObjectReader<T> objectReader) {
      return readObject(objectReader);
    }

    default <T> List<T> a(ResponseReader.ListReader<T> listReader) {
      return readList(listReader);
    }

    default String c() {
      return readString();
    }

    static a_2 of(final ResponseReader.ListItemReader item) {
      if (item == null || item instanceof a_2) {
        return (a_2) item;
      }
      return new a_2() {
        @Override public String readString() { return item.readString(); }
        @Override public int readInt() { return item.readInt(); }
        @Override public long readLong() { return item.readLong(); }
        @Override public double readDouble() { return item.readDouble(); }
        @Override public boolean readBoolean() { return item.readBoolean(); }
        @Override public <T> T readCustomType(ScalarType scalarType) { return item.readCustomType(scalarType); }
        @Override public <T> T readObject(ResponseReader.ObjectReader<T> objectReader) { return item.readObject(objectReader); }
        @Override public <T> T readObject(Function1<? super ResponseReader, ? extends T> block) { return item.readObject(block); }
        @Override public <T> List<T> readList(ResponseReader.ListReader<T> listReader) { return item.readList(listReader); }
        @Override public <T> List<T> readList(Function1<? super ResponseReader.ListItemReader, ? extends T> block) { return item.readList(block); }
      };
    }
  }
}
