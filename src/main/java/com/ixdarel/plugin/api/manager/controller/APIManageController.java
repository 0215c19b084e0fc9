/*
 * Serves the API-entry pages and their JSON endpoints under /support/api. The GET page routes
 * return view names and fill the model with the parent mould's id and name that the add and edit
 * pages need. The body-mapped routes pass an Api straight to ApiService to save, update or look it
 * up. Each Api is tied to a Mould by its mouldId, so the edit page resolves the Api first and then
 * its Mould. Nothing is kept between requests beyond the two injected services.
 */
package com.ixdarel.plugin.api.manager.controller;

import com.ixdarel.common.resp.CommonResp;
import com.ixdarel.plugin.api.manager.entity.Api;
import com.ixdarel.plugin.api.manager.entity.Mould;
import com.ixdarel.plugin.api.manager.service.ApiService;
import com.ixdarel.plugin.api.manager.service.MouldService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/support/api")
public class APIManageController {

    @Autowired
    ApiService apiService;

    @Autowired
    MouldService mouldService;

    /**
     * to api list page
     *
     * @return
     */
    @RequestMapping(value = "/toApiManage", method = RequestMethod.GET)
    public String toApiManage() {
        return "main/plugins/api/api";
    }

    /**
     * to add api page
     *
     * @param mouldId
     * @param model
     * @return
     */
    @RequestMapping(value = "/toAdd", method = RequestMethod.GET)
    public String toAdd(@RequestParam Long mouldId, Model model) {
        // The mould is looked up only for its name; the mouldId put in the model is the request
        // value as given.
        Mould mould = mouldService.findOneById(mouldId);
        model.addAttribute("mouldId", mouldId);
        model.addAttribute("mouldName", mould.getMouldName());
        return "main/plugins/api/addapi";
    }

    /**
     * show api
     *
     * @param apiId
     * @param model
     * @return
     */
    @RequestMapping(value = "/toShow/{apiId}", method = RequestMethod.GET)
    public String toShow(@PathVariable Long apiId, Model model) {
        // Only the id goes into the model; the Api itself is not loaded here, and its data is
        // served as JSON by getApiById.
        model.addAttribute("id", apiId);
        return "main/plugins/api/showapi";
    }

    /**
     * to edit api page
     *
     * @param apiId
     * @param model
     * @return
     */
    @RequestMapping(value = "/toEdit/{apiId}", method = RequestMethod.GET)
    public String toEdit(@PathVariable Long apiId, Model model) {
        // Two lookups in order: the Api supplies its mouldId, which selects the Mould, so the
        // model's mouldId comes from the found Mould and not from the request.
        Mould mould = mouldService.findOneById(apiService.getApiById(apiId).getMouldId());
        model.addAttribute("mouldId", mould.getId());
        model.addAttribute("mouldName", mould.getMouldName());
        model.addAttribute("id", apiId);
        return "main/plugins/api/editapi";
    }

    /**
     * save api data
     *
     * @param api
     * @return
     */
    @RequestMapping(value = "/add", method = RequestMethod.POST)
    @ResponseBody
    public CommonResp addApi(@RequestBody Api api) {
        CommonResp commonResp = new CommonResp();
        // The response is built before the save and returned unchanged, so it carries nothing from
        // the save; exceptions from the service are not caught here.
        apiService.addApi(api);
        return commonResp;
    }

    /**
     * update api data
     *
     * @param api
     * @return
     */
    @RequestMapping(value = "/update", method = RequestMethod.PUT)
    @ResponseBody
    public CommonResp updateApi(@RequestBody Api api) {
        CommonResp commonResp = new CommonResp();
        // The service flushes this write at once, but as with add the returned response is not
        // altered by the outcome.
        apiService.updateApi(api);
        return commonResp;
    }

    /**
     * get api list by father mould id
     *
     * @param mouldId
     * @return
     */
    @RequestMapping(value = "/query/{mouldId}", method = RequestMethod.GET)
    @ResponseBody
    public List<Api> getApiByMouldId(@PathVariable Long mouldId) {
        // Returns every Api whose mouldId matches, as a JSON list that is empty when the mould has
        // none.
        return apiService.getApiByMouldId(mouldId);
    }

    /**
     * get api detail
     *
     * @param apiId
     * @return
     */
    @RequestMapping(value = "/show/{apiId}", method = RequestMethod.GET)
    @ResponseBody
    public Api getApiById(@PathVariable Long apiId) {
        // The path Long is unboxed to the primitive long that ApiService.getApiById takes.
        return apiService.getApiById(apiId);
    }
}
