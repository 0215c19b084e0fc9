/*
 * Spring Data JPA repository for Api, adding a derived query that selects rows by mouldId.
 */
package com.ixdarel.plugin.api.manager.dao;

import com.ixdarel.plugin.api.manager.entity.Api;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ApiDao extends JpaRepository<Api, Long> {

    List<Api> findByMouldId(Long mouldId);
}
