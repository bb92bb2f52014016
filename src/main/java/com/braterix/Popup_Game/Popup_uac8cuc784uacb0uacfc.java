/*
 * Shows the end-of-round result: a stamped mark, the score and multiplier, the money won or lost,
 * an animated character and a pair of action buttons chosen from the round flags on G. The
 * constructor reads those flags and totals once, so G must hold the round's result before the
 * popup is built. onEnter chooses a sound and runs the mark's stamp animation. Two button pairs
 * share the same two slots, and visibility alone decides which pair is live. The touch handlers
 * skip hidden buttons and set m_iButton before closing.
 */
package com.braterix.Popup_Game;

import com.ace.Assist.U;
import com.ace.Framework.Popup;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Manager.SceneManager;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCShow;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

public class Popup_uac8cuc784uacb0uacfc extends Popup_Base
{
    AppStartActivity MainActivity = null;
    SceneManager SceneManager = null;
    G G = null;
    U U = null;

    CCSprite m_sprite팝업;
    CCSprite m_sprite타이틀;
    CCSprite m_sprite캐릭터;
    CCSprite m_sprite마크;
    CCSprite m_sprite상세점수;
    CCSprite m_sprite결과;
    CCLabel m_label점수;
    CCLabel m_label배수;
    CCLabel m_label금액라벨;
    CCLabel m_label금액;
    CCSprite m_sprite밀기;
    CCSprite m_sprite확인;
    CCSprite m_sprite그만;
    CCSprite m_sprite계속;

	public Popup_uac8cuc784uacb0uacfc(PopupListener handler)
	{
		super(0, 0, handler);

        MainActivity = S.MainActivity;
        SceneManager = S.SceneManager;
        G = S.G;
        U = S.U;

        m_sprite팝업 = MakeSprite("popup/box3.png");
        m_sprite타이틀 = MakeSprite("popup/pop_title22.png");
        // The character image and its animation frames depend on G.m_i계급; for example, 6 gives
        // menu/cha6_1.png through cha6_3.png.
        m_sprite캐릭터 = MakeSprite(String.format("menu/cha%d_1.png", G.m_i계급));
        m_sprite상세점수 = MakeSprite("popup/pop_btn20.png");
        m_sprite결과 = MakeSprite("popup/speech_result.png");
        m_label점수 = MakeLabel("", 174, 34, RIGHT, 30, ccBLACK3);
        m_label배수 = MakeLabel("", 174, 34, RIGHT, 30, ccBLACK3);
        m_label금액라벨 = MakeLabel("", 190, 24, CENTER, 20, ccBLACK3);
        m_label금액 = MakeLabel("", 190, 30, CENTER, 26, ccc3(200, 50, 50));

        m_sprite밀기 = MakeSprite("popup/pop_btn15.png");
        m_sprite확인 = MakeSprite("popup/pop_btn16.png");
        m_sprite그만 = MakeSprite("popup/pop_btn2.png");
        m_sprite계속 = MakeSprite("popup/pop_btn3.png");

        CCAnimation aniCha = CCAnimation.animation(String.format("cha%d_1.png", G.m_i계급));
        for (int i=1; i<4; i++) {
            aniCha.addFrame(String.format("menu/cha%d_%d.png", G.m_i계급, i));
        }
        CCAnimate animate = CCAnimate.action(0.9f, aniCha, false);
        m_sprite캐릭터.runAction(CCRepeatForever.action(animate));

        // The flags are tested in order, so m_b컴파산 takes precedence over m_b유저파산, which takes
        // precedence over m_b유저승리; if none is set, mark_2 is used.
        if (G.m_b컴파산) {
            m_sprite마크 = MakeSprite("popup/mark_3.png");
        } else if (G.m_b유저파산) {
            m_sprite마크 = MakeSprite("popup/mark_4.png");
        } else if (G.m_b유저승리) {
            m_sprite마크 = MakeSprite("popup/mark_1.png");
        } else {
            m_sprite마크 = MakeSprite("popup/mark_2.png");
        }

        // %,d inserts grouping separators, so a score of 12345 becomes "12,345점" and a multiplier
        // of 4 becomes "x4배".
        m_label점수.setString(String.format("%,d점", G.m_l게임결과점수));
        m_label배수.setString(String.format("x%,d배", G.m_l게임결과배수));
        // Only the caption depends on m_b유저승리; the amount below it is always formatted by
        // G.fn_머니스트링.
        if (G.m_b유저승리) {
            m_label금액라벨.setString("◆ 획득 금액");
        } else {
            m_label금액라벨.setString("◆ 손실 금액");
        }

        m_label금액.setString(G.fn_머니스트링(G.m_l게임결과획득머니));

        AddChildCenter(this, m_sprite팝업, 240, 344).setVisible(false);
        AddChild(m_sprite팝업, m_sprite타이틀, 12, 8);

        AddChild(m_sprite팝업, m_label점수, 140, 98);
        AddChild(m_sprite팝업, m_label배수, 140, 134);

        AddChild(m_sprite팝업, m_sprite상세점수, 206, 170);

        AddChild(m_sprite팝업, m_sprite캐릭터, 32, 236);
        AddChild(m_sprite팝업, m_sprite결과, 116, 242);
        AddChild(m_sprite결과, m_label금액라벨, 14, 18);
        AddChild(m_sprite결과, m_label금액, 14, 44);

        // 밀기 shares slot (64, 358) with 그만, and 확인 shares (192, 358) with 계속; the block below
        // hides one of each pair so they never show together.
        AddChild(m_sprite팝업, m_sprite밀기, 64, 358);
        AddChild(m_sprite팝업, m_sprite확인, 192, 358);
        AddChild(m_sprite팝업, m_sprite그만, 64, 358);
        AddChild(m_sprite팝업, m_sprite계속, 192, 358);

        // The mark is added last so it draws over the other children, and it stays hidden until
        // the sequence in onEnter shows it.
        AddChildCenter(m_sprite팝업, m_sprite마크, 104, 156).setVisible(false);

        // On bankruptcy only the stop button remains, centered
        if (G.m_b컴파산 || G.m_b유저파산) {
            SetPosition(m_sprite그만, 128, 358);
            m_sprite밀기.setVisible(false);
            m_sprite확인.setVisible(false);
            m_sprite계속.setVisible(false);
        } else {
            // When nobody is bankrupt, a computer win shows 그만/계속 at once; any other result shows
            // 밀기/확인 first.
            if (G.m_b컴승리) {
                m_sprite밀기.setVisible(false);
                m_sprite확인.setVisible(false);
            } else {
                m_sprite그만.setVisible(false);
                m_sprite계속.setVisible(false);
            }
        }
	}

