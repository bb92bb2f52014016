// Stand-in for cocos2d-android's CCDirector: holds the running scene and drives frames on the main looper
// (actions, then update(dt) of scheduled nodes); passes the view's touches to the registered TouchHandler.
package org.cocos2d.nodes;

import java.util.ArrayList;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.cocos2d.layers.CCScene;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.types.CGSize;

public class CCDirector {
	// Touches in design points (480x800, origin top-left).
	public interface TouchHandler {
		void onTouchDown(float x, float y);

		void onTouchMove(float x, float y);

		void onTouchUp(float x, float y);
	}

	private static final CCDirector s_director = new CCDirector();

	private Context m_context;
	private TouchHandler m_touchHandler;
	private CCScene m_runningScene;
	private boolean m_paused;
	private double m_interval = 1 / 60.0;
	private int m_width = 480, m_height = 800;
	private long m_last;	// uptime of the previous frame (or of the start/resume)
	private final Handler m_handler = new Handler(Looper.getMainLooper());
	private final Runnable m_frame = new Runnable() {
		@Override
		public void run() {
			frame();
			postFrame();
		}
	};

	private CCDirector() {
	}

	public static CCDirector sharedDirector() {
		return s_director;
	}

	public void attachInView(CCGLSurfaceView view) {
		m_context = view.getContext();
	}

	public Context getContext() {
		return m_context;
	}

	public void setScreenSize(int width, int height) {
		m_width = width;
		m_height = height;
	}

	public CGSize winSize() {
		return CGSize.make(m_width, m_height);
	}

	public void setLandscape(boolean landscape) {
		// portrait only; nothing is drawn
	}

	public void setDisplayFPS(boolean display) {
		// nothing is drawn
	}

	public void setAnimationInterval(double seconds) {
		m_interval = seconds;
	}

	public void setTouchHandler(TouchHandler handler) {
		m_touchHandler = handler;
	}

	public TouchHandler getTouchHandler() {
		return m_touchHandler;
	}

	// ---- scenes ----

	// Immediate: the old scene gets onExit, the new one onEnter.
	public void replaceScene(CCScene scene) {
		CCScene old = m_runningScene;
		if (old != null)
			old.onExit();
		else
			m_last = SystemClock.uptimeMillis();
		m_runningScene = scene;
		scene.onEnter();
		postFrame();
	}

	public CCScene getRunningScene() {
		return m_runningScene;
	}

	public void pause() {
		m_paused = true;
		removeFrame();
	}

	public void resume() {
		if (!m_paused)
			return;
		m_paused = false;
		m_last = SystemClock.uptimeMillis();	// the paused time does not count
		postFrame();
	}

	// Stops frames and drops the running scene (which gets onExit).
	public void end() {
		removeFrame();
		CCScene scene = m_runningScene;
		m_runningScene = null;
		m_paused = false;
		if (scene != null)
			scene.onExit();
	}

	// ---- frame loop ----

	private void postFrame() {
		if (m_paused || m_runningScene == null)
			return;
		if (!m_handler.hasCallbacks(m_frame))
			m_handler.postDelayed(m_frame, Math.max(1, Math.round(m_interval * 1000)));
	}

	private void removeFrame() {
		m_handler.removeCallbacks(m_frame);
	}

	private void frame() {
		long now = SystemClock.uptimeMillis();
		float dt = (now - m_last) / 1000f;
		m_last = now;
		// snapshot: callbacks add and remove nodes and actions
		ArrayList<CCNode> nodes = new ArrayList<CCNode>();
		((CCNode) m_runningScene).collect(nodes);
		for (CCNode node : nodes)
			node.stepActions(dt);
		for (CCNode node : nodes)
			if (node.wantsUpdate())
				node.update(dt);
	}
}
