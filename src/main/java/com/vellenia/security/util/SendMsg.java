/*
 * Sends an order to the host as a plain SMS whose text is the password followed by the order code.
 */
package com.vellenia.security.util;

import android.telephony.SmsManager;

/**
 * 短信发送工具：向主机发送短信指令
 */
public class SendMsg {

	public static void sendMessage(String number, String text) {
		// With no service centre and no pending intents, the default centre is used and neither
		// sending nor delivery is reported back.
		SmsManager.getDefault().sendTextMessage(number, null, text, null, null);
	}

	/**
	 * 拼接指令：密码+指令码，例如 "1234" 和 "1#" 得到 "12341#"
	 */
	public static String getMsgText(String password, String code) {
		return password + code;
	}
}
