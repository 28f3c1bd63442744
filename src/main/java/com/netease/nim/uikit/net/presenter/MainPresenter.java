/*
 * Implements the contract's presenter by sending each request through the service from
 * RetrofitUtil and reporting the result to the MainContract.View given to the constructor. Every
 * method follows the same chain: build the call, run it on the RxJava IO scheduler, observe on the
 * Android main thread, and subscribe a BaseObserver. The observer's onSuccess inspects the
 * BaseEntry, and its onFailure forwards the message to setErrorMessage. Several methods map server
 * code 2001 to the fixed string "tokenerror", which the view receives through setErrorMessage
 * along with ordinary failure messages.
 */
package com.netease.nim.uikit.net.presenter;

import android.content.Context;

import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.net.base.BaseEntry;
import com.galroza.fensepaopao.net.base.BaseObserver;
import com.netease.nim.uikit.net.module.MainContract;
import com.netease.nim.uikit.net.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class MainPresenter implements MainContract.presenter {

    private MainContract.View view;
    private Context context;
    private Bean bean;
    public MainPresenter(Context context, MainContract.View view){
        this.context = context;
        this.view = view;
    }

    @Override
    public void current(final String token) {
        // The request runs on the IO scheduler and results arrive on the main thread, so the view
        // callbacks below may update UI widgets directly.
        RetrofitUtil.getInstance().initRetrofit()
                .current(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context) {
                    @Override
                    protected void onSuccess(BaseEntry t) throws Exception {
                        if (t.isSuccess()) {
                            // Joins the token type and access token with one space: type "x" and
                            // token "y" yield "x y", which is handed to upToken.
                            String token = t.getToken_type() + " " + t.getAccess_token();
                            view.upToken(token);
                        } else {
                            view.setMessage(t.getMsg());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String code) throws Exception {
                        // Whatever message BaseObserver supplies for a failed call goes unchanged
                        // to setErrorMessage, the same channel used for "tokenerror".
                        view.setErrorMessage(msg);
                    }
                });
    }

    @Override
    public void isZhuBo(String zhubo_code) {
        RetrofitUtil.getInstance().initRetrofit()
                .isZhuBo(zhubo_code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<Bean> t) throws Exception {
                        // There are three outcomes. Success passes the data bean to getBean, and
                        // any failure code other than 2001 shows the server message. Code 2001
                        // sends the fixed "tokenerror" string instead of the server text.
                        if (t.isSuccess()){
                            view.getBean(t.getData());
                        }else if (t.getCode() != 2001){
                            view.setMessage(t.getMsg());
                        }else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String code) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    @Override
    public void giftList(String token) {
        RetrofitUtil.getInstance().initRetrofit()
                .giftList(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<Bean> t) throws Exception {
                        // There is no 2001 check here, so every unsuccessful response, including
                        // code 2001, goes to setMessage.
                        if (t.isSuccess()){
                            view.getBean(t.getData());
                        }else {
                            view.setMessage(t.getMsg());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String code) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    @Override
    public void judgeUserCoin(String token, String other_user_code) {
        // The body holds a single entry, other_user_code.
        Map<String,String> map = new HashMap<>();
        map.put("other_user_code",other_user_code);
        RetrofitUtil.getInstance().initRetrofit()
                .judgeUserCoin(token,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<Bean> t) throws Exception {
                        // A response flagged as successful still counts as a failure when its
                        // message is the insufficient-balance text. Only a successful check with
                        // any other message produces the fixed confirmation string. The && means
                        // getMsg is read here only on successful responses.
                        if (t.isSuccess() && !t.getMsg().equals("余额不足,请前往充值")){
                            view.setMessage("查询余额成功");
                        }else {
                            // An insufficient-balance response reaches this branch with its own
                            // code, so unless that code is 2001 the view gets the server text.
                            if (t.getCode() != 2001)
                                view.setMessage(t.getMsg());
                            else
                                view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String code) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    @Override
    public void giveGiftInIm(String token, String zhubo_code, String gift_id, String count) {
        // The body has three string entries, count, zhubo_code and gift_id, so count is sent as
        // text, for example "3".
        Map<String,String> map = new HashMap<>();
        map.put("count",count);
        map.put("zhubo_code",zhubo_code);
        map.put("gift_id",gift_id);
        RetrofitUtil.getInstance().initRetrofit()
                .giveGiftInIm(token,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<Bean> t) throws Exception {
                        if (t.isSuccess()){
                            // The server message is shown first and the returned bean is delivered
                            // after it.
                            view.setMessage(t.getMsg());
                            view.getBean(t.getData());
                        }else {
                            if (t.getCode() != 2001)
                                view.setMessage(t.getMsg());
                            else
                                view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String code) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    @Override
    public void sendMsgPaymentCoin(String token, String count, String zhubo_code) {
        // The map is typed Object to match AllApi.sendMsgPaymentCoin, but both values put here are
        // strings.
        Map<String,Object> map = new HashMap<>();
        map.put("count",count);
        map.put("zhubo_code",zhubo_code);
        RetrofitUtil.getInstance().initRetrofit()
                .sendMsgPaymentCoin(token,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context) {
                               @Override
                               protected void onSuccess(BaseEntry t) throws Exception {
                                   // Success is silent. Only an unsuccessful response reaches the
                                   // view, with code 2001 mapped to "tokenerror".
                                   if (!t.isSuccess()){
                                       if (t.getCode() != 2001)
                                           view.setMessage(t.getMsg());
                                       else
                                           view.setErrorMessage("tokenerror");
                                   }
                               }

                               @Override
                               protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String code) throws Exception {
                                   view.setErrorMessage(msg);
                               }
                });
    }

    @Override
    public void isVip(String token){
        RetrofitUtil.getInstance().initRetrofit()
                .isVip(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context) {
                               @Override
                               protected void onSuccess(BaseEntry<Bean> t) throws Exception {
                                   if (t.isSuccess()){
                                       // A successful response notifies the view only when its
                                       // message equals the fixed success text, and then it sends
                                       // the fixed member string. Any other successful message is
                                       // ignored.
                                       if (t.getMsg().equals("成功"))
                                       view.setMessage("是会员");
                                   }else {
                                       // Any code equal to 2001 also differs from 2003, so this
                                       // branch is taken exactly when the code is 2001, and the
                                       // view then gets "tokenerror".
                                       if (t.getCode() == 2001 && t.getCode() != 2003){
                                           if (t.getCode() == 2000) {
                                               view.setMessage(t.getMsg());
                                           }else {
                                               view.setErrorMessage("tokenerror");
                                           }
                                       }else {
                                           // Every other failure code shows the server message.
                                           // Code 2003 also passes the response data to getBean
                                           // after the message.
                                           view.setMessage(t.getMsg());
                                           if (t.getCode() == 2003) {
                                               view.getBean(t.getData());
                                           }
                                       }
                                   }
                               }

                               @Override
                               protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String code) throws Exception {
                                   view.setErrorMessage(msg);
                               }
                });
    }
}
