// Replacement for the missing com.ace framework's AceHelper: static settings and the registry of the
// framework managers (scene, popup, action, effect).
package com.ace.Assist;

import com.ace.Manager.ActionManager;
import com.ace.Manager.BaseSceneManager;
import com.ace.Manager.EffectManager;
import com.ace.Manager.PopupManager;

public class AceHelper
{
	public static int SCREEN_WIDTH = 480;
	public static int SCREEN_HEIGHT = 800;
	public static boolean ALARM_ENABLE;

	public static BaseSceneManager m_SceneManager;
	public static PopupManager m_PopupManager;
	public static ActionManager m_ActionManager;
	public static EffectManager m_EffectManager;

	// 팝업 열림 / 기본 버튼 효과음 (R.raw id)
	public static int m_iPopupSoundResID;
	public static int m_iButtonSoundResID;

	public static String m_sUID;
	public static boolean m_bLoadSaveFile;
	public static int m_iSaveVer;

	public static boolean m_bMessageAlarm = true;
	public static boolean m_bSound = true;
	public static boolean m_bBGM = true;
	public static boolean m_bReview = false;
	public static int m_iGameSpeed = 3;
}
