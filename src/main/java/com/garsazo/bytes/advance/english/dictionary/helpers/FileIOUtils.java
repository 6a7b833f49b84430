/*
 * Reads a text asset, decrypts it with AES in CBC mode and returns the plain text, or an empty
 * string when reading or decryption fails. Each public getter builds its key by joining a static
 * part from Utils with a string resource, then names the asset to read. The joined key must be
 * exactly sixteen ASCII bytes, or the result is empty and no decryption is tried.
 */
package com.garsazo.bytes.advance.english.dictionary.helpers;

import android.content.ContentValues;
import android.content.Context;
import android.provider.MediaStore;
import android.util.Log;

import com.garsazo.bytes.advance.english.dictionary.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class FileIOUtils {

    public static String getData(Context context) {
        // Reads provider.txt from assets, using as key Utils.subjectD followed by the
        // R.string.image resource.
        String myPass = Utils.subjectD + context.getResources().getString(R.string.image);
        return readSttContent(context, "provider", myPass);
    }


    /**
     * Does the same read as the three-argument form, but builds the key from Utils.subjectD and
     * R.string.app_name.
     */
    private static String readSttContent(Context context, String file) {
        String myPass = Utils.subjectD + context.getResources().getString(R.string.app_name);
        try {
            InputStream is = context.getAssets().open(file + ".txt");

            // available() is taken as the full size of the asset
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();

            return decrypt(myPass, buffer);

        } catch (IOException e) {
            Log.e("File", "File read failed: " + e.toString());
        } catch (Exception e) {
            Log.e("File", e.toString());
        }
        return "";
    }


    private static String readSttContent(Context context, String file, String myPass) {
        try {
            InputStream is = context.getAssets().open(file + ".txt");

            // available() is taken as the full size of the asset
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();

            return decrypt(myPass, buffer);

        } catch (IOException e) {
            // Both catch blocks only log and then fall through to the empty string, so a caller
            // cannot tell a missing asset from a bad key.
            Log.e("File", "File read failed: " + e.toString());
        } catch (Exception e) {
            Log.e("File", e.toString());
        }
        return "";
    }


    private static String decrypt(String myPass, byte[] buffer) throws GeneralSecurityException {

        byte[] raw = myPass.getBytes(Charset.forName("US-ASCII"));
        // A key of any length other than sixteen bytes returns "" before any cipher work, so
        // AES-128 is the only key size used. For example, a 15-character key gives "".
        if (raw.length != 16) {

            return "";
        }
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The IV is a fixed sixteen-byte array, so the same key and ciphertext always decrypt to
        // the same text.
        IvParameterSpec iv = new IvParameterSpec(new byte[16]);
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
        // doFinal removes the PKCS5 padding. A wrong key or damaged data usually makes it throw
        // BadPaddingException, which the callers catch and turn into "".
        byte[] decrypted = cipher.doFinal(buffer);
        // The bytes are decoded as US-ASCII, so any byte above 127 becomes a replacement
        // character.
        return new String(decrypted, Charset.forName("US-ASCII"));
    }

    /**
     * Inserts a row into the shared external image store holding the given file path, the JPEG
     * MIME type and the current time as the date taken.
     */
    private static void addImageToGallery(final String filePath, final Context context) {

        ContentValues values = new ContentValues();

        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.DATA, filePath);

        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    public static String getOData(Context context) {
        // Reads oprovider.txt from assets, using as key Utils.subjectO followed by
        // R.string.about_key.
        String myPass = Utils.subjectO + context.getResources().getString(R.string.about_key);
        return readSttContent(context, "oprovider", myPass);
    }
}
