/*
 * Plain holder that bundles a User, its OfficeUser record and the DepartmentInfo of that
 * department for JSON responses. OfficeUserServiceImp fills it through the setters, and one
 * DepartmentInfo instance may be shared by every entry of a result.
 */
package com.ixdarel.plugin.organization.entity;

import com.ixdarel.plugin.user.manager.entity.User;

public class OfficeUserInfo  {

    private User user;
    private OfficeUser officeUser;
    private DepartmentInfo departmentInfo;

    public OfficeUserInfo(){}

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public OfficeUser getOfficeUser() {
        return officeUser;
    }

    public void setOfficeUser(OfficeUser officeUser) {
        this.officeUser = officeUser;
    }

    public DepartmentInfo getDepartmentInfo() {
        return departmentInfo;
    }

    public void setDepartmentInfo(DepartmentInfo departmentInfo) {
        this.departmentInfo = departmentInfo;
    }
}
