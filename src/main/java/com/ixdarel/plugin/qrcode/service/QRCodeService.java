/*
 * Builds QR code PNG images with ZXing and stores them in a qrcode_shape folder under the web
 * application's img directory, which is found by cutting the class path at WEB-INF. Each image is
 * named after a key, either the login user name or a given string, so the same key always leads to
 * the same file. Encoding, deletion and lookup share these key-to-path steps. handleImgPath turns
 * the absolute file path into the web path that starts at the img segment.
 */
package com.ixdarel.plugin.qrcode.service;

import com.ixdarel.core.security.services.LoginUserManagement;
import com.ixdarel.plugin.qrcode.entity.QRCodeSettings;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Map;

import org.springframework.core.io.DefaultResourceLoader;
import org.springframework.core.io.Resource;
import org.springframework.stereotype.Service;

@Service
public class QRCodeService {

	/** 二维码图片类型,文件后缀 */
	public static final String QR_CODE_IMG_TYPE = "png";

    /**
     * 编码
     *
     * @param qrCodeSettings
     */
    public void encode(QRCodeSettings qrCodeSettings) throws Exception {
        this.encodeQRCode(qrCodeSettings.getContent(), qrCodeSettings.getErrorCorrectionLevel(), qrCodeSettings.getSize());
    }

	public void encodeQRCode(String content, String errorCorrectionLevel, int size) {
        // The target file is chosen by the current login name, so each user keeps a single QR
        // image.
        File file = this.generateFile();
        this.encodeQRCode(content, QR_CODE_IMG_TYPE, errorCorrectionLevel, size, file);
	}

    public void encodeQRCodeBySessionId(String content, String errorCorrectionLevel, int size) {
        File file = this.generateFileBySessionId(content);
        this.encodeQRCode(content, QR_CODE_IMG_TYPE, errorCorrectionLevel, size, file);
    }

    /**
	 * 生成二维码
	 *
	 * @param content
	 * @param imgType
	 * @param errorCorrectionLevel
	 * @param size
	 * @param file
	 */
	public void encodeQRCode(String content, String imgType, String errorCorrectionLevel,
			int size, File file) {
        // Hashtable rejects null values, so a null errorCorrectionLevel fails here with a
        // NullPointerException, outside the try block below.
        Map<EncodeHintType, Object> hints = new Hashtable<>();
		hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
		// UTF-8 lets content outside Latin-1, such as Chinese text, be encoded.
		hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");

        try {
            // size serves as both width and height, so the requested image is square, for example
            // 300 by 300 pixels for size 300.
            BitMatrix bitMatrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            MatrixToImageWriter.writeToFile(bitMatrix, imgType, file);
        } catch (Exception e) {
            // a code that can not be made or written fails the request, so no success is answered
            throw new IllegalStateException(e);
        }
	}

    public String getClassPath() {
        String classPath;
        try {
            // An empty resource name resolves to the class path root, and getFile succeeds only
            // when that root is a directory on disk; otherwise the catch falls back to an empty
            // string.
            Resource resource = new DefaultResourceLoader().getResource("");
            classPath = resource.getFile().getPath();
        } catch (IOException e) {
            e.printStackTrace();
            classPath = "";
        }
        return classPath;
    }

    /**
     * 获取要保存图片的完整WEB-INF父目录
     *
     * @return
     */
    private String getWebImgPath() {
        String classPath = this.getClassPath();
        // Example: /srv/app/WEB-INF/classes splits into /srv/app/ and /classes, giving
        // /srv/app/img.
        String[] pathArrays = classPath.split("WEB-INF");
        String webImgPath = pathArrays[0] + "img";
        return webImgPath;
    }

    public String generateImgParentPath() {
        String webImgPath = this.getWebImgPath();
        String imgParentPath = webImgPath + File.separator + "qrcode_shape";
        return imgParentPath;
    }

    public String generateImgRelativePathByUserName(String userName, String imgParentPath) {

        // 二维码图片名称
        String qrcodeShapeName = userName + "." + QR_CODE_IMG_TYPE;

        // 二维码图片相对路径
        String imgPath = imgParentPath + File.separator + qrcodeShapeName;

        return imgPath;
    }

    public String generateImgRelativePathBySessionId(String sessionId, String imgParentPath) {

        // 二维码图片名称
        String qrcodeShapeName = sessionId + "." + QR_CODE_IMG_TYPE;

        // 二维码图片相对路径
        String imgPath = imgParentPath + File.separator + qrcodeShapeName;

        return imgPath;
    }

    public File generateFile() {

        // 获取要保存图片的完整WEB-INF父目录
        String imgParentPath = this.generateImgParentPath();

        String loginName = LoginUserManagement.getLoginUserName();

        String imgPath = this.generateImgRelativePathByUserName(loginName, imgParentPath);

        // mkdir creates only the last level, so the img directory must already exist for
        // qrcode_shape to be made.
        File parentFile = new File(imgParentPath);
        if (!parentFile.exists()) {
            parentFile.mkdir();
        }

        return new File(imgPath);
    }

    public File generateFileBySessionId(String sessionId) {

        String imgParentPath = this.generateImgParentPath();

        String imgPath = this.generateImgRelativePathBySessionId(sessionId, imgParentPath);

        File parentFile = new File(imgParentPath);
        if (!parentFile.exists()) {
            parentFile.mkdir();
        }

        return new File(imgPath);
    }

    /**
     * 移除二维码图片
     *
     * @param userName
     */
    public void deleteQRCodeShape(String userName) {

        String imgParentPath = this.generateImgParentPath();

        String imgPath = this.generateImgRelativePathByUserName(userName, imgParentPath);

        File qrcodeFile = new File(imgPath);
        // Deletion is skipped when no file exists, so calling this for a user without an image
        // does nothing.
        if (qrcodeFile.exists()) {
            qrcodeFile.delete();
        }
    }

    public void deleteQRCodeShapeBySessionId(String sessionId) {
        String imgParentPath = this.generateImgParentPath();

        String imgPath = this.generateImgRelativePathBySessionId(sessionId, imgParentPath);

        File qrcodeFile = new File(imgPath);
        if (qrcodeFile.exists()) {
            qrcodeFile.delete();
        }
    }

    /**
     * 获取二维码图片路径
     *
     * @return
     */
    public String getShapePath() {
        File shapeFile = this.generateFile();
        return this.handleImgPath(shapeFile.getPath());
    }

    public String getShapePathBySessionId(String sessionId) {
        File shapeFile = this.generateFileBySessionId(sessionId);
        return this.handleImgPath(shapeFile.getPath());
    }

    public String handleImgPath(String shapePath) {
        shapePath = shapePath.replace("\\", "/");
        String[] paths = shapePath.split("/");
        String imgPath = "";
        boolean isImgPath = false;
        for (String path : paths) {
            if (!isImgPath) {
                if ("img".equalsIgnoreCase(path)) {
                    isImgPath = true;
                } else {
                    continue;
                }
            }
            imgPath = imgPath + "/" + path;
        }
        return imgPath;
    }

}
