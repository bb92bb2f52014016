package com.braterix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.ace.Assist.AceHelper;
import com.ace.Framework.Popup_Base;
import com.ace.Framework.Scene_Base;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.G;
import com.braterix.Assist.S;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * 테스트용 드라이버: 사용자처럼 앱을 띄우고, 480x800 디자인 좌표로 터치하고, 메인 루퍼를 돌려 시간을 보낸다.
 */
public class App {
	public final ActivityController<AppStartActivity> controller;
	public final AppStartActivity activity;

	App() {
		ResetSingletons();
		controller = Robolectric.buildActivity(AppStartActivity.class).setup();
		activity = controller.get();
		idle(100);
	}

	public static App start() {
		return new App();
	}

	// 같은 샌드박스에서 이전 테스트가 남긴 싱글톤을 비운다 (앱을 새로 켠 것처럼)
	static void ResetSingletons() {
		CCDirector.sharedDirector().end();
		Clear(G.class, "m_instance");
		Clear(com.braterix.Manager.SceneManager.class, "m_instance");
		Clear(com.ace.Assist.U.class, "m_Instance");
		Clear(com.ace.Framework.Sound.class, "m_SoundPool");
		Clear(com.ace.Framework.Sound.class, "m_Bgm");
		Clear(com.ace.googleplayservice.GooglePlayGameService.class, "m_Client");
		com.ace.Framework.Sound.m_bLostAudioFocus = false;
	}

	static void Clear(Class<?> c, String name) {
		try {
			Field f = c.getDeclaredField(name);
			f.setAccessible(true);
			f.set(null, null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	public void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	View view() {
		return activity.findViewById(android.R.id.content) instanceof android.view.ViewGroup
				? ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)
				: null;
	}

	void send(int action, float x, float y) {
		View v = view();
		float sx = v.getWidth() > 0 ? v.getWidth() / 480f : 1f;
		float sy = v.getHeight() > 0 ? v.getHeight() / 800f : 1f;
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x * sx, y * sy, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}

	public void down(float x, float y) {
		send(MotionEvent.ACTION_DOWN, x, y);
	}

	public void move(float x, float y) {
		send(MotionEvent.ACTION_MOVE, x, y);
	}

	public void up(float x, float y) {
		send(MotionEvent.ACTION_UP, x, y);
	}

	public void tap(float x, float y) {
		down(x, y);
		idle(50);
		up(x, y);
		idle(50);
	}

	// 노드의 가운데를 누른다
	public void tap(CCNode node) {
		CGPoint c = Center(node);
		tap(c.x, c.y);
	}

	public static CGPoint Center(CCNode node) {
		return node.convertToWorldSpace(node.getContentSize().width / 2, node.getContentSize().height / 2);
	}

	// 위에서 아래로 끈다
	public void drag(float x, float y1, float y2) {
		down(x, y1);
		for (int i = 1; i <= 5; i++) {
			idle(16);
			move(x, y1 + (y2 - y1) * i / 5);
		}
		up(x, y2);
		idle(50);
	}

	public void back() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(50);
	}

	public Popup_Base popup() {
		return AceHelper.m_PopupManager == null ? null : AceHelper.m_PopupManager.GetTop();
	}

	public Scene_Base scene() {
		return S.SceneManager.GetCurrentScene();
	}

	public static G g() {
		return S.G;
	}

	// 트리에서 그 이미지를 가진, 보이는 스프라이트를 찾는다 (없으면 null)
	public static CCSprite Find(CCNode root, String image) {
		if (root instanceof CCSprite && image.equals(((CCSprite) root).getImage()) && root.getVisible())
			return (CCSprite) root;
		for (CCNode child : root.getChildren()) {
			CCSprite s = Find(child, image);
			if (s != null)
				return s;
		}
		return null;
	}

	// 화면에 있는 노드를 한 줄씩 적는다
	public static void Print(CCNode node, String indent, StringBuilder out) {
		if (!node.getVisible())
			return;
		out.append(indent).append(node.getClass().getSimpleName());
		if (node instanceof CCSprite)
			out.append(' ').append(((CCSprite) node).getImage());
		if (node instanceof CCLabel && !((CCLabel) node).getString().isEmpty())
			out.append(" \"").append(((CCLabel) node).getString().replace("\n", "\\n")).append('"');
		CGPoint p = node.convertToWorldSpace(0, 0);
		out.append(String.format(" @%.0f,%.0f %.0fx%.0f%n", p.x, p.y, node.getContentSize().width * node.getScale(), node.getContentSize().height * node.getScale()));
		for (CCNode child : node.getChildren())
			Print(child, indent + "  ", out);
	}
}
