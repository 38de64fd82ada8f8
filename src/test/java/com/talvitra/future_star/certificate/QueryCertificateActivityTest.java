/*
 * Walks the certificate lookup from the type list to the started viewer. It answers the type
 * dictionary and the certificate list through the standIn rule, then keeps opening the type dialog
 * until it holds both rows. It picks the personal type, types a name and an ID number, and
 * queries. Afterwards it checks the decoded query string and the intent that opens
 * PhotoViewActivity on the single certificate image.
 */
package com.talvitra.future_star.certificate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.talvitra.future_star.R;
import com.talvitra.future_star.activity.PhotoViewActivity;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;

/** Certificate lookup as the find tab opens it: pick the personal type, query by name + ID number, view the images. */
@RunWith(RobolectricTestRunner.class)
public class QueryCertificateActivityTest {
    /**
     * Dictionary path that supplies the selectable certificate types as label and value pairs.
     */
    private static final String TYPES = "/system/dict/data/type/certificate_user_type";
    private static final String LIST = "/certificate/certificateRecord/getCertificateList";

    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void personalTypeQueriesByNameAndIdNumberAndOpensTheCertificate() throws Exception {
        standIn.json("GET", TYPES, "{\"code\":200,\"data\":[{\"dictLabel\":\"个人证书\",\"dictValue\":\"1\"},"
                + "{\"dictLabel\":\"单位证书\",\"dictValue\":\"2\"}]}");
        // The answered URL ends in an escaped carriage return, and the started intent is expected
        // to carry the address without it, so the screen trims it.
        standIn.json("GET", LIST, "{\"code\":200,\"rows\":[{\"certificateUrl\":\"https://res.sports-app.example/c/88.png\\r\"}]}");
        QueryCertificateActivity screen = Robolectric.buildActivity(QueryCertificateActivity.class).setup().get();

        // The type list arrives from the back end; then the selector's dialog shows one row per type.
        ViewGroup[] rows = new ViewGroup[1];
        // Polls for up to ten seconds, because the dialog can open before the type list arrives.
        Ui.idleUntil(() -> {
            DialogFragment open = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("CertificateTypeDialog");
            // With no dialog open yet, the test taps the selector and polls again.
            if (open == null) { Touch.tap(screen.getCertificateTypeBtn); return false; }
            rows[0] = open.getDialog().findViewById(R.id.container);
            // A dialog opened before the types came back has no rows, so the test dismisses it and
            // the next pass reopens it with them.
            if (rows[0].getChildCount() == 0) { open.dismiss(); return false; }
            return true;
        }, 10_000);
        assertEquals(2, rows[0].getChildCount());
        assertEquals("个人证书", ((TextView) rows[0].getChildAt(0)).getText().toString());
        Touch.tap(rows[0].getChildAt(0));
        assertEquals("个人证书", screen.getCertificateTypeBtn.getText().toString());
        // Choosing the personal type shows the ID-card input block.
        assertEquals(View.VISIBLE, screen.linearidentityCard.getVisibility());

        Touch.type(screen.userNameEt, "李小明");
        Touch.type(screen.certificateCodeEt, "110101201001011234");
        Touch.tap(screen.queryCertificateBtn);
        // The query ends in a started activity, so the test waits for one to be queued before
        // reading the request.
        Ui.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null, 10_000);

        // The query is decoded first, because the Chinese name travels percent-encoded in the URL.
        String query = URLDecoder.decode(standIn.request("GET", LIST).query, "UTF-8");
        // certificateType=1 is the dictValue behind the picked label, and generateScene=1 is
        // expected although the test never entered it.
        assertTrue(query, query.contains("certificateType=1") && query.contains("realName=李小明")
                && query.contains("identityCard=110101201001011234") && query.contains("generateScene=1"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), next.getComponent().getClassName());
        // The extra is the same list-of-maps shape the viewer reads, with each image under the key
        // "url".
        List<HashMap<String, String>> urls = (List<HashMap<String, String>>) next.getSerializableExtra("urls");
        assertEquals(1, urls.size());
        assertEquals("https://res.sports-app.example/c/88.png", urls.get(0).get("url"));
        // A single result opens the viewer at position 0.
        assertEquals(0, next.getIntExtra("currentPosition", -1));
    }
}
