/*
 * Declares a class with no fields or methods of its own.
 */
package com.example.yunlian.bean;

public class IDCardResult {
}
