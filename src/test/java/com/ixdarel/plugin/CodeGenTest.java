package com.ixdarel.plugin;

import com.ixdarel.WebTest;
import com.ixdarel.plugin.codegen.service.GenerateService;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.springframework.core.io.DefaultResourceLoader;
import org.springframework.util.FileSystemUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

public class CodeGenTest extends WebTest {

    private File out;

    @Before
    public void clean() throws Exception {
        out = new File(new DefaultResourceLoader().getResource("").getFile(), "generatecodefile");
        FileSystemUtils.deleteRecursively(out);
    }

    @Test
    public void theHandlerRunsTheGenerator() throws Exception {
        send(post("/support/codegen/generate"), "{'packageName':'com.ixdarel.gen','moduleName':'shop','className':'order',"
                + "'functionName':'Orders','columns':[{'name':'title','javaType':'String'}]}")
                .andExpect(jsonPath("$.success").value(true));
    }

    @Test
    public void nothingIsWrittenWithoutTheRequiredFields() throws Exception {
        GenerateService service = new GenerateService("me", "order", " ", "shop", "com.ixdarel.gen", null);
        assertEquals("[info_complete]", service.generate().keySet().toString());
        assertFalse(out.exists());
    }
}
