/*
 * Reads separator-delimited text from a raw resource and writes a list of strings as
 * separator-delimited text to a file in an app-named folder on external storage. Saving checks, in
 * order, that storage is mounted, that the folder exists and that the file exists, and only then
 * writes. Every failure is reported to the user with a short Toast and turned into an empty result
 * or false, never a thrown exception.
 */
package com.selnelix.toddlerpiano.storage;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;

import com.selnelix.toddlerpiano.core.AppConstants;

public class FileStorage {
    Context context;

    public FileStorage(Context context) {
        this.context = context;
    }

    public List readRawLines(int resid) {
        // Read file from res raw
        String result = "";
        try {
            InputStream inputStream = context.getResources().openRawResource(resid);

            if ( inputStream != null ) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String line;
                StringBuilder stringBuilder = new StringBuilder();

                // Line breaks are dropped while joining, so records must be divided by the
                // separator; "a;b" and "c" on two lines become "a;bc".
                while ( (line = bufferedReader.readLine()) != null ) {
                    stringBuilder.append(line);
                }

                inputStream.close();
                result = stringBuilder.toString();
            }
        }
        catch (Exception e) {
            // The result stays "", and splitting "" yields a one-element list holding an empty
            // string.
            Toast.makeText(context, AppConstants.msgReadFailed, Toast.LENGTH_SHORT).show();
        }

        // Parse content to list of strings
        // split takes a regular expression and drops trailing empty entries. Arrays.asList gives a
        // fixed-size list, so callers cannot add to it or remove from it.
        List<String> lines = Arrays.asList(result.split(AppConstants.separator));

        return lines;
    }

    /**
     * True only when the state equals MEDIA_MOUNTED; states such as read-only also give false and
     * a Toast.
     */
    public boolean isStorageMounted() {
        boolean result = false;

        String state = Environment.getExternalStorageState();
        if(!Environment.MEDIA_MOUNTED.equals(state)) {
            Toast.makeText(context, AppConstants.msgNoSdCard, Toast.LENGTH_SHORT).show();
        }
        else {
            result = true;
        }

        return result;
    }

    public boolean saveLines(List lines, String fileName) {
        boolean result = false;

        // The && short-circuits, so the folder is created before the file: createNewFile fails
        // without an existing parent.
        if ( isStorageMounted() && ensureDirectory() && ensureFile(AppConstants.appName + "/" + fileName) ) {
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + AppConstants.appName + "/" + fileName;

            // Parse list of strings to content, dropping the trailing separator
            String content = "";
            for (int i = 0; i < lines.size(); ++i) {
                content += lines.get(i) + AppConstants.separator;
            }
            if (content.length() > 0) {
                // Removes exactly one character, which is the trailing separator when it is one
                // character long: ["a","b"] with ";" gives "a;b;" and then "a;b". An empty list
                // writes an empty file.
                content = content.substring(0, content.length() - 1);
            }

            try {
                // Opening without append replaces any earlier content of the file.
                FileOutputStream fos = new FileOutputStream(new File(path));
                try {
                    // getBytes uses the platform's default charset.
                    fos.write(content.getBytes());
                } finally {
                    fos.close();
                }
                result = true;
            }
            catch (Exception e) {
                Toast.makeText(context, AppConstants.msgSaveFailed, Toast.LENGTH_SHORT).show();
            }
        }

        return result;
    }

    public File[] listFiles(String path) {
        File directory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + path);
        // Path is relative to the external storage root; listFiles returns null when it is not a
        // readable directory.
        return directory.listFiles();
    }

    public boolean ensureDirectory() {
        boolean result = true;

        File fileDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + AppConstants.appName);
        if ( !fileDir.exists() ) {
            try {
                fileDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + AppConstants.appName);
                // mkdir creates only the last folder; the result stays true unless it throws.
                fileDir.mkdir();
            }
            catch (Exception e) {
                result = false;
            }
        }

        return result;
    }

    public boolean ensureFile(String file) {
        boolean result = true;

        File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + file);
        if ( !f.exists() ) {
            try {
                f = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + file);
                // The result stays true unless createNewFile throws, for example when the parent
                // folder is missing.
                f.createNewFile();
            }
            catch (Exception e) {
                result = false;
            }
        }

        return result;
    }
}
