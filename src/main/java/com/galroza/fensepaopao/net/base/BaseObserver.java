/*
 * Adapts RxJava answers of type BaseEntry to two callbacks. onNext passes each answer to
 * onSuccess, and onError turns the throwable into a message and an HTTP status text for onFailure.
 * Exceptions thrown by either callback are logged and go no further, so they never reach RxJava's
 * error path.
 */
package com.galroza.fensepaopao.net.base;

import android.content.Context;
import android.util.Log;

import com.galroza.fensepaopao.net.utils.MainUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * Hands every decoded answer to onSuccess, where the presenter tells success from failure; an
 * HTTP error reaches onFailure with the server's message (so "Token has expired" reaches the
 * screens), a transport failure with its own text.
 */
public abstract class BaseObserver<T> implements Observer<BaseEntry<T>> {

    protected final Context mContext;

    public BaseObserver(Context context) {
        mContext = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseEntry<T> t) {
        try {
            onSuccess(t);
        } catch (Exception e) {
            Log.e(MainUtil.logger, "onSuccess", e);
        }
    }

    @Override
    public void onError(Throwable e) {
        String msg = e.getMessage();
        // Stays empty unless the error is an HttpException; then it holds the status code as text,
        // for example "401".
        String code = "";
        if (e instanceof HttpException) {
            code = String.valueOf(((HttpException) e).code());
            msg = serverMessage(((HttpException) e).response().errorBody(), msg);
        }
        try {
            // isNetWorkError is true only for an IOException, such as a timeout or a lost
            // connection.
            onFailure(e, e instanceof IOException, msg, code);
        } catch (Exception ex) {
            Log.e(MainUtil.logger, "onFailure", ex);
        }
    }

    @Override
    public void onComplete() {
    }

    private static String serverMessage(ResponseBody body, String fallback) {
        try {
            JsonObject json = new JsonParser().parse(body.string()).getAsJsonObject();
            // Prefers the "message" key, then "msg". A body that is not a JSON object, or a
            // missing error body, ends in the catch and gives the throwable's own message.
            String key = json.has("message") ? "message" : "msg";
            return json.has(key) ? json.get(key).getAsString() : fallback;
        } catch (Exception e) {
            return fallback;
        }
    }

    protected abstract void onSuccess(BaseEntry<T> t) throws Exception;

    protected abstract void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception;
}
