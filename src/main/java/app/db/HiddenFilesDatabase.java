/*
 * Keeps a SQLite record of hidden items in six tables keyed by the MyFiles_Hide_Photo, Video,
 * File, Note, Audio and Camera preferences, all sharing one column layout. create writes each
 * table-name preference and builds a helper per table. Every constructor call copies its map into
 * all six static column maps, so the last call sets the schema for every table. onCreate and
 * onUpgrade read those static maps and the static context, so a helper must be built before its
 * database is first opened. Lookups return the ID and ORIGINAL_PATH of the first row matching a
 * hidden or recycle-bin path, while insertRow, updateRow and deleteRecord change rows and record
 * the caller's context.
 */
package app.db;

import prefs.PrefsHelper;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.gms.internal.ads.HiddenFileRow;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * All instances share the static column maps and context below, so the most recent constructor or
 * write call decides what onCreate and onUpgrade see.
 */
public final class HiddenFilesDatabase extends SQLiteOpenHelper {
    public static Context context;
    /**
     * Column name to SQL type, in insertion order, one map per table; onCreate walks each map to
     * build that table's CREATE TABLE. Being static, they are shared by every instance and
     * overwritten by each constructor call.
     */
    public static LinkedHashMap photoColumns = new LinkedHashMap();
    public static LinkedHashMap videoColumns = new LinkedHashMap();
    public static LinkedHashMap fileColumns = new LinkedHashMap();
    public static LinkedHashMap noteColumns = new LinkedHashMap();
    public static LinkedHashMap audioColumns = new LinkedHashMap();
    public static LinkedHashMap cameraColumns = new LinkedHashMap();

    public HiddenFilesDatabase(Context appContext, LinkedHashMap linkedHashMap) {
        // The file name comes from PrefsHelper under the key "MyFilesDB.db", with that same string
        // as the default, and the schema version is fixed at 1. SQLiteOpenHelper does not open the
        // file here; onCreate or onUpgrade run only on a later getReadableDatabase or
        // getWritableDatabase call.
        super(appContext, PrefsHelper.getString(appContext, "MyFilesDB.db", "MyFilesDB.db"), null, 1);
        // onCreate and onUpgrade take no Context, so they look up table names through this static
        // field. updateRow, insertRow and deleteRecord replace it with their caller's context.
        context = appContext;
        // Each static map gets its own copy of the argument, so later changes to the caller's map
        // don't reach the schema, and the six tables end up with identical column lists.
        photoColumns = new LinkedHashMap(linkedHashMap);
        videoColumns = new LinkedHashMap(linkedHashMap);
        fileColumns = new LinkedHashMap(linkedHashMap);
        noteColumns = new LinkedHashMap(linkedHashMap);
        audioColumns = new LinkedHashMap(linkedHashMap);
        cameraColumns = new LinkedHashMap(linkedHashMap);
    }

