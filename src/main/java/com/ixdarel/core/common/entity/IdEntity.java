/*
 * Supplies the id that every entity inherits; as a mapped superclass, its column lands in each
 * subclass's own table. With IDENTITY the database assigns the value on insert, so the id stays
 * null until the entity is saved.
 */
package com.ixdarel.core.common.entity;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * the generated primary key that every entity shares
 */
@MappedSuperclass
public abstract class IdEntity {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
