/*
 * Drives the favourites list and the feedback screen under Robolectric, against the stubs that
 * startStubs starts before any test in the class. Each favourites test empties the MyGreenDao
 * collection store and then adds one Collection whose second argument is a JSON news item. The row
 * count and the extras of the opened detail intent therefore come straight from that JSON. Rows
 * are deleted by pressing btn_operate first and then the row's iv_del_item. The feedback test logs
 * a user in and waits for the activity to finish before it reads the toast.
 */
package com.ralrara.framework.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.ralrara.database.Collection;
import com.ralrara.framework.R;
import com.ralrara.framework.Wait;
import com.ralrara.framework.activity.firstpage.NewsDetailActivity;
import com.ralrara.framework.activity.loginOrRegister.Accounts;
import com.ralrara.framework.util.MyGreenDao;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CollectionFeedBackTest {

    @BeforeClass
    public static void startStubs() {
        stubs.Stubs.ensureStarted();
    }

    @Test
    public void favouritesAreListedOpenedAndDeleted() {
        // Leftovers from other tests are removed so that the count below is exactly the one row
        // added here.
        for (Collection old : MyGreenDao.getInstance().getMyCollection()) {
            MyGreenDao.getInstance().deleteCollection(old);
        }
        // The newsUrl in this JSON is what the detail intent must carry as its mUrl extra.
        MyGreenDao.getInstance().addCollection(new Collection(7L,
                "{\"id\":7,\"newsType\":1,\"title\":\"收藏的新闻\",\"newsUrl\":\"http://m.example/7.html\"}", 1765696400000L));
        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.list_collection);
        // Robolectric does not lay out a ListView by itself, so populateItems makes the adapter
        // build child views and getChildAt(0) has a row to return.
        shadowOf(list).populateItems();
        assertEquals(1, list.getCount());

        View row = list.getChildAt(0);
        // Position 0 and id 0 refer to the single row added above.
        list.performItemClick(row, 0, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("http://m.example/7.html", detail.getStringExtra("mUrl"));

        Wait.click(activity.findViewById(R.id.btn_operate));
        // The list is populated again after the mode switch, so child 0 is a view built in the new
        // mode.
        shadowOf(list).populateItems();
        View delete = list.getChildAt(0).findViewById(R.id.iv_del_item);
        assertEquals(View.VISIBLE, delete.getVisibility());
        Wait.click(delete);
        // Both the adapter and the database must end up empty, so the delete has to reach
        // MyGreenDao and not only the list.
        assertEquals(0, list.getCount());
        assertTrue(MyGreenDao.getInstance().getMyCollection().isEmpty());
    }

    @Test
    public void aVideoFavouriteWithoutPicturesIsDeletedToo() {
        for (Collection old : MyGreenDao.getInstance().getMyCollection()) {
            MyGreenDao.getInstance().deleteCollection(old);
        }
        // newsType 4 with an empty imgUrl array is the edge case here: a row with no picture must
        // still be built and deleted.
        MyGreenDao.getInstance().addCollection(new Collection(9L,
                "{\"id\":9,\"newsType\":4,\"title\":\"没有封面的视频\",\"imgUrl\":[]}", 1765696400000L));
        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.list_collection);
        // Edit mode is switched on before the first populate, so the row is created with its
        // delete icon already present.
        Wait.click(activity.findViewById(R.id.btn_operate));
        shadowOf(list).populateItems();
        Wait.click(list.getChildAt(0).findViewById(R.id.iv_del_item));
        assertTrue(MyGreenDao.getInstance().getMyCollection().isEmpty());
    }

    @Test
    public void feedbackIsSent() {
        // Feedback is sent as a logged-in user; MineFragmentTest shows that a logged-out user is
        // sent to the login screen instead.
        Accounts.loggedInUser("abc123");
        final FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_feed_back)).setText("希望增加更多频道");
        Wait.click(activity.findViewById(R.id.btn_operate));
        // Sending is asynchronous, so the test polls until the activity finishes itself and only
        // then reads the latest toast.
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
    }
}
