/*
 * Exposes the app's SQLite messaging tables (threads, conversation messages, errors, call
 * statistics) to other components through URIs under one authority. Each operation maps the URI to
 * a code, then builds its WHERE clause by putting a fixed filter (a message type or an id taken
 * from the last path segment) in front of any caller selection. Every call opens the shared
 * AppDatabase, then tells observers about the change on the affected thread's conversation URI and
 * on the simple thread list URI. URIs that match nothing make query and insert return null and
 * delete and update return 0.
 */
package com.valnorel.android.common;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import valnorel.AppDatabase;
import valnorel.ConversationContract;
import valnorel.ErrorContract;
import valnorel.ThreadContract;

public class ValnorelContentProvider extends ContentProvider {
	/**
	 * Every pattern below is registered under this URI's authority.
	 */
	public static final Uri CONTENT_URI = Uri.parse("content://com.vtalk.android.app.provider");

	/**
	 * These are the codes URI_MATCHER returns; each operation's switch handles only some of them,
	 * and any code it does not list changes nothing.
	 */
	private static final int URI_SIMPLE_THREAD = 1;
	private static final int URI_DRAFT_THREAD = 2;
	private static final int URI_CONVERSATIONS = 3;
	private static final int URI_CONVERSATIONS_SPECIFIC_THREAD = 4;
	private static final int URI_CONVERSATIONS_INBOX = 5;
	private static final int URI_CONVERSATIONS_STATUS = 6;
	private static final int URI_CONVERSATIONS_SPECIFIC_ID = 7;
	private static final int URI_CONVERSATIONS_OUTGOING = 8;
	private static final int URI_CONVERSATIONS_OUTBOX = 9;
	private static final int URI_FULL_THREAD = 10;
	private static final int URI_DRAFT_SPECIFIC_THREAD = 11;
	private static final int URI_CLEAR_OBSOLETE_THREADS = 12;
	private static final int URI_FULL_THREAD_SEND_MESSAGE = 13;
	private static final int URI_ERRORS = 14;
	private static final int URI_SPECIFIC_ERROR = 15;
	private static final int URI_CONVERSATIONS_SEARCH = 16;
	private static final int CALL_STATISTICS= 17;
	
	private static final String[] THREAD_ID_PROJECTION = new String[]{ "thread_id" };
	
	private static final UriMatcher URI_MATCHER;

