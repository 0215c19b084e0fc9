/*
 * Maps one menu row with a required name, an optional url and a place in a two-level tree. Child
 * menus point at their master through parentID, and that capitalized spelling is also the JSON
 * property name the requests use. isLeaf is a primitive, so a request that omits it creates a
 * master.
 */
package com.ixdarel.plugin.sysconfig.entity;

import com.ixdarel.core.common.entity.IdEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 菜单
 */
@Entity
@Table(name = "sxm_mcrm_tb_navigation")
public class Navigation extends IdEntity {

    @NotBlank
    @Column(length = 50)
    private String name;

    @Column(length = 200)
    private String url;

    /**
     * father menu id
     */
    @Column
    private Long parentID;

    /**
     * 0 for a master menu, 1 for a child menu
     */
    @Column
    private int isLeaf;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Long getParentID() {
        return parentID;
    }

    public void setParentID(Long parentID) {
        this.parentID = parentID;
    }

    public int getIsLeaf() {
        return isLeaf;
    }

    public void setIsLeaf(int isLeaf) {
        this.isLeaf = isLeaf;
    }
}
