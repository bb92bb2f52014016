// Stand-in for cocos2d-android's CCCallFunc: calls a public no-arg method of an object, looked up by name when reached.
package org.cocos2d.actions.instant;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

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
			Method method = m_object.getClass().getMethod(m_method);
			method.setAccessible(true);
			method.invoke(m_object);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
				throw (RuntimeException) cause;
			if (cause instanceof Error)
				throw (Error) cause;
			throw new RuntimeException(cause);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("CCCallFunc cannot call " + m_object.getClass().getName() + "." + m_method + "()", e);
		}
	}
}
