// Stand-in for cocos2d-android's CCShow: makes the node visible.
package org.cocos2d.actions.instant;

public class CCShow extends CCInstantAction {
	public static CCShow action() {
		return new CCShow();
	}

	@Override
	protected void perform() {
		m_target.setVisible(true);
	}
}
