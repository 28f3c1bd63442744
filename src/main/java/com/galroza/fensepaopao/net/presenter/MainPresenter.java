/*
 * Turns each user action on the main screens into one HTTP call and routes the reply back to a
 * single MainContract.View. Every public method builds a form map, or multipart parts, from its
 * arguments and asks RetrofitUtil for the service. It runs the request on the RxJava io scheduler
 * and handles the reply on the Android main thread inside an anonymous BaseObserver. The reply's
 * success flag, its numeric code and, in several methods, its exact message text decide which view
 * callback fires: lists go to getListBean, single records to getBean, page counts or totals to
 * setContent or setResult, plain texts to setMessage, and code 2001 or transport failures to
 * setErrorMessage. userLogin and thirdPlatformLogin store a "<type> <token>" string under the key
 * token, current hands a refreshed string of that form to the view, and the methods that take a
 * token pass it to the endpoint as their first argument.
 */
package com.galroza.fensepaopao.net.presenter;

import android.content.Context;

import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.bean.BillBean;
import com.galroza.fensepaopao.bean.FansBean;
import com.galroza.fensepaopao.bean.GiftBean;
import com.galroza.fensepaopao.bean.RechargeBean;
import com.galroza.fensepaopao.bean.ShareBean;
import com.galroza.fensepaopao.bean.ThirdBean;
import com.galroza.fensepaopao.bean.TokenBean;
import com.galroza.fensepaopao.bean.UserBean;
import com.galroza.fensepaopao.bean.VipBean;
import com.galroza.fensepaopao.bean.ZhuboBean;
import com.galroza.fensepaopao.common.MyApplication;
import com.galroza.fensepaopao.net.base.BaseEntry;
import com.galroza.fensepaopao.net.base.BaseObserver;
import com.galroza.fensepaopao.net.module.MainContract;
import com.galroza.fensepaopao.net.utils.RetrofitUtil;
import com.galroza.fensepaopao.net.utils.SharePreferencesUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Each public method is independent and keeps no request state between calls apart from the
 * scratch field below. Several calls can be in flight at once; each reports to the same view in
 * whatever order its reply arrives, so a view that issues two requests must not assume the first
 * one answers first.
 */
public class MainPresenter implements MainContract.presenter {
    /**
     * Passed into every BaseObserver this class creates; nothing else in this class reads it.
     */
    private Context context;
    /**
     * Sole receiver of every result and error. Because every chain uses observeOn with the Android
     * main thread, every call on it comes from a callback running on that thread.
     */
    private MainContract.View view;
    /**
     * Scratch reference that the success callbacks reassign while building results. Each value
     * handed to the view is a newly created Bean, so a later reassignment of this field does not
     * change a Bean the view already holds. cashList and weChatPay declare a local variable with
     * the same name and leave this field alone.
     */
    private Bean bean;

