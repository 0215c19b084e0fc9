package ${packageName}.${moduleName}.entity${subModuleName};

import com.ixdarel.core.common.entity.IdEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * ${functionName}
 *
 * @author ${classAuthor}
 * @version ${classVersion}
 */
@Entity
@Table(name = "${tableName}")
public class ${ClassName} extends IdEntity {
<#list columns![] as column>

    @Column
    private ${column.javaType} ${column.name};
</#list>
<#list columns![] as column>

    public ${column.javaType} get${column.name?cap_first}() {
        return ${column.name};
    }

    public void set${column.name?cap_first}(${column.javaType} ${column.name}) {
        this.${column.name} = ${column.name};
    }
</#list>
}
