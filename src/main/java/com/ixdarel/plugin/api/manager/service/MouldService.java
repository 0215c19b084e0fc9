/*
 * Declares the Mould operations the controllers need: list all, find, save, update and delete, all
 * keyed by the Long id from IdEntity.
 */
package com.ixdarel.plugin.api.manager.service;

import com.ixdarel.plugin.api.manager.entity.Mould;

import java.util.List;

public interface MouldService {

    /**
     * find all mould
     *
     * @return
     */
    List<Mould> findAllMould();

    /**
     * find one mould by primary key
     *
     * @param id
     * @return
     */
    Mould findOneById(Long id);

    /**
     * delete one mould
     *
     * @param id
     */
    void deleteOneById(Long id);

    /**
     * update one mould
     *
     * @param mould
     */
    void updateOne(Mould mould);

    /**
     * save one mould
     *
     * @param mould
     */
    void saveOne(Mould mould);
}
