/*
 * Shows and hides the tilted score-mark sprites for two sides. The computer's sprites end in C and
 * sit on a row at y 34. The user's sprites end in U and sit on a row at y 626. The constructor
 * loads, places, scales and rotates every sprite once, and after that only their visibility
 * changes. Each fn_ method takes a side flag where 1 means the user and any other value means the
 * computer, picks the matching GameManager held by G, and copies that manager's boolean flags into
 * sprite visibility. The 박 marks read the opposite side's manager, the 광 marks need their reset
 * call first, and Init runs the full sequence for side 0 and then for side 1.
 */
package com.braterix.Game;

import com.ace.Assist.U;
import com.ace.Framework.Node_Base;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.G;
import com.braterix.Assist.S;

import org.cocos2d.nodes.CCSprite;

public class GameMark extends Node_Base {
	AppStartActivity MainActivity = S.MainActivity;
	G G = S.G;
	U U = S.U;

	
	//컴퓨터
	CCSprite m_sprite2광C = MakeSprite("effect/gwangbe.png"); //  광비
	CCSprite m_sprite3광C = MakeSprite("effect/gwang3.png"); // 3광
	CCSprite m_sprite4광C = MakeSprite("effect/gwang4.png"); // 4광
	CCSprite m_sprite5광C = MakeSprite("effect/gwang5.png"); // 5광
	CCSprite m_sprite고도리C = MakeSprite("effect/godori.png"); // 고도리
	CCSprite m_sprite홍단C = MakeSprite("effect/dan_hong.png"); // 홍단
	CCSprite m_sprite청단C = MakeSprite("effect/dan_chung.png"); // 청단
	CCSprite m_sprite초단C = MakeSprite("effect/dan_cho.png"); // 초단
	CCSprite m_sprite고비상C = MakeSprite("effect/bisang_godol.png"); // 고도리 비상
	CCSprite m_sprite홍비상C = MakeSprite("effect/bisang_hong.png"); // 홍단 비상
	CCSprite m_sprite청비상C = MakeSprite("effect/bisang_chung.png"); // 청단 비상
	CCSprite m_sprite초비상C = MakeSprite("effect/bisang_cho.png"); // 초단 비상 
	/**
	 * The four 실패 fields load the same image but are separate fields, so each 비상 mark's fail
	 * sprite is toggled on its own.
	 */
	CCSprite m_sprite고비상실패C = MakeSprite("effect/bisang_fail.png"); // 고도리 비상 실패
	CCSprite m_sprite홍비상실패C = MakeSprite("effect/bisang_fail.png"); // 홍단 비상 실패
	CCSprite m_sprite청비상실패C = MakeSprite("effect/bisang_fail.png"); // 청단 비상 실패
	CCSprite m_sprite초비상실패C = MakeSprite("effect/bisang_fail.png"); // 초단 비상 실패 
	CCSprite m_sprite광박C = MakeSprite("effect/mark_bak1.png"); // 광박
	CCSprite m_sprite멍박C = MakeSprite("effect/mark_bak2.png"); // 멍박
	CCSprite m_sprite고박C = MakeSprite("effect/mark_bak3.png"); // 고박
	CCSprite m_sprite피박C = MakeSprite("effect/mark_bak4.png"); // 피박
	
