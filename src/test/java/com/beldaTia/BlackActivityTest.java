/*
 * Robolectric tests drive BlackActivity through its lifecycle with Zaltano.initZaltano replaced by
 * an empty shadow, then check the WebView and the dialogs shown. Each test uses its own
 * controller. The helpers read the WebView, count the dialogs shown so far, and dismiss the latest
 * dialog.
 */
package com.beldaTia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.webkit.WebView;

import com.zaltano.textutils.Zaltano;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowDialog;

// The screen behind the start gate, which a test-only shadow passes.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BlackActivityTest.ShadowZaltano.class)
public class BlackActivityTest {

	/**
	 * Without this shadow, setup throws from Zaltano, as ZaltanoTest shows.
	 */
	@Implements(Zaltano.class)
	public static class ShadowZaltano {
		@Implementation
		public static void initZaltano(Activity activity) {
		}
	}

	/**
	 * JUnit makes a new test instance per method, so no activity state carries between tests.
	 */
	private final ActivityController<BlackActivity> controller = Robolectric.buildActivity(BlackActivity.class);

	private WebView webView() {
		return controller.get().findViewById(R.id.webview);
	}

	private int shown() {
		return ShadowDialog.getShownDialogs().size();
	}

	private void closeInterstitial() {
		ShadowDialog.getLatestDialog().dismiss();
		// Idling runs whatever the dismissal posted to the main looper, so the close callback has
		// finished before the next count.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void homePageAndClickedLinksLoadInTheWebView() {
		controller.setup();
		var settings = webView().getSettings();
		assertTrue(settings.getJavaScriptEnabled() && settings.getUseWideViewPort() && settings.getLoadWithOverviewMode());
		assertEquals("http://uktvnow.net/home.php", shadowOf(webView()).getLastLoadedUrl());
		// Calling the client directly stands for a tapped link, which must load in the same view.
		shadowOf(webView()).getWebViewClient().shouldOverrideUrlLoading(webView(), "http://uktvnow.net/a.php");
		assertEquals("http://uktvnow.net/a.php", shadowOf(webView()).getLastLoadedUrl());
	}

	@Test
	public void loadedBannerSetsUpAndShowsTheInterstitial() {
		controller.create();
		// After create alone, the banner's load report is still queued on the main looper, so no
		// dialog exists until the idle.
		assertEquals(0, shown());
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog interstitial = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(controller.get().getString(R.string.intrs), shadowOf(interstitial).getMessage());
	}

	@Test
	public void backRestartAndResumeShowALoadedInterstitial() {
		controller.setup();
		shadowOf(webView()).setCanGoBack(true);
		// Setup already showed the first interstitial, and it stays unloaded until closed.
		int before = shown();
		controller.get().onBackPressed();
		// Back with history navigates but shows nothing while the interstitial is unloaded.
		assertEquals(before, shown());
		assertEquals(1, shadowOf(webView()).getGoBackInvocations());
		// Closing reloads the interstitial, so the next back shows one more dialog.
		closeInterstitial();
		controller.get().onBackPressed();
		assertEquals(before + 1, shown());
		assertEquals(2, shadowOf(webView()).getGoBackInvocations());
		controller.pause().stop().restart().resume();
		assertEquals(before + 2, shown());
		closeInterstitial();
		controller.pause().resume();
		// After this close, the first resume shows nothing and only the second brings the count to
		// before + 3.
		assertEquals(before + 2, shown());
		controller.pause().resume();
		assertEquals(before + 3, shown());
		shadowOf(webView()).setCanGoBack(false);
		controller.get().onBackPressed();
		// With no history left, back finishes the activity.
		assertTrue(controller.get().isFinishing());
	}
}
