/*
 * Tests the favourites store of MyGreenDao, the singleton the application opens at start. It
 * covers adding, looking up by id, listing newest first, deleting, and reopening after the
 * connections are closed. Entries are Collection records whose data is a small JSON text holding
 * the same id.
 */
package com.ralrara.framework.util;


import com.ralrara.database.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyGreenDaoTest {

    /**
     * Each call makes a new object, so the lookups and the delete below are given a record that
     * only matches the stored one in id and data.
     */
    private static Collection news(long id) {
        Collection collection = new Collection();
        collection.setId(id);
        collection.setData("{\"id\":" + id + "}");
        return collection;
    }

    @Test
    public void favouritesAreAddedListedNewestFirstAndDeleted() throws InterruptedException {
        MyGreenDao dao = MyGreenDao.getInstance(); // opened by NyApplication.onCreate
        // Close-guard errors from earlier work are cleared, so the count at the end covers only
        // this test's cursors.
        ShadowCloseGuard.reset();
        assertFalse(dao.hasCollection(news(7)));

        dao.addCollection(news(7));
        // The pause makes 8 added at a later moment than 7, so the newest-first order has two
        // different times to sort by.
        Thread.sleep(5);
        dao.addCollection(news(8));
        assertTrue(dao.hasCollection(news(7)));
        List<Collection> list = dao.getMyCollection();
        assertEquals(2, list.size());
        assertEquals(Long.valueOf(8), list.get(0).getId());
        assertEquals("{\"id\":7}", list.get(1).getData());

        dao.deleteCollection(news(7));
        assertFalse(dao.hasCollection(news(7)));
        assertEquals(1, dao.getMyCollection().size());
        assertEquals("cursors left open", 0, ShadowCloseGuard.getErrors().size());
    }

    @Test
    public void initOpensTheDatabaseAgainAfterItWasClosed() {
        MyGreenDao dao = MyGreenDao.getInstance();
        // After closeConnections, init with the application must open the database again before
        // the next add.
        dao.closeConnections();
        dao.init(RuntimeEnvironment.getApplication());
        dao.addCollection(news(9));
        assertTrue(dao.hasCollection(news(9)));
    }
}
