package com.ixdarel.plugin.sysconfig.service;

import com.ixdarel.plugin.sysconfig.entity.Navigation;

import java.util.List;
import java.util.Map;

/**
 * 菜单业务接口
 */
public interface NavigationService {
	/**
	 * 获取全部菜单
	 * 
	 * @return
	 */
	List<Navigation> getAllNavigation();
	
	/**
	 * 获取一个菜单
	 * 
	 * @return
	 */
	Navigation getNavigationById(final Long id);
	
	/**
	 * 获取菜单树
	 * 
	 * @return
	 */
	Map<Navigation,Navigation[]> getNavigationTree();
	
	/**
	 * 获取全部父菜单
	 * 
	 * @return
	 */
	List<Navigation> getMasterNavigation();
	
	/**
	 * 获取子菜单
	 * @param menuId
	 * @return
	 */
	List<Navigation> getSubNavigationById(final Long menuId);
	
	/**
	 * 创建菜单
	 * @param navigation
	 * @return
	 */
	Navigation createNavigation(Navigation navigation);
	
	/**
	 * 修改菜单
	 * @param navigation
	 * @return
	 */
	Navigation modifyNavigation(Navigation navigation);
	
	/**
	 * 删除菜单
	 * @param navigation
	 */
	void deleteNavigation(Navigation navigation);
	
	/**
	 * 删除菜单
	 * @param id
	 */
	void deleteNavigationById(final Long id);
}
