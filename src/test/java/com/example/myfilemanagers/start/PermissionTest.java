package com.example.myfilemanagers.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.example.myfilemanagers.Common.Activity.MainActivity;
import com.example.myfilemanagers.Common.Activity.Permission_Activity;
import com.example.myfilemanagers.Common.Activity.PrivacyPolicyActivity;
import com.example.myfilemanagers.Common.Activity.TermsActivity;
import com.example.myfilemanagers.R;
import android.widget.TextView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Accept terms and grant storage access, the terms and privacy pages from the agreement line. */
@RunWith(RobolectricTestRunner.class)
public class PermissionTest {

    @Test
    public void allowNeedsAgreementThenAllFilesAccessLeadsHome() throws Exception {
        Permission_Activity a = St.start(Permission_Activity.class);
        a.findViewById(R.id.allow_button).performClick();
        assertNotNull("no message while the box is unticked", ShadowToast.getLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        a.findViewById(R.id.agree_checkbox).performClick();
        a.findViewById(R.id.allow_button).performClick();
        Intent settings = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", settings.getAction());

        St.mount(); // the user grants all-files access in the settings screen
        shadowOf(a).receiveResult(settings, Activity.RESULT_OK, null);
        Intent next = St.next();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void agreementLinksOpenTermsAndPrivacyOnlyWhenTicked() throws Exception {
        Permission_Activity a = St.start(Permission_Activity.class);
        TextView line = a.findViewById(R.id.terms_text);
        ClickableSpan[] spans = ((Spanned) line.getText()).getSpans(0, line.getText().length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        spans[0].onClick(line);
        assertNull(shadowOf(a).getNextStartedActivity());
        a.findViewById(R.id.agree_checkbox).performClick();
        spans[0].onClick(line);
        assertEquals(TermsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        spans[1].onClick(line);
        assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
