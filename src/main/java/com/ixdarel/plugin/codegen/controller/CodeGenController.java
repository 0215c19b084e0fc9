/*
 * Serves the code-generation page and a POST endpoint that runs GenerateService on a
 * GenerateModel. The request's fields are copied one by one onto a new service instance, then
 * generate() is called, and the outcome becomes CommonResp's success flag. An IOException is also
 * reported as failure. The generated content itself is not returned in the response.
 */
package com.ixdarel.plugin.codegen.controller;

import com.ixdarel.common.resp.CommonResp;
import com.ixdarel.plugin.codegen.model.GenerateModel;
import com.ixdarel.plugin.codegen.service.GenerateService;

import java.io.IOException;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/support/codegen")
public class CodeGenController {

    /**
     * to code generate page
     * @return
     */
    @RequestMapping(value = "/toCodeGen", method = RequestMethod.GET)
    public String toCodeGen() {
        return "main/plugins/codegenerate/codegenerate";
    }

    /**
     * generate code
     * @param generateModel
     * @return
     */
    @RequestMapping(value = "/generate", method = RequestMethod.POST)
    @ResponseBody
    public CommonResp generateCode(@RequestBody GenerateModel generateModel) {
        CommonResp commonResp = new CommonResp();
        // A new GenerateService is made per request, created directly instead of injected, so its
        // settings never carry over between requests.
        GenerateService generateService = new GenerateService();
        // All eight settings are copied before generate() runs, because generate() reads them from
        // this instance.
        generateService.setPackageName(generateModel.getPackageName());
        generateService.setModuleName(generateModel.getModuleName());
        generateService.setSubModuleName(generateModel.getSubModuleName());
        generateService.setClassName(generateModel.getClassName());
        generateService.setClassAuthor(generateModel.getClassAuthor());
        generateService.setFunctionName(generateModel.getFunctionName());
        generateService.setTableName(generateModel.getTableName());
        generateService.setColumns(generateModel.getColumns());
        try {
            // generate names each artifact it did not make, or the missing fields; any such
            // message makes the answer unsuccessful
            commonResp.setSuccess(generateService.generate().isEmpty());
        } catch (IOException e) {
            // The stack trace goes only to standard error; the caller sees just success false.
            e.printStackTrace();
            commonResp.setSuccess(false);
        }
        return commonResp;
    }
}
