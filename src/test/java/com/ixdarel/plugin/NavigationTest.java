/*
 * Exercises the menu handlers: a menu with isLeaf 0 is a master, and one with isLeaf 1 hangs under
 * the master named in parentID. The test builds a small tree, checks the master and child
 * listings, then renames and deletes a child. It also checks that a menu without a usable name is
 * refused and nothing is saved.
 */
package com.ixdarel.plugin;

import com.ixdarel.WebTest;
import com.ixdarel.plugin.sysconfig.dao.NavigationDao;
import com.ixdarel.plugin.sysconfig.entity.Navigation;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.junit.Assert.assertFalse;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

public class NavigationTest extends WebTest {

    @Autowired
    private NavigationDao navigationDao;

    /**
     * more is raw JSON appended after the name and starts with a comma. The id is found afterwards
     * by scanning for the name, because the create response holds only the success flag.
     */
    private Long create(String name, String more) throws Exception {
        send(post("/support/navigation/create"), "{'name':'" + name + "'" + more + "}")
                .andExpect(jsonPath("$.success").value(true));
        for (Navigation navigation : navigationDao.findAll()) {
            if (navigation.getName().equals(name)) {
                return navigation.getId();
            }
        }
        throw new AssertionError(name + " was not saved");
    }

    @Test
    public void menusAreMastersOrChildrenOfOne() throws Exception {
        Long master = create("System", ",'isLeaf':0");
        Long child = create("Menus", ",'url':'/support/navigation/menuList','isLeaf':1,'parentID':" + master);
        // Reports is a master without children, used to show that the child lookup returns an
        // empty array rather than failing.
        Long empty = create("Reports", ",'isLeaf':0");

        // The master list must include System and must leave out its child.
        mvc.perform(get("/support/navigation/getMasterMenu"))
                .andExpect(jsonPath("$[?(@.id==" + master + ")]").isNotEmpty())
                .andExpect(jsonPath("$[?(@.id==" + child + ")]").isEmpty());
        mvc.perform(get("/support/navigation/" + master + "/getChildMenu"))
                .andExpect(jsonPath("$.length()").value(1)).andExpect(jsonPath("$[0].name").value("Menus"));
        mvc.perform(get("/support/navigation/" + empty + "/getChildMenu")).andExpect(jsonPath("$.length()").value(0));
        mvc.perform(get("/support/navigation/getAllMenu")).andExpect(jsonPath("$[?(@.id==" + child + ")].url").value("/support/navigation/menuList"));

        send(post("/support/navigation/modify"), "{'id':" + child + ",'name':'Menu list','isLeaf':1,'parentID':" + master + "}");
        mvc.perform(get("/support/navigation/" + child + "/getMenuInfo")).andExpect(jsonPath("$.name").value("Menu list"));
        // Deleting answers with the menu list view rather than with JSON.
        mvc.perform(post("/support/navigation/" + child + "/delete")).andExpect(view().name("main/plugins/sysconfig/menuList"));
        assertFalse(navigationDao.exists(child));
    }

    @Test
    public void aMenuWithoutANameIsRefused() throws Exception {
        long before = navigationDao.count();
        // With no name, @NotBlank rejects the body with 400, and the modify call's whitespace-only
        // name is refused in the same way.
        send(post("/support/navigation/create"), "{'url':'/x','isLeaf':0}").andExpect(status().isBadRequest());
        send(post("/support/navigation/modify"), "{'name':' ','isLeaf':0}").andExpect(status().isBadRequest());
        org.junit.Assert.assertEquals(before, navigationDao.count());
    }
}
