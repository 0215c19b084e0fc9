/*
 * Checks that each page controller renders a complete HTML page with status 200, and for some
 * pages that values from the model or the path show up in the markup. A mould and an api are
 * stored first so the add and edit screens have real records to show.
 */
package com.ixdarel.plugin;

import com.ixdarel.WebTest;
import com.ixdarel.plugin.api.manager.dao.ApiDao;
import com.ixdarel.plugin.api.manager.dao.MouldDao;
import com.ixdarel.plugin.api.manager.entity.Api;
import com.ixdarel.plugin.api.manager.entity.Mould;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.hamcrest.Matchers.containsString;
import static org.junit.Assert.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

public class ScreensTest extends WebTest {

    @Autowired
    private MouldDao mouldDao;

    @Autowired
    private ApiDao apiDao;

    /**
     * A page counts as opened only if it returns 200 and contains the closing html tag, so a
     * render that breaks midway fails; each extra value must also appear somewhere in the page.
     */
    private void opens(String url, String... shown) throws Exception {
        String page = mvc.perform(get(url)).andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
        assertThat(page, containsString("</html>"));
        for (String value : shown) {
            assertThat(page, containsString(value));
        }
    }

    @Test
    public void everyScreenOpensWithItsModel() throws Exception {
        Mould mould = new Mould();
        mould.setMouldName("Screens & views");
        // The saved entity is kept because its id is needed for the api and for the urls below.
        mould = mouldDao.save(mould);
        Api api = new Api();
        api.setMouldId(mould.getId());
        api = apiDao.save(api);

        opens("/support/mould/toList");
        opens("/support/api/toApiManage");
        // The ampersand in the mould name must appear escaped, and the id must be written into a
        // script assignment.
        opens("/support/api/toAdd?mouldId=" + mould.getId(), "Screens &amp; views", "mouldId = " + mould.getId() + ";");
        // 12345 need not exist, since the page only has to embed the url it loads its data from.
        opens("/support/api/toShow/12345", "/support/api/show/12345");
        opens("/support/api/toEdit/" + api.getId(), "Screens &amp; views", "/support/api/show/" + api.getId());
        opens("/plugin/org/orgList");
        opens("/plugin/org/createShow");
        opens("/plugin/org/orgList4Add");
        opens("/plugin/org/areaList4Add");
        opens("/support/admin/user/userlist");
        opens("/support/admin/user/12345/userdetail", "/support/test/user/12345");
        opens("/support/admin/user/add");
        opens("/support/admin/user/12345/update", "/support/test/user/12345");
        opens("/plugin/qrcode/makerShow");
        opens("/plugin/qrcode/qrcodeShow");
        opens("/support/navigation/menuList");
        opens("/support/navigation/createShow");
    }

    @Test
    public void staticFileOfAnExtensionSpringDoesNotMapIsServed() throws Exception {
        mvc.perform(get("/favicon.ico")).andExpect(status().isOk());
    }
}
