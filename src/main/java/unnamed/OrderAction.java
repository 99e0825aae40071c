package unnamed;

/**
 * The order card's button labels; a button's label decides its action.
 */
public enum OrderAction {
    ADD_RIDE("追加运力"),
    ADD_TIPS("追加小费"),
    CANCEL_ORDER("取消订单"),
    AGAIN_ORDER("再来一单"),
    BACK_ORDER("申请退单"),
    CONTACT_CUSTOMER("联系顾客"),
    CONTACT_RIDE("联系骑手"),
    FOOD_ORDER("出餐"),
    SUBMIT_ORDER("提交订单"),
    SHOP_AUTO_SEND("自配送"),
    CONTINUE_PAY("继续支付"),
    MEAL_EX_REPORT("上报卡餐"),
    QUICK_REPLY("快捷回复");

    private final String name;

    OrderAction(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
