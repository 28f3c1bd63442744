/*
 * Holds one server answer as String fields plus nested beans and typed lists, filled by matching
 * JSON keys to these field names and read back through the getters. Nothing here initializes a
 * field, so every key an answer does not carry stays null. The data field is itself a Bean, so an
 * outer answer can wrap an inner one of the same shape. Coin balances, page counts and money
 * totals are all kept as String, so a reader must parse each one and handle null or non-numeric
 * text on its own.
 */
package com.galroza.fensepaopao.bean;

import java.util.List;

import java.io.Serializable;

/**
 * What the server answers and what the presenter hands the screens; JSON names are the server's.
 */
public class Bean implements Serializable {

    /**
     * Profile fields are all text, including year and birth_year, so any age arithmetic must parse
     * first; Integer.parseInt(getBirth_year()) throws NumberFormatException when the key was
     * absent and the field is null.
     */
    private String id;
    private String code;
    private String name;
    private String avatar;
    private String gender;
    private String city;
    private String province;
    private String year;
    private String birth_year;
    private String sign;
    private String phone;
    /**
     * The balance is text, so compare balances as parsed numbers and not with String.compareTo: as
     * strings "9" sorts after "10" because '9' is greater than '1', which inverts the order.
     */
    private String balance_coin;
    private String vip_title;
    private String vip_expire_at;
    private String is_zhubo;
    private String alipay;
    private String wechat;
    private String line_status;
    private String qrcode_url;
    private String share_url;
    /**
     * connect_percent and distance are kept exactly as received, with whatever unit or sign the
     * text carries; no formatting or conversion happens in this class.
     */
    private String connect_percent;
    private String distance;
    private String cover_img;
    /**
     * coin and coins are two independent fields, each filled only by its own exact key, so an
     * answer that sends one leaves the other null; read the one your endpoint returns.
     */
    private String coin;
    private String coins;
    /**
     * These carry the same names as the fields of VipBean and RechargeBean, so a single object of
     * either shape maps onto this Bean too; they are separate from the vip and recharge_data lists
     * below, and nothing copies between them.
     */
    private String amount;
    private String give;
    private String month;
    private String zehe;
    private String save_amount;
    private String charm;
    private String rich;
    /**
     * is_concern, in_black and the other flag-like fields are strings, so a check must compare
     * text; putting the constant first, as in CONST.equals(getIs_concern()), yields false on null
     * instead of throwing.
     */
    private String is_concern;
    private String image_url;
    private String link_url;
    private String question;
    private String answer;
    private String verification_key;
    private String conf;
    private String in_black;
    private String report_title;
    /**
     * total_page, total_in and total_out also exist inside TotalBean; the two copies are
     * independent fields, so an answer may fill one set and leave the other null, and a caller
     * must read the copy its endpoint fills.
     */
    private String total_page;
    private String total_count;
    private String total_in;
    private String total_out;
    private String gift_total;
    private String no;
    /**
     * status and created_at are unparsed text; any date handling or status comparison must parse
     * or match the string itself.
     */
    private String status;
    private String created_at;
    private String title;
    private String type;
    private String url;
    private String true_name;
    private String img;
    private String video;
    private String zhubo_user_id;
    private String zhubo_video_id;
    /**
     * These gift fields carry the same names as GiftBean's, so one gift object in the JSON maps
     * onto either class with the same values.
     */
    private String count;
    private String give_name;
    private String give_avatar;
    private String gift_name;
    private String gift_coin;
    private String gift_get_coin;
    private String gift_img;
    private String ordersn;
    private String usr;
    private String time;
    /**
     * Null when the answer has no total object, so callers must check it before calling any
     * TotalBean getter.
     */
    private TotalBean total;
    /**
     * A Bean nested in a Bean lets one class describe both an envelope and its payload, so
     * getData().getData() compiles and reaches a further level. Java serialization writes the
     * nested Bean recursively and tracks objects it has already written, so a shared or cyclic
     * reference is written once.
     */
    private Bean data;
    /**
     * Null unless the answer carries an order_arr object.
     */
    private OrderArrBean order_arr;
    private UserBean vip_user;
    /**
     * Each list is null, not empty, when its key is absent, so iterate only after a null check.
     * For Java serialization, the List implementation actually stored must itself be serializable;
     * every element class used here implements Serializable.
     */
    private List<ZhuboBean> zhubo;
    private List<UserBean> new_user;
    private List<FansBean> fan;
    private List<ShareBean> share;
    private List<GiftBean> gift;
    private List<RechargeBean> recharge_data;
    private List<VipBean> vip;
    private List<BillBean> bill;
    private List<GuardianBean> guardian;
    private List<LabelBean> label;

