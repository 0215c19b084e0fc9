/*
 * Carries everything a generation request names: the target package, the module and sub-module,
 * the class and its author, a display name for the function, the table and the columns. In the
 * generator test, package com.ixdarel.gen, module Shop, sub-module Sale and class order lead the
 * views to address their handlers under /gen/shop/sale/order/. A request that omits tableName
 * still gets a table name joined from those parts. Column supplies each generated field's name and
 * type.
 */
package com.ixdarel.plugin.codegen.model;

import java.util.List;

/**
 * 生成信息: what the code generator is asked for
 */
public class GenerateModel {

    private String packageName;
    private String moduleName;
    private String subModuleName;
    private String className;
    private String classAuthor;
    private String functionName;
    private String tableName;
    private List<Column> columns;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getSubModuleName() {
        return subModuleName;
    }

    public void setSubModuleName(String subModuleName) {
        this.subModuleName = subModuleName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassAuthor() {
        return classAuthor;
    }

    public void setClassAuthor(String classAuthor) {
        this.classAuthor = classAuthor;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public List<Column> getColumns() {
        return columns;
    }

    public void setColumns(List<Column> columns) {
        this.columns = columns;
    }
}
