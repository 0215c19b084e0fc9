/*
 * Maps one area row: a name of at most 50 characters, the id of its parent area and the top-or-sub
 * flag, with the key taken from IdEntity. isLeaf is an Integer, so a row saved without it reads
 * back as null rather than 0. The top-area list that the tests read has the flag at 0 on every
 * row.
 */
package com.ixdarel.plugin.organization.entity;

import com.ixdarel.core.common.entity.IdEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "sxm_mcrm_tb_area")
public class Area extends IdEntity {

    @Column(length = 50)
    private String areaName;

    /**
     * father area id
     */
    @Column
    private Long parentId;

    /**
     * 0 for a top area, 1 for a sub area
     */
    @Column
    private Integer isLeaf;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Integer getIsLeaf() {
        return isLeaf;
    }

    public void setIsLeaf(Integer isLeaf) {
        this.isLeaf = isLeaf;
    }
}
