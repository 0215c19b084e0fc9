/*
 * Spring Data JPA repository for Mould, using only the inherited CRUD operations.
 */
package com.ixdarel.plugin.api.manager.dao;

import com.ixdarel.plugin.api.manager.entity.Mould;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MouldDao extends JpaRepository<Mould, Long> {
}
