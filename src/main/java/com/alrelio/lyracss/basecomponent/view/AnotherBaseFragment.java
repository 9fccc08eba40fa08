package com.alrelio.lyracss.basecomponent.view;

import androidx.fragment.app.Fragment;

/**
 * The base of the fragments that live inside another fragment (the science calculator's key
 * pages), which the main screen never shows or hides itself, unlike BaseFragment's.
 */
public class AnotherBaseFragment extends Fragment {
}
