// Stand-in: Apollo Android 2.x ResponseWriter under its minified name: a(field, value) = writeString/Int/Long/
// Double/Boolean/Object by the value's type, a(field, list, b_2) = writeList, a(marshaller) = writeFragment;
// a_2 = ListItemWriter, b_2 = ListWriter. It is the served writer, and wraps the one the served runtime hands over.
package com.apollographql.apollo.api.internal;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface k extends ResponseWriter {
  default void a(ResponseField field, String value) {
    writeString(field, value);
  }

  default void a(ResponseField field, Integer value) {
    writeInt(field, value);
  }

  default void a(ResponseField field, Long value) {
    writeLong(field, value);
  }

  default void a(ResponseField field, Double value) {
    writeDouble(field, value);
  }

  default void a(ResponseField field, Boolean value) {
    writeBoolean(field, value);
  }

  default void a(ResponseField field, ResponseFieldMarshaller marshaller) {
    writeObject(field, marshaller);
  }

  default void a(ResponseField.CustomTypeField field, Object value) {
    writeCustom(field, value);
  }

  default void a(ResponseFieldMarshaller marshaller) {
    writeFragment(marshaller);
  }

  default <T> void a(ResponseField field, List<? extends T> values, ResponseWriter.ListWriter<T> listWriter) {
    writeList(field, values, listWriter);
  }

  static k of(final ResponseWriter writer) {
    if (writer == null || writer instanceof k) {
      return (k) writer;
    }
    return new k() {
      @Override public void writeString(ResponseField field, String value) { writer.writeString(field, value); }
      @Override public void writeInt(ResponseField field, Integer value) { writer.writeInt(field, value); }
      @Override public void writeLong(ResponseField field, Long value) { writer.writeLong(field, value); }
      @Override public void writeDouble(ResponseField field, Double value) { writer.writeDouble(field, value); }
      @Override public void writeBoolean(ResponseField field, Boolean value) { writer.writeBoolean(field, value); }
      @Override public void writeCustom(ResponseField.CustomTypeField field, Object value) { writer.writeCustom(field, value); }
      @Override public void writeObject(ResponseField field, ResponseFieldMarshaller marshaller) { writer.writeObject(field, marshaller); }
      @Override public void writeFragment(ResponseFieldMarshaller marshaller) { writer.writeFragment(marshaller); }
      @Override public <T> void writeList(ResponseField field, List<? extends T> values, ResponseWriter.ListWriter<T> listWriter) { writer.writeList(field, values, listWriter); }
      @Override public <T> void writeList(ResponseField field, List<? extends T> values, Function2<? super List<? extends T>, ? super ResponseWriter.ListItemWriter, Unit> block) { writer.writeList(field, values, block); }
    };
  }

  /** ResponseWriter.ListWriter: a = write. */
  interface b_2<T> extends ResponseWriter.ListWriter<T> {
    default void a(List<? extends T> items, a_2 listItemWriter) {
      a(items, (ResponseWriter.ListItemWriter) listItemWriter);
    }

    default void a(List<? extends T> items, ResponseWriter.ListItemWriter listItemWriter) {
      write(items, listItemWriter);
    }

    @Override
    default void write(List<? extends T> items, ResponseWriter.ListItemWriter listItemWriter) {
      a(items, a_2.of(listItemWriter));
    }
  }

  /** ResponseWriter.ListItemWriter: a(value) = writeString/Int/.../Object by the value's type. */
  interface a_2 extends ResponseWriter.ListItemWriter {
    default void a(String value) {
      writeString(value);
    }

    default void a(Integer value) {
      writeInt(value);
    }

    default void a(Long value) {
      writeLong(value);
    }

    default void a(Double value) {
      writeDouble(value);
    }

    default void a(Boolean value) {
      writeBoolean(value);
    }

    default void a(ResponseFieldMarshaller marshaller) {
      writeObject(marshaller);
    }

    default <T> void a(List<? extends T> items, ResponseWriter.ListWriter<T> listWriter) {
      writeList(items, listWriter);
    }

    static a_2 of(final ResponseWriter.ListItemWriter item) {
      if (item == null || item instanceof a_2) {
        return (a_2) item;
      }
      return new a_2() {
        @Override public void writeString(String value) { item.writeString(value); }
        @Override public void writeInt(Integer value) { item.writeInt(value); }
        @Override public void writeLong(Long value) { item.writeLong(value); }
        @Override public void writeDouble(Double value) { item.writeDouble(value); }
        @Override public void writeBoolean(Boolean value) { item.writeBoolean(value); }
        @Override public void writeCustom(ScalarType scalarType, Object value) { item.writeCustom(scalarType, value); }
        @Override public void writeObject(ResponseFieldMarshaller marshaller) { item.writeObject(marshaller); }
        @Override public <T> void writeList(List<? extends T> items, ResponseWriter.ListWriter<T> listWriter) { item.writeList(items, listWriter); }
        @Override public <T> void writeList(List<? extends T> items, Function2<? super List<? extends T>, ? super ResponseWriter.ListItemWriter, Unit> block) { item.writeList(items, block); }
      };
    }
  }
}
