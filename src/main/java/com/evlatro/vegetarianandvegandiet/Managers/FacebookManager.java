/*
 * Sends share and invite through Facebook's SDK. Each first logs in, only when not already logged
 * in, and then sends the app's store listing link, built from the activity's package name.
 */
package com.evlatro.vegetarianandvegandiet.Managers;

import com.facebook.Facebook;

public class FacebookManager {

	private static final FacebookManager INSTANCE = new FacebookManager();

	public static FacebookManager getInstance() {
		return INSTANCE;
	}

	public void facebookLogout() {
		Facebook.logout();
	}

	public static void facebookLoginAndShare() {
		facebookLogin();
		Facebook.share(getAppLink());
	}

	public static void facebookLoginAndInvite() {
		facebookLogin();
		Facebook.invite(getAppLink());
	}

	private static void facebookLogin() {
		if(!Facebook.isLoggedIn()) {
			Facebook.login();
		}
	}

	private static String getAppLink() {
		// Needs the activity from ResourceManager.setup.
		return "https://play.google.com/store/apps/details?id=" + ResourceManager.getActivity().getPackageName();
	}
}
