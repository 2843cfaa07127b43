/*
 * Tests of the real-name form that JNIHelper.showRealNameAuthPanel opens: DialogEdit in portrait
 * and AcrossDialogEdit in landscape. They fill the name and ID fields and press OK or cancel. They
 * then check the toasts, the wait dialog, the rest dialog for minors and the exit confirm, finding
 * dialogs through ShadowDialog's record of shown dialogs.
 */
package com.sydarix.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.Gravity;
import android.widget.TextView;

import com.sydarix.R;
import com.sydarix.common.AcrossDialogEdit;
import com.sydarix.common.DialogEdit;
import com.sydarix.common.DialogWait;

import demo.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

@RunWith(RobolectricTestRunner.class)
public class RealNameTest {
    /**
     * An 18-digit ID laid out as 6 digits, an 8-digit birth date and 4 more digits; the birth date
     * falls in 1990, so the holder is an adult.
     */
    private static final String ADULT_ID = "110101199001011234";

    @Before
    public void start() {
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static DialogEdit openPortraitForm() {
        // Argument "0" opens the form, while "-2" shows the rest dialog directly, as
        // minorIsSentToTheRestDialog checks.
        JNIHelper.showRealNameAuthPanel("0");
        return (DialogEdit) ShadowDialog.getLatestDialog();
    }

    /** OK is ignored within 1.5 s of the last click (isFastClick reads the wall clock). */
    private static void clickOkLater(TextView ok) throws InterruptedException {
        // 1600 ms clears the 1500 ms guard with 100 ms to spare, at the cost of real test time for
        // every OK click.
        Thread.sleep(1600);
        ok.performClick();
    }

    private static String text(Dialog dialog, int id) {
        // Casts the found view, so the id must belong to a TextView.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void portraitFormChecksItsFieldsAndClosesForAnAdult() throws Exception {
        DialogEdit form = openPortraitForm();
        assertTrue(form.isShowing());
        // The portrait form is centred, whereas the landscape test expects TOP.
        assertEquals(Gravity.CENTER, form.getWindow().getAttributes().gravity);

        // An empty name is rejected first, with its own toast.
        clickOkLater(form.dialog_tv_commit);
        assertEquals("真实姓名不能为空", ShadowToast.getTextOfLatestToast());
        form.setDialogUserName("张三");
        // A 10-digit ID fails the check and gets the combined name-and-ID toast.
        form.setDialogUserId("1101011990");
        clickOkLater(form.dialog_tv_commit);
        assertEquals("校验失败,请重新输入姓名和身份证", ShadowToast.getTextOfLatestToast());
        form.setDialogUserId(ADULT_ID);
        clickOkLater(form.dialog_tv_commit);

        // On the adult path a wait dialog is shown and dismissed before the form closes; the
        // stream searches every shown dialog, not only the latest.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof DialogWait && !d.isShowing()));
        assertFalse(form.isShowing());
    }

    @Test
    public void minorIsSentToTheRestDialog() throws Exception {
        DialogEdit form = openPortraitForm();
        form.setDialogUserName("李四");
        // The birth date is ten years before today in yyyyMMdd form, so the ID belongs to a
        // ten-year-old on whatever day the test runs.
        form.setDialogUserId("110101" + LocalDate.now().minusYears(10).format(DateTimeFormatter.BASIC_ISO_DATE) + "1234");
        clickOkLater(form.dialog_tv_commit);

        assertFalse(form.isShowing());
        Dialog rest = ShadowDialog.getLatestDialog();
        assertEquals("退出游戏", text(rest, R.id.tv_ok));
        // The rest dialog, whose only button quits the game, cannot be closed with back.
        assertFalse(shadowOf(rest).isCancelable());
        rest.dismiss();

        // "-2" reaches the same rest dialog without going through the form.
        JNIHelper.showRealNameAuthPanel("-2");
        assertEquals("退出游戏", text(ShadowDialog.getLatestDialog(), R.id.tv_ok));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeFormIsPinnedToTheTopAndOpensOnce() {
        JNIHelper.showRealNameAuthPanel("0");
        AcrossDialogEdit form = (AcrossDialogEdit) ShadowDialog.getLatestDialog();
        // The land qualifier forces landscape, which switches to AcrossDialogEdit pinned to the
        // top.
        assertEquals(Gravity.TOP, form.getWindow().getAttributes().gravity);
        int shown = ShadowDialog.getShownDialogs().size();

        JNIHelper.showRealNameAuthPanel("0");
        // Opening the form again while it shows must reuse the same dialog and add no new shown
        // dialog.
        assertSame(form, ShadowDialog.getLatestDialog());
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        form.dialog_tv_cancel.performClick();
    }

    @Test
    public void exitConfirmGoesBackToTheFormOrExits() {
        DialogEdit form = openPortraitForm();
        // Cancel hides the form and shows a confirm whose OK button goes back to verification.
        form.dialog_tv_cancel.performClick();
        assertFalse(form.isShowing());
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("返回认证", text(confirm, R.id.tv_ok));

        confirm.findViewById(R.id.tv_ok).performClick();
        assertFalse(confirm.isShowing());
        // Read from the latest dialog rather than reusing form, since OK may bring back a new
        // instance.
        DialogEdit again = (DialogEdit) ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());

        again.dialog_tv_cancel.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        // Cancel in the confirm exits the game; the test looks for the exit line under the
        // LeYuanAd tag, because no process exit happens.
        assertTrue(ShadowLog.getLogsForTag("LeYuanAd").stream().anyMatch(l -> l.msg.equals(">>>>:退出游戏")));
    }

    @Test
    public void secondOkWithinTheGuardTimeDoesNothing() throws Exception {
        DialogEdit form = openPortraitForm();
        // This click only shows a toast, yet it still sets the guard's timestamp.
        clickOkLater(form.dialog_tv_commit);
        assertEquals("真实姓名不能为空", ShadowToast.getTextOfLatestToast());
        form.setDialogUserName("张三");
        form.setDialogUserId(ADULT_ID);

        // An immediate second click with valid data is ignored: the form stays open and no wait
        // dialog appears.
        form.dialog_tv_commit.performClick();
        assertTrue(form.isShowing());
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof DialogWait));

        // Once the guard has passed, the same data is accepted and the form closes.
        clickOkLater(form.dialog_tv_commit);
        assertFalse(form.isShowing());
    }
}
