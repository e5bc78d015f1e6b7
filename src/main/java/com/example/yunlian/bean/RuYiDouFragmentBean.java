/*
 * Adds nothing to MySellLists, so it has exactly that type's members.
 */
package com.example.yunlian.bean;

public class RuYiDouFragmentBean extends MySellLists {
}
