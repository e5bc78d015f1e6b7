package com.example.yunlian.activity;

/**
 * The map point picker the merchant-entry, building and farmer publish screens start with
 * request code 10. It is RequestLocationActivity under the name the callers use; the picked point
 * comes back as the string extras "latitude" and "longitude".
 */
public class RequesetLocationActivity3 extends RequestLocationActivity {
}
