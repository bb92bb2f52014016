// Stand-in for cocos2d-android's CCInstantAction: a zero-length action that does its work once when reached.
package org.cocos2d.actions.instant;

import org.cocos2d.actions.base.CCFiniteTimeAction;

public abstract class CCInstantAction extends CCFiniteTimeAction {
	protected CCInstantAction() {
		super(0);
	}

	@Override
	public float step(float dt) {
		m_done = true;
		perform();
		return dt;
	}

	protected abstract void perform();
}
