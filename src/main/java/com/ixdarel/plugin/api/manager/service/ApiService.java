/*
 * Declares the Api operations the controller uses: insert, update, lookup by parent mould id and
 * lookup by primary key.
 */
package com.ixdarel.plugin.api.manager.service;

import com.ixdarel.plugin.api.manager.entity.Api;

import java.util.List;

/**
 * getApiById takes a primitive long, so callers cannot pass null and must unbox any Long.
 */
public interface ApiService {

    /**
     * save api  entity
     * @param api
     */
    void addApi(Api api);

    /**
     * update api entity
     * @param api
     */
    void updateApi(Api api);

    /**
     * get api list by father mould id
     * @param mouldId
     */
    List<Api> getApiByMouldId(Long mouldId);

    /**
     * get api by primary key
     * @param apiId
     * @return
     */
    Api getApiById(long apiId);
}
