/*
 * Maps one department row: its full name, its parent department, its area and the top-or-sub flag.
 * A top department is saved without parentId, which then stays null. isLeaf is a primitive, so a
 * request that omits it yields 0, which marks a top department.
 */
package com.ixdarel.plugin.organization.entity;

import com.ixdarel.core.common.entity.IdEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "sxm_mcrm_tb_department")
public class Department extends IdEntity {

    @Column(length = 100)
    private String fullName;

    /**
     * father department id
     */
    @Column
    private Long parentId;

    /**
     * 0 for a top department, 1 for a sub department
     */
    @Column
    private int isLeaf;

    /**
     * Holds the id of an Area, which the department views resolve to that area's name; for
     * example, areaId 4 is shown as Beijing.
     */
    @Column
    private Long areaId;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public int getIsLeaf() {
        return isLeaf;
    }

    public void setIsLeaf(int isLeaf) {
        this.isLeaf = isLeaf;
    }

    public Long getAreaId() {
        return areaId;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }
}
