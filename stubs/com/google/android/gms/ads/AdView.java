// Stand-in for the Mobile Ads SDK's banner view (see MobileAds): it measures to its AdSize, draws
// one plain colour once loaded, and a tap on it is an ad click.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {

	private AdSize adSize;
	private AdListener adListener;
	private boolean loaded;

	public AdView(Context context) {
		super(context);
		setOnClickListener(view -> adListener.onAdClicked());
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
		requestLayout();
	}

	public AdSize getAdSize() {
		return adSize;
	}

	// There is no ad server here to ask for the unit.
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		adRequest.answer(getContext(), () -> {
			loaded = true;
			invalidate();
			adListener.onAdLoaded();
		}, error -> adListener.onAdFailedToLoad(error));
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(adSize.getWidthInPixels(getContext()), adSize.getHeightInPixels(getContext()));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (loaded) {
			canvas.drawColor(Color.rgb(250, 200, 60));
		}
	}
}