    // Stores each table's name preference, then builds a helper with its column set.
    public static HiddenFilesDatabase create(Activity act) {
        // Each preference is written before its helper is built because onCreate later reads table
        // names back through PrefsHelper using these same keys.
        PrefsHelper.putString(act, "MyFiles_Hide_Photo", "Hide_Photo");

        // LinkedHashMap iterates in insertion order, so this order is the column order in the
        // CREATE TABLE statement; the ID column is added separately by onCreate.
        LinkedHashMap photoMap = new LinkedHashMap();
        photoMap.put("ORIGINAL_PATH", "TEXT");
        photoMap.put("HIDE_PATH", "TEXT");
        photoMap.put("RECYCLE_BIN_PATH", "TEXT");
        photoMap.put("FILE_NAME", "TEXT");
        photoMap.put("FILE_SIZE", "INTEGER");
        photoMap.put("FILE_ADD_DATE", "INTEGER");
        photoMap.put("FILE_DURATION", "INTEGER");
        photoMap.put("TYPE", "INTEGER");
        // The instance is discarded; the call matters only for refreshing the static column maps
        // and context. Only the camera helper built last is returned.
        new HiddenFilesDatabase(act, photoMap);


        PrefsHelper.putString(act, "MyFiles_Hide_Video", "Hide_Video");

        LinkedHashMap videoMap = new LinkedHashMap();
        videoMap.put("ORIGINAL_PATH", "TEXT");
        videoMap.put("HIDE_PATH", "TEXT");
        videoMap.put("RECYCLE_BIN_PATH", "TEXT");
        videoMap.put("FILE_NAME", "TEXT");
        videoMap.put("FILE_SIZE", "INTEGER");
        videoMap.put("FILE_ADD_DATE", "INTEGER");
        videoMap.put("FILE_DURATION", "INTEGER");
        videoMap.put("TYPE", "INTEGER");
        new HiddenFilesDatabase(act, videoMap);

        PrefsHelper.putString(act, "MyFiles_Hide_File", "Hide_File");

        LinkedHashMap fileMap = new LinkedHashMap();
        fileMap.put("ORIGINAL_PATH", "TEXT");
        fileMap.put("HIDE_PATH", "TEXT");
        fileMap.put("RECYCLE_BIN_PATH", "TEXT");
        fileMap.put("FILE_NAME", "TEXT");
        fileMap.put("FILE_SIZE", "INTEGER");
        fileMap.put("FILE_ADD_DATE", "INTEGER");
        fileMap.put("FILE_DURATION", "INTEGER");
        fileMap.put("TYPE", "INTEGER");
        new HiddenFilesDatabase(act, fileMap);

        PrefsHelper.putString(act, "MyFiles_Hide_Note", "Hide_Note");

        LinkedHashMap noteMap = new LinkedHashMap();
        noteMap.put("ORIGINAL_PATH", "TEXT");
        noteMap.put("HIDE_PATH", "TEXT");
        noteMap.put("RECYCLE_BIN_PATH", "TEXT");
        noteMap.put("FILE_NAME", "TEXT");
        noteMap.put("FILE_SIZE", "INTEGER");
        noteMap.put("FILE_ADD_DATE", "INTEGER");
        noteMap.put("FILE_DURATION", "INTEGER");
        noteMap.put("TYPE", "INTEGER");
        new HiddenFilesDatabase(act, noteMap);


        PrefsHelper.putString(act, "MyFiles_Hide_Audio", "Hide_Audio");

        LinkedHashMap audioMap = new LinkedHashMap();
        audioMap.put("ORIGINAL_PATH", "TEXT");
        audioMap.put("HIDE_PATH", "TEXT");
        audioMap.put("RECYCLE_BIN_PATH", "TEXT");
        audioMap.put("FILE_NAME", "TEXT");
        audioMap.put("FILE_SIZE", "INTEGER");
        audioMap.put("FILE_ADD_DATE", "INTEGER");
        audioMap.put("FILE_DURATION", "INTEGER");
        audioMap.put("TYPE", "INTEGER");
        new HiddenFilesDatabase(act, audioMap);


        PrefsHelper.putString(act, "MyFiles_Hide_Camera", "MyFiles_Hide_Camera");

        LinkedHashMap cameraMap = new LinkedHashMap();
        cameraMap.put("ORIGINAL_PATH", "TEXT");
        cameraMap.put("HIDE_PATH", "TEXT");
        cameraMap.put("RECYCLE_BIN_PATH", "TEXT");
        cameraMap.put("FILE_NAME", "TEXT");
        cameraMap.put("FILE_SIZE", "INTEGER");
        cameraMap.put("FILE_ADD_DATE", "INTEGER");
        cameraMap.put("FILE_DURATION", "INTEGER");
        cameraMap.put("TYPE", "INTEGER");
        return new HiddenFilesDatabase(act, cameraMap);
    }

