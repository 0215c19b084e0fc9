/*
 * JPA entity for one API entry, stored in sxm_mcrm_tb_api with an id inherited from IdEntity. It
 * belongs to a Mould by holding that mould's id as a plain Long column instead of a mapped
 * relation, and ApiDao.findByMouldId filters on that column.
 */
package com.ixdarel.plugin.api.manager.entity;

import com.ixdarel.core.common.entity.IdEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "sxm_mcrm_tb_api")
public class Api extends IdEntity {

    /**
     * api name
     */
    @Column(length = 50)
    private String apiName;

    /**
     * father mould id
     */
    @Column
    private Long mouldId;

    /**
     * Limited to 50 characters, like apiName and provider.
     */
    @Column(length = 50)
    private String description;

    /**
     * inPar and outPar allow 800 characters each, the widest columns in this entity.
     */
    @Column(length = 800)
    private String inPar;

    @Column(length = 800)
    private String outPar;

    @Column(length = 50)
    private String provider;

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getInPar() {
        return inPar;
    }

    public void setInPar(String inPar) {
        this.inPar = inPar;
    }

    public String getOutPar() {
        return outPar;
    }

    public void setOutPar(String outPar) {
        this.outPar = outPar;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public Long getMouldId() {
        return mouldId;
    }

    public void setMouldId(Long mouldId) {
        this.mouldId = mouldId;
    }
}
