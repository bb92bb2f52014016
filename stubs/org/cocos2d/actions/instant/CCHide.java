// Stand-in for cocos2d-android's CCHide: makes the node invisible.
package org.cocos2d.actions.instant;

public class CCHide extends CCInstantAction {
	public static CCHide action() {
		return new CCHide();
	}

	@Override
	protected void perform() {
		m_target.setVisible(false);
	}
}
