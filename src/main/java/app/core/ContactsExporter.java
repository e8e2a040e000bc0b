/*
 * Copies the vCard of each contact in a list into one file in the app's external Contacts folder,
 * reporting progress as it goes. For each item, the content resolver opens the item's uri, the
 * bytes are read fully into memory, and then they are appended to the output file.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetFileDescriptor;

import app.model.ContactItem;
import app.progress.ProgressWindow;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

public final class ContactsExporter {
    @SuppressLint("Range")
    public static void exportContacts(Context context, String fileName, ArrayList contactList, ProgressWindow cProgressWindow) {
        File directory = new File(context.getExternalFilesDir("Contacts").toString());
        // The folder and any missing parents are created on first use; the caller supplies the
        // file name.
        if (!directory.exists()) {
            directory.mkdirs();
        }
        File outputFile = new File(directory, fileName);
        for (int i = 0; i < contactList.size(); i++) {
            // Progress is reported before each item, so three contacts report 0, 1 and 2 of 3.
            cProgressWindow.setProgress(i, contactList.size());
            // Errors are handled per contact: a failure to cast, open, read or write one item is
            // printed, and the loop moves on to the next item.
            try {
                AssetFileDescriptor inputStreamVCardCFD = context.
                        getContentResolver()
                        .openAssetFileDescriptor(((ContactItem)contactList.get(i)).uri, "r");

                ByteArrayOutputStream baos;
                InputStream input;
                {
                    {
                        {
                            input = inputStreamVCardCFD.createInputStream();
                        }
                    }
                    {
                        baos = new ByteArrayOutputStream();
                    }
                    {
                        byte[] buffer = new byte[1024];
                        int bytesRead;
                        // Copies in 1024-byte chunks until read returns -1, so a contact of any
                        // size ends up whole in baos.
                        while ((bytesRead = input.read(buffer)) != -1) {
                            baos.write(buffer, 0, bytesRead);
                        }
                    }
                }

                byte[] vcardData = baos.toByteArray();

                input.read(vcardData);
                input.close();
                inputStreamVCardCFD.close();

                String vcardString = new String(vcardData);
                {
                    {
                        // The true flag opens the file in append mode, so each vCard follows the
                        // one before it and earlier content in the file is kept.
                        FileOutputStream write = new FileOutputStream(outputFile.getPath(), true);
                        write.write(vcardString.getBytes());
                        write.close();
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