	//유저
	CCSprite m_sprite2광U = MakeSprite("effect/gwangbe.png"); // 광비
	CCSprite m_sprite3광U = MakeSprite("effect/gwang3.png"); // 3광
	CCSprite m_sprite4광U = MakeSprite("effect/gwang4.png"); // 4광
	CCSprite m_sprite5광U = MakeSprite("effect/gwang5.png"); // 5광
	CCSprite m_sprite고도리U = MakeSprite("effect/godori.png"); // 고도리
	CCSprite m_sprite홍단U = MakeSprite("effect/dan_hong.png"); // 홍단
	CCSprite m_sprite청단U = MakeSprite("effect/dan_chung.png"); // 청단
	CCSprite m_sprite초단U = MakeSprite("effect/dan_cho.png"); // 초단
	CCSprite m_sprite고비상U = MakeSprite("effect/bisang_godol.png"); // 고도리 비상
	CCSprite m_sprite홍비상U = MakeSprite("effect/bisang_hong.png"); // 홍단 비상
	CCSprite m_sprite청비상U = MakeSprite("effect/bisang_chung.png"); // 청단 비상
	CCSprite m_sprite초비상U = MakeSprite("effect/bisang_cho.png"); // 초단 비상
	CCSprite m_sprite고비상실패U = MakeSprite("effect/bisang_fail.png"); // 고도리 비상 실패
	CCSprite m_sprite홍비상실패U = MakeSprite("effect/bisang_fail.png"); // 홍단 비상 실패
	CCSprite m_sprite청비상실패U = MakeSprite("effect/bisang_fail.png"); // 청단 비상 실패
	CCSprite m_sprite초비상실패U = MakeSprite("effect/bisang_fail.png"); // 초단 비상 실패
	CCSprite m_sprite광박U = MakeSprite("effect/mark_bak1.png"); // 광박
	CCSprite m_sprite멍박U = MakeSprite("effect/mark_bak2.png"); // 멍박
	CCSprite m_sprite고박U = MakeSprite("effect/mark_bak3.png"); // 고박
	CCSprite m_sprite피박U = MakeSprite("effect/mark_bak4.png"); // 피박
	
