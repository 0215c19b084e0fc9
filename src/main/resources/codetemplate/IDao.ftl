package ${packageName}.${moduleName}.dao${subModuleName};

import ${packageName}.${moduleName}.entity${subModuleName}.${ClassName};

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * ${functionName}
 *
 * @author ${classAuthor}
 * @version ${classVersion}
 */
public interface I${ClassName}Dao extends JpaRepository<${ClassName}, Long> {
}
