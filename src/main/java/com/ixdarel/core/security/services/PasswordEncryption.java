/*
 * Hashes passwords with 256-bit SHA, using the username as salt, so equal passwords belonging to
 * different users produce different hashes.
 */
package com.ixdarel.core.security.services;

import org.springframework.security.authentication.encoding.ShaPasswordEncoder;
import org.springframework.stereotype.Component;

@Component
public class PasswordEncryption {

    private final ShaPasswordEncoder encoder = new ShaPasswordEncoder(256);

    /**
     * one-way hash of the password, salted with the username
     *
     * @param password
     * @param username
     * @return
     */
    public String encryptPassword(String password, String username) {
        // Because the salt is the username, renaming a user stops the stored hash from matching
        // until the password is encoded again.
        return encoder.encodePassword(password, username);
    }
}
