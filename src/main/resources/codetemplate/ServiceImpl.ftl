package ${packageName}.${moduleName}.service${subModuleName};

import ${packageName}.${moduleName}.dao${subModuleName}.I${ClassName}Dao;
import ${packageName}.${moduleName}.entity${subModuleName}.${ClassName};

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * ${functionName}
 *
 * @author ${classAuthor}
 * @version ${classVersion}
 */
@Service
public class ${ClassName}ServiceImpl implements I${ClassName}Service {

    @Autowired
    I${ClassName}Dao ${className}Dao;

    @Override
    public List<${ClassName}> findAll${ClassName}() {
        return ${className}Dao.findAll();
    }

    @Override
    public ${ClassName} findOneById(Long id) {
        return ${className}Dao.findOne(id);
    }

    @Override
    public void saveOne(${ClassName} ${className}) {
        ${className}Dao.saveAndFlush(${className});
    }

    @Override
    public void deleteOneById(Long id) {
        ${className}Dao.delete(id);
    }
}