    /**
     * Writes every entry of values, plus ID, into the row whose ID equals id. tableName is a
     * preference key resolved through PrefsHelper, unlike insertRow, which passes it to insert
     * directly. Every value must be a String or the cast throws, and the updated-row count is
     * discarded, so an unmatched ID goes unnoticed.
     */
    public final void updateRow(Context newContext, String id, LinkedHashMap values, String tableName) {
        context = newContext;
        // The static context is set just above and before this open, because a first open runs
        // onCreate, which reads table names through that field.
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // ID is written back with the same value it is matched on; if values also holds an "ID"
        // entry, that later put replaces this one.
        contentValues.put("ID", id);
        for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            contentValues.put(key, value);
        }
        // For example, with tableName "MyFiles_Hide_Photo" the update targets the table name
        // PrefsHelper returns for that key, with the key itself as default, and touches only rows
        // where ID equals id.
        writableDatabase.update(PrefsHelper.getString(context, tableName, tableName), contentValues, "ID = ?", new String[]{id});
    }

    /**
     * Returns a HiddenFileRow built from the ID and ORIGINAL_PATH of the first file-table row whose
     * HIDE_PATH equals hidePath. Returns null when nothing matches or the query throws. An
     * exception from opening the database itself is not caught.
     */
    public final HiddenFileRow getHiddenFileByPath(Activity act, String hidePath) {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor cursor = null;
        HiddenFileRow row = null;
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT ID, ORIGINAL_PATH FROM ");
            // SQLite cannot bind a table name as a ? parameter, so the name from PrefsHelper is
            // appended as text while hidePath goes in as a bound argument.
            sb.append(PrefsHelper.getString(act, "MyFiles_Hide_File", "MyFiles_Hide_File"));
            sb.append(" WHERE HIDE_PATH = ?");
            cursor = readableDatabase.rawQuery(sb.toString(), new String[]{hidePath});
            // moveToFirst is false on an empty result, which leaves row null. Rows after the first
            // match are ignored.
            if (cursor != null && cursor.moveToFirst()) {
                // Indexes follow the SELECT list: 0 is ID, 1 is ORIGINAL_PATH.
                long id = cursor.getLong(0);
                row = new HiddenFileRow(id, cursor.getString(1));
            }
        } catch (Exception ex) {
            // The error is printed and swallowed with row still null, so callers cannot tell a
            // failed query from no match.
            ex.printStackTrace();
        } finally {
            // The cursor and the database are both closed whether or not the query succeeded; the
            // next getReadableDatabase call on this helper reopens the database.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            if (readableDatabase != null) {
                readableDatabase.close();
            }
        }
        return row;
    }

    /**
     * Same HIDE_PATH lookup as getHiddenFileByPath, against the photo table: returns the first
     * match's ID and ORIGINAL_PATH, or null on no match or a query exception, and closes cursor
     * and database before returning.
     */
    public final HiddenFileRow findHiddenPhoto(Activity act, String hidePath) {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor cursor = null;
        HiddenFileRow row = null;
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT ID, ORIGINAL_PATH FROM ");
            sb.append(PrefsHelper.getString(act, "MyFiles_Hide_Photo", "MyFiles_Hide_Photo"));
            sb.append(" WHERE HIDE_PATH = ?");
            cursor = readableDatabase.rawQuery(sb.toString(), new String[]{hidePath});
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                row = new HiddenFileRow(id, cursor.getString(1));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            if (readableDatabase != null) {
                readableDatabase.close();
            }
        }
        return row;
    }

    /**
     * Same HIDE_PATH lookup against the video table; null when nothing matches or the query
     * throws.
     */
    public final HiddenFileRow findHiddenVideo(Activity act, String hidePath) {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor cursor = null;
        HiddenFileRow row = null;
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT ID, ORIGINAL_PATH FROM ");
            sb.append(PrefsHelper.getString(act, "MyFiles_Hide_Video", "MyFiles_Hide_Video"));
            sb.append(" WHERE HIDE_PATH = ?");
            cursor = readableDatabase.rawQuery(sb.toString(), new String[]{hidePath});
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                row = new HiddenFileRow(id, cursor.getString(1));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            if (readableDatabase != null) {
                readableDatabase.close();
            }
        }
        return row;
    }

    /**
     * Same HIDE_PATH lookup against the audio table; null when nothing matches or the query
     * throws.
     */
    public final HiddenFileRow getHiddenAudioByPath(Activity act, String hidePath) {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor cursor = null;
        HiddenFileRow row = null;
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT ID, ORIGINAL_PATH FROM ");
            sb.append(PrefsHelper.getString(act, "MyFiles_Hide_Audio", "MyFiles_Hide_Audio"));
            sb.append(" WHERE HIDE_PATH = ?");
            cursor = readableDatabase.rawQuery(sb.toString(), new String[]{hidePath});
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                row = new HiddenFileRow(id, cursor.getString(1));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            if (readableDatabase != null) {
                readableDatabase.close();
            }
        }
        return row;
    }

    /**
     * Runs when the database file is first created and builds all six tables in one pass. Each
     * gets an autoincrement ID plus the columns of its static map, for example "create table if
     * not exists <name> (ID INTEGER PRIMARY KEY AUTOINCREMENT,ORIGINAL_PATH TEXT,...,TYPE
     * INTEGER)". "if not exists" lets onUpgrade call it again after its drops.
     */
    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase database) {
        StringBuilder sb = new StringBuilder();
        StringBuilder header = new StringBuilder().append("create table if not exists ");
        String photoTable = PrefsHelper.getString(context, "MyFiles_Hide_Photo", "MyFiles_Hide_Photo");
        // The header already ends with the ID column and its trailing comma, so the loop below
        // appends only the map's own columns.
        sb.append(header.append(photoTable).append(" (ID INTEGER PRIMARY KEY AUTOINCREMENT,").toString());
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) photoColumns.entrySet()) {
            String name = (String) entry.getKey();
            String type = (String) entry.getValue();
            sb.append(name + " " + type);
            i++;
            // Comma only between entries: with 8 columns i runs 1 to 8, and after the 8th i equals
            // size, so "TYPE INTEGER" sits right before the closing parenthesis.
            if (i < photoColumns.size()) {
                sb.append(",");
            }
        }
        sb.append(")");
        // execSQL throws on bad SQL and nothing here catches it, so a failure stops the tables
        // after this one from being created.
        database.execSQL(sb.toString());

        // The video, file, note, audio and camera blocks repeat the photo block with their own key
        // and static map; a change to the column layout must be made in each.
        StringBuilder sb1 = new StringBuilder();
        StringBuilder header1 = new StringBuilder().append("create table if not exists ");
        String videoTable = PrefsHelper.getString(context, "MyFiles_Hide_Video", "MyFiles_Hide_Video");
        sb1.append(header1.append(videoTable).append(" (ID INTEGER PRIMARY KEY AUTOINCREMENT,").toString());
        int i2 = 0;
        for (Map.Entry entry2 : (Set<Map.Entry>) videoColumns.entrySet()) {
            String name2 = (String) entry2.getKey();
            String type2 = (String) entry2.getValue();
            sb1.append(name2 + " " + type2);
            i2++;
            if (i2 < videoColumns.size()) {
                sb1.append(",");
            }
        }
        sb1.append(")");
        database.execSQL(sb1.toString());

        StringBuilder sb4 = new StringBuilder();
        StringBuilder header2 = new StringBuilder().append("create table if not exists ");
        String fileTable = PrefsHelper.getString(context, "MyFiles_Hide_File", "MyFiles_Hide_File");
        sb4.append(header2.append(fileTable).append(" (ID INTEGER PRIMARY KEY AUTOINCREMENT,").toString());
        int i3 = 0;
        for (Map.Entry entry3 : (Set<Map.Entry>) fileColumns.entrySet()) {
            String name3 = (String) entry3.getKey();
            String type3 = (String) entry3.getValue();
            sb4.append(name3 + " " + type3);
            i3++;
            if (i3 < fileColumns.size()) {
                sb4.append(",");
            }
        }
        sb4.append(")");
        database.execSQL(sb4.toString());

        StringBuilder sb6 = new StringBuilder();
        StringBuilder header3 = new StringBuilder().append("create table if not exists ");
        String noteTable = PrefsHelper.getString(context, "MyFiles_Hide_Note", "MyFiles_Hide_Note");
        sb6.append(header3.append(noteTable).append(" (ID INTEGER PRIMARY KEY AUTOINCREMENT,").toString());
        int i4 = 0;
        for (Map.Entry entry4 : (Set<Map.Entry>) noteColumns.entrySet()) {
            String name4 = (String) entry4.getKey();
            String type4 = (String) entry4.getValue();
            sb6.append(name4 + " " + type4);
            i4++;
            if (i4 < noteColumns.size()) {
                sb6.append(",");
            }
        }
        sb6.append(")");
        database.execSQL(sb6.toString());

        StringBuilder sb8 = new StringBuilder();
        StringBuilder header4 = new StringBuilder().append("create table if not exists ");
        String audioTable = PrefsHelper.getString(context, "MyFiles_Hide_Audio", "MyFiles_Hide_Audio");
        sb8.append(header4.append(audioTable).append(" (ID INTEGER PRIMARY KEY AUTOINCREMENT,").toString());
        int i5 = 0;
        for (Map.Entry entry5 : (Set<Map.Entry>) audioColumns.entrySet()) {
            String name5 = (String) entry5.getKey();
            String type5 = (String) entry5.getValue();
            sb8.append(name5 + " " + type5);
            i5++;
            if (i5 < audioColumns.size()) {
                sb8.append(",");
            }
        }
        sb8.append(")");
        database.execSQL(sb8.toString());

        StringBuilder sb10 = new StringBuilder();
        StringBuilder header5 = new StringBuilder().append("create table if not exists ");
        String cameraTable = PrefsHelper.getString(context, "MyFiles_Hide_Camera", "MyFiles_Hide_Camera");
        sb10.append(header5.append(cameraTable).append(" (ID INTEGER PRIMARY KEY AUTOINCREMENT,").toString());
        int i6 = 0;
        for (Map.Entry entry6 : (Set<Map.Entry>) cameraColumns.entrySet()) {
            String name6 = (String) entry6.getKey();
            String type6 = (String) entry6.getValue();
            sb10.append(name6 + " " + type6);
            i6++;
            if (i6 < cameraColumns.size()) {
                sb10.append(",");
            }
        }
        sb10.append(")");
        database.execSQL(sb10.toString());

    }

    /**
     * Drops all six tables, each name resolved through PrefsHelper with the static context, then
     * rebuilds them through onCreate, so every stored row is lost on a version change. IF EXISTS
     * keeps a table that was never created from failing the drop.
     */
    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        StringBuilder sb = new StringBuilder();
        sb.append("DROP TABLE IF EXISTS ");
        String str = sb.append(PrefsHelper.getString(context, "MyFiles_Hide_Photo", "MyFiles_Hide_Photo")).toString();
        database.execSQL(str);
        StringBuilder sb1 = new StringBuilder();
        sb1.append("DROP TABLE IF EXISTS ");
        String str1 = sb1.append(PrefsHelper.getString(context, "MyFiles_Hide_Video", "MyFiles_Hide_Video")).toString();
        database.execSQL(str1);

        StringBuilder s = new StringBuilder();
        s.append("DROP TABLE IF EXISTS ");
        String str2 = s.append(PrefsHelper.getString(context, "MyFiles_Hide_File", "MyFiles_Hide_File")).toString();
        database.execSQL(str2);

        StringBuilder s3 = new StringBuilder();
        s3.append("DROP TABLE IF EXISTS ");
        String str3 = s3.append(PrefsHelper.getString(context, "MyFiles_Hide_Note", "MyFiles_Hide_Note")).toString();
        database.execSQL(str3);

        StringBuilder s4 = new StringBuilder();
        s4.append("DROP TABLE IF EXISTS ");
        String str4 = s4.append(PrefsHelper.getString(context, "MyFiles_Hide_Audio", "MyFiles_Hide_Audio")).toString();
        database.execSQL(str4);

        StringBuilder s5 = new StringBuilder();
        s5.append("DROP TABLE IF EXISTS ");
        String str5 = s5.append(PrefsHelper.getString(context, "MyFiles_Hide_Camera", "MyFiles_Hide_Camera")).toString();
        database.execSQL(str5);
        // The tables are rebuilt from the current static column maps, which a constructor call
        // must already have filled.
        onCreate(database);
    }

    /**
     * Matches on RECYCLE_BIN_PATH instead of HIDE_PATH. The HiddenFileRow is filled inside try, before
     * finally closes the cursor, so its values are already read. Returns null when no row matches
     * or the query throws.
     */
    public final HiddenFileRow findFile(Activity act, String recyclePath) {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor cursor = null;
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT ID, ORIGINAL_PATH FROM ");
            sb.append(PrefsHelper.getString(act, "MyFiles_Hide_File", "MyFiles_Hide_File"));
            // The returned ID is a long, while updateRow and deleteRecord take the ID as a String.
            sb.append(" WHERE RECYCLE_BIN_PATH = ?");
            cursor = readableDatabase.rawQuery(sb.toString(), new String[]{recyclePath});
            HiddenFileRow row = null;
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                String string = cursor.getString(1);
                row = new HiddenFileRow(id, string);
            }
            return row;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            // No null check is needed: getReadableDatabase throws rather than returning null, and
            // it runs before try, so finally is reached only with an open handle.
            readableDatabase.close();
        }
    }

    /**
     * Same recycle-bin lookup as findFile, against the note table.
     */
    public final HiddenFileRow findNote(Activity act, String recyclePath) {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor cursor = null;
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT ID, ORIGINAL_PATH FROM ");
            sb.append(PrefsHelper.getString(act, "MyFiles_Hide_Note", "MyFiles_Hide_Note"));
            sb.append(" WHERE RECYCLE_BIN_PATH = ?");
            cursor = readableDatabase.rawQuery(sb.toString(), new String[]{recyclePath});
            HiddenFileRow row = null;
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                String string = cursor.getString(1);
                row = new HiddenFileRow(id, string);
            }
            return row;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            readableDatabase.close();
        }
    }

    /**
     * Same recycle-bin lookup as findFile, against the photo table.
     */
    public final HiddenFileRow findPhoto(Activity act, String recyclePath) {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor cursor = null;
        HiddenFileRow row = null;
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT ID, ORIGINAL_PATH FROM ");
            String photoTable = PrefsHelper.getString(act, "MyFiles_Hide_Photo", "MyFiles_Hide_Photo");
            sb.append(photoTable);
            sb.append(" WHERE RECYCLE_BIN_PATH = ?");
            cursor = readableDatabase.rawQuery(sb.toString(), new String[]{recyclePath});
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                String string = cursor.getString(1);
                row = new HiddenFileRow(id, string);
            }
            // row stays null when moveToFirst finds no row, so an unmatched recycle path returns
            // null.
            return row;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            readableDatabase.close();
        }
    }

    /**
     * Same recycle-bin lookup as findFile, against the video table.
     */
    public final HiddenFileRow findVideo(Activity act, String recyclePath) {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor cursor = null;
        HiddenFileRow row = null;
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT ID, ORIGINAL_PATH FROM ");
            String videoTable = PrefsHelper.getString(act, "MyFiles_Hide_Video", "MyFiles_Hide_Video");
            sb.append(videoTable);
            sb.append(" WHERE RECYCLE_BIN_PATH = ?");
            cursor = readableDatabase.rawQuery(sb.toString(), new String[]{recyclePath});
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                String string = cursor.getString(1);
                row = new HiddenFileRow(id, string);
            }
            return row;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            readableDatabase.close();
        }
    }

    /**
     * Same recycle-bin lookup as findFile, against the audio table.
     */
    public final HiddenFileRow findAudio(Activity act, String recyclePath) {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor cursor = null;
        HiddenFileRow row = null;
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT ID, ORIGINAL_PATH FROM ");
            String audioTable = PrefsHelper.getString(act, "MyFiles_Hide_Audio", "MyFiles_Hide_Audio");
            sb.append(audioTable);
            sb.append(" WHERE RECYCLE_BIN_PATH = ?");
            cursor = readableDatabase.rawQuery(sb.toString(), new String[]{recyclePath});
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                String string = cursor.getString(1);
                row = new HiddenFileRow(id, string);
            }
            return row;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            readableDatabase.close();
        }
    }

    /**
     * tableName goes to insert as given. updateRow and deleteRecord instead look it up in
     * preferences, so callers here must pass the stored name. Every value must be a String or the
     * cast throws. No ID is put, so AUTOINCREMENT assigns one.
     */
    public final void insertRow(Context act, LinkedHashMap values, String tableName) {
        // Set before getWritableDatabase because a first open runs onCreate, which reads table
        // names through this field, and the broadcast below also goes through it.
        context = act;
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            contentValues.put(key, value);
        }
        // SQLiteDatabase.insert returns the new row ID, or -1 when the insert fails; on -1 the
        // method returns quietly and sends no broadcast.
        long insert = writableDatabase.insert(tableName, null, contentValues);
        if (insert == -1) {
            return;
        }
        // Receivers of the BROADCAST_REFRESH_DATA action learn only that a row was added; the
        // intent carries no extras, so they must query again to see it.
        Intent intent = new Intent("BROADCAST_REFRESH_DATA");
        context.sendBroadcast(intent);
    }

    /**
     * Deletes the row with this ID from the table PrefsHelper returns for the key tableName. The
     * removed-row count is discarded, so an unknown ID or key produces no signal.
     */
    public final void deleteRecord(Context newContext, String id, String tableName) {
        // Set before getWritableDatabase for the same reason as in insertRow: a first open runs
        // onCreate, which reads this field.
        context = newContext;
        SQLiteDatabase writableDatabase = getWritableDatabase();
        writableDatabase.delete(PrefsHelper.getString(context, tableName, tableName), "ID = ?", new String[]{id});
    }
}
