/*
 * Declares no members, so an instance carries nothing beyond what Object gives it.
 */
package com.example.yunlian.bean;

public class TokenErrorBean {
}
