/*
 * Stand-in for the Alipay payment service (billing is not rebuilt): every payment answers unpaid
 * (resultStatus 6001) unless a test's own call to setAnswerPaid says otherwise.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
	private static boolean answerPaid;

	public PayTask(Activity activity) {
	}

	/** For tests only. */
	public static void setAnswerPaid(boolean paid) {
		answerPaid = paid;
	}

	/** Pays the order that orderInfo describes; answers the result line. */
	public String pay(String orderInfo) {
		return answerPaid ? "resultStatus={9000};memo={};result={" + orderInfo + "}"
				: "resultStatus={6001};memo={};result={}";
	}
}
