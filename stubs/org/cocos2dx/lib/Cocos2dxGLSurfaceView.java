// Stand-in for the cocos2d-x engine's GL view: there is no native game here to render, so it shows
// one plain colour where the game would draw, and keeps the multi-touch setting.
package org.cocos2dx.lib;

import android.content.Context;
import android.graphics.Color;
import android.opengl.GLSurfaceView;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {

	private boolean mMultipleTouchEnabled;

	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
		setBackgroundColor(Color.rgb(40, 90, 160));
	}

	public void setMultipleTouchEnabled(boolean multipleTouchEnabled) {
		mMultipleTouchEnabled = multipleTouchEnabled;
	}
}
