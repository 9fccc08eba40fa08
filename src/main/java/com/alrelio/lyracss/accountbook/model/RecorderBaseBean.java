/*
 * Base observable model that tags each recorder row with a RecordKind; the no-argument constructor
 * leaves it as GENERICINFO.
 */
package com.alrelio.lyracss.accountbook.model;

import androidx.databinding.BaseObservable;

public class RecorderBaseBean extends BaseObservable {

    public enum RecordKind {
        NUMERIC,
        GENERICINFO
    }
    public RecorderBaseBean.RecordKind kind = RecorderBaseBean.RecordKind.GENERICINFO;

    public RecorderBaseBean(){

    }
    public RecorderBaseBean(RecorderBaseBean.RecordKind kind){
        this.kind = kind;
    }
    public RecordKind getKind() {
        return kind;
    }
}
