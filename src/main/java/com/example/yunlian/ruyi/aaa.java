/*
 * Declares an empty public class aaa with no fields, constructors or methods.
 */
package com.example.yunlian.ruyi;

public class aaa {
}