    /**
     * Every accessor in this class returns the stored reference or stores the argument as given.
     * None of them validates, trims, converts or copies, so a null from the JSON reaches callers
     * unchanged.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getBirth_year() {
        return birth_year;
    }

    public void setBirth_year(String birth_year) {
        this.birth_year = birth_year;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returns the balance text unchanged, which a screen can display directly; any comparison or
     * sum needs a parse first.
     */
    public String getBalance_coin() {
        return balance_coin;
    }

    /**
     * Changes only this object's copy of the balance; nothing here contacts the server.
     */
    public void setBalance_coin(String balance_coin) {
        this.balance_coin = balance_coin;
    }

    public String getVip_title() {
        return vip_title;
    }

    public void setVip_title(String vip_title) {
        this.vip_title = vip_title;
    }

    public String getVip_expire_at() {
        return vip_expire_at;
    }

    public void setVip_expire_at(String vip_expire_at) {
        this.vip_expire_at = vip_expire_at;
    }

    public String getIs_zhubo() {
        return is_zhubo;
    }

    public void setIs_zhubo(String is_zhubo) {
        this.is_zhubo = is_zhubo;
    }

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getLine_status() {
        return line_status;
    }

    public void setLine_status(String line_status) {
        this.line_status = line_status;
    }

    public String getQrcode_url() {
        return qrcode_url;
    }

