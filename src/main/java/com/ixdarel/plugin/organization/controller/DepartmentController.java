/*
 * Maps HTTP requests under /plugin/org to department, area and office-user operations. GET
 * handlers without @ResponseBody return view names for pages and pop-ups, while @ResponseBody
 * handlers return JSON lists from DepartmentService or OfficeUserService. The create, update and
 * delete handlers save through DepartmentService and answer with the list page path as plain
 * response text, leaving any navigation to the caller. The controller holds no state besides the
 * two injected services.
 */
package com.ixdarel.plugin.organization.controller;

import com.ixdarel.plugin.organization.entity.Area;
import com.ixdarel.plugin.organization.entity.Department;
import com.ixdarel.plugin.organization.entity.DepartmentInfo;
import com.ixdarel.plugin.organization.entity.OfficeUserInfo;
import com.ixdarel.plugin.organization.service.DepartmentService;
import com.ixdarel.plugin.organization.service.OfficeUserService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/plugin/org")
public class DepartmentController {

    @Autowired
    private DepartmentService departmentService;
    @Autowired
    private OfficeUserService officeUserService;


    @RequestMapping(value = "/orgList",method = RequestMethod.GET)
    public String displayListWin() throws Exception{
        return "main/plugins/organization/officeList";
    }



    /*
    get all department
     */
    @RequestMapping(value = "/getOrgList",method = RequestMethod.GET)
    @ResponseBody
    public List<Department> getOrgList() throws Exception{
       return departmentService.getAllDepartments();
    }


    /*
    get all top department
     */
    @RequestMapping(value = "/getTopOrg",method = RequestMethod.GET)
    @ResponseBody
    public List<DepartmentInfo> getTopOrg() throws Exception{
        return departmentService.getAllTopDepartments();
    }


    /*
    get sub department by parent department Id
     */
    @RequestMapping(value = "/getSubOrg",method = RequestMethod.GET)
    @ResponseBody
    public List<DepartmentInfo> getSubOrgList(Long id) throws Exception{
        // The id request parameter is passed on as the parent id, and the service wraps each child
        // in a DepartmentInfo with its area name.
        return departmentService.getSubDepartmentsById(id);
    }


    @RequestMapping(value = "/orgList4Add",method = RequestMethod.GET)
    public String displayOrgList4Create() throws Exception{
        return "main/plugins/organization/selectOrg";
    }

    @RequestMapping(value = "/createShow",method = RequestMethod.GET)
    public String addShow() throws Exception{
        return "main/plugins/organization/createOffice";
    }

    /*
    add a new department and return to /plugin/org/orgList
     */
    @RequestMapping(value = "/create",method = RequestMethod.POST)
    @ResponseBody
    public String addOrg(@RequestBody Department department) throws Exception{
        departmentService.addDepartment(department);
        // Because of @ResponseBody this path is written to the response as text, not followed as a
        // redirect.
        return "/plugin/org/orgList";
    }

    /*
    update department info
     */
    @RequestMapping(value = "/update",method = RequestMethod.POST)
    @ResponseBody
    public String updateOrg(@RequestBody Department department) throws Exception{
        // Update shares the create path: JPA save inserts or updates depending on whether the
        // posted department counts as new, so the id in the body decides which happens.
        departmentService.addDepartment(department);
        return "/plugin/org/orgList";
    }
    /*
    get top area
     */
    @RequestMapping(value = "/fetchTopArea",method = RequestMethod.GET)
    @ResponseBody
    public List<Area> doGetTopArea() throws Exception{
        return departmentService.getTopAreas();
    }

    /*
    get sub area
     */
    @RequestMapping(value = "/fetchSubArea",method = RequestMethod.GET)
    @ResponseBody
    public List<Area> fetchSubArea(Long id) throws Exception{
        return departmentService.getSubAreasByParentId(id);
    }

    /*
    display a pop up win to select area
     */
    @RequestMapping(value = "/areaList4Add",method = RequestMethod.GET)
    public String displayAreaTree4Create() throws Exception{
        return "main/plugins/organization//selectArea";
    }

    /*
    delete department by department Id and return to List
     */
    @RequestMapping(value = "/{nodeId}/deleteOrg",method = RequestMethod.POST)
    @ResponseBody
    public String delete(@PathVariable Long nodeId) throws Exception{
        // nodeId is taken from the URL segment before /deleteOrg.
        departmentService.deleteById(nodeId);
        return "/plugin/org/orgList";
    }

    /**
     * Without a leading slash this path still combines with the class mapping to
     * /plugin/org/check.
     */
    @RequestMapping(value = "check",method = RequestMethod.GET)
    @ResponseBody
    public boolean doCheck(Long areaId){
        boolean result = false;
        // Answers true when the repository finds a department for this area id, otherwise false.
        if(departmentService.getDepartmentByAreaId(areaId)!=null){
            result=true;
        }
        return result;
    }

    /*
     get user info by department ID
     */
    @RequestMapping(value = "/{orgId}/getUserInfo",method = RequestMethod.GET)
    @ResponseBody
    public List<OfficeUserInfo> doGetUserInfoList(@PathVariable Long orgId) throws Exception{
        System.out.println("*** Controller *** orgId = "+orgId);
        // Returns an empty list for an unknown orgId, since the service checks the department
        // first.
        return officeUserService.getOfficeUserInfoByOrgId(orgId);
    }
}