	static {
		// Unknown URIs get NO_MATCH, which no switch case handles. "#" matches only a numeric
		// segment, so "conversations/inbox" stays separate from "conversations/#", while
		// "conversations/42" gets URI_CONVERSATIONS_SPECIFIC_THREAD.
		URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
		URI_MATCHER.addURI(CONTENT_URI.getAuthority(), "threads/simple", URI_SIMPLE_THREAD);
		URI_MATCHER.addURI(CONTENT_URI.getAuthority(), "conversations/draft", URI_DRAFT_THREAD);
		URI_MATCHER.addURI(CONTENT_URI.getAuthority(), "conversations", URI_CONVERSATIONS);
		URI_MATCHER.addURI(CONTENT_URI.getAuthority(), "conversations/#", URI_CONVERSATIONS_SPECIFIC_THREAD);
		URI_MATCHER.addURI(CONTENT_URI.getAuthority(), "conversations/inbox", URI_CONVERSATIONS_INBOX);
		URI_MATCHER.addURI(CONTENT_URI.getAuthority(), "conversations/undelivered", URI_CONVERSATIONS_STATUS);
		URI_MATCHER.addURI(CONTENT_URI.getAuthority(), "conversations/msgId/#", URI_CONVERSATIONS_SPECIFIC_ID);
		URI_MATCHER.addURI(CONTENT_URI.getAuthority(), "conversations/queued", URI_CONVERSATIONS_OUTGOING);
		URI_MATCHER.addURI(CONTENT_URI.getAuthority(), "conversations/outbox", URI_CONVERSATIONS_OUTBOX);
		URI_MATCHER.addURI(CONTENT_URI.getAuthority(), "threads/#", URI_FULL_THREAD);
		URI_MATCHER.addURI(CONTENT_URI.getAuthority(), "conversations/draft/#", URI_DRAFT_SPECIFIC_THREAD);
		URI_MATCHER.addURI(CONTENT_URI.getAuthority(), "threads/obsolete", URI_CLEAR_OBSOLETE_THREADS);
		// Only delete handles this code, and there it empties both tables.
		URI_MATCHER.addURI(CONTENT_URI.getAuthority(), "threads", URI_FULL_THREAD_SEND_MESSAGE);
		URI_MATCHER.addURI(CONTENT_URI.getAuthority(), "errors", URI_ERRORS);
		URI_MATCHER.addURI(CONTENT_URI.getAuthority(), "errors/#", URI_SPECIFIC_ERROR);
		URI_MATCHER.addURI(CONTENT_URI.getAuthority(), "conversations/search", URI_CONVERSATIONS_SEARCH);
		URI_MATCHER.addURI(CONTENT_URI.getAuthority(), "call_statistics", CALL_STATISTICS);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		AppDatabase database = AppDatabase.getInstance();
		SQLiteDatabase sqlDatabase = database.getDatabase();
		int changeCount = 0;
		// changeCount adds up the rows removed from both tables, and observers are notified only
		// when it is above zero.
		switch (URI_MATCHER.match(uri)) {
			case URI_CONVERSATIONS_SPECIFIC_THREAD:
				String where4 = buildIdSelection(uri, "thread_id", selection);
				changeCount += sqlDatabase.delete("im_conversation", where4, selectionArgs);
				break;
			// Deleting a thread also deletes its messages: "threads/7" removes the im_thread row
			// with "_id = 7" and then every im_conversation row with thread_id 7.
			case URI_FULL_THREAD:
				String where5 = buildIdSelection(uri, "_id", selection);
				changeCount += sqlDatabase.delete("im_thread", where5, selectionArgs);
				int threadId = Integer.parseInt(uri.getLastPathSegment());
				changeCount += deleteConversationsByThread(sqlDatabase, threadId);
				break;
			case URI_DRAFT_SPECIFIC_THREAD:
				// Type 3 rows are the drafts. For "conversations/draft/7" with selection "x", the
				// clause becomes "thread_id = 7 AND (type=3 AND (x))".
				String where6 = buildIdSelection(uri, "thread_id",
						andSelection("type=3", selection));
				changeCount += sqlDatabase.delete("im_conversation", where6, selectionArgs);
				break;
			case URI_CLEAR_OBSOLETE_THREADS:
				// The caller's selection is ignored. Every thread with no messages left is
				// removed, one at a time, together with any conversation rows still pointing at
				// it.
				Cursor cursor = sqlDatabase.query("im_thread", new String[]{ "_id" }, "message_count<=0", null, null, null, null);
				int rowCount = cursor.getCount();
				if (rowCount > 0) {
					cursor.moveToFirst();
					for (int i = 0; i < rowCount; i++) {
						int deleteThreadsId = cursor.getInt(0);
						changeCount += sqlDatabase.delete("im_thread", "_id=" + deleteThreadsId, null);
						changeCount += deleteConversationsByThread(sqlDatabase, deleteThreadsId);
						cursor.moveToNext();
					}
				}
				cursor.close();
				break;
			case URI_FULL_THREAD_SEND_MESSAGE:
				// Both tables are emptied completely and the caller's selection is ignored.
				changeCount += sqlDatabase.delete("im_thread", null, null);
				changeCount += sqlDatabase.delete("im_conversation", null, null);
				break;
		}
		if (changeCount > 0) {
			notifyChange2(uri);
			notifySimpleThreadChanged();
		}
		return changeCount;
	}