	public GameMark() {
		// Positions below are in this 480 by 800 area, and the second and third arguments of
		// AddChildCenter are the x and y for each sprite.
		setContentSize(480, 800);
		//컴퓨터
		 AddChildCenter(this, m_sprite2광C, 42, 34).setScale(0.4f);//광비
		 AddChildCenter(this, m_sprite3광C, 42, 34).setScale(0.4f);//3광
		 AddChildCenter(this, m_sprite4광C, 42, 34).setScale(0.4f);//4광
		 AddChildCenter(this, m_sprite5광C, 42, 34).setScale(0.4f);//5광
		 AddChildCenter(this, m_sprite고도리C, 142, 34).setScale(0.4f);//고도리
		 AddChildCenter(this, m_sprite홍단C, 262, 34).setScale(0.4f);//홍단
		 AddChildCenter(this, m_sprite청단C, 300, 34).setScale(0.4f);//청단
		 AddChildCenter(this, m_sprite초단C, 224, 34).setScale(0.4f);//초단
		 // Each 비상 sprite shares its x with the matching completed mark (142, 262, 300, 224). The
		 // 비상 methods hide the 비상 sprite whenever the completed flag is set, so the two are not
		 // both turned on.
		 AddChildCenter(this, m_sprite고비상C, 142, 34).setScale(0.4f);//고도리비상
		 AddChildCenter(this, m_sprite홍비상C, 262, 34).setScale(0.4f);//홍단비상
		 AddChildCenter(this, m_sprite청비상C, 300, 34).setScale(0.4f);//청단비상 
		 AddChildCenter(this, m_sprite초비상C, 224, 34).setScale(0.4f);//초단비상
		 
		 // Each 실패 sprite is added after its 비상 sprite at the same position, so the two are placed
		 // on top of each other.
		 AddChildCenter(this, m_sprite고비상실패C, 142, 34).setScale(0.4f);//고도리실패
		 AddChildCenter(this, m_sprite홍비상실패C, 262, 34).setScale(0.4f);//홍단실패
		 AddChildCenter(this, m_sprite청비상실패C, 300, 34).setScale(0.4f);//청단실패 
		 AddChildCenter(this, m_sprite초비상실패C, 224, 34).setScale(0.4f);//초단실패
		
		 AddChildCenter(this, m_sprite광박C, 42, 34).setScale(0.4f);//광박
		 // 멍박 also uses x 142, the spot shared with the 고도리 group.
		 AddChildCenter(this, m_sprite멍박C, 142, 34).setScale(0.4f);//멍박
		 // 고박 is the only mark placed off the row, at (238, 132) for the computer.
		 AddChildCenter(this, m_sprite고박C, 238, 132).setScale(0.4f);//고박
		 AddChildCenter(this, m_sprite피박C, 400, 34).setScale(0.4f);//피박
		
		 //유저            
		 AddChildCenter(this, m_sprite2광U, 42, 626).setScale(0.4f);//광비
		 AddChildCenter(this, m_sprite3광U, 42, 626).setScale(0.4f);//3광
		 AddChildCenter(this, m_sprite4광U, 42, 626).setScale(0.4f);//4광
		 AddChildCenter(this, m_sprite5광U, 42, 626).setScale(0.4f);//5광
		 AddChildCenter(this, m_sprite고도리U, 142, 626).setScale(0.4f);//고도리
		 AddChildCenter(this, m_sprite홍단U, 262, 626).setScale(0.4f);//홍단
		 AddChildCenter(this, m_sprite청단U, 300, 626).setScale(0.4f);//청단
		 AddChildCenter(this, m_sprite초단U, 224, 626).setScale(0.4f);//초단
		 AddChildCenter(this, m_sprite고비상U, 142, 626).setScale(0.4f);//고도리비상
		 AddChildCenter(this, m_sprite홍비상U, 262, 626).setScale(0.4f);//홍단비상
		 AddChildCenter(this, m_sprite청비상U, 300, 626).setScale(0.4f);//청단비상 
		 AddChildCenter(this, m_sprite초비상U, 224, 626).setScale(0.4f);//초단비상
		 
		 AddChildCenter(this, m_sprite고비상실패U, 142, 626).setScale(0.4f);//고도리실패
		 AddChildCenter(this, m_sprite홍비상실패U, 262, 626).setScale(0.4f);//홍단실패
		 AddChildCenter(this, m_sprite청비상실패U, 300, 626).setScale(0.4f);//청단실패 
		 AddChildCenter(this, m_sprite초비상실패U, 224, 626).setScale(0.4f);//초단실패
		
		 AddChildCenter(this, m_sprite광박U, 42, 626).setScale(0.4f);//광박
		 AddChildCenter(this, m_sprite멍박U, 142, 626).setScale(0.4f);//멍박
		 // The user's 고박 likewise sits off the row, at (238, 548).
		 AddChildCenter(this, m_sprite고박U, 238, 548).setScale(0.4f);//고박
		 AddChildCenter(this, m_sprite피박U, 400, 626).setScale(0.4f);//피박
		 
		//컴퓨터
		 m_sprite2광C.setRotation(350);//광비
		 m_sprite3광C.setRotation(350);//3광
		 m_sprite4광C.setRotation(350);//4광
		 m_sprite5광C.setRotation(350);//5광
		 m_sprite고도리C.setRotation(350);//고도리
		 m_sprite홍단C.setRotation(350);//홍단
		 m_sprite청단C.setRotation(350);//청단
		 m_sprite초단C.setRotation(350);//초단
		 m_sprite고비상C.setRotation(350);//고도리비상
		 m_sprite홍비상C.setRotation(350);//홍단비상
		 m_sprite청비상C.setRotation(350);//청단비상 
		 m_sprite초비상C.setRotation(350); //초단비상 
		
		 m_sprite고비상실패C.setRotation(350); //고도리비상실패
		 m_sprite홍비상실패C.setRotation(350); //홍단비상실패 
		 m_sprite청비상실패C.setRotation(350); //청단비상실패
		 m_sprite초비상실패C.setRotation(350); //초단비상실패 
			
		 m_sprite광박C.setRotation(350); //광박 
		 m_sprite멍박C.setRotation(350); //멍박 
		 m_sprite고박C.setRotation(350); //고박  
		 m_sprite피박C.setRotation(350); //피박
		 
		 //유저            
		 m_sprite2광U.setRotation(350);//광비
		 m_sprite3광U.setRotation(350);//3광
		 m_sprite4광U.setRotation(350);//4광
		 m_sprite5광U.setRotation(350);//5광
		 m_sprite고도리U.setRotation(350);//고도리
		 m_sprite홍단U.setRotation(350);//홍단
		 m_sprite청단U.setRotation(350);//청단
		 m_sprite초단U.setRotation(350);//초단
		 m_sprite고비상U.setRotation(350);//고도리비상
		 m_sprite홍비상U.setRotation(350);//홍단비상
		 m_sprite청비상U.setRotation(350);//청단비상 
		 m_sprite초비상U.setRotation(350); //초단비상 
		
		 m_sprite고비상실패U.setRotation(350); //고도리비상실패
		 m_sprite홍비상실패U.setRotation(350); //홍단비상실패 
		 m_sprite청비상실패U.setRotation(350); //청단비상실패
		 m_sprite초비상실패U.setRotation(350); //초단비상실패 
			
		 m_sprite광박U.setRotation(350); //광박 
		 m_sprite멍박U.setRotation(350); //멍박 
		 m_sprite고박U.setRotation(350); //고박  
		 m_sprite피박U.setRotation(350); //피박   
							
	}

