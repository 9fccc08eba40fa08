/*
 * Observable row model for a non-numeric record entry. It carries the row's GenericItemType,
 * balance type, label, detail, note, date, account choices and an untyped extra payload. The
 * setters for type, label, detail, note, date and choices notify data binding; recordType and
 * extra change without notice and have no @Bindable getter. The full constructor passes each
 * argument through its setter, including the notifying ones.
 */
package com.alrelio.lyracss.accountbook.model;

import androidx.databinding.Bindable;

import com.alrelio.lyracss.accountbook.view.GenericInfoItemView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import binding.BR;
import entities.Account;
import types.BalanceType;

public class GenericItemBean extends RecorderBaseBean {
    /**
     * Defaults are a CATEGORY row, COST balance, empty strings and an empty choice list; date and
     * extra start as null.
     */
    public GenericInfoItemView.GenericItemType type = GenericInfoItemView.GenericItemType.CATEGORY;
    public List<Account> choices = new ArrayList<>();
    public Object extra;
    public BalanceType recordType = BalanceType.COST;
    public String label = "";
    public String detail = "";
    public String note = "";
    public Date date;

    /**
     * Keeps every field default and sets only the kind.
     */
    public GenericItemBean(RecordKind kind) {
        super(kind);
    }

    @Bindable
    public GenericInfoItemView.GenericItemType getType() {
        return type;
    }
    public Object getExtra() {
        return extra;
    }
    @Bindable
    public List<Account> getChoices(){
        return choices;
    }
    public BalanceType getRecordType() {
        return recordType;
    }
    @Bindable
    public String getLabel() {
        return label;
    }
    @Bindable
    public String getDetail() {
        return detail;
    }
    @Bindable
    public String getNote() {
        return note;
    }
    @Bindable
    public Date getDate() {
        return date;
    }


    public void setExtra(Object extra) {
        this.extra = extra;
    }
    /**
     * Stores the given list itself, so passing null replaces the empty default with null.
     */
    public void setChoices(List<Account> choices) {
        this.choices = choices;
        notifyPropertyChanged(BR.choices);
    }
    public void setRecordType(BalanceType recordType) {
        this.recordType = recordType;
    }
    public void setLabel(String label){
        this.label = label;
        notifyPropertyChanged(BR.label);
    }
    public void setDetail(String detail) {
        this.detail = detail;
        notifyPropertyChanged(BR.detail);
    }
    public void setNote(String note) {
        this.note = note;
        notifyPropertyChanged(BR.note);
    }
    public void setDate(Date date) {
        this.date = date;
        notifyPropertyChanged(BR.date);
    }
    public void setType(GenericInfoItemView.GenericItemType type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    /**
     * Unlike the one-argument constructor, this one can leave label, detail, note or choices null
     * when null is passed, because each setter stores its argument as given.
     */
    public GenericItemBean(RecordKind kind, GenericInfoItemView.GenericItemType type, BalanceType recordType, String label, String detail,  String note, Date date, Object extra,List<Account> choices) {
        super(kind);

        setType(type);
        setRecordType(recordType);
        setLabel(label);
        setDetail(detail);
        setNote(note);
        setDate(date);
        setExtra(extra);
        setChoices(choices);
    }
}
