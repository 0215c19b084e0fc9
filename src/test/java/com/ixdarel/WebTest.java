/*
 * Base class for the web tests. It starts the whole application against an in-memory H2 database
 * and builds a MockMvc that runs every request through the Spring Security filter chain, signed in
 * with a fixed account. Subclasses call mvc directly, or use send for requests with JSON bodies.
 */
package com.ixdarel;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.util.Base64Utils;
import org.springframework.web.context.WebApplicationContext;

import javax.servlet.Filter;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.setup.MockMvcBuilders.webAppContextSetup;

/**
 * the started application over an in-memory database, called as the signed-in account
 */
@RunWith(SpringRunner.class)
@SpringBootTest(properties = "spring.datasource.url=jdbc:h2:mem:crm")
public abstract class WebTest {

    @Autowired
    private WebApplicationContext context;

    @Autowired
    private Filter springSecurityFilterChain;

    protected MockMvc mvc;

    @Before
    public void signIn() {
        // defaultRequest merges this Basic header into every request, so subclasses never
        // authenticate themselves. The added filter chain is what checks the header.
        String basic = "Basic " + Base64Utils.encodeToString("admin:admin".getBytes());
        mvc = webAppContextSetup(context).addFilters(springSecurityFilterChain)
                .defaultRequest(get("/").header("Authorization", basic)).build();
    }

    protected ResultActions send(MockHttpServletRequestBuilder request, String json) throws Exception {
        // Single quotes become double quotes so tests can write JSON without escaping. As a
        // result, a value sent this way can never contain an apostrophe.
        return mvc.perform(request.contentType(MediaType.APPLICATION_JSON).content(json.replace('\'', '"')));
    }
}
