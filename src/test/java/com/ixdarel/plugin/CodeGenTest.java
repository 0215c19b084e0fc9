/*
 * Runs the code generator both through its HTTP handler and directly, then inspects the files it
 * writes under a generatecodefile folder at the classpath root. It checks the paths, names and
 * URLs derived from the request. It also checks that the Java sources compile against the
 * application's own classpath, that existing files are kept, and that an incomplete request writes
 * nothing.
 */
package com.ixdarel.plugin;

import com.ixdarel.WebTest;
import com.ixdarel.plugin.codegen.model.Column;
import com.ixdarel.plugin.codegen.service.GenerateService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.junit.Before;
import org.junit.Test;
import org.springframework.core.io.DefaultResourceLoader;
import org.springframework.util.FileSystemUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

public class CodeGenTest extends WebTest {

    private File out;

    /**
     * The output folder is wiped before each test, so files from earlier runs can neither satisfy
     * the file checks nor break the no-output assertion.
     */
    @Before
    public void clean() throws Exception {
        out = new File(new DefaultResourceLoader().getResource("").getFile(), "generatecodefile");
        FileSystemUtils.deleteRecursively(out);
    }

    private File file(String path) {
        return new File(out, path);
    }

    private static String contentOf(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void theHandlerWritesNineFilesThatCompile() throws Exception {
        send(post("/support/codegen/generate"), "{'packageName':'com.ixdarel.gen','moduleName':'Shop','subModuleName':'Sale',"
                + "'className':'order','functionName':'Orders','columns':[{'name':'title','javaType':'String'},"
                + "{'name':'placedOn','javaType':'java.util.Date'}]}").andExpect(jsonPath("$.success").value(true));

        // Package com.ixdarel.gen plus module Shop gives src/com/ixdarel/gen/shop/, and sub-module
        // Sale adds a sale folder under each layer. Class order is capitalized to Order, with
        // IOrderDao, IOrderService, OrderServiceImpl and OrderController beside it.
        String src = "src/com/ixdarel/gen/shop/";
        String[] java = {src + "entity/sale/Order.java", src + "dao/sale/IOrderDao.java", src + "service/sale/IOrderService.java",
                src + "service/sale/OrderServiceImpl.java", src + "web/sale/OrderController.java"};
        String[] views = {"view/Order/orderList.html", "view/Order/orderForm.html", "js/app/Order/orderList.js", "js/app/Order/orderForm.js"};
        for (String path : views) {
            assertTrue(path, contentOf(file(path)).contains("/gen/shop/sale/order/"));
        }
        // No tableName was sent, yet the entity maps to shop_sale_order, joined in lower case from
        // the module, sub-module and class.
        assertTrue(contentOf(file(java[0])).contains("@Table(name = \"shop_sale_order\")"));
        assertTrue(contentOf(file(java[0])).contains("public java.util.Date getPlacedOn()"));

        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        // Compiling with the test's own classpath lets the generated sources refer to application
        // classes. The five files are compiled together so that they can see each other.
        List<String> args = new ArrayList<>(Arrays.asList("-d", file("classes").getPath(), "-cp", System.getProperty("java.class.path")));
        for (String path : java) {
            args.add(file(path).getPath());
        }
        // The classes folder is made first so that the -d target exists; javac.run returns 0 only
        // when compilation succeeded.
        file("classes").mkdirs();
        assertEquals(0, javac.run(null, null, null, args.toArray(new String[0])));
    }

    @Test
    public void existingFilesAreNotOverwritten() throws Exception {
        // Called directly with no columns, the first run returns an empty message map. The entity
        // path shows no sub-module folder.
        GenerateService service = new GenerateService("me", "item", "Items", "shop", "com.ixdarel.gen", null);
        assertTrue(service.generate().isEmpty());
        File entity = file("src/com/ixdarel/gen/shop/entity/Item.java");
        String before = contentOf(entity);

        // The second run adds a column the first run lacked, so an overwrite would change the
        // entity's text and fail the equality check below.
        Column column = new Column();
        column.setName("price");
        column.setJavaType("Long");
        service.setColumns(Collections.singletonList(column));
        Map<String, String> messages = service.generate();
        assertEquals(before, contentOf(entity));
        // the form view counts an existing file as made; the other eight report it
        assertEquals(8, messages.size());
        assertFalse(messages.containsKey("viewlist_key"));
    }

    @Test
    public void nothingIsWrittenWithoutTheRequiredFields() throws Exception {
        // A blank value among the required fields makes generate return only the info_complete
        // key, before any folder is created.
        GenerateService service = new GenerateService("me", "order", " ", "shop", "com.ixdarel.gen", null);
        assertEquals("[info_complete]", service.generate().keySet().toString());
        assertFalse(out.exists());
    }
}
