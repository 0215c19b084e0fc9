/*
 * Implements menu operations on the Spring Data repository. Reads of the whole list, of top-level
 * menus and of children all load every row with findAll and filter in memory. Single reads and
 * writes call the repository directly.
 */
package com.ixdarel.plugin.sysconfig.service;

import com.ixdarel.plugin.sysconfig.dao.NavigationDao;
import com.ixdarel.plugin.sysconfig.entity.Navigation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 菜单业务处理实现类
 */
@Service
public class NavigationServiceImpl implements NavigationService {

	
	@Autowired
	private NavigationDao navDao;
	
	@Override
	public List<Navigation> getAllNavigation() {
		// Copied into an ArrayList, so an empty table yields an empty list rather than null.
		List<Navigation> allNavigation = new ArrayList<Navigation>();
		Iterable<Navigation> allNavIterable = navDao.findAll();
		Iterator<Navigation> allNavIterator = allNavIterable.iterator();
		while(allNavIterator.hasNext()){			
			allNavigation.add(allNavIterator.next());
		}
		return allNavigation;

	}

	@Override
	public Navigation getNavigationById(Long id) {
		// Returns null when no row has this id.
		return navDao.findOne(id);		
    }

	@Override
	public Map<Navigation, Navigation[]> getNavigationTree() {
		Map<Navigation, Navigation[]> navTree = new HashMap<Navigation, Navigation[]>();
		return navTree;
		
	}

	@Override
	public List<Navigation> getMasterNavigation() {
		List<Navigation> allMasterNavigation = new ArrayList<Navigation>();
		List<Navigation> allNavigation = getAllNavigation();
		for(Navigation tmpNav : allNavigation){
			// Example: a menu with isLeaf 0 is kept as a parent, and one with 1 is dropped.
			if(tmpNav.getIsLeaf() == 0){
				allMasterNavigation.add(tmpNav);
			}
		}
		
		return allMasterNavigation;
	}

	@Override
	public List<Navigation> getSubNavigationById(Long parentNavID) {
		List<Navigation> allNavigation = getAllNavigation();
		List<Navigation> allSubNavigation4ParentID = new ArrayList<Navigation>();
		for(Navigation tmpNav : allNavigation){
			// parentNavID is the receiver, so rows whose parentID is null never match instead of
			// failing.
			if(parentNavID.equals(tmpNav.getParentID())){
				allSubNavigation4ParentID.add(tmpNav);
			}
		}

		return allSubNavigation4ParentID;
	}

	@Override
	public Navigation createNavigation(Navigation navigation) {
		// save inserts when the entity is new and merges otherwise, returning the managed
		// instance, so create and modify differ only in the id the caller supplies.
		return navDao.save(navigation);
	}
	
	@Override
	public Navigation modifyNavigation(Navigation navigation) {
		return navDao.save(navigation);
	}

	@Override
	public void deleteNavigation(Navigation navigation) {
		navDao.delete(navigation);	
	}

	@Override
	public void deleteNavigationById(Long id) {
		navDao.delete(id);
	}
		
}
