// Stand-in for cocos2d-android's CCGLSurfaceView: a plain View that draws nothing and passes touches,
// scaled to design points, to the director's TouchHandler.
package org.cocos2d.opengl;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGSize;

public class CCGLSurfaceView extends View {
	public CCGLSurfaceView(Context context) {
		super(context);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		CCDirector director = CCDirector.sharedDirector();
		CCDirector.TouchHandler handler = director.getTouchHandler();
		float x = event.getX(), y = event.getY();
		if (getWidth() > 0 && getHeight() > 0) {
			CGSize design = director.winSize();
			x = x * design.width / getWidth();
			y = y * design.height / getHeight();
		}
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			handler.onTouchDown(x, y);
			break;
		case MotionEvent.ACTION_MOVE:
			handler.onTouchMove(x, y);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			handler.onTouchUp(x, y);
			break;
		}
		return true;
	}
}
