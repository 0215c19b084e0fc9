/*
 * Generates a module's Java, HTML and JavaScript source files from FreeMarker templates and
 * reports which ones could not be produced. Callers set the naming fields through the constructor
 * or setters, then call generate, which checks the four required fields and builds one model map
 * shared by every generator method. Each generator renders its template, builds an output path
 * under the classpath's generatecodefile tree, and writes through writeFile only if the path
 * resolves inside its base directory. generate collects a message for each artifact whose
 * generator returned false, so an empty map means every artifact succeeded.
 */
package com.ixdarel.plugin.codegen.service;

import com.ixdarel.common.utils.DateUtils;
import com.ixdarel.common.utils.FileUtils;
import com.ixdarel.common.utils.FreeMarkers;
import com.ixdarel.plugin.codegen.model.Column;
import com.ixdarel.plugin.codegen.util.CodeGenStrUtil;
import com.google.common.collect.Maps;

import freemarker.template.Configuration;
import freemarker.template.Template;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.core.io.DefaultResourceLoader;

/**
 * 功能说明:生成信息处理业务类
 */
public class GenerateService {

    // 包路径
    private String packageName;
    // 模块名称
    private String moduleName;
    // 子模块
    private String subModuleName;
    // 表清单名称
    private String tableName;
    // 类名称
    private String className;
    // 作者
    private String classAuthor;
    // 功能名称
    private String functionName;
    // 列清单
    private List<Column> columns;

    public GenerateService() {
        super();
    }

    /**
     * Sets every required naming field plus the optional sub-module and author; tableName and
     * columns stay null until their setters are called.
     */
    public GenerateService(String classAuthor, String className,
                           String functionName, String moduleName, String packageName,
                           String subModuleName) {
        super();
        this.classAuthor = classAuthor;
        this.className = className;
        this.functionName = functionName;
        this.moduleName = moduleName;
        this.packageName = packageName;
        this.subModuleName = subModuleName;
    }

    public List<Column> getColumns() {
        return columns;
    }

    /**
     * The list is put into the template model under "columns" as the same reference, so changes
     * made to it before generate runs show up in the rendered output.
     */
    public void setColumns(List<Column> columns) {
        this.columns = columns;
    }

    public String getClassAuthor() {
        return classAuthor;
    }

