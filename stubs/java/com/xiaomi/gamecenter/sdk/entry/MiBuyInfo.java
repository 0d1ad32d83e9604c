// Plain stand-in for the Xiaomi game service SDK, used because the real SDK is not available.
// Holds the purchase that is handed to MiCommplatform.miUniPay; every field is a plain value.
package com.xiaomi.gamecenter.sdk.entry;

/**
 * Setters store each argument unchanged, with no range or null checks, and getters return it;
 * fields never set stay null or zero.
 */
public class MiBuyInfo {
    private String cpOrderId;
    private String productCode;
    private int count;
    private String purchaseName;
    private String cpUserInfo;
    private int amount;

    public String getCpOrderId() {
        return cpOrderId;
    }

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getPurchaseName() {
        return purchaseName;
    }

    public void setPurchaseName(String purchaseName) {
        this.purchaseName = purchaseName;
    }

    public String getCpUserInfo() {
        return cpUserInfo;
    }

    public void setCpUserInfo(String cpUserInfo) {
        this.cpUserInfo = cpUserInfo;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
