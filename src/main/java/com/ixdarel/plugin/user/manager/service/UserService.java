/*
 * Declares user lookups by exact username and by username substring with paging.
 */
package com.ixdarel.plugin.user.manager.service;

import com.ixdarel.plugin.user.manager.entity.User;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface UserService {

    User getUserByName(String username);

    Page<User> getUserByNameLike(String likeName, Pageable pageable);

}
