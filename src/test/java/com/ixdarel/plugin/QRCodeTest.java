/*
 * Drives the QR code plugin through its web endpoints and its service. One test posts content, a
 * correction level and a size, then reads the written PNG back and decodes it with ZXing, so the
 * whole path from request to file is checked. The others show that unencodable content fails the
 * request and how disk paths become web paths.
 */
package com.ixdarel.plugin;

import com.ixdarel.WebTest;
import com.ixdarel.plugin.qrcode.service.QRCodeService;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.util.NestedServletException;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

public class QRCodeTest extends WebTest {

    @Autowired
    private QRCodeService qrCodeService;

    @Test
    public void aReadableCodeIsWrittenForTheSignedInUser() throws Exception {
        // the web app's img folder; in tests it stands beside the classpath root
        new File(qrCodeService.generateImgParentPath()).getParentFile().mkdirs();
        send(post("/plugin/qrcode/qrcodeMaker"), "{'content':'hello 你好','errorCorrectionLevel':'Q','size':240}")
                .andExpect(jsonPath("$.success").value(true));
        mvc.perform(get("/plugin/qrcode/fetchPath")).andExpect(status().isOk());

        // The image is read as admin.png from the folder the service reports, and the posted size
        // of 240 must come back as both width and height.
        BufferedImage image = ImageIO.read(new File(qrCodeService.generateImgParentPath(), "admin.png"));
        assertEquals(240, image.getWidth());
        assertEquals(240, image.getHeight());
        // Decoding throws if no code is found, so reaching the asserts already proves the image is
        // readable.
        Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new BufferedImageLuminanceSource(image))));
        assertEquals("hello 你好", result.getText());
        assertEquals("Q", result.getResultMetadata().get(ResultMetadataType.ERROR_CORRECTION_LEVEL));
    }

    @Test(expected = NestedServletException.class)
    public void aCodeThatCanNotBeMadeFailsTheRequest() throws Exception {
        // Empty content makes the request throw, and MockMvc rethrows an unhandled exception
        // wrapped in NestedServletException, which the expected attribute catches.
        send(post("/plugin/qrcode/qrcodeMaker"), "{'content':'','errorCorrectionLevel':'M','size':200}");
    }

    @Test
    public void webPathsStartAtTheImgFolder() {
        // The web path starts at the img folder, keeps its case and uses forward slashes even for
        // a Windows path; a folder that only begins with img, such as images, gives an empty
        // string.
        assertEquals("/img/qrcode_shape/u1.png", qrCodeService.handleImgPath("/srv/app/img/qrcode_shape/u1.png"));
        assertEquals("/IMG/a/u1.png", qrCodeService.handleImgPath("C:\\app\\IMG\\a\\u1.png"));
        assertEquals("", qrCodeService.handleImgPath("/srv/app/images/u1.png"));
    }
}
