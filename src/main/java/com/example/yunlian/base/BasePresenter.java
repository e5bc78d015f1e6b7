/*
 * Empty presenter base type; it declares no fields or methods.
 */
package com.example.yunlian.base;

public class BasePresenter {
}