	private static int deleteConversationsByThread(SQLiteDatabase sqlDatabase, int threadId) {
		String selection = "thread_id = ? ";
		String[] selectionArgs = new String[]{ String.valueOf(threadId) };
		return sqlDatabase.delete("im_conversation", selection, selectionArgs);
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		Uri resultContentUri = null;
		AppDatabase database = AppDatabase.getInstance();
		SQLiteDatabase sqlDatabase = database.getDatabase();
		switch (URI_MATCHER.match(uri)) {
			case CALL_STATISTICS: {
				// Setting the id to NULL means any id the caller supplied is not stored, and the
				// database supplies the value.
				values.putNull("call_statistics_id");
				long id = sqlDatabase.insert("call_statistics_table", null, values);
				resultContentUri = buildMessageUri(id, uri);
				break;
			}
			case URI_CONVERSATIONS_OUTGOING: {
				// The type is forced to 6 even if the caller set one. The new row's thread is then
				// looked up by its id so that thread's observers are told.
				values.put("type", Integer.valueOf(6));
				long id = sqlDatabase.insert("im_conversation", null, values);
				resultContentUri = buildMessageUri(id, uri);
				notifyConversationChanged(getThreadIdById((int) id));
				notifySimpleThreadChanged();
				break;
			}
			case URI_CONVERSATIONS_INBOX: {
				values.put("type", Integer.valueOf(1));
				long id = sqlDatabase.insert("im_conversation", null, values);
				resultContentUri = buildMessageUri(id, uri);
				notifyConversationChanged(getThreadIdById((int) id));
				notifySimpleThreadChanged();
				break;
			}
			// The caller's type is kept, and only the thread list is notified.
			case URI_CONVERSATIONS: {
				long id = sqlDatabase.insert("im_conversation", null, values);
				resultContentUri = buildMessageUri(id, uri);
				notifySimpleThreadChanged();
				break;
			}
			// A thread keeps at most one draft. If one exists, it is updated in place and its
			// snippet and date are copied onto the thread row; otherwise a new type 3 row is
			// inserted.
			case URI_DRAFT_THREAD: {
				int threadId = values.getAsInteger("thread_id");
				String selection = "thread_id=" + threadId + " AND type=3";
				Cursor cursor = sqlDatabase.query("im_conversation", THREAD_ID_PROJECTION, selection, null, null, null, null);
				boolean isDraftThreadExist = cursor.getCount() > 0;
				cursor.close();

				if (isDraftThreadExist) {
					sqlDatabase.update("im_conversation", values, selection, null);

					ContentValues threadValues = new ContentValues();
					threadValues.put("snippet", values.getAsString("snippet"));
					threadValues.put("date", values.getAsString("date"));
					sqlDatabase.update("im_thread", threadValues, "_id=" + threadId, null);
				} else {
					values.put("type", Integer.valueOf(3));
					long id = sqlDatabase.insert("im_conversation", null, values);
					resultContentUri = buildMessageUri(id, uri);
				}
				notifySimpleThreadChanged();
				break;
			}
			// Errors are deduplicated by message text. If a row with the same error_message
			// exists, its id is returned and nothing is inserted.
			case URI_ERRORS: {
				long id;
				String selection = "error_message = ?";
				String[] selectionArgs = new String[]{ String.valueOf(values.getAsString("error_message")) };
				String[] columns = new String[]{ "_id" };

				Cursor cursor = sqlDatabase.query("im_error", columns, selection, selectionArgs, null, null, null);

				if (cursor.getCount() > 0) {
					cursor.moveToFirst();
					id = cursor.getInt(0);
				} else {
					id = sqlDatabase.insert("im_error", null, values);
				}
				cursor.close();
				resultContentUri = ContentUris.withAppendedId(ErrorContract.CONTENT_URI, id);
				notifySimpleThreadChanged();
				break;
			}
		}
		return resultContentUri;
	}

	/**
	 * A non-positive id is turned into an SQLException, so a failed insert (SQLiteDatabase.insert
	 * gives -1) throws rather than returning a URI. An id of 15 yields
	 * ConversationContract.CONTENT_URI + "/msgId/15".
	 */
	private static Uri buildMessageUri(long messageId, Uri uri) {
		Uri uriEventId;
		if (messageId <= 0) {
			throw new SQLException("Problem while inserting into uri: " + uri);
		}
		uriEventId = Uri.withAppendedPath(ConversationContract.CONTENT_URI, "msgId");
		uriEventId = Uri.withAppendedPath(uriEventId, String.valueOf(messageId));
		return uriEventId;
	}

