package com.galroza.fensepaopao;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Test support: plays a screen's view interface (a MainContract.View, an mvp view) and records
 * each callback as "name:arg:..." (texts, numbers and nulls as they are, a list as [size]),
 * keeping its arguments.
 */
public final class ViewRecorder implements InvocationHandler {

    private final List<String> calls = new ArrayList<>();
    private final List<Object[]> args = new ArrayList<>();
    private Object[] last;

    public <V> V of(Class<V> view) {
        return view.cast(Proxy.newProxyInstance(view.getClassLoader(), new Class<?>[]{view}, this));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] a) throws Exception {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, a);
        }
        StringBuilder call = new StringBuilder(method.getName());
        for (Object o : a == null ? new Object[0] : a) {
            if (o == null || o instanceof String || o instanceof Number) {
                call.append(':').append(o);
            } else if (o instanceof List) {
                call.append(":[").append(((List<?>) o).size()).append(']');
            }
        }
        calls.add(call.toString());
        args.add(a);
        return null;
    }

    /** The next callback, waiting for the server's answer when none has come yet. */
    public String next() {
        if (calls.isEmpty()) {
            Backend.await(() -> !calls.isEmpty());
        }
        last = args.remove(0);
        return calls.remove(0);
    }

    /** The first argument of the callback that next() gave last. */
    @SuppressWarnings("unchecked")
    public <T> T arg() {
        return (T) last[0];
    }
}
