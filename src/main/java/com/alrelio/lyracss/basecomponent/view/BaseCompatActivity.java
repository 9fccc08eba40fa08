package com.alrelio.lyracss.basecomponent.view;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/** An activity with a toolbar that its fragments hand to it (initToolbar). */
public abstract class BaseCompatActivity extends AppCompatActivity {
    /** Takes toolbar as this activity's action bar; showBack says whether it shows the back arrow. */
    public abstract void initToolbar(Toolbar toolbar, boolean showBack);
}
