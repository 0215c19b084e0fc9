/*
 * Spring Data repository for OfficeUser links, with a derived query listing the links that belong
 * to one department id.
 */
package com.ixdarel.plugin.organization.dao;

import com.ixdarel.plugin.organization.entity.OfficeUser;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * to handle CRUD operation of populate info for user
 */
public interface OfficeUserDao extends JpaRepository<OfficeUser,Long> {
    public List<OfficeUser> findByOrgId(Long orgId);
}
