/*
 * Implements UserService by passing each call straight to UserDao with no added logic. Paging,
 * matching and empty results are therefore exactly what the repository methods produce.
 */
package com.ixdarel.plugin.user.manager.service;

import com.ixdarel.plugin.user.manager.dao.UserDao;
import com.ixdarel.plugin.user.manager.entity.User;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;

@Service
public class UserServiceImpl implements UserService{

    @Autowired
    private UserDao userDao;


    @Override
    public User getUserByName(String username) {
        return userDao.findUserByUsername(username);
    }

    @Override
    public Page<User> getUserByNameLike(String likeName, Pageable pageable) {
        return userDao.findUserByUsernameContaining(likeName, pageable);
    }
}