    /**
     * Only stores the pair used by all requests. No request is made here, so nothing reaches the
     * view until one of the methods below is called.
     */
    public MainPresenter(Context context, MainContract.View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Fetches the banner list without parameters or token. On success each received item is copied
     * into a new Bean that keeps only image_url and link_url; any other field the server sent for
     * a banner is not carried to the view.
     */
    @Override
    public void getBanners() {
        // subscribeOn moves the network call onto the io scheduler, and observeOn brings both
        // onSuccess and onFailure back to the main thread, so the view can update widgets directly
        // from its callbacks. The same chain shape is used by every method in this class.
        RetrofitUtil.getInstance().initRetrofit().getBanners().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<Bean>>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<List<Bean>> t) throws Exception {
                        // In this method any unsuccessful reply goes to setMessage with the
                        // server's text; there is no separate branch for code 2001, unlike the
                        // token-taking methods further down.
                        if (t.isSuccess()) {
                            List<Bean> beanList = new ArrayList<>();
                            // The loop reads t.getData() on each pass. An empty list still
                            // produces an empty beanList that is delivered through getListBean, so
                            // the view has to handle zero banners itself.
                            for (int i = 0; i < t.getData().size(); i++) {
                                bean = new Bean();
                                bean.setImage_url(t.getData().get(i).getImage_url());
                                bean.setLink_url(t.getData().get(i).getLink_url());
                                beanList.add(bean);
                            }
                            view.getListBean(beanList);
                        } else {
                            view.setMessage(t.getMsg());
                        }
                    }

                    // Failures reported by BaseObserver arrive with a ready message that is
                    // forwarded unchanged. The throwable, isNetWorkError and type are not
                    // consulted here, and every onFailure in this class follows the same pattern,
                    // so the view sees transport failures only as text on setErrorMessage.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Sends the caller's type under the key type, with no token. Each returned item keeps avatar,
     * name, gender, city, rich and year; id is not copied, so a view that needs to open a detail
     * page from this list gets no id from it.
     */
    @Override
    public void richList(String type) {
        Map<String, String> data = new HashMap<>();
        data.put("type", type);
        RetrofitUtil.getInstance().initRetrofit().richList(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<Bean>>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<List<Bean>> t) throws Exception {
                        // As in getBanners, a refusal with any code is shown as plain text through
                        // setMessage and never becomes tokenerror.
                        if (t.isSuccess()) {
                            List<Bean> beanList = new ArrayList<>();
                            for (int i = 0; i < t.getData().size(); i++) {
                                bean = new Bean();
                                bean.setAvatar(t.getData().get(i).getAvatar());
                                bean.setName(t.getData().get(i).getName());
                                bean.setGender(t.getData().get(i).getGender());
                                bean.setCity(t.getData().get(i).getCity());
                                bean.setRich(t.getData().get(i).getRich());
                                bean.setYear(t.getData().get(i).getYear());
                                beanList.add(bean);
                            }
                            // The list is delivered whole, including the empty case, in the order
                            // the server returned the items.
                            view.getListBean(beanList);
                        } else {
                            view.setMessage(t.getMsg());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Sends type, page and city as strings and the token separately. The reply is one object, not
     * a list: its nested total block supplies the page count and its zhubo array supplies the
     * items.
     */
    @Override
    public void zhuBoList(String token, String type, String page, String city) {
        Map<String, String> data = new HashMap<>();
        data.put("type", type);
        data.put("page", page);
        data.put("city", city);
        RetrofitUtil.getInstance().initRetrofit().zhuBoList(token, data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<Bean> t) throws Exception {
                        if (t.isSuccess()) {
                            // The page count from total.total_page is reported through setContent
                            // before the list, so a paging view can set its limit before it adds
                            // rows.
                            view.setContent(t.getData().getTotal().getTotal_page());
                            List<Bean> beanList = new ArrayList<>();
                            view.setContent(t.getData().getTotal().getTotal_page());
                            // Each copy keeps only id, line_status, coin, cover_img and city from
                            // its zhubo entry; other fields of the entry stay behind.
                            for (int i = 0; i < t.getData().getZhubo().size(); i++) {
                                bean = new Bean();
                                bean.setId(t.getData().getZhubo().get(i).getId());
                                bean.setLine_status(t.getData().getZhubo().get(i).getLine_status());
                                bean.setCoin(t.getData().getZhubo().get(i).getCoin());
                                bean.setCover_img(t.getData().getZhubo().get(i).getCover_img());
                                bean.setCity(t.getData().getZhubo().get(i).getCity());
                                beanList.add(bean);
                            }
                            view.getListBean(beanList);
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Like richList but with a token. Each item keeps id, avatar, name, gender, city, charm,
     * line_status, is_concern and year, so the rows carry both the follow flag and the online
     * status next to the charm value.
     */
    @Override
    public void charmList(String token, String type) {
        Map<String, String> data = new HashMap<>();
        data.put("type", type);
        RetrofitUtil.getInstance().initRetrofit().charmList(token, data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<Bean>>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<List<Bean>> t) throws Exception {
                        // A refusal other than code 2001 is not separated here; every refusal is
                        // shown as the server text, even though a token is sent.
                        if (t.isSuccess()) {
                            List<Bean> beanList = new ArrayList<>();
                            for (int i = 0; i < t.getData().size(); i++) {
                                bean = new Bean();
                                bean.setId(t.getData().get(i).getId());
                                bean.setAvatar(t.getData().get(i).getAvatar());
                                bean.setName(t.getData().get(i).getName());
                                bean.setGender(t.getData().get(i).getGender());
                                bean.setCity(t.getData().get(i).getCity());
                                bean.setCharm(t.getData().get(i).getCharm());
                                bean.setLine_status(t.getData().get(i).getLine_status());
                                bean.setIs_concern(t.getData().get(i).getIs_concern());
                                bean.setYear(t.getData().get(i).getYear());
                                beanList.add(bean);
                            }
                            view.getListBean(beanList);
                        } else {
                            view.setMessage(t.getMsg());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Tokenless request for one page of users, sent as page under the key page.
     */
    @Override
    public void newUserList(String page) {
        Map<String, String> data = new HashMap<>();
        data.put("page", page);
        RetrofitUtil.getInstance().initRetrofit().newUserList(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<Bean> t) throws Exception {
                        if (t.isSuccess()) {
                            // A success whose new_user array is null is shown as the fixed text
                            // 暂无数据 instead of an empty list. An array that is present but empty
                            // still triggers setContent and then an empty getListBean.
                            if (t.getData().getNew_user() != null) {
                                List<Bean> beanList = new ArrayList<>();
                                // The page count comes from a top-level total_page on the data
                                // object, not from a nested total object as in zhuBoList.
                                view.setContent(t.getData().getTotal_page());
                                for (int i = 0; i < t.getData().getNew_user().size(); i++) {
                                    bean = new Bean();
                                    bean.setId(t.getData().getNew_user().get(i).getId());
                                    bean.setAvatar(t.getData().getNew_user().get(i).getAvatar());
                                    bean.setName(t.getData().getNew_user().get(i).getName());
                                    bean.setGender(t.getData().getNew_user().get(i).getGender());
                                    bean.setCity(t.getData().getNew_user().get(i).getCity());
                                    bean.setYear(t.getData().getNew_user().get(i).getYear());
                                    // code is copied along with id, so each row carries both
                                    // identifiers the server sent.
                                    bean.setCode(t.getData().getNew_user().get(i).getCode());
                                    beanList.add(bean);
                                }
                                view.getListBean(beanList);

                            } else {
                                view.setMessage("暂无数据");
                            }
                        } else {
                            view.setMessage(t.getMsg());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Tokenless request for the question and answer list. Each item keeps only question and
     * answer; refusals of any code go to setMessage, and an empty list is delivered as an empty
     * list.
     */
    @Override
    public void getQas() {
        RetrofitUtil.getInstance().initRetrofit().getQas().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<Bean>>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<List<Bean>> t) throws Exception {
                        if (t.isSuccess()) {
                            List<Bean> beanList = new ArrayList<>();
                            for (int i = 0; i < t.getData().size(); i++) {
                                bean = new Bean();
                                bean.setQuestion(t.getData().get(i).getQuestion());
                                bean.setAnswer(t.getData().get(i).getAnswer());
                                beanList.add(bean);
                            }
                            view.getListBean(beanList);
                        } else {
                            view.setMessage(t.getMsg());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });

    }

    /**
     * Requests a verification code for the given phone, sent under the key phone, without a token.
     */
    @Override
    public void verification_codes(String phone) {
        Map<String, String> data = new HashMap<>();
        data.put("phone", phone);
        RetrofitUtil.getInstance().initRetrofit().verification_codes(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<Bean> t) throws Exception {
                        if (t.isSuccess()) {
                            // Only verification_key from the reply reaches the view, through
                            // setResult. This class keeps no copy, so the key exists only where
                            // the view stores it.
                            view.setResult(t.getData().getVerification_key());
                        } else {
                            view.setMessage(t.getMsg());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Sends phone, the caller's verificationKey under verification_code, the typed code under
     * code, the password and the fixed type android. No token is sent.
     */
    @Override
    public void register(String phone, String verificationKey, String code, String password) {
        Map<String, String> data = new HashMap<>();
        data.put("phone", phone);
        data.put("verification_code", verificationKey);
        data.put("code", code);
        data.put("password", password);
        data.put("type", "android");
        RetrofitUtil.getInstance().initRetrofit().register(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context) {
                    @Override
                    protected void onSuccess(BaseEntry t) throws Exception {
                        if (t.isSuccess()) {
                            // Success shows the fixed text 注册成功 instead of the server message. No
                            // token is stored here, unlike userLogin, so this call alone leaves
                            // nothing under the key token.
                            view.setMessage("注册成功");
                        } else {
                            view.setMessage(t.getMsg());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Posts phone and password, with no token, and expects a token pair in the reply data.
     */
    @Override
    public void userLogin(String phone, String password) {
        Map<String, String> data = new HashMap<>();
        data.put("phone", phone);
        data.put("password", password);
        RetrofitUtil.getInstance().initRetrofit().userLogin(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TokenBean>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<TokenBean> t) throws Exception {
                        if (t.isSuccess()) {
                            // Stores token_type, one space and access_token as a single string
                            // under the key token; for example token_type Bearer and access_token
                            // abc123 give "Bearer abc123". setString is called before setMessage,
                            // so the write has been requested by the time the view reacts to the
                            // message.
                            SharePreferencesUtils.setString(MyApplication.myApplication, "token", t.getData().getToken_type() + " " + t.getData().getAccess_token());
                            // Success and refusal both end in setMessage with the server text;
                            // only the success path writes the token first.
                            view.setMessage(t.getMsg());
                        } else {
                            view.setMessage(t.getMsg());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Same request shape and item copying as newUserList, including the null check and the
     * top-level total_page, against the hotList endpoint.
     */
    @Override
    public void hotList(String page) {
        Map<String, String> data = new HashMap<>();
        data.put("page", page);
        RetrofitUtil.getInstance().initRetrofit().hotList(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<Bean> t) throws Exception {
                        if (t.isSuccess()) {
                            if (t.getData().getNew_user() != null) {
                                List<Bean> beanList = new ArrayList<>();
                                view.setContent(t.getData().getTotal_page());
                                for (int i = 0; i < t.getData().getNew_user().size(); i++) {
                                    bean = new Bean();
                                    bean.setId(t.getData().getNew_user().get(i).getId());
                                    bean.setAvatar(t.getData().getNew_user().get(i).getAvatar());
                                    bean.setName(t.getData().getNew_user().get(i).getName());
                                    bean.setGender(t.getData().getNew_user().get(i).getGender());
                                    bean.setCity(t.getData().getNew_user().get(i).getCity());
                                    bean.setYear(t.getData().getNew_user().get(i).getYear());
                                    bean.setCode(t.getData().getNew_user().get(i).getCode());
                                    beanList.add(bean);
                                }
                                // The list goes to getListBean_second instead of getListBean, so a
                                // view that issues both newUserList and hotList receives the two
                                // lists on separate callbacks. setContent is shared by both
                                // methods, so the last page count to arrive is the one the view
                                // holds.
                                view.getListBean_second(beanList);

                            } else {
                                view.setMessage("暂无数据");
                            }
                        } else {
                            view.setMessage(t.getMsg());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * The map's only key is the caller's type and its value is id; for example type code with id
     * 1024 sends code=1024. No token is sent, and the endpoint receives exactly one field.
     */
    @Override
    public void userDetail(String id, String type) {
        Map<String, String> data = new HashMap<>();
        data.put(type, id);
        RetrofitUtil.getInstance().initRetrofit().userDetail(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<Bean> t) throws Exception {
                        if (t.isSuccess()) {
                            // A fresh Bean holds eight profile fields: avatar, code, province,
                            // gender, name, sign, year and connect_percent. It is delivered as a
                            // single record through getBean; city and id are not among the copied
                            // fields.
                            bean = new Bean();
                            bean.setAvatar(t.getData().getAvatar());
                            bean.setCode(t.getData().getCode());
                            bean.setProvince(t.getData().getProvince());
                            bean.setGender(t.getData().getGender());
                            bean.setName(t.getData().getName());
                            bean.setSign(t.getData().getSign());
                            bean.setYear(t.getData().getYear());
                            bean.setConnect_percent(t.getData().getConnect_percent());
                            view.getBean(bean);
                        } else {
                            // Any refusal, including code 2001, is shown as text, since this
                            // method has no token branch.
                            view.setMessage(t.getMsg());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Fetches one page of share records with the token, sending only page in the map.
     */
    @Override
    public void shareAndMakeMoney(String token, String page) {
        Map<String, String> data = new HashMap<>();
        data.put("page", page);
        RetrofitUtil.getInstance().initRetrofit().shareAndMakeMoney(token, data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<Bean> t) throws Exception {
                        if (t.isSuccess()) {
                            // The totals object is wrapped in a Bean carrying only total and sent
                            // through getBean, and its page count goes through setContent. Both
                            // happen before the message check, so the totals update even when the
                            // page has no records.
                            bean = new Bean();
                            bean.setTotal(t.getData().getTotal());
                            view.setContent(t.getData().getTotal().getTotal_page());
                            view.getBean(bean);
                            // Emptiness is recognised by the exact text 暂无数据 in the message, not
                            // by the share array. With any other text the loop runs over
                            // getShare(), and the view then receives both the bare no-data text
                            // and no list in the empty case.
                            if (!t.getMsg().equals("暂无数据")) {
                                List<Bean> beanList = new ArrayList<>();
                                // Each share row keeps avatar, name and coin.
                                for (int i = 0; i < t.getData().getShare().size(); i++) {
                                    bean = new Bean();
                                    bean.setAvatar(t.getData().getShare().get(i).getAvatar());
                                    bean.setName(t.getData().getShare().get(i).getName());
                                    bean.setCoin(t.getData().getShare().get(i).getCoin());
                                    beanList.add(bean);
                                }
                                view.getListBean(beanList);
                            } else {
                                view.setMessage("暂无数据");
                            }
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Loads the token holder's own profile. No map is sent; the token is the only argument to the
     * endpoint.
     */
    @Override
    public void getUserMsg(String token) {
        RetrofitUtil.getInstance().initRetrofit().getUserMsg(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<Bean> t) throws Exception {
                        if (t.isSuccess()) {
                            // Twenty fields are copied into a fresh Bean: id, code, name, phone,
                            // gender, birth_year, year, sign, province, city, avatar,
                            // balance_coin, vip_title, is_zhubo, alipay, line_status, wechat,
                            // qrcode_url, share_url and vip_expire_at. A field the server adds
                            // later reaches the view only if it is also copied here.
                            bean = new Bean();
                            bean.setId(t.getData().getId());
                            bean.setCode(t.getData().getCode());
                            bean.setName(t.getData().getName());
                            bean.setPhone(t.getData().getPhone());
                            bean.setGender(t.getData().getGender());
                            bean.setBirth_year(t.getData().getBirth_year());
                            bean.setYear(t.getData().getYear());
                            bean.setSign(t.getData().getSign());
                            bean.setProvince(t.getData().getProvince());
                            bean.setCity(t.getData().getCity());
                            bean.setAvatar(t.getData().getAvatar());
                            bean.setBalance_coin(t.getData().getBalance_coin());
                            bean.setVip_title(t.getData().getVip_title());
                            bean.setIs_zhubo(t.getData().getIs_zhubo());
                            bean.setAlipay(t.getData().getAlipay());
                            bean.setLine_status(t.getData().getLine_status());
                            bean.setWechat(t.getData().getWechat());
                            bean.setQrcode_url(t.getData().getQrcode_url());
                            bean.setShare_url(t.getData().getShare_url());
                            bean.setVip_expire_at(t.getData().getVip_expire_at());
                            // One getBean call carries the whole profile; there is no list
                            // callback for this request.
                            view.getBean(bean);
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Sends only the token, with no body map, and reads the reply through a raw BaseObserver, so
     * data is untyped here.
     */
    @Override
    public void current(String token) {
        RetrofitUtil.getInstance().initRetrofit().current(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context) {
                    @Override
                    protected void onSuccess(BaseEntry t) throws Exception {
                        // The refreshed token is read from fields on the response envelope itself,
                        // not from its data. It has the same "<type> <token>" form as at login. It
                        // is not written to preferences here; the view receives it through upToken
                        // and decides what to do with it. A refused refresh is reported as in the
                        // other methods.
                        if (t.isSuccess()) {
                            // For example token_type Bearer and access_token xyz give "Bearer
                            // xyz", the same text userLogin would have stored.
                            String newToken = t.getToken_type() + " " + t.getAccess_token();
                            view.upToken(newToken);
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * As in userDetail, the map key is chosen by type with id as its value; city is added under
     * city and the token travels separately.
     */
    @Override
    public void zhuBoDetail(String token, String id, String type, String city) {
        Map<String, String> data = new HashMap<>();
        data.put(type, id);
        data.put("city", city);
        RetrofitUtil.getInstance().initRetrofit().zhuBoDetail(token, data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<Bean> t) throws Exception {
                        if (t.isSuccess()) {
                            bean = new Bean();
                            // The received data object goes to getBean unchanged, so every field
                            // the server filled is available to the view, unlike the methods that
                            // copy selected fields.
                            view.getBean(t.getData());
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Tokenless request for the pictures of one zhubo, keyed by zhubo_id.
     */
    @Override
    public void getZhuBoImgs(String id) {
        Map<String, String> data = new HashMap<>();
        data.put("zhubo_id", id);
        RetrofitUtil.getInstance().initRetrofit().getZhuBoImgs(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<Bean>>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<List<Bean>> t) throws Exception {
                        if (t.isSuccess()) {
                            // Null data and an empty list are treated alike and shown as 暂无数据.
                            // Otherwise the received list itself is handed over, without copying
                            // its items into new Beans.
                            if (t.getData() == null || t.getData().size() == 0) {
                                view.setMessage("暂无数据");
                            } else {
                                view.getListBean(t.getData());
                            }
                        } else if (t.getCode() != 2001) {
                            // A token branch exists here even though no token is sent; a code of
                            // 2001 would still reach the view as tokenerror.
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Fetches one page of followed zhubo entries for the token holder, sending only page.
     */
    @Override
    public void concernZhuBoList(String token, String page) {
        Map<String, String> data = new HashMap<>();
        data.put("page", page);
        RetrofitUtil.getInstance().initRetrofit().concernZhuBoList(token, data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<Bean> t) throws Exception {
                        if (t.isSuccess()) {
                            // The page count is set before the message check, so it updates even
                            // when nothing is followed.
                            view.setContent(t.getData().getTotal().getTotal_page());
                            // The exact text 暂无关注主播 marks an empty result; in that case the view
                            // receives the fixed 暂无数据 rather than the server's own text, and
                            // getBean is not called.
                            if (!t.getMsg().equals("暂无关注主播")) {
                                List<Bean> beanList = new ArrayList<>();
                                // The whole data object goes to getBean before the list is built,
                                // so the view gets the envelope first and the rows second.
                                view.getBean(t.getData());
                                for (int i = 0; i < t.getData().getZhubo().size(); i++) {
                                    bean = new Bean();
                                    // Rows carry zhubo_user_id rather than id, together with
                                    // avatar, name, gender, city and year.
                                    bean.setZhubo_user_id(t.getData().getZhubo().get(i).getZhubo_user_id());
                                    bean.setAvatar(t.getData().getZhubo().get(i).getAvatar());
                                    bean.setName(t.getData().getZhubo().get(i).getName());
                                    bean.setGender(t.getData().getZhubo().get(i).getGender());
                                    bean.setCity(t.getData().getZhubo().get(i).getCity());
                                    bean.setYear(t.getData().getZhubo().get(i).getYear());
                                    beanList.add(bean);
                                }
                                view.getListBean(beanList);
                            } else {
                                view.setMessage("暂无数据");
                            }
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Sends status under line_status with the token. Success and an ordinary refusal both show the
     * server text through setMessage; only code 2001 takes a different path.
     */
    @Override
    public void editLineStatus(String token, String status) {
        Map<String, String> data = new HashMap<>();
        data.put("line_status", status);
        RetrofitUtil.getInstance().initRetrofit().editLineStatus(token, data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<Bean> t) throws Exception {
                        if (t.isSuccess()) {
                            view.setMessage(t.getMsg());
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Fetches one page of gifts received by the token holder, sending only page.
     */
    @Override
    public void receiveGiftList(String token, String page) {
        Map<String, String> data = new HashMap<>();
        data.put("page", page);
        RetrofitUtil.getInstance().initRetrofit().receiveGiftList(token, data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context) {
                               @Override
                               protected void onSuccess(BaseEntry<Bean> t) throws Exception {
                                   if (t.isSuccess()) {
                                       // Only when the message is not exactly 暂无礼物 are the page
                                       // count and total_count reported. In the empty case neither
                                       // setContent nor setResult fires and the server text goes
                                       // to setMessage, so a view keeps whatever totals it had
                                       // before.
                                       if (!t.getMsg().equals("暂无礼物")) {
                                           view.setContent(t.getData().getTotal_page());
                                           // total_count travels through setResult, separate from
                                           // the page count on setContent, so the view gets two
                                           // independent numbers for one request.
                                           view.setResult(t.getData().getTotal_count());
                                           List<Bean> beanList = new ArrayList<>();
                                           // Each gift keeps the giver's name and avatar, the gift
                                           // name, gift_coin, gift_get_coin, the image, count and
                                           // created_at.
                                           for (int i = 0; i < t.getData().getGift().size(); i++) {
                                               bean = new Bean();
                                               bean.setGive_name(t.getData().getGift().get(i).getGive_name());
                                               bean.setGive_avatar(t.getData().getGift().get(i).getGive_avatar());
                                               bean.setGift_name(t.getData().getGift().get(i).getGift_name());
                                               bean.setGift_coin(t.getData().getGift().get(i).getGift_coin());
                                               bean.setGift_get_coin(t.getData().getGift().get(i).getGift_get_coin());
                                               bean.setGift_img(t.getData().getGift().get(i).getGift_img());
                                               bean.setCount(t.getData().getGift().get(i).getCount());
                                               bean.setCreated_at(t.getData().getGift().get(i).getCreated_at());
                                               beanList.add(bean);
                                           }
                                           view.getListBean(beanList);
                                       } else {
                                           view.setMessage(t.getMsg());
                                       }
                                   } else if (t.getCode() != 2001) {
                                       view.setMessage(t.getMsg());
                                   } else {
                                       view.setErrorMessage("tokenerror");
                                   }
                               }

                               @Override
                               protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                                   view.setErrorMessage(msg);
                               }
                           }

                );
    }

    /**
     * Fetches one page of followers for the token holder, sending only page.
     */
    @Override
    public void fansList(String token, String page) {
        Map<String, String> data = new HashMap<>();
        data.put("page", page);
        RetrofitUtil.getInstance().initRetrofit().fansList(token, data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<Bean> t) throws Exception {
                        if (t.isSuccess()) {
                            // A null fan array means no data and produces 暂无数据. The page count is
                            // reported only when the array is present, unlike concernZhuBoList,
                            // where it is set before the emptiness check.
                            if (t.getData().getFan() != null) {
                                view.setContent(t.getData().getTotal_page());
                                List<Bean> beanList = new ArrayList<>();
                                for (int i = 0; i < t.getData().getFan().size(); i++) {
                                    bean = new Bean();
                                    bean.setName(t.getData().getFan().get(i).getName());
                                    bean.setAvatar(t.getData().getFan().get(i).getAvatar());
                                    bean.setYear(t.getData().getFan().get(i).getYear());
                                    bean.setGender(t.getData().getFan().get(i).getGender());
                                    bean.setCity(t.getData().getFan().get(i).getCity());
                                    // Each follower keeps name, avatar, year, gender and city; no
                                    // id is copied.
                                    beanList.add(bean);
                                }
                                view.getListBean(beanList);
                            } else {
                                view.setMessage("暂无数据");
                            }
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Edits one profile field named by type, sending value under that key. type is final because
     * the success callback reads it after this method has returned.
     */
    @Override
    public void editUserMsg(String token, final String type, String value, String city) {
        Map<String, String> data = new HashMap<>();
        data.put(type, value);
        // A province edit also sends the city under "city". For every other type the city
        // is ignored and only the single key type -> value is sent.
        if (type.equals("province")) {
            data.put("city", city);
        }
        RetrofitUtil.getInstance().initRetrofit().editUserMsg(token, data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<Bean> t) throws Exception {
                        if (t.isSuccess()) {
                            // When the server text is exactly 修改成功 the view gets the field name
                            // back instead; for example an edit with type name ends in
                            // setMessage("name"), which tells the view which field changed. Any
                            // other success text is shown as the server sent it.
                            if (t.getMsg().equals("修改成功")) {
                                view.setMessage(type);
                            } else {
                                view.setMessage(t.getMsg());
                            }
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Sends the avatar value as a string form field under avatar; no file is uploaded by this
     * call.
     */
    @Override
    public void editAvatar(String token, String img) {
        Map<String, String> data = new HashMap<>();
        data.put("avatar", img);
        RetrofitUtil.getInstance().initRetrofit().editAvatar(token, data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context) {
                    @Override
                    protected void onSuccess(BaseEntry t) throws Exception {
                        if (t.isSuccess()) {
                            // Success shows the fixed text 头像修改成功 rather than the server message.
                            view.setMessage("头像修改成功");
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Sends one multipart request: img and card_img become text parts named avatar and
     * id_card_image through toRequestBody, and video becomes a file part.
     */
    @Override
    public void becomeZhuBo(String token, File video, String img, String card_img) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("avatar", toRequestBody(img));
        params.put("id_card_image", toRequestBody(card_img));
        // The part is named video and carries the file's own name as its filename, with
        // multipart/form-data as its media type. video.getName() runs here on the caller's thread,
        // so a null video throws before any request is made; the file's bytes are read later, when
        // the request body is written.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("video", video.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), video));
        RetrofitUtil.getInstance().initRetrofit().becomeZhuBo(token, filePart, params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context) {
                    @Override
                    protected void onSuccess(BaseEntry t) throws Exception {
                        if (t.isSuccess()) {
                            // Success and ordinary refusal both surface the server text; only code
                            // 2001 goes to setErrorMessage.
                            view.setMessage(t.getMsg());
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Wraps a string as a text/plain body so it travels as the raw content of its part. OkHttp
     * encodes the text as UTF-8 because the media type names no charset. Used by becomeZhuBo and
     * uploadZhuBoVideo for their non-file parts.
     */
    private RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * Tokenless request for one page of the reward ranking, sending only page.
     */
    @Override
    public void rewardProfitRankList(String page) {
        Map<String, String> data = new HashMap<>();
        data.put("page", page);
        RetrofitUtil.getInstance().initRetrofit().rewardProfitRankList(data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Bean>(context) {
            @Override
            protected void onSuccess(BaseEntry<Bean> t) throws Exception {
                if (t.isSuccess()) {
                    // The page count from the nested total object is reported before the share
                    // array is examined.
                    view.setContent(t.getData().getTotal().getTotal_page());
                    // Both a null share array and an empty one end in 暂无数据, so getListBean never
                    // receives an empty list from this method.
                    if (t.getData().getShare() != null) {
                        if (t.getData().getShare().size() != 0) {
                            List<Bean> beanList = new ArrayList<>();
                            for (int i = 0; i < t.getData().getShare().size(); i++) {
                                bean = new Bean();
                                // Each rank row keeps avatar, name and coin.
                                bean.setAvatar(t.getData().getShare().get(i).getAvatar());
                                bean.setName(t.getData().getShare().get(i).getName());
                                bean.setCoin(t.getData().getShare().get(i).getCoin());
                                beanList.add(bean);
                            }
                            view.getListBean(beanList);
                        } else {
                            view.setMessage("暂无数据");
                        }
                    } else {
                        view.setMessage("暂无数据");
                    }
                } else if (t.getCode() != 2001) {
                    view.setMessage(t.getMsg());
                } else {
                    view.setErrorMessage("tokenerror");
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                view.setErrorMessage(msg);
            }
        });
    }

    /**
     * Sends the caller's amount under can_receive with the token; the outcome reaches the view
     * only as a message.
     */
    @Override
    public void receiveProfit(String token, String money) {
        Map<String, String> data = new HashMap<>();
        data.put("can_receive", money);
        RetrofitUtil.getInstance().initRetrofit().receiveProfit(token, data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Bean>(context) {
            @Override
            protected void onSuccess(BaseEntry<Bean> t) throws Exception {
                if (t.isSuccess()) {
                    view.setMessage(t.getMsg());
                } else if (t.getCode() != 2001) {
                    view.setMessage(t.getMsg());
                } else {
                    view.setErrorMessage("tokenerror");
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                view.setErrorMessage(msg);
            }
        });
    }

    /**
     * Tokenless request keyed by zhubo_id.
     */
    @Override
    public void zhuBoGuardList(String id) {
        Map<String, String> data = new HashMap<>();
        data.put("zhubo_id", id);
        RetrofitUtil.getInstance().initRetrofit().zhuBoGuardList(data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<Bean>>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<List<Bean>> t) throws Exception {
                        if (t.isSuccess()) {
                            // Unless the message is exactly 暂无守护者, the received list goes to the
                            // view uncopied; with that exact text the text itself is shown and no
                            // list is delivered.
                            if (!t.getMsg().equals("暂无守护者")) {
                                view.getListBean(t.getData());
                            } else {
                                view.setMessage(t.getMsg());
                            }
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Lists the recharge options for the token holder; no map is sent.
     */
    @Override
    public void rechargeDataList(String token) {
        RetrofitUtil.getInstance().initRetrofit().rechargeDataList(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<Bean> t) throws Exception {
                        if (t.isSuccess()) {
                            // Here setContent carries the user's balance_coin, not a page count,
                            // so the meaning of setContent depends on which request the view
                            // issued.
                            view.setContent(t.getData().getBalance_coin());
                            List<Bean> beanList = new ArrayList<>();
                            // Each option keeps id, coins, amount and give.
                            for (int i = 0; i < t.getData().getRecharge_data().size(); i++) {
                                bean = new Bean();
                                bean.setId(t.getData().getRecharge_data().get(i).getId());
                                bean.setCoins(t.getData().getRecharge_data().get(i).getCoins());
                                bean.setAmount(t.getData().getRecharge_data().get(i).getAmount());
                                bean.setGive(t.getData().getRecharge_data().get(i).getGive());
                                beanList.add(bean);
                            }
                            view.getListBean(beanList);
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Fetches VIP data for the token holder; no map is sent.
     */
    @Override
    public void vipList(String token) {
        RetrofitUtil.getInstance().initRetrofit().vipList(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<Bean> t) throws Exception {
                        if (t.isSuccess()) {
                            // A summary Bean with the user's name, vip_expire_at and avatar goes
                            // to getBean before the plan list. Every successful reply has to
                            // include vip_user, since it is read without a null check.
                            bean = new Bean();
                            bean.setName(t.getData().getVip_user().getName());
                            bean.setVip_expire_at(t.getData().getVip_user().getVip_expire_at());
                            bean.setAvatar(t.getData().getVip_user().getAvatar());
                            view.getBean(bean);
                            List<Bean> beanList = new ArrayList<>();
                            // Each plan keeps id, month, amount, zehe and save_amount, in server
                            // order.
                            for (int i = 0; i < t.getData().getVip().size(); i++) {
                                bean = new Bean();
                                bean.setId(t.getData().getVip().get(i).getId());
                                bean.setMonth(t.getData().getVip().get(i).getMonth());
                                bean.setAmount(t.getData().getVip().get(i).getAmount());
                                bean.setZehe(t.getData().getVip().get(i).getZehe());
                                bean.setSave_amount(t.getData().getVip().get(i).getSave_amount());
                                beanList.add(bean);
                            }
                            view.getListBean(beanList);
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Sends only the token. The data object goes to getBean unchanged, so the view reads the
     * status from whatever fields the server filled.
     */
    @Override
    public void isZhuBo(String token) {
        RetrofitUtil.getInstance().initRetrofit().isZhuBo(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<Bean> t) throws Exception {
                        if (t.isSuccess()) {
                            view.getBean(t.getData());
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Same handling as isZhuBo: only the token is sent and the whole data object goes to getBean,
     * leaving the view to read the gift entries from it.
     */
    @Override
    public void giftList(String token) {
        RetrofitUtil.getInstance().initRetrofit().giftList(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<Bean> t) throws Exception {
                        if (t.isSuccess()) {
                            view.getBean(t.getData());
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Sends the other user's code under other_user_code with the token.
     */
    @Override
    public void judgeUserCoin(String token, String code) {
        Map<String, String> data = new HashMap<>();
        data.put("other_user_code", code);
        RetrofitUtil.getInstance().initRetrofit().judgeUserCoin(token, data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<Bean> t) throws Exception {
                        // A success whose message is exactly 余额不足,请前往充值 is not handled as a
                        // success; it drops into the code check, where, unless the code is 2001,
                        // the same text is shown. Either way the view gets the text through
                        // setMessage.
                        if (t.isSuccess() && !t.getMsg().equals("余额不足,请前往充值")) {
                            view.setMessage(t.getMsg());
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Follows a zhubo by sending id under zhubo_user_id with the token; the result reaches the
     * view only as a message.
     */
    @Override
    public void concernZhuBo(String token, String id) {
        Map<String, String> data = new HashMap<>();
        data.put("zhubo_user_id", id);
        RetrofitUtil.getInstance().initRetrofit().concernZhuBo(token, data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<Bean> t) throws Exception {
                        if (t.isSuccess()) {
                            view.setMessage(t.getMsg());
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Same key and handling as concernZhuBo against the disConcernZhuBo endpoint; the view learns
     * the outcome only from the server text.
     */
    @Override
    public void disConcernZhuBo(String token, String id) {
        Map<String, String> data = new HashMap<>();
        data.put("zhubo_user_id", id);
        RetrofitUtil.getInstance().initRetrofit().disConcernZhuBo(token, data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<Bean> t) throws Exception {
                        if (t.isSuccess()) {
                            view.setMessage(t.getMsg());
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Keyed by zhubo_user_id, while joinBlackList and delBlackList send the same kind of id under
     * zhubo_id.
     */
    @Override
    public void isInBlackList(String token, String id) {
        Map<String, String> data = new HashMap<>();
        data.put("zhubo_user_id", id);
        RetrofitUtil.getInstance().initRetrofit().isInBlackList(token, data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<Bean> t) throws Exception {
                        if (t.isSuccess()) {
                            // Only the in_black value reaches the view, through setResult; the
                            // rest of the data object is not passed on.
                            view.setResult(t.getData().getIn_black());
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Sends id under zhubo_id with the token; the result is shown as the server text.
     */
    @Override
    public void joinBlackList(String token, String id) {
        Map<String, String> data = new HashMap<>();
        data.put("zhubo_id", id);
        RetrofitUtil.getInstance().initRetrofit().joinBlackList(token, data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<Bean> t) throws Exception {
                        if (t.isSuccess()) {
                            view.setMessage(t.getMsg());
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Same zhubo_id key as joinBlackList against the delBlackList endpoint; success and ordinary
     * refusal both show the server text.
     */
    @Override
    public void delBlackList(String token, String id) {
        Map<String, String> data = new HashMap<>();
        data.put("zhubo_id", id);
        RetrofitUtil.getInstance().initRetrofit().delBlackList(token, data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<Bean> t) throws Exception {
                        if (t.isSuccess()) {
                            view.setMessage(t.getMsg());
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Fetches the report titles as plain strings, with no token.
     */
    @Override
    public void getTipoffTitle() {
        RetrofitUtil.getInstance().initRetrofit().getTipoffTitle().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<String>>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<List<String>> t) throws Exception {
                        if (t.isSuccess()) {
                            List<Bean> beanList = new ArrayList<>();
                            // Each string is wrapped in a new Bean as report_title, so the titles
                            // arrive through the same getListBean callback the object lists use.
                            for (int i = 0; i < t.getData().size(); i++) {
                                bean = new Bean();
                                bean.setReport_title(t.getData().get(i));
                                beanList.add(bean);
                            }
                            view.getListBean(beanList);
                        } else if (t.getCode() == 2001) {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }


    /**
     * Sends zhubo_id, the reason text under the key data, and the title, together with the token.
     */
    @Override
    public void submitTipoff(String token, String id, String reason, String title, String img) {
        Map<String, String> data = new HashMap<>();
        data.put("zhubo_id", id);
        data.put("data", reason);
        data.put("title", title);
        // The image is sent as a string under "img"; no file part is uploaded by this
        // call.
        data.put("img", img);
        RetrofitUtil.getInstance().initRetrofit().submitTipoff(token, data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<Bean> t) throws Exception {
                        if (t.isSuccess()) {
                            view.setMessage(t.getMsg());
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Reads the stored payment accounts for the token holder; no map is sent.
     */
    @Override
    public void getPayMsg(String token) {
        RetrofitUtil.getInstance().initRetrofit().getPayMsg(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<Bean>>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<List<Bean>> t) throws Exception {
                        if (t.isSuccess()) {
                            // Unless the text is exactly 暂无支付信息, the uncopied list goes to
                            // getListBean and then the same text goes to setMessage, so the view
                            // sees two callbacks in that order. With that exact text only
                            // setMessage fires.
                            if (!t.getMsg().equals("暂无支付信息")) {
                                view.getListBean(t.getData());
                                view.setMessage(t.getMsg());
                            } else {
                                view.setMessage(t.getMsg());
                            }
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });

    }

    /**
     * payType alipay sends account under alipay and name under true_name. Any other value, for
     * example wechat, sends account under wechat only and name is not sent.
     */
    @Override
    public void editPayMsg(String token, String account, String name, String payType) {
        Map<String, String> data = new HashMap<>();
        if (payType.equals("alipay")) {
            data.put("alipay", account);
            data.put("true_name", name);
        } else {
            data.put("wechat", account);
        }
        RetrofitUtil.getInstance().initRetrofit().editPayMsg(token, data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context) {
                    @Override
                    protected void onSuccess(BaseEntry t) throws Exception {
                        if (t.isSuccess()) {
                            view.setMessage(t.getMsg());
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Sends money under coins and payType under cash_type with the token; the reply is shown only
     * as a message.
     */
    @Override
    public void applyCash(String token, String money, String payType) {
        Map<String, String> data = new HashMap<>();
        data.put("coins", money);
        data.put("cash_type", payType);
        RetrofitUtil.getInstance().initRetrofit().applyCash(token, data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context) {
                    @Override
                    protected void onSuccess(BaseEntry t) throws Exception {
                        if (t.isSuccess()) {
                            view.setMessage(t.getMsg());
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Lists the token holder's cash records; no map is sent.
     */
    @Override

    public void cashList(String token) {
        RetrofitUtil.getInstance().initRetrofit().cashList(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<Bean>>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<List<Bean>> t) throws Exception {
                        if (t.isSuccess()) {
                            // The exact text 暂无记录 marks no records and is shown as is. Otherwise
                            // each record keeps no, amount, status and created_at.
                            if (!t.getMsg().equals("暂无记录")) {
                                List<Bean> beanList = new ArrayList<>();
                                for (int i = 0; i < t.getData().size(); i++) {
                                    // A local Bean is declared here, so the shared field is not
                                    // touched while this list is built.
                                    Bean bean = new Bean();
                                    bean.setNo(t.getData().get(i).getNo());
                                    bean.setAmount(t.getData().get(i).getAmount());
                                    bean.setStatus(t.getData().get(i).getStatus());
                                    bean.setCreated_at(t.getData().get(i).getCreated_at());
                                    beanList.add(bean);
                                }
                                view.getListBean(beanList);
                            } else {
                                view.setMessage(t.getMsg());
                            }
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Sends the order number under no with the token.
     */
    @Override
    public void confirmCash(String token, String orderNumber) {
        Map<String, String> data = new HashMap<>();
        data.put("no", orderNumber);
        RetrofitUtil.getInstance().initRetrofit().confirmCash(token, data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context) {
                    @Override
                    protected void onSuccess(BaseEntry t) throws Exception {
                        if (t.isSuccess()) {
                            // Success shows the fixed text 已确认收款 regardless of what the server
                            // said.
                            view.setMessage("已确认收款");
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Resets the password without a token: phone, verificationKey under verification_code, code,
     * pwd and confirm_pwd. Both passwords are sent exactly as given, with no comparison in this
     * class.
     */
    @Override
    public void codeEditPwd(String verificationKey, String phone, String code, String pwd, String pwd_again) {
        Map<String, String> data = new HashMap<>();
        data.put("phone", phone);
        data.put("verification_code", verificationKey);
        data.put("code", code);
        data.put("pwd", pwd);
        data.put("confirm_pwd", pwd_again);
        RetrofitUtil.getInstance().initRetrofit().codeEditPwd(data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context) {
                    @Override
                    protected void onSuccess(BaseEntry t) throws Exception {
                        if (t.isSuccess()) {
                            view.setMessage(t.getMsg());
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Requests a login code for the phone, with no token. As in verification_codes, only
     * verification_key reaches the view, through setResult, and no token is stored by this call.
     */
    @Override
    public void codeLogin(String phone) {
        Map<String, String> data = new HashMap<>();
        data.put("phone", phone);
        RetrofitUtil.getInstance().initRetrofit().codeLogin(data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<Bean> t) throws Exception {
                        if (t.isSuccess()) {
                            view.setResult(t.getData().getVerification_key());
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Sends old_pwd and new_pwd with the token; the result is shown only as a message, and the
     * stored token is not touched.
     */
    @Override
    public void editPwd(String token, String old_pwd, String new_pwd) {
        Map<String, String> data = new HashMap<>();
        data.put("old_pwd", old_pwd);
        data.put("new_pwd", new_pwd);
        RetrofitUtil.getInstance().initRetrofit().editPwd(token, data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context) {
                    @Override
                    protected void onSuccess(BaseEntry t) throws Exception {
                        if (t.isSuccess()) {
                            view.setMessage(t.getMsg());
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * The map holds Objects: login_type, the whole ThirdBean under data as one nested value rather
     * than flattened keys, and the fixed type android. No token is sent.
     */
    @Override
    public void thirdPlatformLogin(String type, ThirdBean thirdBean) {
        Map<String, Object> data = new HashMap<>();
        data.put("login_type", type);
        data.put("data", thirdBean);
        data.put("type", "android");
        RetrofitUtil.getInstance().initRetrofit().thirdPlatformLogin(data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TokenBean>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<TokenBean> t) throws Exception {
                        if (t.isSuccess()) {
                            // Stores the token in the same combined form and under the same key as
                            // userLogin, so either login route leaves the same kind of value under
                            // token.
                            SharePreferencesUtils.setString(MyApplication.myApplication, "token", t.getData().getToken_type() + " " + t.getData().getAccess_token());
                            view.setMessage(t.getMsg());
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Links a phone to the account behind the token using the code flow; success and an ordinary
     * refusal both surface the server text.
     */
    @Override
    public void bindPhone(String token, String phone, String verificationKey, String code) {
        Map<String, String> data = new HashMap<>();
        // Phone, key and code are sent as three separate form keys.
        data.put("phone", phone);
        data.put("verification_code", verificationKey);
        data.put("code", code);
        RetrofitUtil.getInstance().initRetrofit().bindPhone(token, data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context) {
                    @Override
                    protected void onSuccess(BaseEntry t) throws Exception {
                        if (t.isSuccess()) {
                            view.setMessage(t.getMsg());
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else if (t.getCode() == 2000) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Sends img as a string field under img with the token; no multipart part is built here,
     * unlike uploadZhuBoVideo.
     */
    @Override
    public void uploadZhuBoImg(String token, String img) {
        Map<String, String> data = new HashMap<>();
        data.put("img", img);
        RetrofitUtil.getInstance().initRetrofit().uploadZhuBoImg(token, data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context) {
                    @Override
                    protected void onSuccess(BaseEntry t) throws Exception {
                        if (t.isSuccess()) {
                            view.setMessage(t.getMsg());
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else if (t.getCode() == 2000) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Picks a cover by sending img_id with the token; the view receives only the server text.
     */
    @Override
    public void editCoverImg(String token, String imgId) {
        Map<String, String> data = new HashMap<>();
        data.put("img_id", imgId);
        RetrofitUtil.getInstance().initRetrofit().editCoverImg(token, data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context) {
                    @Override
                    protected void onSuccess(BaseEntry t) throws Exception {
                        if (t.isSuccess()) {
                            view.setMessage(t.getMsg());
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else if (t.getCode() == 2000) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Same img_id key as editCoverImg, sent to the delZhuBoImg endpoint; the result is only a
     * message.
     */
    @Override
    public void delZhuBoImg(String token, String imgId) {
        Map<String, String> data = new HashMap<>();
        data.put("img_id", imgId);
        RetrofitUtil.getInstance().initRetrofit().delZhuBoImg(token, data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context) {
                    @Override
                    protected void onSuccess(BaseEntry t) throws Exception {
                        if (t.isSuccess()) {
                            view.setMessage(t.getMsg());
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else if (t.getCode() == 2000) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Multipart like becomeZhuBo, but with a single text part, cover_img, next to the video file
     * part.
     */
    @Override
    public void uploadZhuBoVideo(String token, File video, String img) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("cover_img", toRequestBody(img));
        // The file part uses the name video and the file's own name, as in becomeZhuBo; a null
        // video throws at getName() before the request starts.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("video", video.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), video));
        RetrofitUtil.getInstance().initRetrofit().uploadZhuBoVideo(token, filePart, params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context) {
                    @Override
                    protected void onSuccess(BaseEntry t) throws Exception {
                        if (t.isSuccess()) {
                            view.setMessage(t.getMsg());
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Same empty rule and uncopied hand-off as getZhuBoImgs, keyed by zhubo_id without a token.
     */
    @Override
    public void getZhuBoVideos(String zhuboId) {
        Map<String, String> data = new HashMap<>();
        data.put("zhubo_id", zhuboId);
        RetrofitUtil.getInstance().initRetrofit().getZhuBoVideos(data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<Bean>>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<List<Bean>> t) throws Exception {
                        if (t.isSuccess()) {
                            if (t.getData() == null || t.getData().size() == 0) {
                                view.setMessage("暂无数据");
                            } else {
                                view.getListBean(t.getData());
                            }
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Sends zhubo_video_id with the token; the result is only a message.
     */
    @Override
    public void delZhuBoVideo(String token, String zhuboVideoId) {
        Map<String, String> data = new HashMap<>();
        data.put("zhubo_video_id", zhuboVideoId);
        RetrofitUtil.getInstance().initRetrofit().delZhuBoVideo(token, data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context) {
                    @Override
                    protected void onSuccess(BaseEntry t) throws Exception {
                        if (t.isSuccess()) {
                            view.setMessage(t.getMsg());
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else if (t.getCode() == 2000) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Checks VIP status with the token only, through a raw BaseObserver.
     */
    @Override
    public void isVip(String token) {
        RetrofitUtil.getInstance().initRetrofit().isVip(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context) {
                    @Override
                    protected void onSuccess(BaseEntry t) throws Exception {
                        if (t.isSuccess()) {
                            // Only a success whose text is exactly 成功 produces the fixed message
                            // 是会员; a success with any other text produces no callback at all.
                            if (t.getMsg().equals("成功")) {
                                view.setMessage("是会员");
                            }
                        } else if (t.getCode() == 2001 && t.getCode() != 2003) {
                            if (t.getCode() == 2000) {
                                view.setMessage(t.getMsg());
                            } else {
                                view.setErrorMessage("tokenerror");
                            }
                        } else {
                            view.setMessage(t.getMsg());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Sends price, and body under the key attach, together with the token.
     */
    @Override
    public void weChatPay(String token, String price, String attach, String body) {
        Map<String, Object> data = new HashMap<>();
        data.put("price", price);
        data.put("attach", body);
        // The token is passed to the endpoint separately rather than placed in the body
        // map.
        RetrofitUtil.getInstance().initRetrofit().weChatPay(token, data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<Bean> t) throws Exception {
                        if (t.isSuccess()) {
                            // A local Bean collects ordersn, usr and order_arr for getBean; the
                            // shared field is not used here.
                            Bean bean = new Bean();
                            bean.setOrdersn(t.getData().getOrdersn());
                            bean.setUsr(t.getData().getUsr());
                            bean.setOrder_arr(t.getData().getOrder_arr());
                            view.getBean(bean);
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Requests payment data from aliPayApp with price, and body under attach.
     */
    @Override
    public void aliPayApp(String token, String price, String attach, String body) {
        Map<String, Object> data = new HashMap<>();
        data.put("price", price);
        data.put("attach", body);
        // As in weChatPay, token is passed to the endpoint on its own and the map carries price and
        // attach.
        RetrofitUtil.getInstance().initRetrofit().aliPayApp(token, data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context) {
                    @Override
                    protected void onSuccess(BaseEntry t) throws Exception {
                        if (t.isSuccess()) {
                            // The raw envelope leaves data untyped, so String.valueOf turns it
                            // into text before setContent; a null data arrives as the four-letter
                            // text null.
                            view.setContent(String.valueOf(t.getData()));
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Sends year under y, month under m and page, with the token, as an Object map.
     */
    @Override
    public void billDetail(String token, String year, String month, String page) {
        Map<String, Object> data = new HashMap<>();
        data.put("y", year);
        data.put("m", month);
        data.put("page", page);
        RetrofitUtil.getInstance().initRetrofit().billDetail(token, data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<Bean> t) throws Exception {
                        if (t.isSuccess()) {
                            // The page count from the nested total object is set first, before the
                            // emptiness check.
                            view.setContent(t.getData().getTotal().getTotal_page());
                            bean = new Bean();
                            bean.setTotal_in(t.getData().getTotal().getTotal_in());
                            bean.setTotal_out(t.getData().getTotal().getTotal_out());
                            // The exact text 暂无数据 marks an empty month and is shown as is.
                            // Otherwise the whole data object goes to getBean and then each bill
                            // keeps title, type, coins, amount and created_at.
                            if (!t.getMsg().equals("暂无数据")) {
                                view.getBean(t.getData());
                                List<Bean> beanList = new ArrayList<>();
                                for (int i = 0; i < t.getData().getBill().size(); i++) {
                                    bean = new Bean();
                                    bean.setTitle(t.getData().getBill().get(i).getTitle());
                                    bean.setType(t.getData().getBill().get(i).getType());
                                    bean.setCoins(t.getData().getBill().get(i).getCoins());
                                    bean.setAmount(t.getData().getBill().get(i).getAmount());
                                    bean.setCreated_at(t.getData().getBill().get(i).getCreated_at());
                                    beanList.add(bean);
                                }
                                view.getListBean(beanList);
                            } else {
                                view.setMessage(t.getMsg());
                            }
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Sends money under count with the token. On success the untyped data is passed to setContent
     * as text, as in aliPayApp, so a null data again arrives as null.
     */
    @Override
    public void sendMsgPaymentCoin(String token, String money) {
        Map<String, Object> data = new HashMap<>();
        data.put("count", money);
        RetrofitUtil.getInstance().initRetrofit().sendMsgPaymentCoin(token, data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context) {
                    @Override
                    protected void onSuccess(BaseEntry t) throws Exception {
                        if (t.isSuccess()) {
                            view.setContent(String.valueOf(t.getData()));
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Asks for one config entry named by value, with no token. value is read inside the callback,
     * which Java allows because it is never reassigned.
     */
    @Override
    public void getConf(String value) {
        Map<String, String> data = new HashMap<>();
        data.put("conf", value);
        RetrofitUtil.getInstance().initRetrofit().getConf(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<Bean> t) throws Exception {
                        if (t.isSuccess()) {
                            // For back_coin_rate only the conf string goes to setResult; for any
                            // other name the whole data object goes to getBean.
                            if (value.equals("back_coin_rate")) {
                                view.setResult(t.getData().getConf());
                            } else {
                                view.getBean(t.getData());
                            }
                        } else {
                            // A refusal is reported through setErrorMessage with the server text,
                            // not through setMessage, so the view treats it like a transport
                            // failure.
                            view.setErrorMessage(t.getMsg());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Sends money under amount and type under pay_type with the token; the result is only a
     * message.
     */
    @Override
    public void submitCashComm(String token, String money, String type) {
        Map<String, String> data = new HashMap<>();
        data.put("amount", money);
        data.put("pay_type", type);
        RetrofitUtil.getInstance().initRetrofit().submitCashComm(token, data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<Bean> t) throws Exception {
                        if (t.isSuccess()) {
                            view.setMessage(t.getMsg());
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Same handling as shareAndMakeMoney against the cashCommList endpoint: the totals go to
     * setContent and getBean first, then the share array is copied unless the text is exactly
     * 暂无数据.
     */
    @Override
    public void cashCommList(String token, String page) {
        Map<String, String> data = new HashMap<>();
        data.put("page", page);
        RetrofitUtil.getInstance().initRetrofit().cashCommList(token, data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<Bean> t) throws Exception {
                        if (t.isSuccess()) {
                            bean = new Bean();
                            bean.setTotal(t.getData().getTotal());
                            view.setContent(t.getData().getTotal().getTotal_page());
                            view.getBean(bean);
                            if (!t.getMsg().equals("暂无数据")) {
                                List<Bean> beanList = new ArrayList<>();
                                for (int i = 0; i < t.getData().getShare().size(); i++) {
                                    bean = new Bean();
                                    bean.setAvatar(t.getData().getShare().get(i).getAvatar());
                                    bean.setName(t.getData().getShare().get(i).getName());
                                    bean.setCoin(t.getData().getShare().get(i).getCoin());
                                    beanList.add(bean);
                                }
                                view.getListBean(beanList);
                            } else {
                                view.setMessage("暂无数据");
                            }
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    @Override
    public void getGreetZhuBoLists(String token) {
        // The token is passed to the endpoint directly rather than in a form map.
        RetrofitUtil.getInstance().initRetrofit().getGreetZhuBoLists(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<Bean> t) throws Exception {
                        if (t.isSuccess()) {
                            // The data object goes to getBean unchanged, so the view reads the
                            // entries from it directly.
                            view.getBean(t.getData());
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Sends the caller's List of ids as one value under zhubo_ids, beside city, with the token.
     */
    @Override
    public void greetZhuBo(String token, List<String> zhuboIds, String city) {
        Map<String, Object> data = new HashMap<>();
        data.put("zhubo_ids", zhuboIds);
        data.put("city", city);
        RetrofitUtil.getInstance().initRetrofit().greetZhuBo(token, data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<Bean> t) throws Exception {
                        if (t.isSuccess()) {
                            // Success shows the fixed text 已完成 regardless of the server message.
                            view.setMessage("已完成");
                        } else if (t.getCode() != 2001) {
                            view.setMessage(t.getMsg());
                        } else {
                            view.setErrorMessage("tokenerror");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    /**
     * Sends channel, the fixed type android and version, with no token.
     */
    @Override
    public void version(String channel, String version) {
        Map<String, Object> data = new HashMap<>();
        data.put("channel", channel);
        data.put("type", "android");
        data.put("version", version);
        RetrofitUtil.getInstance().initRetrofit().version(data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context) {
                    @Override
                    protected void onSuccess(BaseEntry<Bean> t) throws Exception {
                        if (t.isSuccess()) {
                            // Success hands the data object to getBean unchanged; a refusal goes
                            // to setErrorMessage with the server text, as in getConf.
                            view.getBean(t.getData());
                        } else {
                            view.setErrorMessage(t.getMsg());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String type) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }


}
