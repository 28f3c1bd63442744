/*
 * Gives presenters their view and their models. attach stores the view, then fills each MvpInject
 * field of the concrete presenter class with a new instance; unbindModel sets those fields back to
 * null.
 */
package com.galroza.fensepaopao.mvp;

import com.galroza.fensepaopao.mvp.proxy.IMvpModelProxy;

import java.lang.reflect.Field;

/**
 * Holds the view and makes the presenter's {@link MvpInject} models: attach binds them, each
 * through its no-arg constructor.
 */
public abstract class MvpPresenter<V extends IMvpView> implements IMvpModelProxy {

    private V mView;

    public void attach(V view) {
        mView = view;
        bindModel();
    }

    public V getView() {
        return mView;
    }

    @Override
    public void bindModel() {
        // getDeclaredFields covers only the class itself, so MvpInject fields declared in a
        // superclass are not filled.
        for (Field field : getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(MvpInject.class)) {
                try {
                    field.setAccessible(true);
                    field.set(this, field.getType().getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    // A model type without an accessible no-arg constructor fails here, inside
                    // attach.
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    @Override
    public void unbindModel() {
        for (Field field : getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(MvpInject.class)) {
                try {
                    field.setAccessible(true);
                    field.set(this, null);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
