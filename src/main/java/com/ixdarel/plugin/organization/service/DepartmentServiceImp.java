/*
 * Implements DepartmentService on top of DepartmentDao and uses AreaService for area lookups.
 * Reads either return entities straight from the repository or wrap them in DepartmentInfo objects
 * that add an area name and a parent name for display. The code treats an isLeaf of 0 as marking a
 * top-level entry for both departments and areas, and it filters for these in memory after loading
 * every row. Writes go straight to the repository, so create and update are the same save call.
 */
package com.ixdarel.plugin.organization.service;

import com.ixdarel.plugin.organization.dao.DepartmentDao;
import com.ixdarel.plugin.organization.entity.Area;
import com.ixdarel.plugin.organization.entity.Department;
import com.ixdarel.plugin.organization.entity.DepartmentInfo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DepartmentServiceImp implements DepartmentService {

    @Autowired
    private DepartmentDao departmentDao;
    @Autowired
    private AreaService areaService;

    /**
     * get org by Id
     *
     * @param id org identification
     * @return org
     */
    @Override
    public Department getById(Long id) {
        return departmentDao.findOne(id);
    }

    /**
     * get org by full name
     *
     * @param fullName org full name
     * @return org
     */
    @Override
    public Department getByName(String fullName) {
        return departmentDao.findByFullName(fullName);
    }

    /**
     * transform in to top divisions
     */
    @Override
    public List<DepartmentInfo> getAllTopDepartments() {
        // Loads every department and filters in memory, so the cost grows with the whole table
        // rather than with the number of top departments.
        List<Department> allDepartments = getAllDepartments();
        List<DepartmentInfo> topDepartmentInfo = new ArrayList<>();
        DepartmentInfo tmpOrgInfo = null;
        for (Department tmp : allDepartments) {
            // A department is top-level only when it has no parent id and isLeaf is 0; for
            // example, parentId null with isLeaf 1 is skipped.
            if ((tmp.getParentId() == null || tmp.getParentId().toString().equals(""))
                    && tmp.getIsLeaf() == 0) {

                tmpOrgInfo = new DepartmentInfo();
                tmpOrgInfo.setDepartment(tmp);
                // The parent name field holds the department's own full name here, whereas
                // getSubDepartmentsById leaves it empty.
                tmpOrgInfo.setParentName(tmp.getFullName());
                String areaName = "";
                // The area name stays empty when the department has no area; otherwise one area
                // lookup runs per department.
                if (tmp.getAreaId() != null) {
                    Area areaInfo = areaService.findById(tmp.getAreaId());
                    areaName = areaInfo.getAreaName();
                }
                tmpOrgInfo.setAreaName(areaName);
                topDepartmentInfo.add(tmpOrgInfo);
            }
        }
        return topDepartmentInfo;
    }

    /**
     * get all divisions
     *
     * @return list of all divisions
     */
    @Override
    public List<Department> getAllDepartments() {
        return departmentDao.findAll();
    }


    /**
     * get sub divisions of given parent division
     *
     * @param parentId parent id
     * @return list of sub divisions
     */
    @Override
    public List<DepartmentInfo> getSubDepartmentsById(Long parentId) {
        // Only direct children are returned, and grandchildren need another call with a child's
        // id.
        List<Department> subDepartments = departmentDao.findByParentId(parentId);
        DepartmentInfo orgInfo = null;
        List<DepartmentInfo> subDepartmentInfo = new ArrayList<>();
        for (Department tmpOrg : subDepartments) {
            orgInfo = new DepartmentInfo();
            orgInfo.setDepartment(tmpOrg);
            String areaName = "";
            if (tmpOrg.getAreaId() != null && !tmpOrg.getAreaId().toString().equals("")) {
                Area areaInfo = areaService.findById(tmpOrg.getAreaId());
                areaName = areaInfo.getAreaName();
            }
            orgInfo.setAreaName(areaName);
            // Children get an empty parent name rather than the parent's full name.
            orgInfo.setParentName("");
            subDepartmentInfo.add(orgInfo);
        }
        return subDepartmentInfo;
    }

    /**
     * get sub divisions of given parent full name
     *
     * @param parentFullName parent full name
     * @return list of sub divisions
     */
    @Override
    public List<Department> getSubDepartmentsByName(String parentFullName) {
        // Null and empty names both yield null, not an empty list, so callers must check for null.
        if (parentFullName == null || parentFullName.equals("")) {
            return null;
        }

        Department tmpDepartment = getByName(parentFullName);
        // a name of no department is answered like a blank one
        return tmpDepartment == null ? null : departmentDao.findByParentId(tmpDepartment.getId());
    }

    /**
     * create a new division or modify it
     *
     * @param department division instance
     */
    @Override
    public void addDepartment(Department department) {
        // save both inserts and updates, which is why the controller's update handler also calls
        // this method.
        departmentDao.save(department);
    }

    /**
     * delete a division by id
     *
     * @param id division id
     */

    @Override
    public void deleteById(Long id) {
        // Deletes by primary key only; departments that name this id as their parentId are not
        // touched here.
        departmentDao.delete(id);
    }

    /**
     * delete a division by full name
     *
     * @param fullName full name
     */
    @Override
    public void deleteByName(String fullName) {
        // Goes through getByName and then deleteById, so deleting by name costs one lookup query
        // before the delete.
        Department tmpDepartment = getByName(fullName);
        deleteById(tmpDepartment.getId());
    }

    /**
     * return top areas
     */
    @Override
    public List<Area> getTopAreas() {
        // Unlike departments, areas need only isLeaf 0 to count as top; their parent id is not
        // checked.
        List<Area> allAreas = areaService.getAllAreas();
        List<Area> topAreas = new ArrayList<>();
        for (Area tmpArea : allAreas) {
            Integer isLeaf = tmpArea.getIsLeaf();
            // The null check keeps an area with no isLeaf value out of the list instead of failing
            // on unboxing.
            if (isLeaf != null && isLeaf == 0) {
                topAreas.add(tmpArea);
            }
        }
        return topAreas;
    }

    /**
     * get list of sub areas
     *
     * @param parentId parent id
     * @return list of areas
     */

    @Override
    public List<Area> getSubAreasByParentId(Long parentId) {
        return areaService.getByParentId(parentId);
    }

    /**
     * get department using given area id
     *
     * @param areaId Area Id
     * @return department an instance of {@link Department}
     */
    @Override
    public Department getDepartmentByAreaId(Long areaId) {
        // Returns the department linked to the area, or null when there is none; the controller's
        // check endpoint turns this into a boolean.
        return departmentDao.findByAreaId(areaId);
    }


}
