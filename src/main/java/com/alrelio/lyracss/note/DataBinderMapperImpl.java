/*
 * Resolves data binding objects for thirteen layouts of the note module and answers the reverse
 * lookups a DataBinderMapper must provide. getDataBinder turns an R.layout id into a local code
 * from 1 to 13 through INTERNAL_LAYOUT_ID_LOOKUP, requires the root view's tag to equal that
 * layout's "layout/<name>_0" string, and then builds the matching binding class. getLayoutId maps
 * such a tag back to the R.layout id through NoteLayoutIdMap, and convertBrIdToString names
 * binding variable ids through NoteBrNames. The three tables are filled in static initializers and
 * must list the same layouts for the two directions to agree. collectDependencies returns two
 * other mappers.
 */
package com.alrelio.lyracss.note;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.ActivityNoteReminderRecordBinding;
import app.ui.AlertdialogCommonBinding;
import app.ui.DialogReminderBinding;
import app.ui.FragmentMainBinding;
import app.ui.ItemNotepadHorBinding;
import app.ui.ItemRecyclerViewHorizontialBinding;
import app.ui.ItemRecyclerViewVerticalBinding;
import app.ui.ItemSpinnerBinding;
import app.ui.ItemSpinnerNewBinding;
import app.ui.NoteReminderFragmentBinding;
import app.ui.NoteReminderPageFragmentBinding;
import app.ui.NrToolbarRlBinding;
import app.ui.TitleBarBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Codes run from 1 to 13 so that 0, which SparseIntArray.get returns for a missing key, means
     * the layout is not registered; adding a layout needs a new code, a lookup entry, a switch
     * case and a NoteLayoutIdMap entry.
     */
    private static final int LAYOUT_ACTEDITNOTEPAD = 1;

    private static final int LAYOUT_ACTIVITYNOTEREMINDERRECORD = 2;

    private static final int LAYOUT_ALERTDIALOGCOMMON = 3;

    private static final int LAYOUT_DIALOGREMINDER = 4;

    private static final int LAYOUT_FRAGMENTMAIN = 5;

    private static final int LAYOUT_ITEMNOTEPADHOR = 6;

    private static final int LAYOUT_ITEMRECYCLERVIEWHORIZONTIAL = 7;

    private static final int LAYOUT_ITEMRECYCLERVIEWVERTICAL = 8;

    private static final int LAYOUT_ITEMSPINNER = 9;

    private static final int LAYOUT_ITEMSPINNERNEW = 10;

    private static final int LAYOUT_NOTEREMINDERFRAGMENT = 11;

    private static final int LAYOUT_NOTEREMINDERPAGEFRAGMENT = 12;

    private static final int LAYOUT_NRTOOLBARRL = 13;

    /**
     * The capacity of 13 matches the thirteen put calls below; each key is an R.layout id and each
     * value one of the local codes.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_edit_notepad, LAYOUT_ACTEDITNOTEPAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_reminder_record, LAYOUT_ACTIVITYNOTEREMINDERRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alertdialog_common, LAYOUT_ALERTDIALOGCOMMON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reminder, LAYOUT_DIALOGREMINDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notepad_hor, LAYOUT_ITEMNOTEPADHOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_view_horizontial, LAYOUT_ITEMRECYCLERVIEWHORIZONTIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_view_vertical, LAYOUT_ITEMRECYCLERVIEWVERTICAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner, LAYOUT_ITEMSPINNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_new, LAYOUT_ITEMSPINNERNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_reminder_fragment, LAYOUT_NOTEREMINDERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_reminder_page_fragment, LAYOUT_NOTEREMINDERPAGEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nr_toolbar_rl, LAYOUT_NRTOOLBARRL);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unregistered id gives 0, which fails the check below and makes the method return null
        // without reading the view.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only once the layout is known to be registered here, so views of
            // other layouts need not have one.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a binding or throws, so no case falls through to the next.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTEDITNOTEPAD: {
                    // The literal is the receiver of equals, so a tag of another type compares
                    // false and reaches the IllegalArgumentException instead of a cast error.
                    if ("layout/act_edit_notepad_0".equals(tag)) {
                        return new TitleBarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_edit_notepad is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNOTEREMINDERRECORD: {
                    if ("layout/activity_note_reminder_record_0".equals(tag)) {
                        return new ActivityNoteReminderRecordBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_note_reminder_record is invalid. Received: " + tag);
                }
                case  LAYOUT_ALERTDIALOGCOMMON: {
                    if ("layout/alertdialog_common_0".equals(tag)) {
                        return new AlertdialogCommonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for alertdialog_common is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGREMINDER: {
                    if ("layout/dialog_reminder_0".equals(tag)) {
                        return new DialogReminderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_reminder is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAIN: {
                    if ("layout/fragment_main_0".equals(tag)) {
                        return new FragmentMainBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNOTEPADHOR: {
                    if ("layout/item_notepad_hor_0".equals(tag)) {
                        return new ItemNotepadHorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_notepad_hor is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRECYCLERVIEWHORIZONTIAL: {
                    // The horizontal and vertical item layouts differ only in their tag suffix, so
                    // a view tagged "layout/item_recycler_view_vertical_0" that is passed with the
                    // horizontal layout id throws here.
                    if ("layout/item_recycler_view_horizontial_0".equals(tag)) {
                        return new ItemRecyclerViewHorizontialBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recycler_view_horizontial is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRECYCLERVIEWVERTICAL: {
                    if ("layout/item_recycler_view_vertical_0".equals(tag)) {
                        return new ItemRecyclerViewVerticalBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recycler_view_vertical is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSPINNER: {
                    if ("layout/item_spinner_0".equals(tag)) {
                        return new ItemSpinnerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_spinner is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSPINNERNEW: {
                    // Matching is exact, so a view tagged "layout/item_spinner_0" that is passed
                    // with the item_spinner_new id throws rather than being accepted by prefix.
                    if ("layout/item_spinner_new_0".equals(tag)) {
                        return new ItemSpinnerNewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_spinner_new is invalid. Received: " + tag);
                }
                case  LAYOUT_NOTEREMINDERFRAGMENT: {
                    if ("layout/note_reminder_fragment_0".equals(tag)) {
                        return new NoteReminderFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for note_reminder_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_NOTEREMINDERPAGEFRAGMENT: {
                    if ("layout/note_reminder_page_fragment_0".equals(tag)) {
                        return new NoteReminderPageFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for note_reminder_page_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_NRTOOLBARRL: {
                    if ("layout/nr_toolbar_rl_0".equals(tag)) {
                        return new NrToolbarRlBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nr_toolbar_rl is invalid. Received: " + tag);
                }
            }
        }
        // With the table as filled above, this is reached only for unregistered layout ids,
        // because every case returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same as an unregistered tag such as "layout/unknown_0".
        if (tag == null) {
            return 0;
        }
        // Unboxes only when the map holds the tag, because unboxing a null Integer would throw
        // NullPointerException.
        Integer tmpVal = NoteLayoutIdMap.layoutIdByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // These ids belong to this module alone: 3 names "calendar" here, while the caculator
        // mapper names 3 "basicviewmodel"; an id outside 0 to 22 gives null.
        return NoteBrNames.brNameById.get(id);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two mappers added; unlike the caculator mapper, this list
        // has no basiccalc entry.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.alrelio.lyracss.basecomponent.DataBinderMapperImpl());
        return result;
    }

    public static class NoteLayoutIdMap {

        /**
         * The keys are the exact tags getDataBinder checks and the values are the R.layout ids in
         * INTERNAL_LAYOUT_ID_LOOKUP, so a tag resolved here then passes the tag check for its
         * layout.
         */
        public static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(13);

        static {
            layoutIdByName.put("layout/act_edit_notepad_0", R.layout.act_edit_notepad);
            layoutIdByName.put("layout/activity_note_reminder_record_0", R.layout.activity_note_reminder_record);
            layoutIdByName.put("layout/alertdialog_common_0", R.layout.alertdialog_common);
            layoutIdByName.put("layout/dialog_reminder_0", R.layout.dialog_reminder);
            layoutIdByName.put("layout/fragment_main_0", R.layout.fragment_main);
            layoutIdByName.put("layout/item_notepad_hor_0", R.layout.item_notepad_hor);
            layoutIdByName.put("layout/item_recycler_view_horizontial_0", R.layout.item_recycler_view_horizontial);
            layoutIdByName.put("layout/item_recycler_view_vertical_0", R.layout.item_recycler_view_vertical);
            layoutIdByName.put("layout/item_spinner_0", R.layout.item_spinner);
            layoutIdByName.put("layout/item_spinner_new_0", R.layout.item_spinner_new);
            layoutIdByName.put("layout/note_reminder_fragment_0", R.layout.note_reminder_fragment);
            layoutIdByName.put("layout/note_reminder_page_fragment_0", R.layout.note_reminder_page_fragment);
            layoutIdByName.put("layout/nr_toolbar_rl_0", R.layout.nr_toolbar_rl);
        }
    }

    public static class NoteBrNames {

        /**
         * The capacity of 23 covers ids 0 to 22; SparseArray keeps its keys sorted, so putting 1
         * before 0 does not change lookups.
         */
        public static final SparseArray<String> brNameById = new SparseArray<String>(23);

        static {
            brNameById.put(1, "RecyclerViewBean");
            brNameById.put(0, "_all");
            brNameById.put(2, "balancetype");
            brNameById.put(3, "calendar");
            brNameById.put(4, "content");
            brNameById.put(5, "icon");
            brNameById.put(6, "image");
            brNameById.put(7, "name");
            brNameById.put(8, "origin");
            brNameById.put(9, "ring");
            brNameById.put(10, "showSplitLine");
            brNameById.put(11, "showTitleBar");
            brNameById.put(12, "status");
            brNameById.put(13, "theme");
            brNameById.put(14, "time");
            brNameById.put(15, "timeStampCreate");
            brNameById.put(16, "timeStampSchedule");
            brNameById.put(17, "title");
            brNameById.put(18, "totalCost");
            brNameById.put(19, "totalIncoming");
            brNameById.put(20, "value");
            brNameById.put(21, "viewmodel");
            brNameById.put(22, "vm");
        }
    }
}
