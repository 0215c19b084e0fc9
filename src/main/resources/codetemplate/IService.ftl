package ${packageName}.${moduleName}.service${subModuleName};

import ${packageName}.${moduleName}.entity${subModuleName}.${ClassName};

import java.util.List;

/**
 * ${functionName}
 *
 * @author ${classAuthor}
 * @version ${classVersion}
 */
public interface I${ClassName}Service {

    /**
     * find all ${className}
     *
     * @return
     */
    List<${ClassName}> findAll${ClassName}();

    /**
     * find one ${className} by primary key
     *
     * @param id
     * @return
     */
    ${ClassName} findOneById(Long id);

    /**
     * save one ${className}, or update it when it has an id
     *
     * @param ${className}
     */
    void saveOne(${ClassName} ${className});

    /**
     * delete one ${className}
     *
     * @param id
     */
    void deleteOneById(Long id);
}
