/*
 * Implements ApiService by handing each call to the injected ApiDao, with no checks or changes of
 * its own.
 */
package com.ixdarel.plugin.api.manager.service;

import com.ixdarel.plugin.api.manager.dao.ApiDao;
import com.ixdarel.plugin.api.manager.entity.Api;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ApiServiceImpl implements ApiService {

    @Autowired
    ApiDao apiDao;

    @Override
    public void addApi(Api api) {
        // Plain save runs inside the repository's own transaction; updateApi below uses
        // saveAndFlush, which also forces the flush at once.
        apiDao.save(api);
    }

    @Override
    public List<Api> getApiByMouldId(Long mouldId) {
        return apiDao.findByMouldId(mouldId);
    }

    @Override
    public Api getApiById(long apiId) {
        // findOne returns null when no row has this id.
        return apiDao.findOne(apiId);
    }

    @Override
    public void updateApi(Api api) {
        apiDao.saveAndFlush(api);
    }
}
