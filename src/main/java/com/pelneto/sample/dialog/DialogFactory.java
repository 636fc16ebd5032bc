/*
 * Builds and shows the app's dialogs: Dialog subclasses, and bottom sheets made with BottomDialog
 * or BottomAction around an inflated layout. Each bottom-sheet method inflates a layout and fills
 * its views from the arguments or saved preferences. It then shows or builds the sheet and wires
 * the buttons to dismiss it and report the result through one of the listener interfaces declared
 * here. The shared instance holds no fields, so every call is independent. Some methods return the
 * sheet so that the caller can dismiss it or, in the case of showDialogMessage, show it.
 */
package com.pelneto.sample.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.pelneto.sample.R;
import com.pelneto.sample.utils.SharePreUtils;
import com.pelneto.sample.utils.bottom_dialog.BottomAction;
import com.pelneto.sample.utils.bottom_dialog.BottomDialog;
import com.shawnlin.numberpicker.NumberPicker;

import me.gujun.android.taggroup.TagGroup;

public class DialogFactory {

    private static DialogFactory dialogFactory;

    /**
     * Creates the instance on the first call and returns the same one afterwards; there is no
     * locking around the null check.
     */
    public static DialogFactory getInstance() {
        if (dialogFactory == null) {
            dialogFactory = new DialogFactory();
        }
        return dialogFactory;
    }

    public void showOptionDialog(Activity activity, String textOpt1, String textOpt2, String textOpt3, OptionDialog.DialogChooseAction dialogChooseAction) {
        new OptionDialog(activity, textOpt1, textOpt2, textOpt3, dialogChooseAction).show();
    }

    public void showOptionDialog(Activity activity, OptionDialog.DialogChooseAction dialogChooseAction) {
        new OptionDialog(activity, dialogChooseAction).show();
    }

    public void showInformDialog(Activity activity, String title) {
        new InformDialog(activity, title).show();
    }

    /**
     * Does nothing when the activity is finishing, so no dialog is attached to a window that is
     * going away.
     */
    public void showTwoButtonDialog(Activity context, String title, String leftButton, String rightButton, String message, DialogListener dialogListener) {
        if (!context.isFinishing()) {
            new MessageDialog(context, title, leftButton, rightButton, message, dialogListener).show();
        }
    }

    /**
     * Uses the same finishing check, and being static it can be called without getInstance.
     */
    public static void showOneButtonDialog(Activity context, String title, String number, String title_yes, DialogListener dialogListener) {
        if (!context.isFinishing())
            new MessageDialog(context, title, number, title_yes, dialogListener).show();
    }

    public interface InputListener {
        void onValue(String value);
    }

    public interface FontSizeListener {
        void value(int fontSize);
    }

    public interface DialogVocabularyListener {
        void tagClick(String tag);
    }

    public interface MessageListener {
        void isOK(boolean isOK);
    }

