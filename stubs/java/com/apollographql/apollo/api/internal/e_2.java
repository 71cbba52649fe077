// Stand-in: Apollo Android 2.x InputFieldWriter under its minified name: a(name, value) = writeString/Int/
// Long/Double/Boolean/Object/List by the value's type; a_2 = ListItemWriter, b_2 = ListWriter. It is the
// served writer, and wraps the one the served runtime hands over.
package com.apollographql.apollo.api.internal;

import com.apollographql.apollo.api.ScalarType;

import java.io.IOException;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface e_2 extends InputFieldWriter {
  default void a(String name, String value) throws IOException {
    writeString(name, value);
  }

  default void a(String name, Integer value) throws IOException {
    writeInt(name, value);
  }

  default void a(String name, Long value) throws IOException {
    writeLong(name, value);
  }

  default void a(String name, Double value) throws IOException {
    writeDouble(name, value);
  }

  default void a(String name, Boolean value) throws IOException {
    writeBoolean(name, value);
  }

  default void a(String name, InputFieldMarshaller marshaller) throws IOException {
    writeObject(name, marshaller);
  }

  default void a(String name, InputFieldWriter.ListWriter listWriter) throws IOException {
    writeList(name, listWriter);
  }

  default void a(String name, ScalarType scalarType, Object value) throws IOException {
    writeCustom(name, scalarType, value);
  }

  static e_2 of(final InputFieldWriter writer) {
    if (writer == null || writer instanceof e_2) {
      return (e_2) writer;
    }
    return new e_2() {
      @Override public void writeString(String name, String value) throws IOException { writer.writeString(name, value); }
      @Override public void writeInt(String name, Integer value) throws IOException { writer.writeInt(name, value); }
      @Override public void writeLong(String name, Long value) throws IOException { writer.writeLong(name, value); }
      @Override public void writeDouble(String name, Double value) throws IOException { writer.writeDouble(name, value); }
      @Override public void writeNumber(String name, Number value) throws IOException { writer.writeNumber(name, value); }
      @Override public void writeBoolean(String name, Boolean value) throws IOException { writer.writeBoolean(name, value); }
      @Override public void writeCustom(String name, ScalarType scalarType, Object value) throws IOException { writer.writeCustom(name, scalarType, value); }
      @Override public void writeObject(String name, InputFieldMarshaller marshaller) throws IOException { writer.writeObject(name, marshaller); }
      @Override public void writeList(String name, InputFieldWriter.ListWriter listWriter) throws IOException { writer.writeList(name, listWriter); }
      @Override public void writeList(String name, Function1<? super InputFieldWriter.ListItemWriter, Unit> block) { writer.writeList(name, block); }
      @Override public void writeMap(String name, Map<String, ?> value) throws IOException { writer.writeMap(name, value); }
    };
  }

  /** InputFieldWriter.ListWriter: a = write. */
  interface b_2 extends InputFieldWriter.ListWriter {
    default void a(a_2 listItemWriter) throws IOException {
      write(listItemWriter);
    }

    @Override
    default void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
      a(a_2.of(listItemWriter));
    }
  }

  /** InputFieldWriter.ListItemWriter: a(value) = writeString/Int/.../Object by the value's type. */
  interface a_2 extends InputFieldWriter.ListItemWriter {
    default void a(String value) throws IOException {
      writeString(value);
    }

    default void a(Integer value) throws IOException {
      writeInt(value);
    }

    default void a(Long value) throws IOException {
      writeLong(value);
    }

    default void a(Double value) throws IOException {
      writeDouble(value);
    }

    default void a(Boolean value) throws IOException {
      writeBoolean(value);
    }

    default void a(InputFieldMarshaller marshaller) throws IOException {
      writeObject(marshaller);
    }

    static a_2 of(final InputFieldWriter.ListItemWriter item) {
      if (item == null || item instanceof a_2) {
        return (a_2) item;
      }
      return new a_2() {
        @Override public void writeString(String value) throws IOException { item.writeString(value); }
        @Override public void writeInt(Integer value) throws IOException { item.writeInt(value); }
        @Override public void writeLong(Long value) throws IOException { item.writeLong(value); }
        @Override public void writeDouble(Double value) throws IOException { item.writeDouble(value); }
        @Override public void writeNumber(Number value) throws IOException { item.writeNumber(value); }
        @Override public void writeBoolean(Boolean value) throws IOException { item.writeBoolean(value); }
        @Override public void writeCustom(ScalarType scalarType, Object value) throws IOException { item.writeCustom(scalarType, value); }
        @Override public void writeObject(InputFieldMarshaller marshaller) throws IOException { item.writeObject(marshaller); }
        @Override public void writeList(InputFieldWriter.ListWriter listWriter) throws IOException { item.writeList(listWriter); }
        @Override public void writeList(Function1<? super InputFieldWriter.ListItemWriter, Unit> block) { item.writeList(block); }
        @Override public void writeMap(Map<String, ?> value) throws IOException { item.writeMap(value); }
      };
    }
  }
}
