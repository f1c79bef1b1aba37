package com.beldaTia;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zaltano.textutils.Zaltano;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class BlackActivity extends AppCompatActivity {

	private InterstitialAd 		interstitialAd;
	private	WebView 			webView;
	private boolean 			adRequested;
	
	String urlHost 				= "http://uktv";
	String urlPath 				= "now.net/home.php";
	
	
	private void loadInterstitial() {
		adRequested = true;
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	public void setupInterstitial() {
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				loadInterstitial();
			}
		});

		loadInterstitial();
	}
	
	@Override
	public void onBackPressed() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					loadInterstitial();
				}
			});

			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			}

			loadInterstitial();
		}
		
		if (webView.canGoBack()) webView.goBack(); else super.onBackPressed();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_black);
		Zaltano.initZaltano(this);
		
		AdView bannerAd 		= findViewById(R.id.adView);
		bannerAd.loadAd(new AdRequest.Builder().build());
		bannerAd.setAdListener(new AdListener(){
			@Override
			public void onAdLoaded() {
				setupInterstitial();
				
				if(interstitialAd.isLoaded()){
					interstitialAd.show();
				}
			}
		});
		
		webView 				= findViewById(R.id.webview);
		WebSettings settings 	= webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		webView.loadUrl(urlHost + urlPath);
		
		webView.setWebViewClient(new WebViewClient() {
		    @Override
		    public boolean shouldOverrideUrlLoading(WebView view, String url) {
		        view.loadUrl(url);
				return false;
		    }
		});
		
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.intrs));
		loadInterstitial();
	}

	@Override
	public void onRestart() {
		super.onRestart();
		if (interstitialAd.isLoaded()) {
			interstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					loadInterstitial();
				}
			});

			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			}

			loadInterstitial();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adRequested) adRequested = false;
		else if (interstitialAd.isLoaded()) {
			interstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					loadInterstitial();
				}
			});

			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			}

			loadInterstitial();
		}
	}
}
