/*
 * Spring Data derives both queries from the method names: one matches the username exactly, and
 * the Containing variant matches it as a substring and returns the requested page.
 */
package com.ixdarel.plugin.user.manager.dao;

import com.ixdarel.plugin.user.manager.entity.User;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;

public interface UserDao extends JpaRepository<User, Long> {

   User findUserByUsername(String username);

   Page<User> findUserByUsernameContaining(String username, Pageable pageable);

}
