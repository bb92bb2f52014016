/*
 * Asks whether to stop, showing the money a stop would pay out now along with Yes and No buttons.
 * The amount is computed once, when the popup is built, from the user's GameManager and G's
 * per-point stake. onEnter passes the box to G.fn_팝업시작액션, and the back key is ignored.
 */
package com.braterix.Popup_Game;

import com.ace.Assist.U;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Game.GameManager;
import com.braterix.Manager.SceneManager;

import org.cocos2d.nodes.CCSprite;

public class Popup_uace0uc2a4ud1b1uc120ud0dd extends Popup_Base
{
    AppStartActivity MainActivity = null;
    SceneManager SceneManager = null;
    G G = null;
    U U = null;

    CCSprite m_sprite팝업;
    CCSprite m_sprite타이틀;

	public Popup_uace0uc2a4ud1b1uc120ud0dd(PopupListener handler)
	{
		super(0, 0, handler);

        MainActivity = S.MainActivity;
        SceneManager = S.SceneManager;
        G = S.G;
        U = S.U;

        GameManager player = G.m_유저게임매니저;
        // The payout is points times the multiplier times the per-point stake, then passed through
        // G.fn_획득가능금액; for example, 7 points at x2 with 100 per point gives 1400 before that call.
        long score = player.m_iScore * player.m_lScale;
        long money = G.m_i점당판돈 * score;
        money = G.fn_획득가능금액(money);

        m_sprite팝업 = MakeSprite("popup/box1.png");
        // The title image is picked by the go count plus one, so m_iGo of 0 loads
        // pop_title16_1.png.
        m_sprite타이틀 = MakeSprite(String.format("popup/pop_title16_%d.png", player.m_iGo + 1));

        m_spriteYes = MakeSprite("popup/pop_btn11.png");
        m_spriteNo = MakeSprite("popup/pop_btn12.png");

        AddChildCenter(this, m_sprite팝업, 240, 344).setVisible(false);
        AddChild(m_sprite팝업, m_sprite타이틀, 18, 10);
        AddChild(m_sprite팝업, MakeLabel("◆ 스톱 시 획득", 326, 20, CENTER, 16, ccBLACK3), 0, 110);
        AddChild(m_sprite팝업, MakeLabel(G.fn_머니스트링(money), 326, 40, CENTER, 36, ccc3(200, 50, 50)), 0, 138);

        // Yes sits on the right at x 178, and No on the left at x 50.
        AddChild(m_sprite팝업, m_spriteYes, 178, 216);
        AddChild(m_sprite팝업, m_spriteNo, 50, 216);
	}

    @Override
    public void onEnter() {
        super.onEnter();

        G.fn_팝업시작액션(m_sprite팝업);
    }

    @Override
    public void onKeyBack() {
    }
}
