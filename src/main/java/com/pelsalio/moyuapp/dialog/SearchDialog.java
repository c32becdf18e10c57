/*
 * Collects the filter choices only when OK is tapped. The checked age button's tag becomes an age
 * parameter, and a checked online box adds online_status=1. The list, which may be empty, is
 * posted as a SearchEvent before the dialog closes.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.search.SearchChoiceBean;
import com.pelsalio.moyuapp.event.SearchEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters for the shown home list: an age range and online only. OK sends them as a SearchEvent.
 */
public class SearchDialog extends Dialog {

    public SearchDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_search);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            List<SearchChoiceBean> choices = new ArrayList<>();
            RadioGroup ages = findViewById(R.id.rg_age);
            // Needs a checked button in rg_age. With none, the id is -1 and no view is found.
            Object age = findViewById(ages.getCheckedRadioButtonId()).getTag();
            // A checked button with no tag adds no age filter.
            if (age != null) choices.add(new SearchChoiceBean("age", age.toString()));
            if (((CheckBox) findViewById(R.id.cb_online)).isChecked()) choices.add(new SearchChoiceBean("online_status", "1"));
            EventBus.getDefault().post(new SearchEvent(choices));
            dismiss();
        });
    }
}
