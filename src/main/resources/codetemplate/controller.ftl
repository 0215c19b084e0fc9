package ${packageName}.${moduleName}.web${subModuleName};

import com.ixdarel.common.resp.CommonResp;
import ${packageName}.${moduleName}.entity${subModuleName}.${ClassName};
import ${packageName}.${moduleName}.service${subModuleName}.I${ClassName}Service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * ${functionName}
 *
 * @author ${classAuthor}
 * @version ${classVersion}
 */
@Controller
@RequestMapping(value = "/${urlPrefix}")
public class ${ClassName}Controller {

    @Autowired
    I${ClassName}Service ${className}Service;

    /**
     * to ${className} list page
     * @return
     */
    @RequestMapping(value = "/toList", method = RequestMethod.GET)
    public String toList() {
        return "${ClassName}/${className}List";
    }

    /**
     * to ${className} form page
     * @return
     */
    @RequestMapping(value = "/toForm", method = RequestMethod.GET)
    public String toForm() {
        return "${ClassName}/${className}Form";
    }

    /**
     * get all ${className}
     * @return
     */
    @RequestMapping(value = "/list", method = RequestMethod.GET)
    @ResponseBody
    public List<${ClassName}> list() {
        return ${className}Service.findAll${ClassName}();
    }

    /**
     * get ${className} by id
     * @param id
     * @return
     */
    @RequestMapping(value = "/get/{id}", method = RequestMethod.GET)
    @ResponseBody
    public ${ClassName} get(@PathVariable Long id) {
        return ${className}Service.findOneById(id);
    }

    /**
     * save ${className}
     * @param ${className}
     * @return
     */
    @RequestMapping(value = "/save", method = RequestMethod.POST)
    @ResponseBody
    public CommonResp save(@RequestBody ${ClassName} ${className}) {
        CommonResp commonResp = new CommonResp();
        ${className}Service.saveOne(${className});
        return commonResp;
    }

    /**
     * delete ${className} by id
     * @param id
     * @return
     */
    @RequestMapping(value = "/delete/{id}", method = RequestMethod.DELETE)
    @ResponseBody
    public CommonResp delete(@PathVariable Long id) {
        CommonResp commonResp = new CommonResp();
        ${className}Service.deleteOneById(id);
        return commonResp;
    }
}
