/*
 * Reads the signed-in name from the thread's security context. That context must hold an
 * authentication, since getName is called on it directly.
 */
package com.ixdarel.core.security.services;

import org.springframework.security.core.context.SecurityContextHolder;

public class LoginUserManagement {

    /**
     * the name of the signed-in user
     *
     * @return
     */
    public static String getLoginUserName() {
        return SecurityContextHolder.getContext().getAuthentication().getName();
    }
}
