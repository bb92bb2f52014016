package com.braterix.Assist;

import com.ace.Assist.U;
import com.ace.Manager.ResourcesManager;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Manager.SceneManager;

/**
 * 전역 참조 모음. AppStartActivity.onCreate 가 가장 먼저 채운다.
 */
public class S {
	public static AppStartActivity MainActivity;
	public static G G;
	public static U U;
	public static SceneManager SceneManager;
	public static ResourcesManager ResourcesManager;
}