    @Override
    public void onEnter() {
        super.onEnter();

        // If none of these three flags is set, no sound plays.
        if (G.m_b컴파산) {
            SoundPlayManager.fn_승(2);
        } else if (G.m_b유저승리) {
            SoundPlayManager.fn_승(1);
        } else if (G.m_b컴승리) {
            SoundPlayManager.fn_패();
        }

        G.fn_팝업시작액션(m_sprite팝업);

        // After 0.5 s the mark appears at twice its size, tilted -15 degrees, then shrinks to
        // normal scale over 1 s; the tilt remains.
        CCDelayTime delay = CCDelayTime.action(0.5f);
        CCShow show = CCShow.action();
        CCScaleTo out = CCScaleTo.action(1f, 1f);
        CCSequence seq = CCSequence.actions(delay, show, out);

        m_sprite마크.setScale(2f);
        m_sprite마크.setRotation(-15);
        m_sprite마크.runAction(seq);
    }

    /**
     * The empty body replaces the base back-key handling, so this popup can only be left through
     * its buttons.
     */
    @Override
    public void onKeyBack() {
    }

    @Override
    public void onTouchDown(float x, float y) {
        super.onTouchDown(x, y);

        // Visibility is checked first because hidden buttons lie under visible ones, and the
        // else-if chain lets at most one button react to a touch.
        if (m_sprite밀기.getVisible() && TouchDownCheck(m_sprite밀기, x, y)) {
            ButtonDownEffect(m_sprite밀기, true);
        } else if (m_sprite확인.getVisible() && TouchDownCheck(m_sprite확인, x, y)) {
            ButtonDownEffect(m_sprite확인, true);
        } else if (m_sprite그만.getVisible() && TouchDownCheck(m_sprite그만, x, y)) {
            ButtonDownEffect(m_sprite그만, true);
        } else if (m_sprite계속.getVisible() && TouchDownCheck(m_sprite계속, x, y)) {
            ButtonDownEffect(m_sprite계속, true);
        } else if (m_sprite상세점수.getVisible() && TouchDownCheck(m_sprite상세점수, x, y)) {
            ButtonDownEffect(m_sprite상세점수, true);
        }
    }

    @Override
    public void onTouchUp(float x, float y) {
        super.onTouchUp(x, y);

        if (m_sprite밀기.getVisible() && TouchUpCheck(m_sprite밀기, x, y)) {
            // 밀기 closes with BUTTON_SPECIAL only when neither m_b컴승리 nor m_b컴파산 is set; otherwise
            // the tap does nothing.
            if (!G.m_b컴승리 && !G.m_b컴파산) {
                m_iButton = Popup.BUTTON_SPECIAL;
                onClose();
            }
        } else if (m_sprite확인.getVisible() && TouchUpCheck(m_sprite확인, x, y)) {
            // 확인 does not close the popup: it swaps the visible pair to 그만/계속 in the same slots
            // and plays fn_승(2).
            m_sprite밀기.setVisible(false);
            m_sprite확인.setVisible(false);
            m_sprite그만.setVisible(true);
            m_sprite계속.setVisible(true);
            SoundPlayManager.fn_승(2);
        } else if (m_sprite그만.getVisible() && TouchUpCheck(m_sprite그만, x, y)) {
            // 그만 closes with BUTTON_NO, and 계속 closes with BUTTON_YES.
            m_iButton = Popup.BUTTON_NO;
            onClose();
        } else if (m_sprite계속.getVisible() && TouchUpCheck(m_sprite계속, x, y)) {
            m_iButton = Popup.BUTTON_YES;
            onClose();
        } else if (m_sprite상세점수.getVisible() && TouchUpCheck(m_sprite상세점수, x, y)) {
            // Opens a detail popup on top with a null listener; this popup stays open beneath it.
            Popup.Show(new Popup_uc810uc218uc0c1uc138(null));
        }
    }
}
