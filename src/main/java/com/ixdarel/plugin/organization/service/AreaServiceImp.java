/*
 * Implements AreaService by passing each lookup straight to AreaDao, with no caching or filtering
 * of its own.
 */
package com.ixdarel.plugin.organization.service;

import com.ixdarel.plugin.organization.dao.AreaDao;
import com.ixdarel.plugin.organization.entity.Area;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AreaServiceImp implements AreaService {

    @Autowired
    private AreaDao areaDao;


    /**
     * get area by its id
     *
     * @param id the id of area
     * @return return the area
     */
    @Override
    public Area findById(Long id) {
        // Looks up by primary key, and callers here read getAreaName on the result directly, so
        // every area id stored on a department needs a matching row.
        return areaDao.findOne(id);
    }

    /**
     * get areas by parent area id
     *
     * @param parentId the id of parent area id
     * @return return list of area
     */
    @Override
    public List<Area> getByParentId(Long parentId) {
        return areaDao.findByParentId(parentId);
    }

    /**
     * get all areas
     *
     * @return return list of areas
     */
    @Override
    public List<Area> getAllAreas() {
        // Loads every area in one query; DepartmentServiceImp filters this list in memory for top
        // areas.
        return areaDao.findAll();
    }
}
