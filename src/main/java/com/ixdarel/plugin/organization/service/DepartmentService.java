package com.ixdarel.plugin.organization.service;

import com.ixdarel.plugin.organization.entity.Area;
import com.ixdarel.plugin.organization.entity.Department;
import com.ixdarel.plugin.organization.entity.DepartmentInfo;

import java.util.List;

/**
 * to provide services for department
 */
public interface DepartmentService {

    /**
     * get department by department Id
     * @param id department id
     * @return return an instance of {@link Department}
     */
    public Department getById(Long id);

    /**
     * get department by department full name
     * @param fullName department full name
     * @return return an instance of {@link Department}
     */
    public Department getByName(String fullName);

    /**
     * return list of {@link Department}
     * @return return list of {@link Department}
     */
    public List<Department> getAllDepartments();

    /**
     * return list of all top department info
     * @return return list of {@link DepartmentInfo}
     */
    public List<DepartmentInfo> getAllTopDepartments();

    /**
     * return list of department info by parent department id
     * @param parentId parent {@link Department#id}
     * @return return list of {@link DepartmentInfo}
     */
    public List<DepartmentInfo> getSubDepartmentsById(Long parentId);

    /**
     * return list of {@link Department} by parent department full name
     * @param parentFullName parent full Name
     * @return return list of {@link Department}
     */
    public List<Department> getSubDepartmentsByName(String parentFullName);

    /**
     * add department
     * @param department an instance of {@link Department}
     * @return void
     */

    public void addDepartment(Department department);

    /**
     * delete department by Id
     * @param id department Id
     * @return void
     */
    public void deleteById(Long id);

    /**
     * delete department by full name
     * @param fullName department full name
     * @return void
     */
    public void deleteByName(String fullName);

    /**
     * return list of top areas
     * @return return list of {@link Area}
     */
    public List<Area> getTopAreas();

    /**
     * return list of area by parent area Id
     * @param parentId parent area id
     * @return return list of {@link Area}
     */
    public List<Area> getSubAreasByParentId(Long parentId);

    /**
     * get department by area Id
     * @param areaId area Id
     * @return return an instance of {@link Department}
     */
    public Department getDepartmentByAreaId(Long areaId);
}
