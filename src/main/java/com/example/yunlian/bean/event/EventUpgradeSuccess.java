/*
 * Empty class; an instance carries no data, only its type.
 */
package com.example.yunlian.bean.event;

public class EventUpgradeSuccess {
}
