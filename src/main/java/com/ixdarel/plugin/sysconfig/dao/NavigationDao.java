package com.ixdarel.plugin.sysconfig.dao;

import com.ixdarel.plugin.sysconfig.entity.Navigation;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * 菜单数据访问接口
 */

public interface NavigationDao extends JpaRepository<Navigation, Long> {

   
}
