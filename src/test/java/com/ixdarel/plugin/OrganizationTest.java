/*
 * Exercises the organization handlers for areas, departments and their staff. Areas are not
 * created here, so their checks rely on rows the started application already holds: area ids 4, 5
 * and 7 resolve to Beijing, Tianjin and Hangzhou. Departments are created through the handler and
 * read back both as plain rows and as wrappers carrying the parent and area names. They are then
 * renamed and deleted.
 */
package com.ixdarel.plugin;

import com.ixdarel.WebTest;
import com.ixdarel.plugin.organization.dao.DepartmentDao;
import com.ixdarel.plugin.organization.dao.OfficeUserDao;
import com.ixdarel.plugin.organization.entity.OfficeUser;
import com.ixdarel.plugin.user.manager.dao.UserDao;
import com.ixdarel.plugin.user.manager.entity.User;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.everyItem;
import static org.hamcrest.Matchers.is;
import static org.junit.Assert.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

public class OrganizationTest extends WebTest {

    @Autowired
    private DepartmentDao departmentDao;

    @Autowired
    private OfficeUserDao officeUserDao;

    @Autowired
    private UserDao userDao;

    /**
     * Create and delete answer with the list page's path as plain text. The new id comes from a
     * lookup by full name, so names must not repeat.
     */
    private Long create(String name, String more) throws Exception {
        send(post("/plugin/org/create"), "{'fullName':'" + name + "'" + more + "}").andExpect(content().string("/plugin/org/orgList"));
        return departmentDao.findByFullName(name).getId();
    }

    @Test
    public void areasSplitIntoTopAndSub() throws Exception {
        // There must be three top areas, each flagged isLeaf 0, and area 2 must have exactly these
        // three sub areas in this order.
        mvc.perform(get("/plugin/org/fetchTopArea"))
                .andExpect(jsonPath("$.length()").value(3))
                .andExpect(jsonPath("$[*].isLeaf").value(everyItem(is(0))));
        mvc.perform(get("/plugin/org/fetchSubArea").param("id", "2"))
                .andExpect(jsonPath("$[*].areaName").value(contains("Shanghai", "Hangzhou", "Nanjing")));
    }

    @Test
    public void departmentsSplitIntoTopAndSubWithAreaNames() throws Exception {
        Long top = create("Head office", ",'isLeaf':0,'areaId':4");
        Long sub = create("Accounts", ",'isLeaf':1,'parentId':" + top + ",'areaId':5");

        // Top departments come wrapped, so the id sits under department. The area name is looked
        // up from areaId 4, and the sub department must not appear in this list.
        mvc.perform(get("/plugin/org/getTopOrg"))
                .andExpect(jsonPath("$[?(@.department.id==" + top + ")].areaName").value("Beijing"))
                .andExpect(jsonPath("$[?(@.department.id==" + sub + ")]").isEmpty());
        // Only the child of this top department is returned, with Tianjin resolved from areaId 5.
        mvc.perform(get("/plugin/org/getSubOrg").param("id", top.toString()))
                .andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].department.fullName").value("Accounts"))
                .andExpect(jsonPath("$[0].areaName").value("Tianjin"));
        // The full list holds plain rows, so id and parentId sit at the top level. The Long is
        // compared as an int because small JSON numbers parse as Integer.
        mvc.perform(get("/plugin/org/getOrgList")).andExpect(jsonPath("$[?(@.id==" + sub + ")].parentId").value(top.intValue()));

        send(post("/plugin/org/update"), "{'id':" + sub + ",'fullName':'Finance','isLeaf':1,'parentId':" + top + ",'areaId':5}");
        mvc.perform(get("/plugin/org/getSubOrg").param("id", top.toString())).andExpect(jsonPath("$[0].department.fullName").value("Finance"));
        mvc.perform(post("/plugin/org/" + sub + "/deleteOrg")).andExpect(content().string("/plugin/org/orgList"));
        assertNull(departmentDao.findOne(sub));
    }

    @Test
    public void checkTellsWhetherAnAreaHasADepartment() throws Exception {
        // Area 9 gets a department and area 10 gets none, so check answers true and false as plain
        // text.
        create("South office", ",'isLeaf':0,'areaId':9");
        mvc.perform(get("/plugin/org/check").param("areaId", "9")).andExpect(content().string("true"));
        mvc.perform(get("/plugin/org/check").param("areaId", "10")).andExpect(content().string("false"));
    }

    @Test
    public void staffOfADepartmentComeWithItsParentAndArea() throws Exception {
        Long top = create("East office", ",'isLeaf':0,'areaId':6");
        Long sub = create("East sales", ",'isLeaf':1,'parentId':" + top + ",'areaId':7");
        // The user and the link are saved through the DAOs rather than a handler, and the password
        // is stored exactly as given.
        User user = new User();
        user.setUsername("bob");
        user.setPassword("x");
        OfficeUser link = new OfficeUser();
        link.setUserId(userDao.save(user).getId());
        link.setOrgId(sub);
        officeUserDao.save(link);

        mvc.perform(get("/plugin/org/" + sub + "/getUserInfo"))
                .andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].user.username").value("bob"))
                .andExpect(jsonPath("$[0].departmentInfo.department.fullName").value("East sales"))
                .andExpect(jsonPath("$[0].departmentInfo.parentName").value("East office"))
                .andExpect(jsonPath("$[0].departmentInfo.areaName").value("Hangzhou"));
        // Staff are linked only to East sales, so the parent department lists nobody; links are
        // not inherited upward.
        mvc.perform(get("/plugin/org/" + top + "/getUserInfo")).andExpect(jsonPath("$.length()").value(0));
    }
}