	/**
	 * Gives the thread of the conversation row with this _id, or 0 when no row has it.
	 */
	private static int getThreadIdById(int id) {
		return queryThreadId("_id=" + id);
	}

	/**
	 * Reads thread_id from the first matching conversation row and returns 0 when nothing matches.
	 * Callers use the result only to pick which thread URI to notify.
	 */
	private static int queryThreadId(String selection) {
		int threadId;
		AppDatabase appDatabase = AppDatabase.getInstance();
		SQLiteDatabase sqlDatabase = appDatabase.getDatabase();

		Cursor cursor = sqlDatabase.query("im_conversation", THREAD_ID_PROJECTION, selection, null, null, null, null);
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			threadId = cursor.getInt(0);
		} else {
			threadId = 0;
		}
		cursor.close();
		return threadId;
	}

	private void notifyConversationChanged(int threadId) {
		Uri uri = ContentUris.withAppendedId(ConversationContract.CONTENT_URI, threadId);
		notifyChange2(uri);
	}

	private void notifySimpleThreadChanged() {
		Uri uri = Uri.withAppendedPath(ThreadContract.CONTENT_URI, "simple");
		notifyChange2(uri);
	}

	/**
	 * Passing a null observer means every observer registered for the URI is told.
	 */
	private void notifyChange2(Uri uri) {
		final ContentResolver resolver = getContext().getContentResolver();
		resolver.notifyChange(uri, null);
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		Cursor cursor = null;
		AppDatabase database = AppDatabase.getInstance();
		SQLiteDatabase sqlDatabase = database.getDatabase();
		switch (URI_MATCHER.match(uri)) {
			case URI_SPECIFIC_ERROR: {
				String generatedSelection = buildIdSelection(uri, "_id", selection);
				cursor = sqlDatabase.query("im_error", projection, generatedSelection, selectionArgs, null, null, sortOrder);
				break;
			}
			case URI_SIMPLE_THREAD: {
				cursor = sqlDatabase.query("im_thread", projection, selection, selectionArgs, null, null, sortOrder);
				cursor.setNotificationUri(getContext().getContentResolver(), uri);
				break;
			}
			case URI_DRAFT_THREAD: {
				String generatedSelection = andSelection("type=3", selection);
				cursor = sqlDatabase.query("im_conversation", projection, generatedSelection, selectionArgs, null, null, sortOrder);
				break;
			}
			case URI_CONVERSATIONS: {
				cursor = sqlDatabase.query("im_conversation", projection, selection, selectionArgs, null, null, sortOrder);
				break;
			}
			case URI_CONVERSATIONS_INBOX: {
				String generatedSelection = andSelection("type=1", selection);
				cursor = sqlDatabase.query("im_conversation", projection, generatedSelection, selectionArgs, null, null, sortOrder);
				break;
			}
			case URI_CONVERSATIONS_STATUS: {
				// The parentheses keep both types together, so a caller selection is ANDed with
				// the whole OR rather than with type=6 alone.
				String generatedSelection = andSelection("(type=5 OR type=6)", selection);
				cursor = sqlDatabase.query("im_conversation", projection, generatedSelection, selectionArgs, null, null, sortOrder);
				break;
			}
			case URI_CONVERSATIONS_OUTGOING: {
				String generatedSelection = andSelection("type=6", selection);
				cursor = sqlDatabase.query("im_conversation", projection, generatedSelection, selectionArgs, null, null, sortOrder);
				break;
			}
			case URI_CONVERSATIONS_SPECIFIC_ID: {
				String generatedSelection = buildIdSelection(uri, "_id", selection);
				cursor = sqlDatabase.query("im_conversation", projection, generatedSelection, selectionArgs, null, null, sortOrder);
				break;
			}
			case URI_CONVERSATIONS_SPECIFIC_THREAD: {
				String generatedSelection = buildIdSelection(uri, "thread_id", selection);
				cursor = sqlDatabase.query("im_conversation", projection, generatedSelection, selectionArgs, null, null, sortOrder);
				cursor.setNotificationUri(getContext().getContentResolver(), uri);
				break;
			}
			case URI_FULL_THREAD: {
				String generatedSelection = buildIdSelection(uri, "_id", selection);
				cursor = sqlDatabase.query("im_thread", projection, generatedSelection, selectionArgs, null, null, sortOrder);
				break;
			}
			case URI_CONVERSATIONS_SEARCH: {
				// The search ignores the caller's projection, selection and sort order. Pattern
				// "hi" gives the arguments "%hi%", "hi%" and "%hi", and results are grouped by
				// thread with the newest messages first.
				String pattern = uri.getQueryParameter("pattern");
				String selectionString = "message LIKE ? OR " 
						+ "message LIKE ? OR " 
						+ "message LIKE ?";
				String[] patternArgs = new String[]{ "%" + pattern + "%", pattern + "%", "%" + pattern };
				cursor = sqlDatabase.query("im_conversation", new String[]{"thread_id", "address", "message", "_id" }, selectionString, patternArgs, null,
						null, "thread_id ASC, date DESC");
				break;
			}
		}
		return cursor;
	}

	@Override
	public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
		int changedCount = 0;
		int threadId = 0;
		AppDatabase database = AppDatabase.getInstance();
		SQLiteDatabase sqlDatabase = database.getDatabase();
		switch (URI_MATCHER.match(uri)) {
			case URI_CONVERSATIONS_INBOX: {
				String generatedSelection = andSelection("type=1", selection);
				changedCount = sqlDatabase.update("im_conversation", contentValues, generatedSelection, selectionArgs);
				threadId = queryThreadId(generatedSelection);
				break;
			}
			case URI_CONVERSATIONS_SPECIFIC_ID: {
				String generatedSelection = buildIdSelection(uri, "_id", selection);
				changedCount = sqlDatabase.update("im_conversation", contentValues, generatedSelection, selectionArgs);
				threadId = queryThreadId(generatedSelection);
				break;
			}
			case URI_CONVERSATIONS_SPECIFIC_THREAD: {
				String generatedSelection = buildIdSelection(uri, "thread_id", selection);
				changedCount = sqlDatabase.update("im_conversation", contentValues, generatedSelection, selectionArgs);
				threadId = Integer.valueOf(uri.getLastPathSegment());
				break;
			}
			case URI_CONVERSATIONS_OUTBOX: {
				String generatedSelection = andSelection("type=4", selection);
				changedCount = sqlDatabase.update("im_conversation", contentValues, generatedSelection, selectionArgs);
				threadId = queryThreadId(generatedSelection);
				break;
			}
		}
		if (changedCount > 0) {
			notifyConversationChanged(threadId);
			notifySimpleThreadChanged();
		}
		return changedCount;
	}

	/**
	 * The id comes from the last path segment, and the caller's clause is wrapped in parentheses
	 * so any OR inside it stays bound. "errors/9" with "_id" and "seen=0" gives "_id = 9 AND
	 * (seen=0)"; a null or empty selection leaves just "_id = 9".
	 */
	private static String buildIdSelection(Uri uri, String idField, String existingSelection) {
		String id = uri.getLastPathSegment();
		String selection = idField + " = " + id;
		if (existingSelection != null && !existingSelection.equals("")) {
			selection += " AND (" + existingSelection + ")";
		}
		return selection;
	}

	/**
	 * Despite the parameter name, the first argument is any fixed clause, such as "type=1", which
	 * comes first and is followed by the caller's selection in parentheses when one is given.
	 */
	private static String andSelection(String idField, String existingSelection) {
		String selection = idField;
		if (existingSelection != null && !existingSelection.equals("")) {
			selection += " AND (" + existingSelection + ")";
		}
		return selection;
	}

}
