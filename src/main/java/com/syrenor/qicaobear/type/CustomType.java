/*
 * Declares two custom GraphQL scalars for Apollo; each constant maps a schema type name from
 * typeName() to the Java class name that className() gives for its values.
 */
package com.syrenor.qicaobear.type;

public enum CustomType implements com.apollographql.apollo.api.ScalarType {
  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public String className() {
      return String.class.getName();
    }
  },

  LONG {
    @Override
    public String typeName() {
      return "Long";
    }

    @Override
    public String className() {
      return Object.class.getName();
    }
  }
}
