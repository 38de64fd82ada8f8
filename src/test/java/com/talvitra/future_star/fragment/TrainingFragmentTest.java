/*
 * Loads TrainingFragment into a plain FragmentActivity with an empty type dictionary and a one-row
 * training list. The test then checks the paging and filter query of the list request, the fields
 * the card shows, and the screen and id that tapping the card opens.
 */
package com.talvitra.future_star.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.talvitra.future_star.R;
import com.talvitra.future_star.teaching.TrainActivity;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The training tab lists the first page of trainings; a tapped card opens that training. */
@RunWith(RobolectricTestRunner.class)
public class TrainingFragmentTest {
    /**
     * Training list endpoint; its recorded query is checked below.
     */
    private static final String LIST = "/training/training/listForApp";

    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void listsTrainingsAndATapOpensThatTraining() throws Exception {
        // The type dictionary is answered empty, and with no types the list request is expected to
        // carry no trainingType filter.
        standIn.json("GET", "/system/dict/data/type/training_type", "{\"code\":200,\"data\":[]}");
        // One training, id 31, whose name, place and price are checked on screen and whose id must
        // reach the opened screen.
        standIn.json("GET", LIST, "{\"code\":200,\"total\":1,\"rows\":[{\"id\":31,\"trainingName\":\"二级教练员培训班\","
                + "\"place\":\"北京体育馆\",\"favourablePrice\":\"1200\",\"tags\":\"教练员,初级\",\"shelfStatus\":\"0\","
                + "\"trainingStartTime\":\"2024-07-01\",\"trainingEndTime\":\"2024-07-05\",\"cover\":\"t/31.jpg\"}]}");

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TrainingFragment tab = new TrainingFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Waits for the training name so the card exists before it is read.
        Ui.idleUntil(() -> Ui.visibleTexts(host).toString().contains("二级教练员培训班"), 10_000);

        StandIn.Recorded asked = standIn.request("GET", LIST);
        // The first request asks for page 1 with a page size of 10.
        assertTrue(asked.query, asked.query.contains("pageNum=1") && asked.query.contains("pageSize=10"));
        assertTrue(asked.query, !asked.query.contains("trainingType"));
        String shown = Ui.visibleTexts(host).toString();
        assertTrue(shown, shown.contains("北京体育馆") && shown.contains("1200"));

        // The fragment's list field is read directly, which works because the test shares its
        // package; the card is the linear view inside the first row.
        View card = tab.mRecyclerView.getChildAt(0).findViewById(R.id.linear);
        Touch.tap(card);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(TrainActivity.class.getName(), next.getComponent().getClassName());
        // The tapped card passes its id, 31, as trainingId.
        assertEquals(31, next.getIntExtra("trainingId", -1));
    }
}
