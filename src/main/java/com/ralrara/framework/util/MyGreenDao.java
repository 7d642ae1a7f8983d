/*
 * Keeps a lazily created holder for the greenDAO helper, DaoMaster and DaoSession of the "my_data"
 * database, and adds, deletes, lists and looks up Collection rows. init(context) must run first:
 * it stores the context and calls getMaster, which opens the helper and master and then gets a
 * session through getSession. closeConnections clears all three, and a later getMaster or
 * getSession rebuilds them with the stored context.
 */
package com.ralrara.framework.util;

import android.content.Context;
import android.database.Cursor;

import com.ralrara.database.Collection;
import com.ralrara.database.CollectionDao;
import com.ralrara.database.DaoMaster;
import com.ralrara.database.DaoSession;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyGreenDao {
	private static final String DB_NAME = "my_data";
	private static MyGreenDao greenDao = null;

	private DaoMaster.DevOpenHelper helper;
	private DaoMaster master;
	private DaoSession session;

	private Context context;

	private MyGreenDao() {
		
	}

	private void closeHelper() {
		if (helper != null) {
			helper.close();
			helper = null;
		}
	}

	private void closeSession() {
		if (session != null) {
			session.clear();
			session = null;
		}
	}

	/**
	 * Created on first call without a context; database access needs init afterward.
	 */
	public static MyGreenDao getInstance() {
		if (greenDao == null) {
			greenDao = new MyGreenDao();
		}
		return greenDao;
	}

	/**
	 * Requires init; does nothing unless collection is non-null with a non-zero id, and before the
	 * insert stamps publishTime with the current time in milliseconds, which getMyCollection sorts
	 * on.
	 */
	public void addCollection(Collection collection) {
		Cursor cursor = helper.getWritableDatabase().query(session.getCollectionDao().getTablename(), session.getCollectionDao().getAllColumns(), null, null, null, null,
		        CollectionDao.Properties.Id.columnName + " COLLATE LOCALIZED ASC");
		if (collection != null && collection.getId() != 0) {
			collection.setPublishTime(new Date(System.currentTimeMillis()).getTime());
			session.getCollectionDao().insert(collection);
			cursor.requery();
			cursor.close();
		}
	}

	/**
	 * The helper is closed before the session cache is cleared. master is dropped too, so a later
	 * init opens the database again.
	 */
	public void closeConnections() {
		closeHelper();
		closeSession();
		master = null;
	}

	/**
	 * Requires init; removes the row keyed by the collection's id, skipping null or zero-id input.
	 */
	public void deleteCollection(Collection collection) {
		Cursor cursor = helper.getWritableDatabase().query(session.getCollectionDao().getTablename(), session.getCollectionDao().getAllColumns(), null, null, null, null,
		        CollectionDao.Properties.Id.columnName + " COLLATE LOCALIZED ASC");
		if (collection != null && collection.getId() != 0) {
			session.getCollectionDao().deleteByKey(collection.getId());
			cursor.requery();
			cursor.close();
		}
	}

	/**
	 * Opens the database only while master is null, so repeated calls reuse it; context must
	 * already be set by init.
	 */
	public DaoMaster getMaster() {
		if (master == null) {
			helper = new DaoMaster.DevOpenHelper(context, DB_NAME, null);
			master = new DaoMaster(helper.getWritableDatabase());
			session = getSession();
		}
		return master;
	}

	/**
	 * The returned list comes from the query builder. The cursor opened above does not affect it,
	 * and is closed at once.
	 */
	public List<Collection> getMyCollection() {
		Cursor cursor = helper.getWritableDatabase().query(session.getCollectionDao().getTablename(), session.getCollectionDao().getAllColumns(), null, null, null, null,
		        CollectionDao.Properties.Id.columnName + " COLLATE LOCALIZED ASC");
		cursor.close();
		List<Collection> collections = new ArrayList<Collection>();
		collections = session.getCollectionDao().queryBuilder().orderDesc(CollectionDao.Properties.PublishTime).build().list();
		return collections;
	}

	/**
	 * Builds a session from master, opening the database first if master is null.
	 */
	public DaoSession getSession() {
		if (session == null) {
			if (master == null) {
				master = getMaster();
			}
			session = master.newSession();
		}
		return session;
	}

	/**
	 * True when a row with the same id exists; collection must be non-null and init must have run.
	 */
	public boolean hasCollection(Collection collection) {
		List<Collection> collections = new ArrayList<Collection>();
		collections = session.getCollectionDao().queryBuilder().where(CollectionDao.Properties.Id.eq(collection.getId())).build().list();
		if (collections != null && collections.size() > 0) {
			return true;
		} else {
			return false;
		}
	}

	public void init(Context context) {
		this.context = context;
		getMaster();
	}

}
