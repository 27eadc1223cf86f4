package com.appfactory.factory;

/**
 * Stand-in for the ad factory's key holder: there is no ad unit, so the key is empty.
 */
public class publickey {
	public static String getCpKey() {
		return "";
	}
}
