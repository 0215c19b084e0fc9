/*
 * Builds the staff listing for one department. It resolves the department, describes it once as a
 * DepartmentInfo with parent and area names, then pairs each OfficeUser link of that department
 * with its User. Lookups run through DepartmentDao, AreaService, OfficeUserDao and UserDao, with
 * one user query per staff entry.
 */
package com.ixdarel.plugin.organization.service;

import com.ixdarel.plugin.organization.dao.DepartmentDao;
import com.ixdarel.plugin.organization.dao.OfficeUserDao;
import com.ixdarel.plugin.organization.entity.Area;
import com.ixdarel.plugin.organization.entity.Department;
import com.ixdarel.plugin.organization.entity.DepartmentInfo;
import com.ixdarel.plugin.organization.entity.OfficeUser;
import com.ixdarel.plugin.organization.entity.OfficeUserInfo;
import com.ixdarel.plugin.user.manager.dao.UserDao;
import com.ixdarel.plugin.user.manager.entity.User;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OfficeUserServiceImp implements OfficeUserService{

    @Autowired
    private DepartmentDao departmentDao;
    @Autowired
    private AreaService areaService;
    @Autowired
    private OfficeUserDao officeUserDao;
    @Autowired
    private UserDao userDao;


    @Override
    public List<OfficeUserInfo> getOfficeUserInfoByOrgId(Long orgId) {
        DepartmentInfo departmentInfo = new DepartmentInfo();
        Department department = departmentDao.findOne(orgId);
        // no department has no staff
        if (department == null) {
            return new ArrayList<>();
        }

        departmentInfo.setDepartment(department);
        String parentName = "";
        // An isLeaf other than 0 marks a department below the top level, so only then is the
        // parent loaded for its full name; top departments keep an empty parent name.
        if(department.getIsLeaf()!=0){
            Department parentOrg = departmentDao.findOne(department.getParentId());
            parentName = parentOrg.getFullName();
        }
        departmentInfo.setParentName(parentName);
        String areaName = "";
        if(department.getAreaId()!=null){
            Area areaInfo = areaService.findById(department.getAreaId());
            areaName = areaInfo.getAreaName();
        }

        departmentInfo.setAreaName(areaName);

        List<OfficeUser> officeUsers = officeUserDao.findByOrgId(orgId);
        List<OfficeUserInfo> officeUserInfos = new ArrayList<>();
        OfficeUserInfo officeUserInfo = null;
        for(OfficeUser tmpOfficeUser : officeUsers){
            officeUserInfo = new OfficeUserInfo();
            // Every entry shares the same DepartmentInfo instance built above, so changing it
            // through one entry changes it for all.
            officeUserInfo.setDepartmentInfo(departmentInfo);
            officeUserInfo.setOfficeUser(tmpOfficeUser);

            // Each link carries only a user id, so the full User is fetched per entry; ten staff
            // links mean ten extra queries.
            User userInfo = userDao.findOne(tmpOfficeUser.getUserId());
            officeUserInfo.setUser(userInfo);
            officeUserInfos.add(officeUserInfo);
        }
        return officeUserInfos;
    }
}
