// Stand-in for the com.ace wrapper of IGAWorks cross promotion ads: shows nothing.
package com.ace.igaworks;

public class CrossPromotion
{
	private static CrossPromotion m_Instance;

	public static CrossPromotion GetInstance()
	{
		if(m_Instance == null)
			m_Instance = new CrossPromotion();
		return m_Instance;
	}

	public void ShowCrossPromotion(String space)
	{
	}
}
