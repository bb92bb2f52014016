/*
 * Shows the intro screen. The constructor makes a full-screen sprite that onInit attaches. On
 * entering, the screen starts the background sound, shows the notice popups and runs
 * cross-promotion for fixed space names. A touch down moves to scene 2, and the back key does
 * nothing here.
 */
package com.braterix.Scene;

import com.ace.Assist.U;
import com.ace.Framework.Scene_Base;
import com.ace.igaworks.CrossPromotion;
import com.ace.igaworks.LiveOps;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.AppSet;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Manager.SceneManager;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.nodes.CCSprite;

public class Scene_ub85cuace0 extends Scene_Base {
    AppStartActivity MainActivity = S.MainActivity;
    SceneManager SceneManager = S.SceneManager;
    G gameState = S.G;
    U utility = S.U;

    CCSprite m_sprite배경;

    public Scene_ub85cuace0() {
        m_sprite배경 = MakeSprite("logo/intro.jpg");
    }

    @Override
    public void onInit() {
        AddChild(this, m_sprite배경);
    }

    @Override
    public void onEnter() {
        super.onEnter();

        SoundPlayManager.fn_배경음();

        // The space names passed here and to ShowCrossPromotion are fixed strings, not settings.
        LiveOps.GetInstance().ShowNotiPopup("popupspace");
        AppSet.GetInstance().fn_공지사항보기();

        CrossPromotion.GetInstance().ShowCrossPromotion("adspace");
    }

    @Override
    public void onExit() {
        super.onExit();
    }

    /**
     * The body is empty, so the back key is ignored on this screen.
     */
    @Override
    public void onKeyBack() {

    }

    @Override
    public void onTouchDown(float x, float y) {
        // The scene change fires on touch down, not touch up. onTouchUp only calls the base class.
        super.onTouchDown(x, y);

        fn_메인시작();
    }

    @Override
    public void onTouchUp(float x, float y) {
        super.onTouchUp(x, y);
    }

    public void fn_메인시작() {
        SceneManager.CallScene(2);
    }
}
