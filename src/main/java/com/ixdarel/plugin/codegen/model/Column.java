/*
 * Describes one field that the code generator writes into an entity: its name and its Java type as
 * text, which may be a qualified name such as java.util.Date.
 */
package com.ixdarel.plugin.codegen.model;

/**
 * 列: a column of the generated entity
 */
public class Column {

    private String name;

    /**
     * the Java type of the field, e.g. String or Long
     */
    private String javaType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJavaType() {
        return javaType;
    }

    public void setJavaType(String javaType) {
        this.javaType = javaType;
    }
}
