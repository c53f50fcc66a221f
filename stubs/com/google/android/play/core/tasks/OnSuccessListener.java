// Stand-in for Play Core's task OnSuccessListener (Play Core is not served).
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
