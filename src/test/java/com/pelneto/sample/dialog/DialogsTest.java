/*
 * Robolectric tests that show each dialog of the app on a fresh BaseActivity, check its texts and
 * visibility, tap its views through Ui.tap, and record every listener call in heard. Factory
 * methods that return nothing are found through the latest dialog Robolectric saw shown; those
 * that return a BottomAction are checked directly.
 */
package com.pelneto.sample.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelneto.sample.R;
import com.pelneto.sample.Ui;
import com.pelneto.sample.base.BaseActivity;
import com.pelneto.sample.model.Vocabulary;
import com.pelneto.sample.utils.SharePreUtils;
import com.pelneto.sample.utils.bottom_dialog.BottomAction;
import com.shawnlin.numberpicker.NumberPicker;

import me.gujun.android.taggroup.TagGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private BaseActivity activity;
    /**
     * Listener values in call order; each test compares the whole list, so a tap that must report
     * nothing shows up as a missing entry.
     */
    private final List<Object> heard = new ArrayList<>();

    @Before
    public void openScreen() {
        // Each test gets its own screen to host its dialogs.
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    private static Dialog shown() {
        // Robolectric's record of the most recently shown dialog; null when none has been shown.
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        // Reads a TextView's current text as a plain string.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void tap(Dialog dialog, int id) {
        Ui.tap(dialog.findViewById(id));
    }

    @Test
    public void actionDialogShowsItsTextsAndReportsThePositiveButton() {
        // The boolean asks for two actions, so both buttons are shown.
        ActionDialog dialog = new ActionDialog(activity, true, "Delete", "Delete this word?", "Yes", "No", heard::add);
        dialog.show();
        assertEquals("Delete", text(dialog, R.id.tvTitle));
        assertEquals("Delete this word?", text(dialog, R.id.tvMessage));
        assertEquals("Yes", text(dialog, R.id.tvPositive));
        assertEquals("No", text(dialog, R.id.tvNegative));
        tap(dialog, R.id.tvPositive);
        assertEquals(List.of(ActionDialog.ACTION_POSITIVE), heard);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void actionDialogShowsNegativeOnlyWithTwoActionsAndItOnlyCloses() {
        // false hides the negative button; on the two-action dialog, tapping it only closes and
        // never calls the listener.
        ActionDialog one = new ActionDialog(activity, false, "Saved", "", "OK", "No", heard::add);
        one.show();
        assertEquals(View.GONE, one.findViewById(R.id.tvNegative).getVisibility());
        ActionDialog two = new ActionDialog(activity, true, "Delete", "", "Yes", "No", heard::add);
        two.show();
        assertEquals(View.VISIBLE, two.findViewById(R.id.tvNegative).getVisibility());
        tap(two, R.id.tvNegative);
        assertTrue(heard.isEmpty());
        assertFalse(two.isShowing());
    }

    @Test
    public void askImageDialogDescribesTheWordAndReportsUpdate() {
        Vocabulary vocabulary = new Vocabulary();
        vocabulary.name = "apple";
        AskImageDialog dialog = new AskImageDialog(activity, vocabulary, heard::add);
        dialog.show();
        TextView description = dialog.findViewById(R.id.tvDescription);
        assertEquals("There is no image for apple yet. Update the app to get it.", description.getText().toString());
        Spanned styled = (Spanned) description.getText();
        // The word alone must carry the bold span within the description.
        StyleSpan bold = styled.getSpans(0, styled.length(), StyleSpan.class)[0];
        assertEquals("apple", styled.subSequence(styled.getSpanStart(bold), styled.getSpanEnd(bold)).toString());
        // Update now reports 1 and closes.
        tap(dialog, R.id.tvUpdateNow);
        assertEquals(List.of(1), heard);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void bannerDialogShowsTheNoticeAndReportsEachButton() {
        BannerDialog dialog = new BannerDialog(activity, (type, input) -> heard.add(type + ":" + input));
        dialog.show();
        // The notice is HTML rendered to text: it names the contact address and shows no raw tags.
        String notice = text(dialog, R.id.tv_message);
        assertTrue(notice.contains("contact@mail.example"));
        assertFalse(notice.contains("<p>"));
        ((EditText) dialog.findViewById(R.id.et_code)).setText("  AB12  ");
        // The code is typed with spaces and reported trimmed as type 1; contact leaves the dialog
        // open and activates no code.
        tap(dialog, R.id.tvContact);
        assertTrue(dialog.isShowing());
        assertFalse(SharePreUtils.isActiveCode(activity));
        // Send email reports type 2 with an empty input and closes; cancel on a second dialog
        // reports type 0.
        tap(dialog, R.id.tvSendEmail);
        assertFalse(dialog.isShowing());
        BannerDialog again = new BannerDialog(activity, (type, input) -> heard.add(type + ":" + input));
        again.show();
        tap(again, R.id.tvCancel);
        assertFalse(again.isShowing());
        assertEquals(List.of("1:AB12", "2:", "0:"), heard);

        // On the platform theme with a null listener the dialog still shows, and without a title
        // view.
        BannerDialog onPlatformTheme = new BannerDialog(new ContextThemeWrapper(activity, android.R.style.Theme_Material_Light), null);
        onPlatformTheme.show();
        assertNull(onPlatformTheme.findViewById(android.R.id.title));
    }

    @Test
    public void emailDialogPassesOnlyAValidEmail() {
        EmailDialog dialog = new EmailDialog(activity, heard::add);
        dialog.show();
        EditText email = dialog.findViewById(R.id.etEmai);
        // An address without @ is rejected: nothing reported, dialog kept open, invalid-email
        // toast shown.
        email.setText("learner.mail.example");
        tap(dialog, R.id.tvOK);
        assertTrue(heard.isEmpty());
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.email_invalid), ShadowToast.getTextOfLatestToast());
        email.setText("learner@mail.example");
        tap(dialog, R.id.tvOK);
        assertEquals(List.of("learner@mail.example"), heard);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void emailDialogLaterSavesStartTimeZero() {
        // A non-zero start time is saved first so that Later's reset to 0 is visible.
        SharePreUtils.getInstance().saveTimeStartApp(activity, 1234L);
        EmailDialog dialog = new EmailDialog(activity, heard::add);
        dialog.show();
        tap(dialog, R.id.tvLater);
        assertEquals(0L, SharePreUtils.getInstance().getTimeStartApp(activity));
        assertFalse(dialog.isShowing());
        assertTrue(heard.isEmpty());
    }

    @Test
    public void dialogOkCannotBeCancelledAndReportsYes() {
        // The factory shows the dialog itself, so it is taken from shown().
        DialogFactory.getInstance().showDialogOK(activity, "Saved", heard::add);
        Dialog dialog = shown();
        assertEquals("Saved", text(dialog, R.id.txt_msg));
        // Not cancelable, so the only way out is OK, which reports true.
        assertFalse(shadowOf(dialog).isCancelable());
        tap(dialog, R.id.btnOK);
        assertEquals(List.of(true), heard);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dialogMessageIsReturnedForTheCallerToShow() {
        // The factory builds without showing, so the test shows it; with one action the negative
        // button is hidden and positive reports true, and on the two-action form Later reports
        // false.
        BottomAction dialog = DialogFactory.getInstance().showDialogMessage(activity, false, "Rate", "Rate the app?", "Rate", null, heard::add);
        assertFalse(dialog.isShowing());
        dialog.show();
        assertEquals("Rate the app?", text(dialog, R.id.tvMsg));
        assertEquals(View.GONE, dialog.findViewById(R.id.tvNegative).getVisibility());
        tap(dialog, R.id.tvPositive);
        BottomAction two = DialogFactory.getInstance().showDialogMessage(activity, true, "Rate", "Rate the app?", "Rate", "Later", heard::add);
        two.show();
        assertEquals("Later", text(two, R.id.tvNegative));
        tap(two, R.id.tvNegative);
        assertEquals(List.of(true, false), heard);
        assertFalse(dialog.isShowing() || two.isShowing());
    }

    @Test
    public void fontSizeStartsAtTheSavedSizeAndReportsOnlyAConfirmedOne() {
        // The picker starts at the saved size 18; confirming after moving to 22 reports 22, while
        // the negative button on a second dialog reports nothing.
        SharePreUtils.saveSizeFont(activity, 18);
        BottomAction dialog = DialogFactory.getInstance().showFontSizeDialog(activity, heard::add);
        NumberPicker picker = dialog.findViewById(R.id.number_picker);
        assertEquals(18, picker.getValue());
        picker.setValue(22);
        tap(dialog, R.id.tvPositive);
        BottomAction cancelled = DialogFactory.getInstance().showFontSizeDialog(activity, heard::add);
        tap(cancelled, R.id.tvNegative);
        assertEquals(List.of(22), heard);
        assertFalse(dialog.isShowing() || cancelled.isShowing());
    }

    @Test
    public void inputDialogKeepsEmptyInputOpenAndCancelReportsNull() {
        // The last text argument pre-fills the field and the second is the message.
        BottomAction dialog = DialogFactory.getInstance().showInputDialog(activity, "New group", "Name it", "Cancel", "Verbs", heard::add);
        assertEquals("Verbs", text(dialog, R.id.et_group));
        assertEquals("Name it", text(dialog, R.id.tvMessage));
        ((EditText) dialog.findViewById(R.id.et_group)).setText("");
        // Empty input keeps the dialog open and reports nothing.
        tap(dialog, R.id.tvPositive);
        assertTrue(dialog.isShowing());
        assertTrue(heard.isEmpty());
        ((EditText) dialog.findViewById(R.id.et_group)).setText("Nouns");
        tap(dialog, R.id.tvPositive);
        assertFalse(dialog.isShowing());
        BottomAction cancelled = DialogFactory.getInstance().showInputDialog(activity, "New group", "", "Cancel", "", heard::add);
        tap(cancelled, R.id.tvNegative);
        assertFalse(cancelled.isShowing());
        // Arrays.asList is used because List.of rejects the null that cancel reports.
        assertEquals(Arrays.asList("Nouns", null), heard);
    }

    @Test
    public void vocabularyDialogReportsTheTappedTag() {
        // Tags appear in array order with btnInput hidden; tapping the second reports book and
        // closes.
        DialogFactory.getInstance().showDialogVocabulary(activity, new String[]{"apple", "book"}, heard::add);
        Dialog dialog = shown();
        TagGroup tags = dialog.findViewById(R.id.tag_group);
        assertEquals(List.of("apple", "book"), List.of(tags.getTags()));
        assertEquals(View.GONE, dialog.findViewById(R.id.btnInput).getVisibility());
        Ui.tap(tags.getChildAt(1));
        assertEquals(List.of("book"), heard);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void languageDialogShowsAndSavesTheChosenLanguage() {
        // The first entry is shown as the current language; tapping the second reports it and
        // saves it as the language.
        DialogFactory.getInstance().showDialogLanguage(activity, new String[]{"en - Vietnamese", "en - French"}, heard::add);
        Dialog dialog = shown();
        assertEquals("en - Vietnamese", text(dialog, R.id.tvLanguage));
        Ui.tap(((TagGroup) dialog.findViewById(R.id.tag_group)).getChildAt(1));
        assertEquals(List.of("en - French"), heard);
        assertEquals("en - French", SharePreUtils.getLanguage(activity));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void optionDialogReportsTheChosenOptionWithGivenOrDefaultTexts() {
        // Given texts fill the options; tapping the second reports 2, and the default-text form
        // reports 3 for the third.
        DialogFactory.getInstance().showOptionDialog(activity, "Read", "Listen", "Speak", heard::add);
        Dialog given = shown();
        assertEquals("Listen", text(given, R.id.tvOption2));
        tap(given, R.id.tvOption2);
        assertFalse(given.isShowing());
        DialogFactory.getInstance().showOptionDialog(activity, heard::add);
        Dialog defaults = shown();
        assertEquals(activity.getString(R.string.option_1), text(defaults, R.id.tvOption1));
        assertEquals(activity.getString(R.string.option_3), text(defaults, R.id.tvOption3));
        tap(defaults, R.id.tvOption3);
        assertEquals(List.of(2, 3), heard);
    }

    @Test
    public void informDialogShowsTheTextUntilOk() {
        // The text lands in tvTitle and OK closes the dialog.
        DialogFactory.getInstance().showInformDialog(activity, "Tap a word to hear it.");
        Dialog dialog = shown();
        assertEquals("Tap a word to hear it.", text(dialog, R.id.tvTitle));
        tap(dialog, R.id.tvOK);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void messageDialogsReportWhichButton() {
        // Left reports false and right true; the one-button form hides the left button and shows
        // the number as its message.
        DialogFactory.getInstance().showTwoButtonDialog(activity, "Quit", "No", "Yes", "Quit the lesson?", heard::add);
        Dialog two = shown();
        assertEquals("Quit the lesson?", text(two, R.id.tvMessage));
        tap(two, R.id.tvLeft);
        assertFalse(two.isShowing());
        DialogFactory.showOneButtonDialog(activity, "Call us", "0123456789", "OK", heard::add);
        Dialog one = shown();
        assertEquals("0123456789", text(one, R.id.tvMessage));
        assertEquals(View.GONE, one.findViewById(R.id.tvLeft).getVisibility());
        tap(one, R.id.tvRight);
        assertEquals(List.of(false, true), heard);
    }

    @Test
    public void messageDialogsAreNotShownOnAFinishingScreen() {
        // After finish neither message dialog is shown, so no dialog is recorded at all.
        activity.finish();
        DialogFactory.getInstance().showTwoButtonDialog(activity, "Quit", "No", "Yes", "Quit?", heard::add);
        DialogFactory.showOneButtonDialog(activity, "Call us", "0123456789", "OK", heard::add);
        assertNull(shown());
    }
}
