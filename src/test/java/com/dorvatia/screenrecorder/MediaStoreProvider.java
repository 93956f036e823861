/*
 * A ContentProvider that keeps images as ContentValues in memory, standing in for the media store
 * in tests. Inserts add a row, give it a fresh temp file as its DATA path, and return the uri with
 * the row's 1-based index as its id. openFile and update map that id back to the row. Queries
 * filter rows on DATA, sort them by DATE_TAKEN with the newest first, and record every cursor they
 * return.
 */
package com.dorvatia.screenrecorder;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's media store, which Robolectric lacks: images with a path and the time taken. Queries
 * take one "_data like ?" selection and an order on the time taken; inserts get a file of their own.
 */
public class MediaStoreProvider extends ContentProvider {
    /**
     * Rows in insertion order; the row at index i has id i + 1.
     */
    public final List<ContentValues> images = new ArrayList<>();
    /** Every cursor handed out, so a test can see that each was closed. */
    public final List<Cursor> cursors = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Only the first selection argument is used, with its % wildcards removed, so "%abc%"
        // becomes a plain substring test for "abc" anywhere in DATA. The selection string itself
        // is ignored.
        String pattern = selectionArgs[0].replace("%", "");
        List<ContentValues> rows = new ArrayList<>();
        for (ContentValues image : images) {
            if (image.getAsString(MediaStore.MediaColumns.DATA).contains(pattern)) {
                rows.add(image);
            }
        }
        // Descending order: rows taken at 200 and 100 come out as 200, then 100.
        rows.sort((a, b) -> Long.compare(b.getAsLong(MediaStore.Images.Media.DATE_TAKEN), a.getAsLong(MediaStore.Images.Media.DATE_TAKEN)));
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : rows) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                // Columns a row lacks come out as null in the cursor.
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
        }
        cursors.add(cursor);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        try {
            values.put(MediaStore.MediaColumns.DATA, File.createTempFile("media", ".jpg").getPath());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        images.add(values);
        // Because the id is the list size after the add, the first insert gets id 1 and the second
        // gets id 2.
        return ContentUris.withAppendedId(uri, images.size());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Subtracting 1 turns the uri's 1-based id back into a list index.
        File file = new File(images.get((int) ContentUris.parseId(uri) - 1).getAsString(MediaStore.MediaColumns.DATA));
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Merges the new values into the stored row and reports one row changed.
        images.get((int) ContentUris.parseId(uri) - 1).putAll(values);
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }
}