    public void setClassAuthor(String classAuthor) {
        this.classAuthor = classAuthor;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getSubModuleName() {
        return subModuleName;
    }

    /**
     * generate replaces a null value here with an empty string, so after a run this getter returns
     * "" and not null.
     */
    public void setSubModuleName(String subModuleName) {
        this.subModuleName = subModuleName;
    }

    public String getTableName() {
        return tableName;
    }

    /**
     * Only null or exactly "" makes generate derive a table name; a whitespace-only value is
     * passed to the templates unchanged.
     */
    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    /**
     * @Title: beforeGenerate
     * @Description: 生成前的验证
     * @return boolean 返回类型
     */
    private boolean beforeGenerate() {
        // StringUtils.isBlank treats null, "" and whitespace-only as missing, so any of these in
        // the four required fields stops generation. subModuleName, classAuthor, tableName and
        // columns are optional.
        if (StringUtils.isBlank(moduleName) || StringUtils.isBlank(packageName)
                || StringUtils.isBlank(className)
                || StringUtils.isBlank(functionName)) {
            return false;
        }
        return true;
    }

    /**
     * @throws IOException
     * @Title: generate
     * @Description: 生成文件
     * @return 生成错误信息
     */
    public Map<String, String> generate() throws IOException {
        // An empty map is the success result; each key added below marks one artifact that failed.
        Map<String, String> messages = new HashMap<>();

        if (beforeGenerate()) {

            String sep = File.separator;
            // An unset sub-module is blank, so the paths below get an empty segment and not "null".
            subModuleName = StringUtils.defaultString(subModuleName);
            // 项目classPath所在位置
            String classPath = new DefaultResourceLoader().getResource("")
                    .getFile().getPath();

            // codetemplate所在位置
            String codeTemplatePath = classPath + sep + "codetemplate";

            // 业务模块js的路径
            String javaScriptPath = classPath + sep + "generatecodefile" + sep
                    + "js";

            // 业务java代码存放路径
            String javaPath = classPath + sep + "generatecodefile" + sep + "src"
                    + sep + StringUtils.lowerCase(packageName).replace(".", sep);

            // html存放路径
            String htmlPath = classPath + sep + "generatecodefile" + sep
                    + "view";

            // The template directory is the codetemplate path with each "business" substring
            // replaced by plugin/codegen/template. If the path has no "business" substring,
            // templates load from classPath/codetemplate unchanged.
            Configuration cfg = new Configuration();
            // Maps the China locale to UTF-8 so that templates loaded for that locale are read as
            // UTF-8.
            cfg.setEncoding(Locale.CHINA, "utf-8");
            cfg.setDirectoryForTemplateLoading(new File(codeTemplatePath
                    .replace("business", "plugin" + sep + "codegen" + sep
                            + "template")));

            Map<String, Object> model = Maps.newHashMap();

            // 设置模型值
            model.put("packageName", StringUtils.lowerCase(packageName));
            // The module name is lowercased here, and the Java output paths use this lowercased
            // form and not the raw field.
            model.put("moduleName", StringUtils.lowerCase(moduleName));
            // The leading dot lets templates append the value straight after the module name in a
            // package, e.g. "sys" plus ".role"; it is empty when there is no sub-module.
            model.put("subModuleName", StringUtils.isNotBlank(subModuleName)
                    ? ("." + StringUtils.lowerCase(subModuleName)) : "");
            // Both spellings are kept because templates need a field-style and a type-style name:
            // "UserInfo" gives className "userInfo" and ClassName "UserInfo".
            model.put("className", StringUtils.uncapitalize(className));
            model.put("ClassName", StringUtils.capitalize(className));
            // Falls back to "Generate Tools" when the author is blank.
            model.put("classAuthor", StringUtils.isNotBlank(classAuthor)
                    ? classAuthor : "Generate Tools");
            model.put("classVersion", DateUtils.getDate());
            model.put("functionName", functionName);
            model.put("columns", columns);

            // The derived default joins the lowercased module, optional sub-module and
            // uncapitalized class with underscores: module "Sys", sub-module "Role", class
            // "UserInfo" gives "sys_role_userInfo".
            if (tableName != null && !tableName.equals("")) {
                model.put("tableName", tableName);
            } else {
                model.put(
                        "tableName",
                        model.get("moduleName")
                                + (StringUtils.isNotBlank(subModuleName)
                                ? "_" + StringUtils.lowerCase(subModuleName)
                                : "")
                                + "_"
                                + model.get("className"));
            }
            // The URL prefix takes only the last segment of the lowercased package. For example,
            // "com.ixdarel.Modules" with module "sys", sub-module "role" and class "UserInfo"
            // gives "modules/sys/role/userInfo". A package without a dot yields an empty first
            // segment, giving "/sys/role/userInfo".
            model.put("urlPrefix",
                    StringUtils.substringAfterLast(
                            (String) model.get("packageName"), ".") + "/"
                            + model.get("moduleName")
                            + (StringUtils.isNotBlank(subModuleName)
                            ? "/" + StringUtils.lowerCase(subModuleName) : "")
                            + "/" + model.get("className"));

            // This single check gates all five Java generators. When it fails they are skipped and
            // each records its error, but the HTML and JavaScript generators still run. Each
            // generator also checks its own file path.
            boolean javaPathValid = isInside(classPath + sep
                    + "generatecodefile" + sep + "src", javaPath);

            // 生成实体
            if (!javaPathValid || !generateEntity(model, cfg, javaPath, sep)) {
                messages.put(CodeGenStrUtil.ENTITY_KEY, CodeGenStrUtil.ENTITY_ERROR_MES);
            }

            // 生成Dao接口
            if (!javaPathValid || !generateDao(model, cfg, javaPath, sep)) {
                messages.put(CodeGenStrUtil.DAO_KEY, CodeGenStrUtil.DAO_ERROR_MES);
            }

            // 生成Service接口
            if (!javaPathValid || !generateIService(model, cfg, javaPath, sep)) {
                messages.put(CodeGenStrUtil.ISERVICE_KEY, CodeGenStrUtil.ISERVICE_ERROR_MES);
            }

            // 生成serviceImpl
            if (!javaPathValid || !generateServiceImpl(model, cfg, javaPath, sep)) {
                messages.put(CodeGenStrUtil.SERVICEIMPL_KEY, CodeGenStrUtil.SERVICEIMPL_ERROR_MES);
            }

            // 生成控制器controller
            if (!javaPathValid || !generateController(model, cfg, javaPath, sep)) {
                messages.put(CodeGenStrUtil.CONTROLLER_KEY, CodeGenStrUtil.CONTROLLER_ERROR_MES);
            }

            // 生成表单视图viewForm
            if (!generateViewForm(model, cfg, htmlPath, sep)) {
                // The view and script generators write outside the Java source tree, so they run
                // regardless of javaPathValid.
                messages.put(CodeGenStrUtil.VIEWLIST_KEY, CodeGenStrUtil.VIEWLIST_ERROR_MES);
            }

            // 生成列表视图viewList-js
            if (!generateViewListJs(model, cfg, javaScriptPath, sep)) {
                messages.put(CodeGenStrUtil.VIEWLISTJS_KEY, CodeGenStrUtil.VIEWLISTJS_ERROR_MES);
            }

            // 生成列表视图viewList
            if (!generateViewList(model, cfg, htmlPath, sep)) {
                messages.put(CodeGenStrUtil.VIEWFORM_KEY, CodeGenStrUtil.VIEWFORM_ERROR_MES);
            }

            // 生成表单视图-js
            if (!generateViewFormJs(model, cfg, javaScriptPath, sep)) {
                messages.put(CodeGenStrUtil.VIEWFORMJS_KEY, CodeGenStrUtil.VIEWFORMJS_ERROR_MES);
            }

        } else {
            // When validation fails no file is touched and the map holds only this single entry.
            messages.put(CodeGenStrUtil.INFO_COMPLETE, CodeGenStrUtil.INFO_ERROR_MES);
        }
        return messages;
    }

    /**
     * @param model
     * @param cfg
     * @param javaPath
     * @param sep
     * @Title: generateEntity
     * @Description: 生成实体
     * @return boolean 返回类型
     */
    private boolean generateEntity(Map<String, Object> model, Configuration cfg,
                                   String javaPath, String sep) {

        try {
            // Every generator shares one pattern: load the named template, render it with the
            // shared model, build the target path, refuse it if it falls outside the base or
            // already exists, then write. Existing files are never overwritten.
            Template entityTemplate = cfg.getTemplate("entity.ftl");
            String entityContent = FreeMarkers
                    .renderTemplate(entityTemplate, model);
            // The path reads the subModuleName field directly, so it depends on generate having
            // turned null into "". With package "com.ixdarel.Modules", module "sys", sub-module
            // "role" and class "UserInfo", the file is
            // .../src/com/ixdarel/modules/sys/entity/role/UserInfo.java.
            String entityPath = javaPath + sep + model.get("moduleName") + sep
                    + "entity" + sep + StringUtils.lowerCase(subModuleName)
                    + sep + model.get("ClassName") + ".java";
            if (!isInside(javaPath, entityPath)
                    || FileUtils.fileIsExist(entityPath)) {
                return false;
            } else {
                writeFile(entityContent, entityPath);
                return true;
            }
        } catch (IOException e) {
            // Unlike the other generators, this one prints the stack trace and then falls through
            // to return false.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @param model
     * @param cfg
     * @param javaPath
     * @param sep
     * @Title: generateDao
     * @Description: 生成Dao接口
     * @return boolean 返回类型
     */
    private boolean generateDao(Map<String, Object> model, Configuration cfg,
                                String javaPath, String sep) {
        try {
            Template interfaceDaoTemplate = cfg.getTemplate("IDao.ftl");
            String interfaceDaoContent = FreeMarkers.renderTemplate(
                    interfaceDaoTemplate, model);
            // The DAO interface goes in the dao directory, with an "I" prefix and a "Dao" suffix
            // on the type-style class name, e.g. IUserInfoDao.java.
            String daoPath = javaPath + sep + model.get("moduleName") + sep
                    + "dao" + sep + StringUtils.lowerCase(subModuleName) + sep
                    + "I" + model.get("ClassName") + "Dao.java";

            if (!isInside(javaPath, daoPath)
                    || FileUtils.fileIsExist(daoPath)) {
                return false;
            } else {
                writeFile(interfaceDaoContent, daoPath);
                return true;
            }
        } catch (IOException e) {
            // A template load, render, path resolution or write failure becomes a false result, so
            // generate records it as an error instead of aborting the remaining artifacts.
            return false;
        }

    }

    /**
     * @param model
     * @param cfg
     * @param javaPath
     * @param sep
     * @Title: generateIService
     * @Description: 生成接口Service
     * @return boolean 返回类型
     */
    public boolean generateIService(Map<String, Object> model,
                                    Configuration cfg, String javaPath, String sep) {

        try {
            Template iServiceTemplate = cfg.getTemplate("IService.ftl");
            String iServiceContent = FreeMarkers.renderTemplate(
                    iServiceTemplate, model);
            // The service interface and its implementation, IUserInfoService.java and
            // UserInfoServiceImpl.java, share the same service directory.
            String iServicePath = javaPath + sep + model.get("moduleName") + sep
                    + "service" + sep + StringUtils.lowerCase(subModuleName)
                    + sep + "I" + model.get("ClassName") + "Service.java";

            if (!isInside(javaPath, iServicePath)
                    || FileUtils.fileIsExist(iServicePath)) {
                return false;
            } else {
                writeFile(iServiceContent, iServicePath);
                return true;
            }

        } catch (IOException e) {
            return false;
        }
    }

    /**
     * @param model
     * @param cfg
     * @param javaPath
     * @param sep
     * @Title: generateServiceImpl
     * @Description: 生成服务的实现
     * @return boolean 返回类型
     */
    public boolean generateServiceImpl(Map<String, Object> model,
                                       Configuration cfg, String javaPath, String sep) {
        try {
            Template serviceImplTemplate = cfg.getTemplate("ServiceImpl.ftl");
            String serviceImplContent = FreeMarkers.renderTemplate(
                    serviceImplTemplate, model);
            // This method and generateIService are public, but they still rely on the
            // subModuleName field that generate normalizes.
            String serviceImplPath = javaPath + sep + model.get("moduleName")
                    + sep + "service" + sep
                    + StringUtils.lowerCase(subModuleName) + sep
                    + model.get("ClassName") + "ServiceImpl.java";

            if (!isInside(javaPath, serviceImplPath)
                    || FileUtils.fileIsExist(serviceImplPath)) {
                return false;
            } else {
                writeFile(serviceImplContent, serviceImplPath);
                return true;
            }

        } catch (IOException e) {
            return false;
        }
    }

    /**
     * @param model
     * @param cfg
     * @param javaPath
     * @param sep
     * @Title: generateController
     * @Description: 生成控制器
     * @return boolean 返回类型
     */
    private boolean generateController(Map<String, Object> model,
                                       Configuration cfg, String javaPath, String sep) {

        try {
            Template controllerTemplate = cfg.getTemplate("controller.ftl");
            String controllerContent = FreeMarkers.renderTemplate(
                    controllerTemplate, model);
            // Controllers go in the web directory with a "Controller" suffix, e.g.
            // sys/web/role/UserInfoController.java.
            String controllerPath = javaPath + sep + model.get("moduleName")
                    + sep + "web" + sep + StringUtils.lowerCase(subModuleName)
                    + sep
                    + model.get("ClassName") + "Controller.java";
            if (!isInside(javaPath, controllerPath)
                    || FileUtils.fileIsExist(controllerPath)) {
                return false;
            }
            writeFile(controllerContent, controllerPath);
            return true;

        } catch (IOException e) {
            return false;
        }

    }

    /**
     * 生成表单视图(已存在时视为成功)
     *
     * @param model
     * @param cfg
     * @param htmlPath
     * @param sep
     * @return
     */
    private boolean generateViewForm(Map<String, Object> model,
                                     Configuration cfg, String htmlPath, String sep) {

        try {
            Template viewFormTemplate = cfg.getTemplate("viewForm.ftl");
            String viewFormContent = FreeMarkers.renderTemplate(
                    viewFormTemplate, model);
            // View files are grouped by the type-style class name and named with the field-style
            // one, e.g. view/UserInfo/userInfoForm.html. No module or sub-module segment is
            // included.
            String viewFormPath = htmlPath + sep + model.get("ClassName") + sep
                    + model.get("className") + "Form.html";
            // An out-of-base path is still a failure here; only an existing file is treated
            // differently from the other generators.
            if (!isInside(htmlPath, viewFormPath)) {
                return false;
            }
            // An existing form view counts as success and keeps its content, so no error is
            // reported for it. Every other generator reports an existing file as a failure.
            if (FileUtils.fileIsExist(viewFormPath)) {
                return true;
            } else {
                writeFile(viewFormContent, viewFormPath);
                return true;
            }

        } catch (IOException e) {
            return false;
        }

    }

    /**
     * 生成列表视图
     *
     * @param model
     * @param cfg
     * @param htmlPath
     * @param sep
     * @return
     */
    private boolean generateViewList(Map<String, Object> model,
                                     Configuration cfg, String htmlPath, String sep) {

        try {
            Template viewListTemplate = cfg.getTemplate("viewList.ftl");
            String viewListContent = FreeMarkers.renderTemplate(
                    viewListTemplate, model);
            // The list view sits next to the form view, e.g. view/UserInfo/userInfoList.html.
            String viewListPath = htmlPath + sep + model.get("ClassName") + sep
                    + model.get("className") + "List.html";

            if (!isInside(htmlPath, viewListPath)
                    || FileUtils.fileIsExist(viewListPath)) {
                return false;
            } else {
                writeFile(viewListContent, viewListPath);

                return true;
            }

        } catch (IOException e) {
            return false;
        }

    }

    /**
     * FormJS代码
     *
     * @param model
     * @param cfg
     * @param jsPath
     * @param sep
     * @return
     */
    private boolean generateViewFormJs(Map<String, Object> model,
                                       Configuration cfg, String jsPath, String sep) {
        try {
            Template viewFormJsTemplate = cfg.getTemplate("viewForm-js.ftl");
            String viewFormJsContent = FreeMarkers.renderTemplate(
                    viewFormJsTemplate, model);
            // Scripts live under an app subdirectory of the js path, e.g.
            // js/app/UserInfo/userInfoForm.js; the base checked below is the js directory itself.
            String viewFormJsPath = jsPath + sep + "app" + sep
                    + model.get("ClassName") + sep + model.get("className")
                    + "Form.js";

            if (!isInside(jsPath, viewFormJsPath)
                    || FileUtils.fileIsExist(viewFormJsPath)) {
                return false;
            } else {
                writeFile(viewFormJsContent, viewFormJsPath);
                return true;
            }

        } catch (IOException e) {
            return false;
        }

    }

    /**
     * ListJs代码
     *
     * @param model
     * @param cfg
     * @param jsPath
     * @param sep
     * @return
     */
    private boolean generateViewListJs(Map<String, Object> model,
                                       Configuration cfg, String jsPath, String sep) {
        try {
            Template viewListJsTemplate = cfg.getTemplate("viewList-js.ftl");
            String viewListJsContent = FreeMarkers.renderTemplate(
                    viewListJsTemplate, model);
            // Produces js/app/UserInfo/userInfoList.js for class "UserInfo".
            String viewListJsPath = jsPath + sep + "app" + sep
                    + model.get("ClassName") + sep + model.get("className")
                    + "List.js";

            if (!isInside(jsPath, viewListJsPath)
                    || FileUtils.fileIsExist(viewListJsPath)) {
                return false;
            } else {
                writeFile(viewListJsContent, viewListJsPath);
                return true;
            }

        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 判断路径是否位于指定目录之内
     */
    private static boolean isInside(String base, String path)
            throws IOException {
        // Canonical paths resolve "." and ".." segments and symbolic links, so the comparison is
        // made on the real locations. Resolving can throw IOException, which the callers turn into
        // a false result or let propagate out of generate.
        String basePath = new File(base).getCanonicalPath();
        String target = new File(path).getCanonicalPath();
        // Appending the separator stops a sibling whose name merely shares the prefix from
        // passing: with base "/cp/src", "/cp/src/a/B.java" passes, but "/cp/srcX/B.java" fails and
        // "/cp/src/../x" resolves to "/cp/x" and fails.
        return target.equals(basePath)
                || target.startsWith(basePath + File.separator);
    }

    /**
     * @param fileString
     * @param path
     * @Title: writeFile
     * @Description: 写文件操作
     * @return void 返回类型
     */
    public static void writeFile(String fileString, String path) throws IOException {
        // Content is written only when FileUtils.createFile returns true. A failure is thrown, so
        // the generator that called returns false and generate records an error for its artifact.
        if (FileUtils.createFile(path)) {
            // The writer opens in append mode, so content is added after anything already in
            // the file. Both are closed even when the write fails.
            try (FileWriter fstream = new FileWriter(path, true);
                 BufferedWriter out = new BufferedWriter(fstream)) {
                // The whole rendered template is written in one call; the try-with-resources
                // closes the buffered writer, which flushes it before the file is closed.
                out.write(fileString);
            }
        }
    }

}
