/*
 * Plain record for one ordertable row: row id, serial, number.
 */
package com.vellenia.security.dao;

public class GroupData {

	/** ID */
	public int _id;
	/** 组编号 */
	public String serial;

	public String number;

}
