/*
 * Carries the rule text through the fragment arguments and reads it back when the view is
 * inflated. The ButterKnife binding is released when the view is destroyed, and onViewClicked
 * dismisses the dialog.
 */
package com.ralvivex.main.fragment.DialogFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvivex.main.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Centred dialog showing a text of rules (argument "rule"); the delete button closes it.
 */
public class RuleDialogFragment extends CenterDialogFragment {

    ImageView mDelete;
    private Unbinder unbinder;

    public static RuleDialogFragment newInstance(String rule) {
        RuleDialogFragment fragment = new RuleDialogFragment();
        Bundle args = new Bundle();
        // The text is kept in the arguments Bundle, which the framework restores on recreation,
        // rather than in a field.
        args.putString("rule", rule);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_rule, container, false);
        unbinder = ButterKnife.bind(this, view);
        TextView content = view.findViewById(R.id.rule_content);
        // A missing Bundle or a missing key shows empty text instead of throwing.
        content.setText(getArguments() == null ? "" : getArguments().getString("rule", ""));
        return view;
    }

    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is only set in onCreateView, hence the null check.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
