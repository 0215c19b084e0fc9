/*
 * Exposes the admin menu management endpoints. Handlers without @ResponseBody return view names,
 * and the delete handler renders the menu list view after removing the row. The others are JSON
 * endpoints that delegate straight to NavigationService to list, read, create and modify
 * Navigation entities. Create and modify validate the request body before the service is reached.
 */
package com.ixdarel.plugin.sysconfig.controller;

import com.ixdarel.common.resp.CommonResp;
import com.ixdarel.plugin.sysconfig.entity.Navigation;
import com.ixdarel.plugin.sysconfig.service.NavigationService;

import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/support/navigation")
public class NavigationController {

	@Autowired
	private NavigationService navService;
	
	//
	// 管理中心-菜单-列表
	//

    @RequestMapping(method = RequestMethod.GET, value = "/menuList")
	public String showMenuList(ModelMap model) throws Exception {
		return "main/plugins/sysconfig/menuList";
	}
	
	//
	// 管理中心-菜单-添加 
	//
	
	@RequestMapping(method = RequestMethod.GET, value = "/createShow")
	public String create(ModelMap model) throws Exception {
		return "navigation/addNavigation";
	}

    @RequestMapping(method = RequestMethod.POST, value = "/create")
    @ResponseBody
	public CommonResp createNavigation(@Valid @RequestBody Navigation nav) throws Exception{
		// @Valid runs bean validation on the body first; a violation raises an exception before
		// the service is called, so nothing is saved.
		CommonResp commonResp = new CommonResp(); 
		navService.createNavigation(nav);			
		return commonResp;		
	}
	
	//
	// 管理中心-菜单-修改
	//

    @RequestMapping(method = RequestMethod.POST, value = "/modify")
    @ResponseBody
    public CommonResp modifyNavigation(@Valid @RequestBody Navigation navigation) {
        CommonResp commonResp = new CommonResp();
        // The service saves through the same repository call as create, so the id in the body
        // decides whether an existing row is updated.
        navService.modifyNavigation(navigation);
		return commonResp;
	}
	
	//
	// 管理中心-菜单-删除
	//
	
	@RequestMapping(value = "/{id}/delete")
	public String deleteNavigation(@PathVariable Long id) throws Exception{
		navService.deleteNavigationById(id);
		return "main/plugins/sysconfig/menuList";	
	}
	
	//
	// 获取菜单列表
	//

    @RequestMapping(method = RequestMethod.GET, value = "/getAllMenu")
    @ResponseBody
    public List<Navigation> getAllNavigation() {
        return navService.getAllNavigation();
    }

    /**
     * Master menus are those whose isLeaf value equals 0.
     */
    @RequestMapping(method = RequestMethod.GET, value = "/getMasterMenu")
    @ResponseBody
    public List<Navigation> getAllMasterNavigation() {
        return navService.getMasterNavigation();
    }

    /**
     * Children are found by matching parentID against the path value across the full menu list.
     */
    @RequestMapping(method = RequestMethod.GET, value = "/{parentId}/getChildMenu")
    @ResponseBody
    public List<Navigation> getChildNavigationBy(@PathVariable Long parentId) {
        return navService.getSubNavigationById(parentId);
    }

    @RequestMapping(method = RequestMethod.GET, value = "/{id}/getMenuInfo")
    @ResponseBody
    public Navigation getMenuInfoByID(@PathVariable Long id) {
        return navService.getNavigationById(id);
    }

}
