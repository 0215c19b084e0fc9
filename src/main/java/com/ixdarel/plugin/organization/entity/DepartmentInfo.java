/*
 * Pairs a department with names resolved for display: its parent's full name and its area's name.
 * It serializes as department, parentName and areaName. It is not mapped to a table, and only its
 * setters fill it.
 */
package com.ixdarel.plugin.organization.entity;

public class DepartmentInfo {

    private Department department;
    private String parentName;
    private String areaName;

    public DepartmentInfo(){}

    public Department getDepartment() {
        return department;
    }

    public void setDepartment(Department department) {
        this.department = department;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