	@Override
	public void Init() {
		// The 광 reset must come before fn_광마크, because fn_광마크 only ever turns a sprite on and
		// never hides the others.
		fn_광마크초기화(0);
		fn_광마크(0);
		fn_고도리마크(0);
		fn_홍단마크(0);
		fn_청단마크(0);
		fn_초단마크(0);
		fn_고도리비상마크(0);
		fn_홍단비상마크(0);
		fn_청단비상마크(0);
		fn_초단비상마크(0);
		fn_광박마크(0);
		fn_멍박마크(0);
		fn_피박마크(0);
		fn_고박마크(0);

		// Repeats the same sequence for the user side, which uses its own sprites and the opposite
		// manager for the 박 marks.
		fn_광마크초기화(1);
		fn_광마크(1);
		fn_고도리마크(1);
		fn_홍단마크(1);
		fn_청단마크(1);
		fn_초단마크(1);
		fn_고도리비상마크(1);
		fn_홍단비상마크(1);
		fn_청단비상마크(1);
		fn_초단비상마크(1);
		fn_광박마크(1);
		fn_멍박마크(1);
		fn_피박마크(1);
		fn_고박마크(1);
		
	}

	@Override
	public void Update() {

	}
	
	/**
	 * Hides all four 광 sprites for one side. This is the only method that turns those four off.
	 */
	public void fn_광마크초기화(int user) {
		if(user == 1){
			m_sprite2광U.setVisible(false);
			m_sprite3광U.setVisible(false);
			m_sprite4광U.setVisible(false);
			m_sprite5광U.setVisible(false);
		}else{
			m_sprite2광C.setVisible(false);
			m_sprite3광C.setVisible(false);
			m_sprite4광C.setVisible(false);
			m_sprite5광C.setVisible(false);
		}
	}
	
	/**
	 * Shows only the highest 광 mark whose flag is set, checking 5, then 4, then 3, then 2. For
	 * example, if m_b5Gwang is false and both m_b4Gwang and m_b3Gwang are true, only 4광 is shown.
	 * If no flag is set, nothing changes. Without a prior fn_광마크초기화 call, a mark shown earlier
	 * stays visible next to the new one.
	 */
	public void fn_광마크(int user){
		GameManager gameManager;
		// Only the value 1 selects the user's manager, so 0, 2 or -1 all select the computer's.
		if(user==1){
			gameManager = G.m_유저게임매니저;
		}else{
			gameManager = G.m_컴게임매니저;
		}
		
		if(user == 1){
			if(gameManager.m_b5Gwang == true)
				m_sprite5광U.setVisible(true);
			else if(gameManager.m_b4Gwang == true)
				m_sprite4광U.setVisible(true);
			else if(gameManager.m_b3Gwang == true)
				m_sprite3광U.setVisible(true);
			else if(gameManager.m_b2Gwang == true)
				m_sprite2광U.setVisible(true);
		}else{
			if(gameManager.m_b5Gwang == true)
				m_sprite5광C.setVisible(true);
			else if(gameManager.m_b4Gwang == true)
				m_sprite4광C.setVisible(true);
			else if(gameManager.m_b3Gwang == true)
				m_sprite3광C.setVisible(true);
			else if(gameManager.m_b2Gwang == true)
				m_sprite2광C.setVisible(true);
		}
	}
	

	/**
	 * Visibility follows m_bGodori in both directions, so this can be called repeatedly without a
	 * separate reset.
	 */
	public void fn_고도리마크(int user) {
		GameManager gameManager;
		if(user==1){
			gameManager = G.m_유저게임매니저;
		}else{
			gameManager = G.m_컴게임매니저;
		}
		if(user == 1){
			if (gameManager.m_bGodori == true) {
				m_sprite고도리U.setVisible(true);
			} else {
				m_sprite고도리U.setVisible(false);
			}
		}else{
			if (gameManager.m_bGodori == true) {
				m_sprite고도리C.setVisible(true);
			} else {
				m_sprite고도리C.setVisible(false);
			}
		}
	}

