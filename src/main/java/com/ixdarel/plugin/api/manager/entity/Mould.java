/*
 * JPA entity for a mould, stored in sxm_mcrm_tb_mould with an id from IdEntity; Api rows refer to
 * it by their mouldId.
 */
package com.ixdarel.plugin.api.manager.entity;

import com.ixdarel.core.common.entity.IdEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "sxm_mcrm_tb_mould")
public class Mould extends IdEntity {

    /**
     * mould name
     */
    @Column(length = 50)
    private String mouldName;

    /**
     * father id
     */
    @Column
    private Long parentId;

    /**
     * mould desc
     */
    @Column(length = 50)
    private String mouldDesc;

    public String getMouldName() {
        return mouldName;
    }

    public void setMouldName(String mouldName) {
        this.mouldName = mouldName;
    }

    public String getMouldDesc() {
        return mouldDesc;
    }

    public void setMouldDesc(String mouldDesc) {
        this.mouldDesc = mouldDesc;
    }

    /**
     * parentId is a plain Long column, so any nesting of moulds is held by id and is not enforced
     * by a mapped relation.
     */
    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

}
