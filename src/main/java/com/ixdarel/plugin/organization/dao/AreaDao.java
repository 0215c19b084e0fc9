/*
 * Spring Data repository for Area; the derived findByParentId lists an area's direct children.
 */
package com.ixdarel.plugin.organization.dao;

import com.ixdarel.plugin.organization.entity.Area;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface AreaDao extends JpaRepository<Area,Long> {
    public List<Area> findByParentId(Long parentId);
}
