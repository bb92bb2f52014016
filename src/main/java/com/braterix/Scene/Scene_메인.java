/*
 * Builds the scrolling main menu: a 29-floor tower holding 99 level icons, an animated character
 * standing at the current level, and a bottom bar of five buttons. onInit sizes the list and drag
 * layers, then fn_리스트레이어구성 creates the floor sprites and the level sprites (fn_레벨로드). It places
 * each floor's levels using the lookup tables fn_층별칸수 and fn_층별시작레벨, and fn_층 maps a level back to
 * its floor. fn_캐릭터위치세팅 and fn_층별위치세팅 turn gameState.m_i캐릭터위치 into a character position and a
 * scroll offset. Taps on level icons read gameState.m_a스테이지상태 and either show a toast or open a
 * popup; a confirmed popup writes the chosen stage into gameState and calls scene 3.
 */
package com.braterix.Scene;

import com.ace.Assist.AceHelper;
import com.ace.Assist.U;
import com.ace.Framework.Popup;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.ace.Framework.Scene_BaseScrollV;
import com.ace.Framework.ToastMessage;
import com.ace.Manager.Cocos2dManager;
import com.ace.googleplayservice.GooglePlusOneService;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Manager.SceneManager;
import com.braterix.Manager.SoundPlayManager;
import com.braterix.Popup.Popup_VS;
import com.braterix.Popup.PopupReview;
import com.braterix.Popup.Popup_uc124uc815;
import com.braterix.Popup.Popup_uc2e0ubd84;
import com.braterix.Popup.Popup_uc54cub9bc;
import com.braterix.Popup.Popup_uc6f0ucef4;
import com.braterix.Popup.Popup_uc885ub8cc;
import com.braterix.Popup.Popup_ucd95ud558;