	/**
	 * Sets 홍단 visibility straight from m_bHongDan for the chosen side.
	 */
	public void fn_홍단마크(int user) {
		GameManager gameManager;
		if(user==1){
			gameManager = G.m_유저게임매니저;
		}else{
			gameManager = G.m_컴게임매니저;
		}
		if(user == 1){
			if (gameManager.m_bHongDan == true) {
				m_sprite홍단U.setVisible(true);
			} else {
				m_sprite홍단U.setVisible(false);
			}
		}else{
			if (gameManager.m_bHongDan == true) {
				m_sprite홍단C.setVisible(true);
			} else {
				m_sprite홍단C.setVisible(false);
			}
		}

	}

	/**
	 * Sets 청단 visibility straight from m_bChungDan for the chosen side.
	 */
	public void fn_청단마크(int user) {
		GameManager gameManager;
		if(user==1){
			gameManager = G.m_유저게임매니저;
		}else{
			gameManager = G.m_컴게임매니저;
		}
		if(user == 1){
			if (gameManager.m_bChungDan == true) {
				m_sprite청단U.setVisible(true);
			} else {
				m_sprite청단U.setVisible(false);
			}
		}else{
			if (gameManager.m_bChungDan == true) {
				m_sprite청단C.setVisible(true);
			} else {
				m_sprite청단C.setVisible(false);
			}
		}

	}

	/**
	 * Sets 초단 visibility straight from m_bChoDan for the chosen side.
	 */
	public void fn_초단마크(int user) {
		GameManager gameManager;
		if(user==1){
			gameManager = G.m_유저게임매니저;
		}else{
			gameManager = G.m_컴게임매니저;
		}
		if(user == 1){
			if (gameManager.m_bChoDan == true) {
				m_sprite초단U.setVisible(true);
			} else {
				m_sprite초단U.setVisible(false);
			}
		}else{
			if (gameManager.m_bChoDan == true) {
				m_sprite초단C.setVisible(true);
			} else {
				m_sprite초단C.setVisible(false);
			}
		}
	}
	

	/**
	 * Hides both the 고도리 비상 sprite and its 실패 sprite for one side. It is called from fn_고도리비상마크
	 * rather than from Init.
	 */
	public void fn_고도리비상마크초기화(int user) { 
		if(user == 1){
			m_sprite고비상U.setVisible(false);
			m_sprite고비상실패U.setVisible(false);
		}else{
			m_sprite고비상C.setVisible(false);
			m_sprite고비상실패C.setVisible(false);
		}
	}
	
	/**
	 * Resolves three cases in order. If the completed flag is set, both 비상 sprites are hidden. If
	 * the 비상 flag is set, the 비상 sprite is shown and the 실패 sprite follows the fail flag. In every
	 * other case, both sprites are hidden.
	 */
	public void fn_고도리비상마크(int user) { 
		GameManager gameManager;
		if(user==1){
			gameManager = G.m_유저게임매니저;
		}else{
			gameManager = G.m_컴게임매니저;
		}
		if(user == 1){
			// A completed 고도리 takes priority, so m_bGodoriBisang is ignored once m_bGodori is
			// true.
			if (gameManager.m_bGodori == true) { 
				fn_고도리비상마크초기화(user);
			}	
			else if (gameManager.m_bGodoriBisang == true) // 고도리비상
			{
				m_sprite고비상U.setVisible(true);
				// For example, with m_bGodori false and both m_bGodoriBisang and
				// m_bGodoriBisangFail true, both sprites are shown at x 142.
				if (gameManager.m_bGodoriBisangFail == true) {
					m_sprite고비상실패U.setVisible(true);
				} else {
					m_sprite고비상실패U.setVisible(false);
				}
			} else {
				fn_고도리비상마크초기화(user); 
			}
		}else{
			if (gameManager.m_bGodori == true) { 
				fn_고도리비상마크초기화(user);
			}
			else if (gameManager.m_bGodoriBisang == true) // 고도리비상
			{
				m_sprite고비상C.setVisible(true);
				if (gameManager.m_bGodoriBisangFail == true) {
					m_sprite고비상실패C.setVisible(true);
				} else {
					m_sprite고비상실패C.setVisible(false);
				}
			} else {
				fn_고도리비상마크초기화(user);
			}
		}
	}
	

