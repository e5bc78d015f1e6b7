package com.example.yunlian.adapter;

import android.content.Context;

/**
 * Search-history tags of the RuYi building search: the same tags as EvaluateAdapter.
 */
public class RuYiDouSearchEvaluateAdapter extends EvaluateAdapter {

    public RuYiDouSearchEvaluateAdapter(Context context) {
        super(context);
    }
}