import java.util.ArrayList;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class Scene_메인 extends Scene_BaseScrollV
{

	/**
	 * These fields are copied from the shared S holder when the scene is constructed. The sprite
	 * initializers below read gameState, so gameState must stay declared above them: Java runs
	 * field initializers in textual order.
	 */
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	G gameState = S.G;
	U utils = S.U;
	
    CCSprite m_sprite리뷰 = MakeSprite("menu/btn_1.png");
    CCSprite m_sprite공유 = MakeSprite("menu/btn_2.png");
    CCSprite m_sprite더보기 = MakeSprite("menu/btn_3.png");
    CCSprite m_sprite설정 = MakeSprite("menu/btn_4.png");
    CCSprite m_sprite종료 = MakeSprite("menu/btn_5.png");
    /**
     * The character image is chosen by gameState.m_i계급체크 when the scene is constructed, so a
     * change to that value only shows up in a newly built scene.
     */
    CCSprite m_sprite캐릭터 = MakeSprite(String.format("menu/cha%d_1.png",gameState.m_i계급체크));
    CCSprite m_sprite재산 = MakeSprite("menu/speech.png");
    
    /**
     * m_list층 holds one sprite per floor at index floor-1. m_list레벨 holds one sprite per level at
     * index level-1, 99 entries in all.
     */
    ArrayList<CCSprite> m_list층 = new ArrayList<CCSprite>();
	ArrayList<CCSprite> m_list레벨 = new ArrayList<CCSprite>();
	
    @Override
    public void onInit()
    {    
            // 4536 is exactly 224 for the top floor plus 28 floors of 154. The 686-high drag
            // window runs from y 44 to 730, where the bottom bar starts.
            SetListLayerSize(0,44,480,4536);
            SetDragLayerSize(0,44,480,686);
            // Runs before the list is built, because the build reads m_a스테이지상태 to pick lock and
            // mark images.
            gameState.fn_부활체크();
            
            AddChild(this,m_ListLayer,LIST_X,LIST_Y);
            AddChild(this,m_DragLayer,LIST_X,LIST_Y);
            
            AddChild(this,"menu/bar_top.png");

            AddChild(this,"menu/bar_bottom.png",0,730);
            
            AddChild(this,m_sprite리뷰,18,734);
            AddChild(this,m_sprite공유,108,734);
            AddChild(this,m_sprite더보기,198,734);
            AddChild(this,m_sprite설정,288,734);
            AddChild(this,m_sprite종료,378,734);
            
            
            fn_리스트레이어구성();
            
            // The list opens scrolled to the floor of the level the character last stood on.
            fn_층별위치세팅(fn_층(gameState.m_i캐릭터위치));
    } 
    
    public void fn_리스트레이어구성()
	{
		int layerWidth = 0;
		int layerHeight = 0;
		int standSpace = 154;
		
		// Loop index i is floor i+1. Floors sharing the same range of cases get the same class
		// image, for example floors 5 to 8 all use class_2.
		for(int i=0;i<29;i++)
		{
			CCSprite sprite = null;
			
			switch (i+1)
			{
				case 1:
					sprite = MakeSprite("menu/class_1.png");
					break;
				case 2:
					sprite = MakeSprite("menu/class_1.png");
					break;
				case 3:
					sprite = MakeSprite("menu/class_1.png");
					break;
				case 4:
					sprite = MakeSprite("menu/class_1_2.png");
					break;
						
				case 5:
					sprite = MakeSprite("menu/class_2.png");
					break;
				case 6:
					sprite = MakeSprite("menu/class_2.png");
					break;
				case 7:
					sprite = MakeSprite("menu/class_2.png");
					break;
				case 8:
					sprite = MakeSprite("menu/class_2.png");
					break;
					
				case 9:
					sprite = MakeSprite("menu/class_2_2.png");
					break;
				case 10:
					sprite = MakeSprite("menu/class_2_2.png");
					break;
				case 11:
					sprite = MakeSprite("menu/class_2_2.png");
					break;
					
				case 12:
					sprite = MakeSprite("menu/class_3.png");
					break;
				case 13:
					sprite = MakeSprite("menu/class_3.png");
					break;
				case 14:
					sprite = MakeSprite("menu/class_3.png");
					break;
				case 15:
					sprite = MakeSprite("menu/class_3.png");
					break;
				case 16:
					sprite = MakeSprite("menu/class_3.png");
					break;
				case 17:
					sprite = MakeSprite("menu/class_3.png");
					break;
					
				case 18:
					sprite = MakeSprite("menu/class_3_2.png");
					break;
				case 19:
					sprite = MakeSprite("menu/class_3_2.png");
					break;
				case 20:
					sprite = MakeSprite("menu/class_3_2.png");
					break;
					
				case 21:
					sprite = MakeSprite("menu/class_4.png");
					break;
				case 22:
					sprite = MakeSprite("menu/class_4.png");
					break;
				case 23:
					sprite = MakeSprite("menu/class_4.png");
					break;
				case 24:
					sprite = MakeSprite("menu/class_4.png");
					break;
					
				case 25:
					sprite = MakeSprite("menu/class_4_2.png");
					break;
					
				case 26:
					sprite = MakeSprite("menu/class_5.png");
					break;
					
				case 27:
					sprite = MakeSprite("menu/class_6_2.png");
					break;
					
				case 28:
					sprite = MakeSprite("menu/class_6_1.png");
					break;
					
				case 29:
					sprite = MakeSprite("menu/class_6_3.png");
					break;
					
			}
			
			
			CCLabel label층 = MakeLabel(String.format("%dF",i+1), 80, 24, CENTER, 20, ccWHITE3);
			
			// The top floor's label sits 2 higher than the others.
			if(i+1==29)AddChild(sprite,label층,200,14);
			else  AddChild(sprite,label층,200,12);
			
			m_list층.add(sprite);
		}

		// the top floor is placed first and is taller than the others
		AddChild(m_ListLayer,m_list층.get(28),layerWidth,layerHeight);
		// The top floor takes 224 of height and every later floor takes standSpace (154).
		layerHeight += 224;

		// Floors are stacked from 28 down to 1, so floor f lands at y = 224 + (28 - f) * 154.
		// Floor 28 is at 224, floor 1 is at 4382, and floor 1 ends at the layer height of 4536.
		for(int i=27;i>=0;i--)
		{
			
			AddChild(m_ListLayer,m_list층.get(i),layerWidth,layerHeight);
			layerHeight += standSpace;
		}
		

		// Must run before the slot methods below, which index m_list레벨.
		fn_레벨로드();
		
		// Each floor gets the layout for its slot count. For example floor 4 has 2 slots starting
		// at level 13, so fn_2칸구조(4, 13) places levels 13 and 14.
		for(int i = 1; i<=29; i++)
		{
			int space = fn_층별칸수(i);
			int standLV = fn_층별시작레벨(i);
			
			if(space == 4)fn_4칸구조(i, standLV);
			else if(space == 3) fn_3칸구조(i, standLV);
			else if(space == 2) fn_2칸구조(i, standLV);
			else if(space == 1) fn_1칸구조(i, standLV);
			
		}
		

		CCAnimation animation = CCAnimation.animation(String.format("cha%d_1.png",gameState.m_i계급체크));
		
		// Adds the three frames cha{rank}_1 to cha{rank}_3; the 0.9 second CCAnimate cycles
		// through them and repeats forever.
		for(int i = 1; i<4;i++)
		{
			animation.addFrame(String.format("menu/cha%d_%d.png",gameState.m_i계급체크,i));
		}

		CCAnimate animate = CCAnimate.action(0.9f,animation,false);
		m_sprite캐릭터.runAction(CCRepeatForever.action(animate));
		
		AddChild(m_ListLayer,m_sprite캐릭터);
		
		fn_캐릭터위치세팅();
		
		// The wealth bubble is a child of the character sprite, so it moves wherever fn_캐릭터위치세팅
		// puts the character.
		AddChild(m_sprite재산,MakeLabel(String.format("재산 : %s",gameState.fn_유저머니스트링()),166, 20, CENTER, 16, ccc3(168, 10, 0)),0,10);
		AddChild(m_sprite캐릭터,m_sprite재산,-46,-30);

		// Makes the bubble bob 4 up and then back down over 2 seconds, repeating forever.
		CCMoveBy move1 = CCMoveBy.action(1, CGPoint.ccp(0, 4));
        CCMoveBy move2 = CCMoveBy.action(1, CGPoint.ccp(0, -4));
        CCSequence sequence = CCSequence.actions(move1, move2);
        CCRepeatForever repeat = CCRepeatForever.action(sequence);
        m_sprite재산.runAction(repeat);

		
	}
	
	/**
	 * State -1 shows the lock image and any other state shows lv_{n}. State 1 adds a bankruptcy
	 * mark, and state 2 adds a respawn mark that pulses in scale.
	 */
	public void fn_레벨로드()
	{
		CCSprite sprite = null;
		
		for(int i=0; i<99; i++)
		{
			if(gameState.m_a스테이지상태[i]==-1)
			{
				sprite = MakeSprite("menu/lv_lock.png");
			}
			else
			{
				sprite = MakeSprite(String.format("menu/lv_%d.png",i+1));
			}
			
			if(gameState.m_a스테이지상태[i]== 1)
			{
				AddChildCenter(sprite, "menu/mark_bankruptcy.png", 32, 54);
			}
			
			if(gameState.m_a스테이지상태[i]== 2)
			{
				CCSprite respawn = MakeSprite("menu/mark_respawn.png");
				AddChildCenter(sprite, respawn, 32, 0);
				
				respawn.runAction(Cocos2dManager.MakeActionScaleDownUpForever(1, 0.2f));
			}
			
			
			m_list레벨.add(sprite);
		}
	}

	/**
	 * Places four levels at x 10, 140, 276 and 406, each with its label 96 below the icon. lv is
	 * the floor's first level, so lv+3 must be at most 99.
	 */
	public void fn_4칸구조(int layer, int lv)
	{
		CCSprite layerSprite = m_list층.get(layer-1);
		CCSprite levelSprite = m_list레벨.get(lv-1);
		
		AddChild(layerSprite,levelSprite,10,30+4);
		
		AddChild(layerSprite,MakeLabel(String.format("Lv.%d",lv),64, 18, CENTER, 14, ccBLACK3),10,30+100);
		
		
		CCSprite levelSprite2 = m_list레벨.get(lv+0);
		
		AddChild(layerSprite,levelSprite2,140,30+4);
		AddChild(layerSprite,MakeLabel(String.format("Lv.%d",lv+1),64, 18, CENTER, 14, ccBLACK3),140,30+100);
		
		// m_a스테이지상태[lv] is the state of the second slot (level lv+1). It is mirrored only when
		// unlocked, so a lock image is never flipped.
		if(gameState.m_a스테이지상태[lv-1+1] > -1)
		{
			levelSprite2.setFlipX(true);
		}
		
		CCSprite levelSprite3 = m_list레벨.get(lv+1);
		
		AddChild(layerSprite,levelSprite3,276,30+4);
		AddChild(layerSprite,MakeLabel(String.format("Lv.%d",lv+2),64, 18, CENTER, 14, ccBLACK3),276,30+100);
		
		CCSprite levelSprite4 = m_list레벨.get(lv+2);
		AddChild(layerSprite,levelSprite4,406,30+4);
		AddChild(layerSprite,MakeLabel(String.format("Lv.%d",lv+3),64, 18, CENTER, 14, ccBLACK3),406,30+100);
		
		// Index lv+2 is the fourth slot (level lv+3); its sprite gets the same unlocked-only
		// mirroring as the second.
		if(gameState.m_a스테이지상태[lv-1+2+1] > -1)
		{
			levelSprite4.setFlipX(true);
		}
	}
	
	/**
	 * Three levels sit at x 74, 208 and 342; only the third (state index lv+1) is mirrored when
	 * unlocked.
	 */
	public void fn_3칸구조(int layer, int lv)
	{
		
		CCSprite layerSprite = m_list층.get(layer-1);
		CCSprite levelSprite = m_list레벨.get(lv-1);
	
		AddChild(layerSprite,levelSprite,74,30+4);
		AddChild(layerSprite,MakeLabel(String.format("Lv.%d",lv),64, 18, CENTER, 14, ccBLACK3),74,30+100);
		
		CCSprite levelSprite2 = m_list레벨.get(lv+0);
		
		AddChild(layerSprite,levelSprite2,208,30+4);
		AddChild(layerSprite,MakeLabel(String.format("Lv.%d",lv+1),64, 18, CENTER, 14, ccBLACK3),208,30+100);
		
		CCSprite levelSprite3 = m_list레벨.get(lv+1);
		
		AddChild(layerSprite,levelSprite3,342,30+4);
		AddChild(layerSprite,MakeLabel(String.format("Lv.%d",lv+2),64, 18, CENTER, 14, ccBLACK3),342,30+100);
		
		if(gameState.m_a스테이지상태[lv-1+1+1] > -1)
		{
			levelSprite3.setFlipX(true);
		}

		
	}
	
	/**
	 * Two levels sit at x 74 and 342; the second (state index lv) is mirrored when unlocked.
	 */
	public void fn_2칸구조(int layer, int lv)
	{
		
		CCSprite layerSprite = m_list층.get(layer-1);
		CCSprite levelSprite = m_list레벨.get(lv-1);
	
		AddChild(layerSprite,levelSprite,74,30+4);
		AddChild(layerSprite,MakeLabel(String.format("Lv.%d",lv),64, 18, CENTER, 14, ccBLACK3),74,30+100);
		
		CCSprite levelSprite2 = m_list레벨.get(lv+0);
		
		AddChild(layerSprite,levelSprite2,342,30+4);
		AddChild(layerSprite,MakeLabel(String.format("Lv.%d",lv+1),64, 18, CENTER, 14, ccBLACK3),342,30+100);
		
		if(gameState.m_a스테이지상태[lv-1+1] > -1)
		{
			levelSprite2.setFlipX(true);
		}

		
	}
	
	/**
	 * The single-level floor (floor 29) puts its icon lower, at y 102, and its label at y 198, to
	 * suit the taller top floor.
	 */
	public void fn_1칸구조(int layer, int lv)
	{
		
		CCSprite layerSprite = m_list층.get(layer-1);
		CCSprite levelSprite = m_list레벨.get(lv-1);
	
		AddChild(layerSprite,levelSprite,208,68+34);
		AddChild(layerSprite,MakeLabel(String.format("Lv.%d",lv),64, 18, CENTER, 14, ccBLACK3),208,68+130);

		
	}
	
	/**
	 * Each bound is the next floor's start level from fn_층별시작레벨, so the two tables must change
	 * together. For example level 10 is not below 9 but is below 13, which gives floor 3. Levels
	 * under 1 fall to floor 1 and levels of 99 and above go to floor 29.
	 */
	public int fn_층(int level)
	{
		int layer = 0;
		
		if(level < 5)layer = 1;
		else if(level < 9) layer = 2;
		else if(level < 13) layer = 3;
		else if(level < 15) layer = 4;
		else if(level < 19) layer = 5;
		else if(level < 23) layer = 6;
		else if(level < 27) layer = 7;
		else if(level < 31) layer = 8;
		else if(level < 34) layer = 9;
		else if(level < 37) layer = 10;
		else if(level < 40) layer = 11;
		else if(level < 44) layer = 12;
		else if(level < 48) layer = 13;
		else if(level < 52) layer = 14;
		else if(level < 56) layer = 15;
		else if(level < 60) layer = 16;
		else if(level < 64) layer = 17;
		else if(level < 67) layer = 18;
		else if(level < 70) layer = 19;
		else if(level < 73) layer = 20;
		else if(level < 77) layer = 21;
		else if(level < 81) layer = 22;
		else if(level < 85) layer = 23;
		else if(level < 89) layer = 24;
		else if(level < 91) layer = 25;
		else if(level < 94) layer = 26;
		else if(level < 96) layer = 27;
		else if(level < 99) layer = 28;
		else layer = 29;
		
		return layer;
	}
	
	/**
	 * For floors 4 to 28 the offset is -3806 + (floor - 3) * 154. Floors 1 to 3 are held at -3806,
	 * where the list's bottom edge (-3806 + 4536 = 730) meets the bottom bar. Floor 29 stays at
	 * 44, where the list top meets the top bar's lower edge.
	 */
	public void fn_층별위치세팅(int layer)
	{
		switch (layer)
		{
			case 1:
				m_iDrawY = -3806;
				break;
			case 2:
				m_iDrawY = -3806;
				break;
			case 3:
				m_iDrawY = -3806;
				break;
			case 4:
				m_iDrawY = -3652;
				break;
			case 5:
				m_iDrawY = -3498;
				break;
			case 6:
				m_iDrawY = -3344;
				break;
			case 7:
				m_iDrawY = -3190;
				break;
			case 8:
				m_iDrawY = -3036;
				break;
			case 9:
				m_iDrawY = -2882;
				break;
			case 10:
				m_iDrawY = -2728;
				break;
			case 11:
				m_iDrawY = -2574;
				break;
			case 12:
				m_iDrawY = -2420;
				break;
			case 13:
				m_iDrawY = -2266;
				break;
			case 14:
				m_iDrawY = -2112;
				break;
			case 15:
				m_iDrawY = -1958;
				break;
			case 16:
				m_iDrawY = -1804;
				break;
			case 17:
				m_iDrawY = -1650;
				break;
			case 18:
				m_iDrawY = -1496;
				break;
			case 19:
				m_iDrawY = -1342;
				break;
			case 20:
				m_iDrawY = -1188;
				break;
			case 21:
				m_iDrawY = -1034;
				break;
			case 22:
				m_iDrawY = -880;
				break;
			case 23:
				m_iDrawY = -726;
				break;
			case 24:
				m_iDrawY = -572;
				break;
			case 25:
				m_iDrawY = -418;
				break;
			case 26:
				m_iDrawY = -264;
				break;
			case 27:
				m_iDrawY = -110;
				break;
			case 28:
				m_iDrawY = 44;
				break;
			case 29:
				m_iDrawY = 44;
				break;

		}

		SetPosition(m_ListLayer, LIST_X, m_iDrawY);
	}
	
	/**
	 * The counts add up to 99 and match the gaps between start levels, for example floor 9 starts
	 * at 31, floor 10 at 34, so 3 slots. Floors outside 1..29 keep the default 4.
	 */
	public int fn_층별칸수(int layer)
	{
		int 칸수 = 4;
		
		switch (layer)
		{
			case 1:
				칸수 = 4;
				break;
			case 2:
				칸수 = 4;
				break;
			case 3:
				칸수 = 4;	
				break;
			case 4:
				칸수 = 2;
				break;
			case 5:
				칸수 = 4;
				break;
			case 6:
				칸수 = 4;
				break;
			case 7:
				칸수 = 4;
				break;
			case 8:
				칸수 = 4;
				break;
			case 9:
				칸수 = 3;
				break;
			case 10:
				칸수 = 3;
				break;
			case 11:
				칸수 = 3;
				break;
			case 12:
				칸수 = 4;
				break;
			case 13:
				칸수 = 4;
				break;
			case 14:
				칸수 = 4;
				break;
			case 15:
				칸수 = 4;
				break;
			case 16:
				칸수 = 4;
				break;
			case 17:
				칸수 = 4;
				break;
			case 18:
				칸수 = 3;
				break;
			case 19:
				칸수 = 3;
				break;
			case 20:
				칸수 = 3;
				break;
			case 21:
				칸수 = 4;
				break;
			case 22:
				칸수 = 4;
				break;
			case 23:
				칸수 = 4;
				break;
			case 24:
				칸수 = 4;
				break;
			case 25:
				칸수 = 2;
				break;
			case 26:
				칸수 = 3;
				break;
			case 27:
				칸수 = 2;
				break;
			case 28:
				칸수 = 3;
				break;
			case 29:
				칸수 = 1;
				break;
		}
		
		return 칸수;
	}
	
	/**
	 * Floors outside 1..29 fall back to level 1.
	 */
	public int fn_층별시작레벨(int layer)
	{
		int 시작레벨 = 1;
		
		switch (layer)
		{
			case 1:
				시작레벨 = 1;
				break;
			case 2:
				시작레벨 = 5;
				break;
			case 3:
				시작레벨 = 9;	
				break;
			case 4:
				시작레벨 = 13;
				break;
			case 5:
				시작레벨 = 15;
				break;
			case 6:
				시작레벨 = 19;
				break;
			case 7:
				시작레벨 = 23;
				break;
			case 8:
				시작레벨 = 27;
				break;
			case 9:
				시작레벨 = 31;
				break;
			case 10:
				시작레벨 = 34;
				break;
			case 11:
				시작레벨 = 37;
				break;
			case 12:
				시작레벨 = 40;
				break;
			case 13:
				시작레벨 = 44;
				break;
			case 14:
				시작레벨 = 48;
				break;
			case 15:
				시작레벨 = 52;
				break;
			case 16:
				시작레벨 = 56;
				break;
			case 17:
				시작레벨 = 60;
				break;
			case 18:
				시작레벨 = 64;
				break;
			case 19:
				시작레벨 = 67;
				break;
			case 20:
				시작레벨 = 70;
				break;
			case 21:
				시작레벨 = 73;
				break;
			case 22:
				시작레벨 = 77;
				break;
			case 23:
				시작레벨 = 81;
				break;
			case 24:
				시작레벨 = 85;
				break;
			case 25:
				시작레벨 = 89;
				break;
			case 26:
				시작레벨 = 91;
				break;
			case 27:
				시작레벨 = 94;
				break;
			case 28:
				시작레벨 = 96;
				break;
			case 29:
				시작레벨 = 99;
				break;
		}
		
		return 시작레벨;
	}
	
	/**
	 * Worked example: level 10 gives floor 3, first level 9, so slot 2 of 4. That yields fx 70 and
	 * fy = 4536 - 3 * 154 + 34 = 4108, and the sprite is not flipped.
	 */
	public void fn_캐릭터위치세팅()
	{
		int level =  gameState.m_i캐릭터위치;
		int layer = fn_층(level);
		
		int 칸위치 = level - fn_층별시작레벨(layer) + 1;
		int 칸수 = fn_층별칸수(layer);

		int fx = 0;
		int fy = 0;
		
		// Floor 29 is the block at y 0, so the general formula, which matches the floor placement
		// in fn_리스트레이어구성, does not apply to it.
		if(layer==29)fy = 0;
		else fy = 4536 -layer*154;
		
		// The character stands in the gap between a pair of icons: x 70 between 10 and 140, and x
		// 336 between 276 and 406. It is flipped for the left member of each pair.
		if(칸수==4)
		{
			if(칸위치==1 || 칸위치==2)
			{
				fx = 70;
				fy += 30 +4;
			
				
				if(칸위치==1)	m_sprite캐릭터.setFlipX(true);
				else 			m_sprite캐릭터.setFlipX(false);
				
			}
			else
			{
				fx = 336;
				fy += 30 +4;
				
				if(칸위치==3) m_sprite캐릭터.setFlipX(true);
				else		 m_sprite캐릭터.setFlipX(false);
			}
		}
		else if(칸수==3)
		{
			// On 3-slot floors, slot 1 uses the gap before slot 2 and slots 2 and 3 share the gap
			// at 270; only slot 3 is unflipped.
			if(칸위치==1)
			{
				fx = 136;
				fy += 30 +4;
				
				m_sprite캐릭터.setFlipX(true);
			}
			else
			{
				fx = 270 ;
				fy += 30 + 4;
				
				if(칸위치==2)	m_sprite캐릭터.setFlipX(true);
				else			m_sprite캐릭터.setFlipX(false);
			}
		}
		else if(칸수==2)
		{
			if(칸위치==1)
			{
				fx = 136;
				fy += 30 +4;
				
				m_sprite캐릭터.setFlipX(true);
			}
			else
			{
				fx = 270 ;
				fy += 30 +4;
				
				m_sprite캐릭터.setFlipX(false);
			}
		}
		else if(칸수==1)
		{
			// On the single-slot top floor the character stands beside the icon at x 294, at the
			// icon's y of 102.
			fx = 294;
			fy += 68 + 34;
			
			m_sprite캐릭터.setFlipX(true);
		}
		
		SetPosition(m_sprite캐릭터, fx, fy);
	}
	
	@Override
    public void onEnter()
    {
            // At most one popup is shown per entry. The checks run in order: first rank, then rank
            // change, then the celebration flag, then the review prompt.
            super.onEnter();
            
            SoundPlayManager.fn_배경음();
            GooglePlusOneService.ShowIcon();
            
            if(gameState.m_i계급==0)
            {
            	// A rank of 0 is raised to 1 before the popup opens, so this branch fires only
            	// once.
            	gameState.m_i계급 = 1;
            	Popup.ShowNoSound(new Popup_uc6f0ucef4(null));
            	
            }
            else if(gameState.m_i계급 < gameState.m_i계급체크)
            {
            	// m_i계급 is raised to m_i계급체크 only when the popup completes. Closing the scene
            	// before that leaves the branch to fire again next time.
            	Popup.ShowNoSound(new Popup_uc2e0ubd84(new PopupListener(){
					@Override
					public void onComplete(Popup_Base popup, int iButton) {
						gameState.m_i계급 = gameState.m_i계급체크;
					}}));
            	
            }
            else if(gameState.m_b축하팝업)
            {
            	// The flag is cleared before showing, so the celebration popup appears once per
            	// setting.
            	gameState.m_b축하팝업 = false;
            	Popup.ShowNoSound(new Popup_ucd95ud558(null));
            	
            }
            else 
            {
            	if(!AceHelper.m_bReview)
                {
            		if(gameState.m_a스테이지상태[0] > 0)
            		{
            			// m_bReview is set before the popup opens, so the prompt is not repeated
            			// while this flag stays true. It is asked only once the first stage's
            			// state is above 0.
            			AceHelper.m_bReview = true;
            			Popup.ShowNoSound(new PopupReview(new PopupListener(){
    						@Override
    						public void onComplete(Popup_Base popup, int iButton) {
    							if(iButton==Popup.BUTTON_YES)
    							{
    								utils.CallWebBrowser("market://details?id=com.example.gostop_president");
    							}
    						}}));
            		}
                }
            }
    }
    
    @Override
    public void onExit()
    {
            // Stops the music and hides the +1 icon started in onEnter.
            super.onExit();
            SoundPlayManager.fn_배경음_중지();
            GooglePlusOneService.HideIcon();
            
    }
    
    @Override
    public void onKeyBack()
    {
        // Back asks for confirmation and ends the app only on BUTTON_YES; the exit button in
        // onTouchUp does the same.
        Popup.Show(new Popup_uc885ub8cc(new PopupListener() {
			
			@Override
			public void onComplete(Popup_Base popup, int iButton) {
				if(iButton == Popup.BUTTON_YES)
				{
					MainActivity.fn_앱종료();
				}
			}
		}));
    }
    
    @Override
    public void onTouchDown(float x,float y)
    {
    	super.onTouchDown(x, y);
    	
    	// Inside the drag window a touch-down on a level only plays the button sound and stops at
    	// the first hit; the level is chosen on touch-up.
    	if(Cocos2dManager.TouchCheck(m_DragLayer,x,y))
        {
    		for(int i=0; i<99; i++)
    		{
    			CCSprite sprite = m_list레벨.get(i);
    			
    			if(TouchDownCheck(sprite,x,y))
    			{
    				SoundPlayManager.fn_버튼();
    				break;
    			}
    		}
    		
        }
        else
        {

	    	// Outside the drag window, only the first bottom button hit gets the pressed effect.
	    	if(TouchDownCheck(m_sprite리뷰,x,y))
			{
				ButtonDownEffect(m_sprite리뷰,true);
			}
			else if(TouchDownCheck(m_sprite공유,x,y))
			{
				ButtonDownEffect(m_sprite공유,true);
			}
			else if(TouchDownCheck(m_sprite더보기,x,y))
			{
				ButtonDownEffect(m_sprite더보기,true);
			}
			else if(TouchDownCheck(m_sprite설정,x,y))
			{
				ButtonDownEffect(m_sprite설정,true);
			}
			else if(TouchDownCheck(m_sprite종료,x,y))
			{
				ButtonDownEffect(m_sprite종료,true);
			}
        }
    	
    }
    
    @Override
    public void onTouchUp(float x,float y)
    {
    	super.onTouchUp(x, y);
    	
    	// Taps act only when the base class's m_bScrollDone is false.
    	if(!m_bScrollDone)
        {
    		
    		if(Cocos2dManager.TouchCheck(m_DragLayer,x,y))
            {
    			for(int i=0; i<99; i++)
    			{
    				CCSprite sprite = m_list레벨.get(i);

    				if(TouchUpCheck(sprite,x,y))
    				{
    					// The character moves to the tapped level before its state is checked, so
    					// tapping a locked or bankrupt level still moves it there.
    					gameState.m_i캐릭터위치 = i + 1;
    					fn_캐릭터위치세팅();
    					
    					if(gameState.m_a스테이지상태[i]== -1)
    					{
    						ToastMessage.Show("아직 대결할 수 없습니다.");
    					}
    					else if(gameState.m_a스테이지상태[i]== 1)
    					{
    						ToastMessage.Show("이미 파산했습니다.");
    					}
    					else if(gameState.m_i스테이지 != 0 && gameState.m_i스테이지 != i+1)
    					{
    						fn_알림팝업(i+1);
    					}
    					else
    					{
    						fn_VS팝업(i+1);
    					}
    					
    					break;
    				}
        		}
            }
            else
            {
    			if(TouchUpCheck(m_sprite리뷰,x,y))
    			{
    				// The five bottom buttons open the store page, a share sheet, the developer
    				// page, the settings popup and the exit confirmation, in bar order.
    				utils.CallWebBrowser("market://details?id=com.example.gostop_president");
    			}
    			else if(TouchUpCheck(m_sprite공유,x,y))
    			{
    				utils.Share(MainActivity, "공유하기", String.format("GooglePlay에서 다운로드 하세요.\n%s","https://play.google.com/store/apps/details?id=com.example.gostop_president"));
    			}
    			else if(TouchUpCheck(m_sprite더보기,x,y))
    			{
    				utils.CallWebBrowser("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID");
    			}
    			else if(TouchUpCheck(m_sprite설정,x,y))
    			{
    				Popup.Show(new Popup_uc124uc815(null));
    			}
    			else if(TouchUpCheck(m_sprite종료,x,y))
    			{
    				Popup.Show(new Popup_uc885ub8cc(new PopupListener() {
    					
    					@Override
    					public void onComplete(Popup_Base popup, int iButton) {
    						if(iButton == Popup.BUTTON_YES)
    						{
    							MainActivity.fn_앱종료();
    						}
    					}
    				}));
    			}
    			
            }
        }
    }

    /**
     * On BUTTON_YES, the stage, its per-point stake and the computer's money from
     * m_a스테이지머니[stage-1] are set only when no stage is in play. Re-entering the current stage
     * keeps its values, and scene 3 is called either way.
     */
    public void fn_VS팝업(final int stage)
    {
    	Popup.Show(new Popup_VS(stage,new PopupListener() {
			
			@Override
			public void onComplete(Popup_Base popup, int iButton) {
				if(iButton == Popup.BUTTON_YES)
				{
					if(gameState.m_i스테이지==0)
	    			{
						gameState.m_i스테이지 = stage;
						gameState.m_i점당판돈 = gameState.fn_점당판돈(stage);
	    				gameState.fn_Set컴머니(gameState.m_a스테이지머니[stage-1]);
	    			}
					
					SceneManager.CallScene(3);
				}
			}
		}));
    }
    
    public void fn_알림팝업(final int stage)
    {
    	Popup.Show(new Popup_uc54cub9bc(stage, new PopupListener() {
			
			@Override
			public void onComplete(Popup_Base popup, int iButton) {
				if(iButton == Popup.BUTTON_YES)
				{
    				// Confirming the notice sends the player back to the stage in play, not the
    				// tapped one, and moves the character there before calling scene 3.
    				gameState.m_i캐릭터위치 = gameState.m_i스테이지;
					SceneManager.CallScene(3);
				}
			}
		}));
    }
    
}
