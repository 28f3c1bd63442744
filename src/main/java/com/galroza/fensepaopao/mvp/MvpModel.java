/*
 * Base model holding one listener of type L, which subclasses call back to report results.
 */
package com.galroza.fensepaopao.mvp;

public abstract class MvpModel<L> {

    private L mListener;

    public void setListener(L listener) {
        mListener = listener;
    }

    public L getListener() {
        return mListener;
    }



}
