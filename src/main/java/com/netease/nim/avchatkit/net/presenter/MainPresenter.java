/*
 * Carries out each presenter request by calling the matching AllApi method through RetrofitUtil,
 * running the call on the io scheduler and observing the result on the Android main thread, where
 * it goes to the view. Each method builds its own body map and its own BaseObserver, so calls
 * share no state beyond the view and context fields and may overlap. A successful BaseEntry gives
 * the view data or a message, a server refusal gives its message to setMessage, and failures that
 * BaseObserver reports through onFailure go to setErrorMessage. Most requests also treat server
 * code 2001 apart, as traced at judgeUserCoin.
 */
package com.netease.nim.avchatkit.net.presenter;

import android.content.Context;

import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.net.base.BaseEntry;
import com.galroza.fensepaopao.net.base.BaseObserver;
import com.netease.nim.avchatkit.net.module.MainContract;
import com.netease.nim.avchatkit.net.utils.RetrofitUtil;
import com.galroza.base.BaseDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainPresenter implements MainContract.presenter {
    /**
     * Receives every result; the observer callbacks that call it sit downstream of
     * observeOn(mainThread).
     */
    private MainContract.View view;
    /**
     * Handed to each BaseObserver that this class creates.
     */
    private Context context;
    private Bean bean;
    public MainPresenter(Context context, MainContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void current(String token) {
        // The observer here is raw-typed, so baseEntry carries no data type; only its status,
        // message and token fields are read.
        RetrofitUtil.getInstance()
                .initRetrofit()
                .current(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context) {
                    @Override
                    protected void onSuccess(BaseEntry baseEntry) throws Exception {
                        // Builds the next Authorization value from the response. For example, type
                        // "Bearer" and token "abc" give "Bearer abc". A refused renewal goes to
                        // setMessage, like other server-side failures.
                        if (baseEntry.isSuccess()) {
                            String token = baseEntry.getToken_type() + " " + baseEntry.getAccess_token();
                            view.upToken(token);
                        } else {
                            view.setMessage(baseEntry.getMsg());
                        }
                    }

                    // onFailure passes only msg to the view; e, isNetWorkError and code are
                    // dropped, here and in every method below.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String code) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    @Override
    public void giftList(String token) {
        RetrofitUtil.getInstance()
                .initRetrofit()
                .giftList(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context){
                    @Override
                    protected void onSuccess(BaseEntry<Bean> baseEntry) throws Exception {
                        // No code 2001 case here: whatever code a refusal carries, it arrives as
                        // an ordinary setMessage, unlike judgeUserCoin and most later methods.
                        if (baseEntry.isSuccess()){
                            // giftList, getZhuBoDetail and isZhuBo all report through getBean, so
                            // the view cannot tell from the call which request answered; a caller
                            // that issues more than one must track that itself.
                            view.getBean(baseEntry.getData());
                        }else {
                            view.setMessage(baseEntry.getMsg());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String code) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });

    }

    @Override
    public void getZhuBoDetail(String token, String room_id,String city) {
        // The body keys are the server's field names; a null argument is stored as a null value in
        // the HashMap, and how it is sent depends on the converter.
        Map<String, String> map = new HashMap<>();
        map.put("room_id", room_id);
        map.put("city", city);
        // getInstance().initRetrofit() is called again for every request; what it reuses between
        // calls is decided inside RetrofitUtil.
        RetrofitUtil.getInstance()
                .initRetrofit()
                .getZhuBoDetail(token,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context){
                    @Override
                    protected void onSuccess(BaseEntry<Bean> baseEntry) throws Exception {
                        if (baseEntry.isSuccess()){
                            view.getBean(baseEntry.getData());
                        }else {
                            view.setMessage(baseEntry.getMsg());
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
        Map<String, String> map = new HashMap<>();
        map.put("other_user_code", other_user_code);
        RetrofitUtil.getInstance()
                .initRetrofit()
                .judgeUserCoin(token,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context){
                    @Override
                    protected void onSuccess(BaseEntry<Bean> bean) throws Exception {
                        // The checks split results three ways. A success whose message is not the
                        // literal balance text goes to setMessage. Anything left with a code other
                        // than 2001 also goes to setMessage, so a success carrying that text shows
                        // it too. What remains, with code 2001, becomes the tokenerror string. For
                        // example, a refusal with code 500 shows its message, while a refusal with
                        // code 2001 reaches the last branch.
                        if (bean.isSuccess()&&!bean.getMsg().equals("余额不足,请前往充值")){
                            view.setMessage(bean.getMsg());
                        }else if (bean.getCode()!=2001){
                            view.setMessage(bean.getMsg());
                        }else {
                            // tokenerror is a fixed string, not server text; the view has to
                            // compare setErrorMessage's argument with it to tell this case from
                            // onFailure messages, which arrive through the same method.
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
    public void isZhuBo(String token) {
        RetrofitUtil.getInstance()
                .initRetrofit()
                .isZhuBo(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context){
                    @Override
                    protected void onSuccess(BaseEntry<Bean> bean) throws Exception {
                        if (bean.isSuccess()){
                            // The same three-way split applies from here on: success first, then
                            // any code other than 2001 to setMessage, then 2001 to the tokenerror
                            // string.
                            view.getBean(bean.getData());
                        }else if (bean.getCode()!=2001){
                            view.setMessage(bean.getMsg());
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
    public void connectVideoCall(String token, String room_id) {
        Map<String, String> map = new HashMap<>();
        map.put("room_id", room_id);
        RetrofitUtil.getInstance()
                .initRetrofit()
                .connectVideoCall(token,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context){
                    @Override
                    protected void onSuccess(BaseEntry<Bean> bean) throws Exception {
                        if (bean.isSuccess()){
                            // A fixed success text is sent in place of the server message, so a
                            // view that branches on setMessage text must match this literal;
                            // createVideoCall and giveGift do the same with their own strings.
                            view.setMessage("连接成功");
                        }else if (bean.getCode()!=2001){
                            view.setMessage(bean.getMsg());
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
    public void createVideoCall(String token, String connect_user_code, String room_id) {
        // connect_user_code and room_id go in one body; neither is checked here, so empty values
        // reach the server as given.
        Map<String, String> map = new HashMap<>();
        map.put("connect_user_code", connect_user_code);
        map.put("room_id", room_id);
        RetrofitUtil.getInstance()
                .initRetrofit()
                .createVideoCall(token,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context){
                    @Override
                    protected void onSuccess(BaseEntry<Bean> bean) throws Exception {
                        if (bean.isSuccess()){
                            view.setMessage("创建成功");
                        }else if (bean.getCode()!=2001){
                            view.setMessage(bean.getMsg());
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
    public void concernZhuBo(String token, String zhubo_user_id) {
        Map<String, String> map = new HashMap<>();
        // The body key is zhubo_user_id whatever the parameter is called in MainContract, so
        // renaming the parameter leaves the request unchanged, while editing this string changes
        // it.
        map.put("zhubo_user_id", zhubo_user_id);
        RetrofitUtil.getInstance()
                .initRetrofit()
                .concernZhuBo(token,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context){
                    @Override
                    protected void onSuccess(BaseEntry<Bean> bean) throws Exception {
                        // The success branch and the non-2001 branch both pass the server message,
                        // so the view gets the same call either way and cannot tell success from
                        // refusal by the method alone.
                        if (bean.isSuccess()){
                            view.setMessage(bean.getMsg());
                        }else if (bean.getCode()!=2001){
                            view.setMessage(bean.getMsg());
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
    public void disConcernZhuBo(String token, String zhubo_user_id) {
        // Same handling as concernZhuBo; only the endpoint differs.
        Map<String, String> map = new HashMap<>();
        map.put("zhubo_user_id", zhubo_user_id);
        RetrofitUtil.getInstance()
                .initRetrofit()
                .disConcernZhuBo(token,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context){
                    @Override
                    protected void onSuccess(BaseEntry<Bean> bean) throws Exception {
                        if (bean.isSuccess()){
                            view.setMessage(bean.getMsg());
                        }else if (bean.getCode()!=2001){
                            view.setMessage(bean.getMsg());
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
    public void giveGift(String token, String room_id, String gift_id,String count) {
        Map<String, String> map = new HashMap<>();
        map.put("room_id", room_id);
        map.put("gift_id", gift_id);
        // count travels as a string like the other fields, and no numeric check is made here.
        map.put("count",count);
        RetrofitUtil.getInstance()
                .initRetrofit()
                .giveGift(token,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context){
                    @Override
                    protected void onSuccess(BaseEntry<Bean> bean) throws Exception {
                        if (bean.isSuccess()){
                            view.setMessage("赠送成功");
                        }else if (bean.getCode()!=2001){
                            view.setMessage(bean.getMsg());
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
    public void labelList() {
        // The only request with no token; the list in the data field goes to getListBean, and a
        // refusal goes to setMessage with no 2001 case.
        RetrofitUtil.getInstance()
                .initRetrofit()
                .labelList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<Bean>>(context){
                    @Override
                    protected void onSuccess(BaseEntry<List<Bean>> baseEntry) throws Exception {
                        if (baseEntry.isSuccess()){
                            view.getListBean(baseEntry.getData());
                        }else {
                            view.setMessage(baseEntry.getMsg());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String code) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });

    }

    @Override
    public void addZhuBoLabel(String token, String room_id, String label_id, BaseDialog dialog, int code) {
        Map<String, String> map = new HashMap<>();
        map.put("room_id", room_id);
        map.put("label_id", label_id);
        RetrofitUtil.getInstance()
                .initRetrofit()
                .addZhuBoLabel(token,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context){
                    @Override
                    protected void onSuccess(BaseEntry<Bean> bean) throws Exception {
                        // setDialogMessage runs before setMessage, with the dialog and code
                        // captured from this call.
                        if (bean.isSuccess()){
                            view.setDialogMessage(dialog,code);
                            view.setMessage(bean.getMsg());
                        }else if (bean.getCode()!=2001){
                            view.setMessage(bean.getMsg());
                        }else {
                            view.setErrorMessage("tokenerror");
                        }
                    }
                    // Inside onFailure, code names the String parameter from BaseObserver, which
                    // hides this method's int code; the int cannot be reached here without
                    // renaming one of them.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String code) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }

    @Override
    public void zhuBoComment(String token, String room_id, int code) {
        Map<String, String> map = new HashMap<>();
        map.put("room_id", room_id);
        RetrofitUtil.getInstance()
                .initRetrofit()
                .zhuBoComment(token,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>(context){
                    @Override
                    protected void onSuccess(BaseEntry<Bean> bean) throws Exception {
                        if (bean.isSuccess()){
                            // The caller's code comes back with the data, which lets the view
                            // match this answer to the request it made.
                            view.setDataBean(bean.getData(),code);
                        }else if (bean.getCode()!=2001){
                            view.setMessage(bean.getMsg());
                        }else {
                            view.setErrorMessage("tokenerror");
                        }
                    }
                    // As in addZhuBoLabel, code here is the String parameter, not the int passed
                    // in.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg, String code) throws Exception {
                        view.setErrorMessage(msg);
                    }
                });
    }


}
