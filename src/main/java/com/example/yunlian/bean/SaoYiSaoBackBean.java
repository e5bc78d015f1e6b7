/*
 * Holds a bank card number, card type name and bank name as text, each null until set.
 */
package com.example.yunlian.bean;

public class SaoYiSaoBackBean {

    /**
     * Kept as a String, so leading zeros and lengths beyond the range of long are preserved.
     */
    String  bankCardNumber;
    String  bankCardTypeName;
    String  bankName;

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public String getBankCardTypeName() {
        return bankCardTypeName;
    }

    public void setBankCardTypeName(String bankCardTypeName) {
        this.bankCardTypeName = bankCardTypeName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
