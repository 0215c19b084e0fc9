/*
 * Drives the mould and API handlers over HTTP and checks the results through the DAOs. Each test
 * creates its own moulds under distinct names, because the database lasts beyond a single test.
 * The tests then walk through add, update, read, list and delete, and check that APIs stay with
 * their mould.
 */
package com.ixdarel.plugin;

import com.ixdarel.WebTest;
import com.ixdarel.plugin.api.manager.dao.ApiDao;
import com.ixdarel.plugin.api.manager.dao.MouldDao;
import com.ixdarel.plugin.api.manager.entity.Mould;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.junit.Assert.assertFalse;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;

public class ApiManagerTest extends WebTest {

    @Autowired
    private MouldDao mouldDao;

    @Autowired
    private ApiDao apiDao;

    /**
     * The add response carries only the success flag, so the saved row is found by scanning all
     * moulds for its name. The first match wins, and finding no match fails the test.
     */
    private Mould addMould(String name) throws Exception {
        send(post("/support/mould/add"), "{'mouldName':'" + name + "','mouldDesc':'d'}")
                .andExpect(jsonPath("$.success").value(true));
        for (Mould mould : mouldDao.findAll()) {
            if (mould.getMouldName().equals(name)) {
                return mould;
            }
        }
        throw new AssertionError(name + " was not saved");
    }

    @Test
    public void modulesAreAddedUpdatedAndDeleted() throws Exception {
        Long id = addMould("Sales").getId();
        send(put("/support/mould/update"), "{'id':" + id + ",'mouldName':'Sales2','mouldDesc':'d'}");
        mvc.perform(get("/support/mould/get/" + id)).andExpect(jsonPath("$.mouldName").value("Sales2"));
        // The filter yields a list, and the matcher compares its single element, so exactly one
        // mould with this id must be listed.
        mvc.perform(get("/support/mould/getAllMould")).andExpect(jsonPath("$[?(@.id==" + id + ")].mouldName").value("Sales2"));
        mvc.perform(delete("/support/mould/delete/" + id)).andExpect(jsonPath("$.success").value(true));
        assertFalse(mouldDao.exists(id));
    }

    @Test
    public void apisBelongToTheirModule() throws Exception {
        Long mouldId = addMould("Stock").getId();
        Long otherId = addMould("Other").getId();
        send(post("/support/api/add"), "{'apiName':'list','mouldId':" + mouldId + ",'inPar':'page','outPar':'rows','provider':'p'}");
        // The API's id is taken from the DAO because the add call returns no id. Index 0 is safe
        // because Stock has just this one API.
        Long apiId = apiDao.findByMouldId(mouldId).get(0).getId();
        send(put("/support/api/update"), "{'id':" + apiId + ",'apiName':'list2','mouldId':" + mouldId + "}");

        mvc.perform(get("/support/api/query/" + mouldId)).andExpect(jsonPath("$[0].apiName").value("list2"));
        // Other was given no APIs, so its query must return an empty array, which shows the lookup
        // filters by mould.
        mvc.perform(get("/support/api/query/" + otherId)).andExpect(jsonPath("$.length()").value(0));
        // JSON numbers this small parse as Integer, so the Long id is compared as an int.
        mvc.perform(get("/support/api/show/" + apiId)).andExpect(jsonPath("$.mouldId").value(mouldId.intValue()));
        // The form pages return views, so the mould name and ids are checked in the model rather
        // than in the body.
        mvc.perform(get("/support/api/toAdd").param("mouldId", mouldId.toString()))
                .andExpect(model().attribute("mouldName", "Stock")).andExpect(model().attribute("mouldId", mouldId));
        mvc.perform(get("/support/api/toEdit/" + apiId))
                .andExpect(model().attribute("mouldName", "Stock")).andExpect(model().attribute("id", apiId));
        mvc.perform(get("/support/api/toShow/" + apiId)).andExpect(model().attribute("id", apiId));
    }
}