	/**
	 * Hides both 홍단 비상 sprites for one side and is used by fn_홍단비상마크 in its two hide cases.
	 */
	public void fn_홍단비상마크초기화(int user) {
		if(user == 1){
			m_sprite홍비상U.setVisible(false);
			m_sprite홍비상실패U.setVisible(false);
		}else{
			m_sprite홍비상C.setVisible(false);
			m_sprite홍비상실패C.setVisible(false);
		}
	}
	
	/**
	 * Follows the same three cases as fn_고도리비상마크, using m_bHongDan, m_bHongDanBisang and
	 * m_bHongDanBisangFail.
	 */
	public void fn_홍단비상마크(int user) {
		GameManager gameManager;
		if(user==1){
			gameManager = G.m_유저게임매니저;
		}else{
			gameManager = G.m_컴게임매니저;
		}
		if(user == 1){
			if (gameManager.m_bHongDan == true) {
				fn_홍단비상마크초기화(user);
			}
			else if (gameManager.m_bHongDanBisang == true) {
				m_sprite홍비상U.setVisible(true);
				if (gameManager.m_bHongDanBisangFail == true) {
					m_sprite홍비상실패U.setVisible(true);
				} else {
					m_sprite홍비상실패U.setVisible(false);
				}
			} else {
				fn_홍단비상마크초기화(user);
			}
		}else{
			if (gameManager.m_bHongDan == true) {
				fn_홍단비상마크초기화(user);
			}
			else if (gameManager.m_bHongDanBisang == true) {
				m_sprite홍비상C.setVisible(true);
				if (gameManager.m_bHongDanBisangFail == true) {
					m_sprite홍비상실패C.setVisible(true);
				} else {
					m_sprite홍비상실패C.setVisible(false);
				}
			} else {
				fn_홍단비상마크초기화(user);
			}
		}
	}


	/**
	 * Hides both 청단 비상 sprites for one side and is used by fn_청단비상마크 in its two hide cases.
	 */
	public void fn_청단비상마크초기화(int user) {
		if(user == 1){
			m_sprite청비상U.setVisible(false);
			m_sprite청비상실패U.setVisible(false);
		}else{
			m_sprite청비상C.setVisible(false);
			m_sprite청비상실패C.setVisible(false);
		}
	}
	
	/**
	 * Follows the same three cases as fn_고도리비상마크, using m_bChungDan, m_bChungDanBisang and
	 * m_bChungDanBisangFail.
	 */
	public void fn_청단비상마크(int user) {
		GameManager gameManager;
		if(user==1){
			gameManager = G.m_유저게임매니저;
		}else{
			gameManager = G.m_컴게임매니저;
		}
		if(user == 1){
			if (gameManager.m_bChungDan == true) {
				fn_청단비상마크초기화(user);
			}
			else if (gameManager.m_bChungDanBisang == true) {
				m_sprite청비상U.setVisible(true);
				if (gameManager.m_bChungDanBisangFail == true) {
					m_sprite청비상실패U.setVisible(true);
				} else {
					m_sprite청비상실패U.setVisible(false);
				}
			} else {
				fn_청단비상마크초기화(user);
			}
		}else{
			if (gameManager.m_bChungDan == true) {
				fn_청단비상마크초기화(user);
			}
			else if (gameManager.m_bChungDanBisang == true) {
				m_sprite청비상C.setVisible(true);
				if (gameManager.m_bChungDanBisangFail == true) {
					m_sprite청비상실패C.setVisible(true);
				} else {
					m_sprite청비상실패C.setVisible(false);
				}
			} else {
				fn_청단비상마크초기화(user);
			}
		}
		
		
	}
	

	/**
	 * Hides both 초단 비상 sprites for one side and is used by fn_초단비상마크 in its two hide cases.
	 */
	public void fn_초단비상마크초기화(int user) { 
		if(user == 1){
			m_sprite초비상U.setVisible(false);
			m_sprite초비상실패U.setVisible(false);
		}else{
			m_sprite초비상C.setVisible(false);
			m_sprite초비상실패C.setVisible(false);
		}
	}
		
