/*
 * Holds the server's root address plus one string constant per endpoint, sixty-five endpoints in
 * all. Each endpoint value is a relative path with no leading slash, so joining api with a
 * constant gives a full request address. MainContract's presenter has one method named after each
 * endpoint constant, so the two lists are kept in step.
 */
package com.galroza.fensepaopao.net;

public class ApiAddress {

    /**
     * These are public static final String constants, so other classes get the values inlined at
     * compile time, and changing one needs those callers recompiled.
     */
    public static final String version = "version"; // 更新接口
    /**
     * Ends with a slash, so appending a constant such as getQas gives exactly one separator; a
     * value starting with a slash would produce two.
     */
    public static final String api = "https://api.service.example/api/"; // 接口根地址
    public static final String getQas = "getQas"; // 获取问答
    /**
     * The field name and the value differ here: codeLogin holds verification_codes_login, so
     * search by value when matching server paths.
     */
    public static final String codeLogin = "verification_codes_login"; // 验证码登录
    public static final String register = "register"; // 注册
    public static final String uploadZhuBoVideo = "uploadZhuBoVideo"; // 上传主播视频
    public static final String getPayMsg = "getPayMsg"; // 获取支付信息
    public static final String editPayMsg = "editPayMsg"; // 编辑支付信息
    public static final String sendMsgPaymentCoin = "sendMsgPaymentCoin"; // 发送消息支付金币
    public static final String vipList = "vipList"; // 会员列表
    public static final String bindPhone = "bindPhone"; // 绑定手机号
    public static final String getBanners = "getBanners"; // 获取轮播图
    public static final String giftList = "giftList"; // 获取礼物列表
    public static final String getConf = "getConf"; // 获取配置
    public static final String codeEditPwd = "codeEditPwd"; // 验证码编辑密码
    public static final String getTipoffTitle = "getTipoffTitle"; // 获取举报标题
    public static final String submitTipoff = "submitTipoff"; // 提交举报
    /**
     * Shares its description with giftList, but the two are different paths.
     */
    public static final String receiveGiftList = "receiveGiftList"; // 礼物列表
    public static final String rewardProfitRankList = "rewardProfitRankList"; // 打赏收益排行榜
    public static final String judgeUserCoin = "judgeUserCoin"; // 判断用户金币是否足够支付
    public static final String becomeZhuBo = "becomeZhuBo"; // 成为主播
    public static final String isZhuBo = "isZhuBo"; // 判断是否是主播
    public static final String getZhuBoImgs = "getZhuBoImgs"; // 获取主播图片
    public static final String getZhuBoVideos = "getZhuBoVideos"; // 获取主播视频
    public static final String uploadZhuBoImg = "uploadZhuBoImg"; // 上传主播图片
    public static final String delZhuBoImg = "delZhuBoImg"; // 删除主播图片
    public static final String delZhuBoVideo = "delZhuBoVideo"; // 删除主播视频
    public static final String isVip = "isVip"; // 判断是否是VIP用户
    public static final String editAvatar = "editAvatar"; // 修改头像
    public static final String editCoverImg = "editCoverImg"; // 修改封面
    public static final String newUserList = "newUserList"; // 新用户列表
    public static final String hotList = "hotList"; // 热门列表
    public static final String concernZhuBoList = "concernZhuBoList"; // 我关注的主播
    public static final String concernZhuBo = "concernZhuBo"; // 关注主播
    public static final String richList = "richList"; // 获取富豪榜列表
    public static final String charmList = "charmList"; // 魅力榜
    public static final String fansList = "fansList"; // 粉丝列表
    public static final String shareAndMakeMoney = "shareAndMakeMoney"; // 分享赚钱
    public static final String thirdPlatformLogin = "thirdPlatformLogin"; // 第三方平台登录
    public static final String disConcernZhuBo = "disConcernZhuBo"; // 取消关注主播
    public static final String getUserMsg = "getUserMsg"; // 获取用户信息
    public static final String greetZhuBo = "greetZhuBo"; // 打招呼
    public static final String getGreetZhuBoLists = "getGreetZhuBoLists"; // 获取打招呼主播列表
    public static final String zhuBoList = "zhuBoList"; // 主播列表
    public static final String zhuBoDetail = "zhuBoDetail"; // 主播详情
    /**
     * Another name-value mismatch: userLogin holds the bare login path.
     */
    public static final String userLogin = "login"; // 密码登录
    /**
     * The field keeps its underscores, matching both its value and the presenter method of the
     * same name.
     */
    public static final String verification_codes = "verification_codes"; // 获取验证码
    public static final String userDetail = "userDetail"; // 用户信息
    public static final String isInBlackList = "isInBlackList"; // 是否在黑名单
    public static final String joinBlackList = "joinBlackList"; // 加入黑名单
    public static final String delBlackList = "delBlackList"; // 删除黑名单
    public static final String rechargeDataList = "rechargeDataList"; // 充值套餐
    public static final String zhuBoGuardList = "zhuBoGuardList"; // 守护列表
    public static final String weChatPay = "weChatPay"; // 微信支付
    public static final String aliPayApp = "aliPayApp"; // 阿里支付
    public static final String submitCashComm = "submitCashComm"; // 提交提现
    public static final String cashCommList = "cashCommList"; // 提现列表
    public static final String cashList = "cashList"; // 可提现列表
    public static final String applyCash = "applyCash"; // 申请提现
    public static final String confirmCash = "confirmCash"; // 确认到账
    public static final String editUserMsg = "editUserMsg"; // 编辑用户信息
    /**
     * The only value with an inner slash, a two-segment path under authorizations; the short field
     * name does not show this.
     */
    public static final String current = "authorizations/current"; // 获取新的令牌
    public static final String editPwd = "editPwd"; // 编辑密码
    public static final String receiveProfit = "receiveProfit"; // 领取收益
    public static final String billDetail = "billDetail"; // 账单详情
    public static final String editLineStatus = "editLineStatus"; // 改变在线状态
}
