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
import com.braterix.Game.BadakClosedSlot;
import com.braterix.Game.Card;
import com.braterix.Game.CardSlotManager;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * 테스트용 드라이버: 사용자처럼 앱을 띄우고, 480x800 디자인 좌표로 터치하고, 메인 루퍼를 돌려 시간을 보낸다.
 */
public class App {
	public final ActivityController<AppStartActivity> controller;
	public AppStartActivity activity;

	App() {
		ResetSingletons();
		controller = Robolectric.buildActivity(AppStartActivity.class).setup();
		activity = controller.get();
		idle(100);
	}

	public static App start() {
		return new App();
	}

	// 같은 프로세스에서 액티비티를 없애고 다시 만든다 (목록에 없는 설정 변경처럼)
	public void recreate() {
		activity = controller.recreate().get();
		idle(100);
	}

	// 같은 샌드박스에서 이전 테스트가 남긴 싱글톤을 비운다 (앱을 새로 켠 것처럼)
	static void ResetSingletons() {
		CCDirector.sharedDirector().end();
		Clear(G.class, "m_instance");
		Clear(com.braterix.Manager.SceneManager.class, "m_instance");
		Clear(com.ace.Assist.U.class, "m_Instance");
		Clear(com.ace.Manager.AppManager.class, "m_MainActivity");
		Clear(com.ace.Manager.AppManager.class, "m_Context");
		Clear(com.ace.Framework.Sound.class, "m_SoundPool");
		Clear(com.ace.Framework.Sound.class, "m_Bgm");
		((java.util.Map<?, ?>) Get(com.ace.Framework.Sound.class, "m_SampleIds")).clear();
		((java.util.Set<?>) Get(com.ace.Framework.Sound.class, "m_Loaded")).clear();
		((java.util.Map<?, ?>) Get(com.ace.Framework.Sound.class, "m_Pending")).clear();
		Clear(com.ace.googleplayservice.GooglePlayGameService.class, "m_Client");
		com.ace.Framework.Sound.m_bLostAudioFocus = false;
		// Robolectric 의 MediaPlayer 는 재생할 소리의 길이를 알아야 준비된다
		org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(2000, 0));
	}

	// 클래스의 private static 필드를 읽는다
	public static Object Get(Class<?> c, String name) {
		try {
			Field f = c.getDeclaredField(name);
			f.setAccessible(true);
			return f.get(null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	// 배경음 플레이어 (없으면 null)
	public static android.media.MediaPlayer Bgm() {
		return (android.media.MediaPlayer) Get(com.ace.Framework.Sound.class, "m_Bgm");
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

	// 객체의 (보이지 않는) 필드를 읽는다
	public static Object Field(Object o, String name) {
		try {
			Field f = o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(o);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	// 맵의 n 레벨 스프라이트 (잠긴 레벨은 자물쇠 그림이라 이미지로는 못 찾는다)
	@SuppressWarnings("unchecked")
	public CCSprite level(int n) {
		return ((java.util.List<CCSprite>) Field(scene(), "m_list레벨")).get(n - 1);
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
		CGPoint q = node.convertToWorldSpace(node.getContentSize().width, node.getContentSize().height);
		out.append(String.format(" @%.0f,%.0f %.0fx%.0f%n", p.x, p.y, q.x - p.x, q.y - p.y));
		for (CCNode child : node.getChildren())
			Print(child, indent + "  ", out);
	}

	// 조건이 설 때까지 시간을 보낸다 (ms 안에 서면 true)
	public boolean until(BooleanSupplier done, long ms) {
		for (long t = 0; t < ms; t += 50) {
			if (done.getAsBoolean())
				return true;
			idle(50);
		}
		return done.getAsBoolean();
	}

	// 로고를 눌러 맵으로, 환영 팝업은 뒤로가기로 닫는다
	public void toMap() {
		tap(240, 400);
		idle(1000);
		if (popup() != null)
			back();
		idle(300);
	}

	// 맵에서 그 레벨을 눌러 VS 팝업의 예로 게임 화면에 들어가, 사용자 차례나 팝업까지 기다린다
	public void openLevel(int level) {
		tap(Find(scene(), "menu/lv_" + level + ".png"));
		idle(600);
		tap(popup().m_spriteYes);
		waitTurn();
	}

	public boolean waitTurn() {
		return until(() -> popup() != null || S.G.m_b터치입력가능 && S.G.m_i현재턴유저 == 1, 30000);
	}

	// 팝업 단추 누르기 (팝업이 커지는 동안 기다린 뒤)
	public void answer(CCNode button) {
		idle(500);
		tap(button);
	}

	// 사용자처럼 결과 팝업까지 친다: 손패의 첫 장을 누르고, 팝업에는 아니오(없으면 예)로 답한다
	public Popup_Base playToResult() {
		for (int i = 0; i < 200 && waitTurn(); i++) {
			Popup_Base p = popup();
			if (p instanceof com.braterix.Popup_Game.Popup_uac8cuc784uacb0uacfc)
				return p;
			if (p != null)
				answer(p.m_spriteNo != null ? p.m_spriteNo : p.m_spriteYes);
			else
				tap(S.G.m_카드매니저.m_UserClosedSlot.GetCardReference(0));
		}
		throw new AssertionError("no result popup");
	}

	// 결과 팝업에서 다음 판으로: 확인이 보이면 눌러 그만/계속으로 바꾼 뒤 계속
	public void goOn(Popup_Base result) {
		CCSprite ok = Find(result, "popup/pop_btn16.png");
		if (ok != null)
			answer(ok);
		answer(Find(result, "popup/pop_btn3.png"));
	}

	// 규칙 시험용 판: 카드를 모두 거둔 뒤 손패, 먹은 패, 바닥(자리마다 한 묶음), 더미(맨 위부터)를 놓는다.
	// 더미는 섞지 않는 난수로 BadakClosedSlot.ShuffleCard 가 쌓는다. 나머지 카드는 정리 박스에 남는다.
	public static void Deal(int[] user, int[] com, int[] userTaken, int[] comTaken, int[][] floor, int... deck) {
		CardSlotManager m = S.G.m_카드매니저;
		m.Init();
		S.G.m_유저게임매니저.Init();
		S.G.m_컴게임매니저.Init();
		S.G.m_유저게임매니저.CalcScale();
		S.G.m_컴게임매니저.CalcScale();
		java.util.Map<Integer, Card> cards = new java.util.HashMap<>();
		for (Card c : m.m_BadakSortSlot.TakeDeckCard())
			cards.put(c.m_iCardNum, c);
		for (int n : user)
			m.m_UserClosedSlot.AddCard(cards.remove(n));
		for (int n : com)
			m.m_ComClosedSlot.AddCard(cards.remove(n));
		for (int n : userTaken)
			m.m_UserOpenedSlot.AddCard(cards.remove(n));
		for (int n : comTaken)
			m.m_ComOpenedSlot.AddCard(cards.remove(n));
		for (int i = 0; i < floor.length; i++)
			for (int n : floor[i])
				m.m_BadakOpenedSlot.AddCard(i, cards.remove(n));
		for (int i = deck.length - 1; i >= 0; i--)
			m.m_BadakSortSlot.AddCard(cards.remove(deck[i]));
		BadakClosedSlot.m_Random = new java.util.Random(0) {
			@Override
			public int nextInt(int bound) {
				return bound - 1;
			}
		};
		m.CardShuffle();
		for (Card c : cards.values())
			m.m_BadakSortSlot.AddCard(c);
		m.m_UserClosedSlot.Layout();
		m.m_ComClosedSlot.Layout();
		m.m_UserOpenedSlot.Layout();
		m.m_ComOpenedSlot.Layout();
		m.m_BadakOpenedSlot.Layout();
	}
}