	/**
	 * Follows the same three cases as fn_고도리비상마크, using m_bChoDan, m_bChoDanBisang and
	 * m_bChoDanBisangFail.
	 */
	public void fn_초단비상마크(int user) {
		GameManager gameManager;
		if(user==1){
			gameManager = G.m_유저게임매니저;
		}else{
			gameManager = G.m_컴게임매니저;
		}
		if(user==1){
			if (gameManager.m_bChoDan == true) {
				fn_초단비상마크초기화(user);
			}
			else if (gameManager.m_bChoDanBisang == true) {
				m_sprite초비상U.setVisible(true);
				if (gameManager.m_bChoDanBisangFail == true) {
					m_sprite초비상실패U.setVisible(true);
				} else {
					m_sprite초비상실패U.setVisible(false);
				}
			} else {
				fn_초단비상마크초기화(user);
			}
		}else{
			if (gameManager.m_bChoDan == true) {
				fn_초단비상마크초기화(user);
			}
			else if (gameManager.m_bChoDanBisang == true) {
				m_sprite초비상C.setVisible(true);
				if (gameManager.m_bChoDanBisangFail == true) {
					m_sprite초비상실패C.setVisible(true);
				} else {
					m_sprite초비상실패C.setVisible(false);
				}
			} else {
				fn_초단비상마크초기화(user);
			}
		}
			
	}

	/**
	 * For example, with user 1 the 광박U sprite turns on when the computer manager's m_bGwangBak is
	 * true, and it turns off otherwise.
	 */
	public void fn_광박마크(int user) {
		GameManager gameManager;  
		// 박 표시는 상대편 게임매니저의 상태를 본다
		if(user==1){
			gameManager = G.m_컴게임매니저;
		}else{
			gameManager = G.m_유저게임매니저;
		}
		
		if(user == 1){
			if (gameManager.m_bGwangBak == true) {
				m_sprite광박U.setVisible(true);
			} else {
				m_sprite광박U.setVisible(false);
			}
		}else{
			if (gameManager.m_bGwangBak == true) {
				m_sprite광박C.setVisible(true);
			} else {
				m_sprite광박C.setVisible(false);
			}
		}
	}

	/**
	 * 멍박 visibility follows the opposite side's m_bMguri flag, so with user 0 it reads the user
	 * manager and sets 멍박C.
	 */
	public void fn_멍박마크(int user) {
		GameManager gameManager; 
		if(user==1){
			gameManager = G.m_컴게임매니저;
		}else{
			gameManager = G.m_유저게임매니저;
		}
		
		if(user == 1){
			if (gameManager.m_bMguri == true) {
				m_sprite멍박U.setVisible(true);
			} else {
				m_sprite멍박U.setVisible(false);
			}
		}else{
			if (gameManager.m_bMguri == true) {
				m_sprite멍박C.setVisible(true);
			} else {
				m_sprite멍박C.setVisible(false);
			}
		}
		
	}

	/**
	 * 피박 visibility follows the opposite side's m_bPeeBak flag and is set both on and off on every
	 * call.
	 */
	public void fn_피박마크(int user) {
		GameManager gameManager;
		if(user==1){
			gameManager = G.m_컴게임매니저;
		}else{
			gameManager = G.m_유저게임매니저;
		}
		
		if(user == 1){
			if (gameManager.m_bPeeBak == true) {
				m_sprite피박U.setVisible(true);
			} else {
				m_sprite피박U.setVisible(false);
			}
		}else{
			if (gameManager.m_bPeeBak == true) {
				m_sprite피박C.setVisible(true);
			} else {
				m_sprite피박C.setVisible(false);
			}
		}
	}

	/**
	 * 고박 visibility follows the opposite side's m_bGoBak flag. Its sprite is drawn at the separate
	 * off-row spot set in the constructor.
	 */
	public void fn_고박마크(int user) {
		GameManager gameManager;
		if(user==1){
			gameManager = G.m_컴게임매니저;
		}else{
			gameManager = G.m_유저게임매니저;
		}
		
		if(user == 1){
			if (gameManager.m_bGoBak == true) {
				m_sprite고박U.setVisible(true);
			} else {
				m_sprite고박U.setVisible(false);
			}
		}else{
			if (gameManager.m_bGoBak == true) {
				m_sprite고박C.setVisible(true);
			} else {
				m_sprite고박C.setVisible(false);
			}
		}
		
		
	
	}

}
