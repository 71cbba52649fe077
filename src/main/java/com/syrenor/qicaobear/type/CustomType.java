package com.syrenor.qicaobear.type;

/**
 * Maps each schema type name to a Java class: ID to String, Long to Object.
 */
public enum CustomType implements com.apollographql.apollo.api.o {
  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public Class javaType() {
      return String.class;
    }
  },

  LONG {
    @Override
    public String typeName() {
      return "Long";
    }

    @Override
    public Class javaType() {
      return Object.class;
    }
  }
}
