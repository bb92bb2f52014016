// Stand-in for cocos2d-android's CCCallFunc: calls a public no-arg method of an object, looked up by name when reached.
package org.cocos2d.actions.instant;

public class CCCallFunc extends CCInstantAction {
	private final Object m_object;
	private final String m_method;

	private CCCallFunc(Object object, String method) {
		m_object = object;
		m_method = method;
	}

	public static CCCallFunc action(Object target, String method) {
		return new CCCallFunc(target, method);
	}

	@Override
	protected void perform() {
		try {
			m_object.getClass().getMethod(m_method).invoke(m_object);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("CCCallFunc " + m_object.getClass().getName() + "." + m_method + "()", e);
		}
	}
}
