/*
 * Serves the mould list page and the JSON CRUD endpoints under /support/mould, each passing its
 * request body or path id unchanged to MouldService. Writes answer with a fresh CommonResp that
 * the service call does not alter, while reads return the Mould entities themselves.
 */
package com.ixdarel.plugin.api.manager.controller;

import com.ixdarel.common.resp.CommonResp;
import com.ixdarel.plugin.api.manager.entity.Mould;
import com.ixdarel.plugin.api.manager.service.MouldService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/support/mould")
public class MouldController {

    @Autowired
    MouldService mouldService;

    /**
     * to mould list page
     * @return
     */
    @RequestMapping(value = "/toList", method = RequestMethod.GET)
    public String toMouldList() {
        return "main/plugins/api/mouldList";
    }

    /**
     * get all mould
     * @return
     */
    @RequestMapping(value = "/getAllMould", method = RequestMethod.GET)
    @ResponseBody
    public List<Mould> getAllMould() {
        // Returns every stored mould in one list, with no paging or filtering.
        return mouldService.findAllMould();
    }


    /**
     * add mould
     * @param mould
     * @return
     */
    @RequestMapping(value = "/add", method = RequestMethod.POST)
    @ResponseBody
    public CommonResp addMould(@RequestBody Mould mould) {
        CommonResp commonResp = new CommonResp();
        // The service passes the Mould to the repository's save, which inserts it when new and
        // merges it otherwise.
        mouldService.saveOne(mould);
        return commonResp;
    }

    /**
     * update mould
     * @param mould
     * @return
     */
    @RequestMapping(value = "/update", method = RequestMethod.PUT)
    @ResponseBody
    public CommonResp updateMould(@RequestBody Mould mould) {
        CommonResp commonResp = new CommonResp();
        // Same save path, but the service flushes the write to the database at once.
        mouldService.updateOne(mould);
        return commonResp;
    }


    /**
     * delete mould by id
     * @param id
     * @return
     */
    @RequestMapping(value = "/delete/{id}", method = RequestMethod.DELETE)
    @ResponseBody
    public CommonResp deleteMouldById(@PathVariable Long id) {
        CommonResp commonResp = new CommonResp();
        // Only the mould row is deleted here; Api rows whose mouldId points at it are not touched.
        mouldService.deleteOneById(id);
        return commonResp;
    }

    /**
     * get mould by id
     * @param id
     * @return
     */
    @RequestMapping(value = "/get/{id}", method = RequestMethod.GET)
    @ResponseBody
    public Mould getMouldById(@PathVariable Long id) {
        // A missing id gives a null from findOne and so an empty body.
        return mouldService.findOneById(id);
    }

}
