// Stand-in for cocos2d-android's CCNode: a scene-graph node with children, transform, actions and lifecycle; nothing is drawn.
// Coordinates: design points, origin top-left, y downward; the position is where the anchor lies in the parent's space.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class CCNode {
	private static int s_arrival;	// insertion counter: children of equal z keep the order they were added in

	private final ArrayList<CCNode> m_children = new ArrayList<CCNode>();
	private final ArrayList<CCAction> m_actions = new ArrayList<CCAction>();
	private CCNode m_parent;
	private int m_zOrder, m_arrival;
	private float m_x, m_y, m_anchorX, m_anchorY, m_width, m_height;
	private float m_scale = 1, m_rotation;
	private boolean m_visible = true;
	private boolean m_running, m_paused, m_scheduled;

	public static CCNode node() {
		return new CCNode();
	}

	// ---- children ----

	public void addChild(CCNode child) {
		addChild(child, 0);
	}

	public void addChild(CCNode child, int z) {
		child.m_zOrder = z;
		child.m_arrival = ++s_arrival;
		child.m_parent = this;
		insert(child);
		if (m_running)
			child.onEnter();
	}

	private void insert(CCNode child) {
		int i = m_children.size();
		while (i > 0 && (m_children.get(i - 1).m_zOrder > child.m_zOrder
				|| (m_children.get(i - 1).m_zOrder == child.m_zOrder && m_children.get(i - 1).m_arrival > child.m_arrival)))
			i--;
		m_children.add(i, child);
	}

	public void reorderChild(CCNode child, int z) {
		m_children.remove(child);
		child.m_zOrder = z;
		insert(child);
	}

	public void removeChild(CCNode child, boolean cleanup) {
		if (child.m_running)
			child.onExit();
		if (cleanup)
			child.cleanup();
		m_children.remove(child);
		child.m_parent = null;
	}

	public void removeFromParentAndCleanup(boolean cleanup) {
		m_parent.removeChild(this, cleanup);
	}

	private void cleanup() {
		stopAllActions();
		for (CCNode child : m_children)
			child.cleanup();
	}

	public CCNode getParent() {
		return m_parent;
	}

	// A copy, in drawing order (z, then insertion).
	public List<CCNode> getChildren() {
		return new ArrayList<CCNode>(m_children);
	}

	// ---- transform and look ----

	public void setPosition(float x, float y) {
		m_x = x;
		m_y = y;
	}

	public CGPoint getPosition() {
		return CGPoint.ccp(m_x, m_y);
	}

	public void setAnchorPoint(float ax, float ay) {
		m_anchorX = ax;
		m_anchorY = ay;
	}

	public void setContentSize(float w, float h) {
		m_width = w;
		m_height = h;
	}

	public void setContentSize(CGSize size) {
		setContentSize(size.width, size.height);
	}

	public CGSize getContentSize() {
		return CGSize.make(m_width, m_height);
	}

	public void setScale(float s) {
		m_scale = s;
	}

	public float getScale() {
		return m_scale;
	}

	// Degrees, clockwise on screen.
	public void setRotation(float degrees) {
		m_rotation = degrees;
	}

	public float getRotation() {
		return m_rotation;
	}

	public void setVisible(boolean visible) {
		m_visible = visible;
	}

	public boolean getVisible() {
		return m_visible;
	}

	public void setOpacity(int opacity) {
	}

	public void setColor(ccColor3B color) {
	}

	// ---- geometry ----

	// Node-local point p to the parent's space: about the anchor, scale, then rotate, then move to the position.
	private void toParent(float[] p) {
		float lx = (p[0] - m_anchorX * m_width) * m_scale;
		float ly = (p[1] - m_anchorY * m_height) * m_scale;
		double r = Math.toRadians(m_rotation), cos = Math.cos(r), sin = Math.sin(r);
		p[0] = m_x + (float) (lx * cos - ly * sin);
		p[1] = m_y + (float) (lx * sin + ly * cos);
	}

	// The inverse of toParent; false when a zero scale makes the node a point or line.
	private boolean fromParent(float[] p) {
		if (m_scale == 0)
			return false;
		float dx = p[0] - m_x, dy = p[1] - m_y;
		double r = Math.toRadians(m_rotation), cos = Math.cos(r), sin = Math.sin(r);
		p[0] = (float) (dx * cos + dy * sin) / m_scale + m_anchorX * m_width;
		p[1] = (float) (-dx * sin + dy * cos) / m_scale + m_anchorY * m_height;
		return true;
	}

	private boolean fromWorld(float[] p) {
		return (m_parent == null || m_parent.fromWorld(p)) && fromParent(p);
	}

	public CGPoint convertToWorldSpace(float x, float y) {
		float[] p = { x, y };
		for (CCNode n = this; n != null; n = n.m_parent)
			n.toParent(p);
		return CGPoint.ccp(p[0], p[1]);
	}

	// True when the scene-space point lies in this node's content box (visibility is not checked).
	public boolean containsWorldPoint(float x, float y) {
		float[] p = { x, y };
		return fromWorld(p) && p[0] >= 0 && p[1] >= 0 && p[0] <= m_width && p[1] <= m_height;
	}

	// ---- actions and update ----

	public CCAction runAction(CCAction action) {
		action.start(this);
		m_actions.add(action);
		return action;
	}

	public void stopAction(CCAction action) {
		if (m_actions.remove(action))
			action.stop();
	}

	public void stopAllActions() {
		ArrayList<CCAction> actions = new ArrayList<CCAction>(m_actions);
		m_actions.clear();
		for (CCAction action : actions)
			action.stop();
	}

	public void pauseSchedulerAndActions() {
		m_paused = true;
	}

	public void resumeSchedulerAndActions() {
		m_paused = false;
	}

	public void scheduleUpdate() {
		m_scheduled = true;
	}

	// Called every frame by the director after scheduleUpdate() while the node is running and not paused.
	public void update(float dt) {
	}

	// Director: advances this node's actions by dt, dropping finished ones. A callback may remove the node meanwhile.
	void stepActions(float dt) {
		for (CCAction action : new ArrayList<CCAction>(m_actions)) {
			if (!m_running || m_paused)
				return;
			action.step(dt);
			if (action.isDone())
				m_actions.remove(action);
		}
	}

	boolean wantsUpdate() {
		return m_running && m_scheduled && !m_paused;
	}

	// Director: this node and all its descendants, parents first.
	void collect(List<CCNode> out) {
		out.add(this);
		for (CCNode child : m_children)
			child.collect(out);
	}

	// ---- lifecycle ----

	public void onEnter() {
		m_running = true;
		for (CCNode child : getChildren())
			child.onEnter();
	}

	public void onExit() {
		for (CCNode child : getChildren())
			child.onExit();
		m_running = false;
	}
}
