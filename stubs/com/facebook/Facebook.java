package com.facebook;

/** Stand-in for Facebook's SDK, a sign-in service: the login state and what was shared and invited. */
public class Facebook {

	private static boolean sLoggedIn;
	public static int logins, shares;
	public static String lastShared, lastInvited;

	public static boolean isLoggedIn() { return sLoggedIn; }
	public static void login() { sLoggedIn = true; logins++; }
	public static void logout() { sLoggedIn = false; }
	public static void share(String pLink) { lastShared = pLink; shares++; }
	public static void invite(String pLink) { lastInvited = pLink; }
}