    public void setQrcode_url(String qrcode_url) {
        this.qrcode_url = qrcode_url;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getConnect_percent() {
        return connect_percent;
    }

    public void setConnect_percent(String connect_percent) {
        this.connect_percent = connect_percent;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getGive() {
        return give;
    }

    public void setGive(String give) {
        this.give = give;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getZehe() {
        return zehe;
    }

    public void setZehe(String zehe) {
        this.zehe = zehe;
    }

    public String getSave_amount() {
        return save_amount;
    }

    public void setSave_amount(String save_amount) {
        this.save_amount = save_amount;
    }

    public String getCharm() {
        return charm;
    }

    public void setCharm(String charm) {
        this.charm = charm;
    }

    public String getRich() {
        return rich;
    }

    public void setRich(String rich) {
        this.rich = rich;
    }

    public String getIs_concern() {
        return is_concern;
    }

    public void setIs_concern(String is_concern) {
        this.is_concern = is_concern;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getVerification_key() {
        return verification_key;
    }

    public void setVerification_key(String verification_key) {
        this.verification_key = verification_key;
    }

    public String getConf() {
        return conf;
    }

    public void setConf(String conf) {
        this.conf = conf;
    }

    public String getIn_black() {
        return in_black;
    }

    public void setIn_black(String in_black) {
        this.in_black = in_black;
    }

    public String getReport_title() {
        return report_title;
    }

    public void setReport_title(String report_title) {
        this.report_title = report_title;
    }

    public String getTotal_page() {
        return total_page;
    }

    public void setTotal_page(String total_page) {
        this.total_page = total_page;
    }

    public String getTotal_count() {
        return total_count;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }

    public String getTotal_in() {
        return total_in;
    }

    public void setTotal_in(String total_in) {
        this.total_in = total_in;
    }

    public String getTotal_out() {
        return total_out;
    }

    public void setTotal_out(String total_out) {
        this.total_out = total_out;
    }

    public String getGift_total() {
        return gift_total;
    }

    public void setGift_total(String gift_total) {
        this.gift_total = gift_total;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTrue_name() {
        return true_name;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getZhubo_user_id() {
        return zhubo_user_id;
    }

    public void setZhubo_user_id(String zhubo_user_id) {
        this.zhubo_user_id = zhubo_user_id;
    }

    public String getZhubo_video_id() {
        return zhubo_video_id;
    }

    public void setZhubo_video_id(String zhubo_video_id) {
        this.zhubo_video_id = zhubo_video_id;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getGive_name() {
        return give_name;
    }

    public void setGive_name(String give_name) {
        this.give_name = give_name;
    }

    public String getGive_avatar() {
        return give_avatar;
    }

    public void setGive_avatar(String give_avatar) {
        this.give_avatar = give_avatar;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public String getGift_coin() {
        return gift_coin;
    }

    public void setGift_coin(String gift_coin) {
        this.gift_coin = gift_coin;
    }

    public String getGift_get_coin() {
        return gift_get_coin;
    }

    public void setGift_get_coin(String gift_get_coin) {
        this.gift_get_coin = gift_get_coin;
    }

    public String getGift_img() {
        return gift_img;
    }

    public void setGift_img(String gift_img) {
        this.gift_img = gift_img;
    }

    public String getOrdersn() {
        return ordersn;
    }

    public void setOrdersn(String ordersn) {
        this.ordersn = ordersn;
    }

    public String getUsr() {
        return usr;
    }

    public void setUsr(String usr) {
        this.usr = usr;
    }

    public String getTime() {
        return time;
    }

    public TotalBean getTotal() {
        return total;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    /**
     * Returns the nested Bean object itself, so changes made through it show up in this Bean as
     * well.
     */
    public Bean getData() {
        return data;
    }

    /**
     * Replaces the whole nested payload; passing null drops it.
     */
    public void setData(Bean data) {
        this.data = data;
    }

    public OrderArrBean getOrder_arr() {
        return order_arr;
    }

    public void setOrder_arr(OrderArrBean order_arr) {
        this.order_arr = order_arr;
    }

    public UserBean getVip_user() {
        return vip_user;
    }

    public void setVip_user(UserBean vip_user) {
        this.vip_user = vip_user;
    }

    /**
     * Returns the list object held by this Bean, not a copy. Adding or removing items through it
     * changes this Bean's contents, and any holder of the same reference sees those edits.
     */
    public List<ZhuboBean> getZhubo() {
        return zhubo;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list are
     * visible through this Bean.
     */
    public void setZhubo(List<ZhuboBean> zhubo) {
        this.zhubo = zhubo;
    }

    public List<UserBean> getNew_user() {
        return new_user;
    }

    public void setNew_user(List<UserBean> new_user) {
        this.new_user = new_user;
    }

    public List<FansBean> getFan() {
        return fan;
    }

    public void setFan(List<FansBean> fan) {
        this.fan = fan;
    }

    public List<ShareBean> getShare() {
        return share;
    }

    public void setShare(List<ShareBean> share) {
        this.share = share;
    }

    public List<GiftBean> getGift() {
        return gift;
    }

    public void setGift(List<GiftBean> gift) {
        this.gift = gift;
    }

    public List<RechargeBean> getRecharge_data() {
        return recharge_data;
    }

    public void setRecharge_data(List<RechargeBean> recharge_data) {
        this.recharge_data = recharge_data;
    }

    public List<VipBean> getVip() {
        return vip;
    }

    public void setVip(List<VipBean> vip) {
        this.vip = vip;
    }

    public List<BillBean> getBill() {
        return bill;
    }

    public void setBill(List<BillBean> bill) {
        this.bill = bill;
    }

    public List<GuardianBean> getGuardian() {
        return guardian;
    }

    public void setGuardian(List<GuardianBean> guardian) {
        this.guardian = guardian;
    }

    public List<LabelBean> getLabel() {
        return label;
    }

    public void setLabel(List<LabelBean> label) {
        this.label = label;
    }

    /**
     * Page count and money totals of a paged answer.
     */
    public static class TotalBean implements Serializable {

        /**
         * The totals stay strings, so adding them as text concatenates: "12" + "3" gives "123",
         * while after parsing it gives 15.
         */
        private String total_page;
        private String total_in;
        private String total_out;
        private String can_receive;
        private String total_profit;
        private String total_invite;

        public String getTotal_page() {
            return total_page;
        }

        public void setTotal_page(String total_page) {
            this.total_page = total_page;
        }

        public String getTotal_in() {
            return total_in;
        }

        public void setTotal_in(String total_in) {
            this.total_in = total_in;
        }

        public String getTotal_out() {
            return total_out;
        }

        public void setTotal_out(String total_out) {
            this.total_out = total_out;
        }

        public String getCan_receive() {
            return can_receive;
        }

        public void setCan_receive(String can_receive) {
            this.can_receive = can_receive;
        }

        public String getTotal_profit() {
            return total_profit;
        }

        public void setTotal_profit(String total_profit) {
            this.total_profit = total_profit;
        }

        public String getTotal_invite() {
            return total_invite;
        }

        public void setTotal_invite(String total_invite) {
            this.total_invite = total_invite;
        }
    }

    /**
     * The WeChat pay request that weChatPay answers.
     */
    public static class OrderArrBean implements Serializable {

        /**
         * These values must reach the payment step exactly as received. WeChat Pay computes sign
         * over the other request parameters, so altering or reformatting any one of them, even
         * timestamp, makes the request fail verification.
         */
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
