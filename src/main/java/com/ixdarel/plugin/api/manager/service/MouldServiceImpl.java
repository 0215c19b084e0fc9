/*
 * Implements MouldService by passing every call unchanged to the injected MouldDao.
 */
package com.ixdarel.plugin.api.manager.service;

import com.ixdarel.plugin.api.manager.dao.MouldDao;
import com.ixdarel.plugin.api.manager.entity.Mould;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MouldServiceImpl implements MouldService {

    @Autowired
    MouldDao mouldDao;

    @Override
    public void deleteOneById(Long id) {
        // Deleting by id throws an exception when no mould has this id, rather than doing nothing.
        mouldDao.delete(id);
    }

    @Override
    public List<Mould> findAllMould() {
        return mouldDao.findAll();
    }

    @Override
    public Mould findOneById(Long id) {
        // findOne yields null for an unknown id, and the controllers pass that null on.
        return mouldDao.findOne(id);
    }

    @Override
    public void updateOne(Mould mould) {
        // saveAndFlush forces the write to the database at once, unlike saveOne's plain save.
        mouldDao.saveAndFlush(mould);
    }

    @Override
    public void saveOne(Mould mould) {
        mouldDao.save(mould);
    }
}
