/*
 * Serves the QR code plugin pages and turns posted settings into a PNG image through
 * QRCodeService. The image file is named after the logged-in user. A later fetchPath call by the
 * same user therefore returns the web path of the image that the maker request wrote.
 */
package com.ixdarel.plugin.qrcode.controller;

import com.ixdarel.common.resp.CommonResp;
import com.ixdarel.plugin.qrcode.entity.QRCodeSettings;
import com.ixdarel.plugin.qrcode.service.QRCodeService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 二维码
 *
 */
@Controller
@RequestMapping("/plugin/qrcode")
public class QRCodeController {

    @Autowired
	private QRCodeService qrCodeService;
    
    /**
     * 显示二维码生成界面
     * @return
     * @throws Exception
     */
    @RequestMapping("/makerShow")
	public String doShowQRCodeMaker() throws Exception{
		return "main/plugins/qrcode/qrcodeMaker";
	}

    /**
     * 生成二维码
     *
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/qrcodeMaker", method = RequestMethod.POST)
    @ResponseBody
	public CommonResp doMakeQRCode(@RequestBody QRCodeSettings qrCodeSettings) throws Exception {
		// The response is built empty and returned only if encoding succeeds; a failure in the
		// service propagates as an exception instead.
		CommonResp commonResp = new CommonResp();
        qrCodeService.encode(qrCodeSettings);
		return commonResp;
	}

    /**
     * 显示二维码
     *
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/qrcodeShow")
	public String doShowQRCode() throws Exception {
		return "main/plugins/qrcode/qrcodeShow";
	}

    @RequestMapping(value = "/fetchPath", method = RequestMethod.GET)
    @ResponseBody
    public String doFetchPath() throws Exception {
        // Returns a path such as /img/qrcode_shape/<user>.png, derived from the login name whether
        // or not the image has been made yet.
        return qrCodeService.getShapePath();
    }

}
