package com.ixdarel.plugin.organization.dao;

import com.ixdarel.plugin.organization.entity.Department;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * to handle CRUD operation for department
 */
public interface DepartmentDao extends JpaRepository<Department,Long> {

    /**
     * return department by full name
     * @param fullName full name
     * @return return an instance of {@link Department}
     */
    public Department findByFullName(String fullName);

    /**
     * return departments by parent Id
     * @param parentId parent Id
     * @return return list of {@link Department}
     */
    public List<Department> findByParentId(Long parentId);

    /**
     * return department by area id
     * @param areaId area Id
     * @return return an instance of {@link Department}
     */
    public Department findByAreaId(Long areaId);
}