    /**
     * The sheet is not cancelable, so it closes only through the OK button, which reports true to
     * the listener and then dismisses.
     */
    public void showDialogOK(Context context, String message, DialogListener dialogListener) {
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = li.inflate(R.layout.bottomdialog_ok_layout, null);
        Button btnOK = view.findViewById(R.id.btnOK);
        TextView tv = view.findViewById(R.id.txt_msg);
        tv.setText(message);
        final BottomDialog bottomDialog = new BottomDialog.Builder(context)
                .setCancelable(false)
                .setCustomView(view)
                .show();
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogListener.isActionYes(true);
                bottomDialog.dismiss();
            }
        });
    }

    public BottomAction showDialogMessage(Context context, boolean isHaveNegative, String title, String message,
                                          String positive, String negative, MessageListener messageListener) {
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = li.inflate(R.layout.bottomdialog_message, null);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvMessage = view.findViewById(R.id.tvMsg);
        TextView tvNegative = view.findViewById(R.id.tvNegative);
        TextView tvPositive = view.findViewById(R.id.tvPositive);

        tvMessage.setText(message);
        tvTitle.setText(title);
        tvPositive.setText(positive);
        // Without a negative option the button is hidden, so its listener below can never fire.
        if (!isHaveNegative) {
            tvNegative.setVisibility(View.GONE);
        } else tvNegative.setText(negative);
        // build() does not show the sheet, so the caller must show the returned BottomAction.
        final BottomAction bottomDialog = new BottomAction.Builder(context)
                .setCustomView(view)
                .build();
        tvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each button dismisses first and then reports the result: false for negative,
                // true for positive.
                if (bottomDialog != null) {
                    bottomDialog.dismiss();
                    messageListener.isOK(false);
                }
            }
        });
        tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bottomDialog != null) {
                    bottomDialog.dismiss();
                    messageListener.isOK(true);
                }
            }
        });
        return bottomDialog;
    }

    public BottomAction showFontSizeDialog(Context context, FontSizeListener fontSizeListener) {
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = li.inflate(R.layout.bottomdialog_font_size_layout, null);
        NumberPicker numberPicker = view.findViewById(R.id.number_picker);
        TextView tvNegative = view.findViewById(R.id.tvNegative);
        TextView tvPositive = view.findViewById(R.id.tvPositive);
        // The picker starts at the saved font size. Only the positive button reports the picked
        // value; cancel reports nothing.
        numberPicker.setValue(SharePreUtils.getSizeFont(context));
        final BottomAction pageDialog = new BottomAction.Builder(context)
                .setCancelable(false)
                .setCustomView(view)
                .show();
        tvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pageDialog != null)
                    pageDialog.dismiss();
            }
        });
        tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pageDialog != null) {
                    pageDialog.dismiss();
                    fontSizeListener.value(numberPicker.getValue());
                }
            }
        });
        return pageDialog;
    }

    public BottomAction showInputDialog(Context context, String title, String description, String negative, String input, InputListener listener) {
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = li.inflate(R.layout.bottomdialog_add_group_layout, null);
        EditText etInput = view.findViewById(R.id.et_group);
        TextView tvNegative = view.findViewById(R.id.tvNegative);
        TextView tvPositive = view.findViewById(R.id.tvPositive);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvDescription = view.findViewById(R.id.tvMessage);
        etInput.setText(input);
        tvTitle.setText(title);
        tvDescription.setText(description);
        tvNegative.setText(negative);
        // Pressing Done on the keyboard acts like the positive button, and returning false still
        // lets the default IME action run.
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    tvPositive.performClick();
                }
                return false;
            }
        });
        final BottomAction bottomDialog = new BottomAction.Builder(context)
                .setCustomView(view)
                .show();
        tvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel reports null. Callers can tell this apart from entered text, because the
                // positive button never reports an empty string.
                listener.onValue(null);
                if (bottomDialog != null)
                    bottomDialog.dismiss();
            }
        });
        tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String txtInput = etInput.getText().toString();
                // Empty input is ignored and the sheet stays open. Any non-empty text, even "   ",
                // is passed on untrimmed.
                if (!TextUtils.isEmpty(txtInput)) {
                    listener.onValue(txtInput);
                    if (bottomDialog != null)
                        bottomDialog.dismiss();
                }
            }
        });
        // After 500 ms, a synthetic tap at (0,0) gives the field focus, and selectAll selects the
        // prefilled text so that typing replaces it. Handler() binds to the calling thread's
        // looper, so this method must run on a thread that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                etInput.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
                etInput.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
                etInput.selectAll();
            }
        }, 500);
        return bottomDialog;
    }

    public void showDialogVocabulary(Context context, String[] listTitle, DialogVocabularyListener listener) {
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = li.inflate(R.layout.bottomdialog_vocabulary_layout, null);
        TagGroup tagGroup = view.findViewById(R.id.tag_group);
        Button btnAdd = view.findViewById(R.id.btnInput);
        Button btnCancel = view.findViewById(R.id.btnCancel);
        tagGroup.setTags(listTitle);
        // The Add button is hidden, so its dismiss listener below cannot be reached by touch while
        // it stays hidden.
        btnAdd.setVisibility(View.GONE);
        final BottomDialog bottomDialog = new BottomDialog.Builder(context)
                .setCustomView(view)
                .setCancelable(true)
                .show();
        // Dismisses the sheet before reporting the tapped tag.
        tagGroup.setOnTagClickListener(new TagGroup.OnTagClickListener() {
            @Override
            public void onTagClick(String tag) {
                bottomDialog.dismiss();
                listener.tagClick(tag);
            }
        });
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
    }

    public void showDialogLanguage(Context context, String[] listTitle, DialogVocabularyListener listener) {
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = li.inflate(R.layout.bottomdialog_language_layout, null);
        TagGroup tagGroup = view.findViewById(R.id.tag_group);
        Button btnCancel = view.findViewById(R.id.btnCancel);
        TextView tvLanguage = view.findViewById(R.id.tvLanguage);
        // Shows the language currently saved in preferences.
        tvLanguage.setText(SharePreUtils.getLanguage(context));
        tagGroup.setTags(listTitle);
        final BottomDialog bottomDialog = new BottomDialog.Builder(context)
                .setCustomView(view)
                .setCancelable(true)
                .show();
        tagGroup.setOnTagClickListener(new TagGroup.OnTagClickListener() {
            @Override
            public void onTagClick(String tag) {
                bottomDialog.dismiss();
                // Saves the choice before calling the listener, so the listener already reads the
                // new language from SharePreUtils.
                SharePreUtils.saveLanguage(context, tag);
                listener.tagClick(tag);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
    }


}
