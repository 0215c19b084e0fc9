/*
 * Exercises the user endpoints under /support/test/user and checks the results in storage through
 * UserDao. The tests cover adding, paging with a name filter, reading, updating and deleting; how
 * passwords and the default photo are stored; the field errors returned for invalid forms; and
 * updates that find no user.
 */
package com.ixdarel.plugin;

import com.ixdarel.WebTest;
import com.ixdarel.core.security.services.PasswordEncryption;
import com.ixdarel.plugin.user.manager.dao.UserDao;
import com.ixdarel.plugin.user.manager.entity.User;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

public class UserTest extends WebTest {

    @Autowired
    private UserDao userDao;

    @Autowired
    private PasswordEncryption passwordEncryption;

    @Test
    public void usersAreAddedPagedSearchedUpdatedAndDeleted() throws Exception {
        // Eleven users, carol0 to carol10, give a full first page of 10 and a second page holding
        // the one left over.
        for (int i = 0; i < 11; i++) {
            send(post("/support/test/user/add"), "{'username':'carol" + i + "','password':'pw','sex':'female'}")
                    .andExpect(jsonPath("$.success").value(true));
        }
        // Pages are numbered from 0, and the last path part filters by name; leaving it out, as
        // below, lists users unfiltered.
        mvc.perform(get("/support/test/user/users/0/carol"))
                .andExpect(jsonPath("$.content.length()").value(10)).andExpect(jsonPath("$.totalPages").value(2))
                .andExpect(jsonPath("$.hasNextPage").value(true)).andExpect(jsonPath("$.hasPrvPage").value(false));
        mvc.perform(get("/support/test/user/users/1/carol"))
                .andExpect(jsonPath("$.content.length()").value(1)).andExpect(jsonPath("$.hasPrvPage").value(true));
        mvc.perform(get("/support/test/user/users/0")).andExpect(jsonPath("$.content").isNotEmpty());

        // The id is read from the stored row because the add response is only checked for success.
        Long id = userDao.findUserByUsername("carol3").getId();
        send(put("/support/test/user/update"), "{'id':" + id + ",'username':'carol3','password':'x','address':'Lane 1','photo':'me.jpg'}")
                .andExpect(jsonPath("$.success").value(true));
        mvc.perform(get("/support/test/user/" + id))
                .andExpect(jsonPath("$.address").value("Lane 1")).andExpect(jsonPath("$.photo").value("me.jpg"));
        // Leaving photo out of an update sets it back to default.jpg instead of keeping me.jpg.
        send(put("/support/test/user/update"), "{'id':" + id + ",'username':'carol3','password':'x'}");
        mvc.perform(get("/support/test/user/" + id)).andExpect(jsonPath("$.photo").value("default.jpg"));

        mvc.perform(delete("/support/test/user/delete/" + id)).andExpect(jsonPath("$.success").value(true));
        // findOne returning null confirms the row is gone from storage.
        assertNull(userDao.findOne(id));
    }

    @Test
    public void passwordsAreStoredHashedWithTheNameAsSalt() throws Exception {
        send(post("/support/test/user/add"), "{'username':'dave','password':'secret'}");
        send(post("/support/test/user/add"), "{'username':'erin','password':'secret','photo':'erin.jpg'}");
        User dave = userDao.findUserByUsername("dave");
        User erin = userDao.findUserByUsername("erin");

        // The stored value must equal encryptPassword with the username as second argument, so
        // dave and erin, with the same password, end up with different stored values.
        assertEquals(passwordEncryption.encryptPassword("secret", "dave"), dave.getPassword());
        assertNotEquals("secret", dave.getPassword());
        assertNotEquals(dave.getPassword(), erin.getPassword());
        // An add without a photo stores default.jpg, while one with a photo keeps it.
        assertEquals("default.jpg", dave.getPhoto());
        assertEquals("erin.jpg", erin.getPhoto());
    }

    @Test
    public void invalidUsersAnswerWithTheirFormErrors() throws Exception {
        long before = userDao.count();
        // A rejected form answers 400 with a JSON array of entries, each naming the field under
        // the key filed and a message under errorMsg.
        send(post("/support/test/user/add"), "{'password':'pw'}").andExpect(status().isBadRequest())
                .andExpect(jsonPath("$[0].filed").value("username")).andExpect(jsonPath("$[0].errorMsg").isNotEmpty());
        // Empty strings fail both fields, in no fixed order.
        send(post("/support/test/user/add"), "{'username':'','password':''}").andExpect(status().isBadRequest())
                .andExpect(jsonPath("$[*].filed").value(containsInAnyOrder("username", "password")));
        send(put("/support/test/user/update"), "{'id':1,'password':'pw'}").andExpect(status().isBadRequest());
        // The unchanged count proves none of the rejected requests stored a user.
        assertEquals(before, userDao.count());
    }

    @Test
    public void updatesOfNoStoredUserAreAnsweredUnsuccessful() throws Exception {
        // An unknown id, or no id at all, gives no error status: the request returns 200 with
        // success false.
        send(put("/support/test/user/update"), "{'id':99999,'username':'x','password':'pw'}")
                .andExpect(status().isOk()).andExpect(jsonPath("$.success").value(false));
        send(put("/support/test/user/update"), "{'username':'x','password':'pw','address':'Lane 2'}")
                .andExpect(status().isOk()).andExpect(jsonPath("$.success").value(false));
    }
}
