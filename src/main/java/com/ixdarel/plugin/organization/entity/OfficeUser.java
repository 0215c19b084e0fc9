/*
 * Stores one user-to-department pairing as two plain ids with no mapped relation, so the entity
 * itself enforces nothing about either id. orgId holds a Department id, and the staff lookup for a
 * department reads these rows.
 */
package com.ixdarel.plugin.organization.entity;

import com.ixdarel.core.common.entity.IdEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * links a user to a department
 */
@Entity
@Table(name = "sxm_mcrm_tb_office_user")
public class OfficeUser extends IdEntity {

    @Column
    private Long userId;

    @Column
    private Long orgId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }
}
