/*
 * Read-only lookups for Area: one area by id, the direct children of a parent, or every area.
 * DepartmentServiceImp and OfficeUserServiceImp call it to resolve area names and to find top
 * areas.
 */
package com.ixdarel.plugin.organization.service;

import com.ixdarel.plugin.organization.entity.Area;

import java.util.List;

public interface AreaService {

    /**
     * get area by its id
     * @param id the id of area
     * @return return the area
     */
    public Area findById(Long id);

    /**
     * get areas by parent area id
     * @param parentId the id of parent area id
     * @return return list of area
     */
    public List<Area> getByParentId(Long parentId);

    /**
     * get all areas
     * @return return list of areas
     */
    public List<Area> getAllAreas();

}
