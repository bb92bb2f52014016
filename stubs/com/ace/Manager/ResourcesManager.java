// Replacement for the missing com.ace framework's ResourcesManager: a singleton holding the app's Resources.
package com.ace.Manager;

import android.content.res.Resources;

public class ResourcesManager
{
	private static ResourcesManager m_Instance;

	private Resources m_Resources;

	public static ResourcesManager GetInstance()
	{
		if(m_Instance == null)
			m_Instance = new ResourcesManager();
		return m_Instance;
	}

	public void SetResources(Resources resources)
	{
		m_Resources = resources;
	}

	public void Destroy()
	{
		m_Resources = null;
		m_Instance = null;
	}
}
