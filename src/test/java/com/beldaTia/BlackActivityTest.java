package com.beldaTia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zaltano.textutils.Zaltano;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The jobs behind the start gate: the gate is passed here by a shadow, in the tests alone. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BlackActivityTest.ShadowZaltano.class)
public class BlackActivityTest {

	@Implements(Zaltano.class)
	public static class ShadowZaltano {
		@Implementation
		public static void initZaltano(Activity activity) {
		}
	}

	private final ActivityController<BlackActivity> controller = Robolectric.buildActivity(BlackActivity.class);

	private WebView webView() {
		return controller.get().findViewById(R.id.webview);
	}

	private int shownInterstitials() {
		return ShadowDialog.getShownDialogs().size();
	}

	/** The banner's interstitial stays on screen, not loaded, until it is closed. */
	private void closeInterstitial() {
		ShadowDialog.getLatestDialog().dismiss();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void homePageLoadsInTheWebView() {
		controller.setup();
		WebSettings settings = webView().getSettings();
		assertTrue(settings.getJavaScriptEnabled() && settings.getUseWideViewPort() && settings.getLoadWithOverviewMode());
		assertEquals("http://uktvnow.net/home.php", shadowOf(webView()).getLastLoadedUrl());
	}

	@Test
	public void clickedLinkLoadsInTheWebView() {
		controller.setup();
		shadowOf(webView()).getWebViewClient().shouldOverrideUrlLoading(webView(), "http://uktvnow.net/show.php");
		assertEquals("http://uktvnow.net/show.php", shadowOf(webView()).getLastLoadedUrl());
	}

	@Test
	public void loadedBannerShowsTheInterstitial() {
		controller.create();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog interstitial = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(interstitial.isShowing());
		assertEquals(controller.get().getString(R.string.intrs), shadowOf(interstitial).getMessage());
		closeInterstitial();
		controller.get().onBackPressed();
		assertEquals(2, shownInterstitials());
	}

	@Test
	public void backShowsALoadedInterstitialAndStepsBack() {
		controller.setup();
		shadowOf(webView()).setCanGoBack(true);
		int shown = shownInterstitials();
		controller.get().onBackPressed();
		assertEquals(shown, shownInterstitials());
		assertEquals(1, shadowOf(webView()).getGoBackInvocations());

		closeInterstitial();
		controller.get().onBackPressed();
		assertEquals(shown + 1, shownInterstitials());
		assertEquals(2, shadowOf(webView()).getGoBackInvocations());
	}

	@Test
	public void restartAndResumeShowALoadedInterstitial() {
		controller.setup().pause().stop();
		closeInterstitial();
		int shown = shownInterstitials();
		controller.restart();
		assertEquals(shown + 1, shownInterstitials());
		controller.resume();
		assertEquals(shown + 2, shownInterstitials());
	}
}
