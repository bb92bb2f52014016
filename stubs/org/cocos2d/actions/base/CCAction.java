// Stand-in for cocos2d-android's CCAction: something a node runs, advanced by the director's frame time.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public abstract class CCAction {
	protected CCNode m_target;	// the node running the action; null once stopped
	protected boolean m_done;

	// Called by CCNode.runAction (and by composite actions): binds the node and resets progress.
	public void start(CCNode target) {
		m_target = target;
		m_done = false;
	}

	// Called when the node drops the action before it finished.
	public void stop() {
		m_target = null;
	}

	// Advances by dt seconds; returns the time left over after the action finished (0 while still running).
	public abstract float step(float dt);

	public boolean isDone() {
		return m_done;
	}
}
