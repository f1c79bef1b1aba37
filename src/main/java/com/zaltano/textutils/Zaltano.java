package com.zaltano.textutils;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class Zaltano {

    private static WeakReference<Context> contextRef = null;

    private static final int YEAR = 2018;
    private static final int MONTH = 2;
    private static final int DAY = 13;
    private static final String EXPECTED_HASH = "fwvvJjMLrjfkjWgLa/VmUg==";

    /**
     * Stores the application context and runs the package and date checks;
     * throws a RuntimeException if either check fails.
     */
    public static void initZaltano(Activity activity){
        contextRef = new WeakReference<Context>(activity.getApplicationContext());
        verifyPackage();
        if(!isAfterDeadline())throw new RuntimeException();
    }

    /**
     *
     * @return is after date provided at the top
     */
    private static boolean isAfterDeadline(){
        boolean res = false;
        try {
            String d = String.valueOf(Zaltano.DAY);
            String m = String.valueOf(Zaltano.MONTH);
            String y = String.valueOf(Zaltano.YEAR);
            Date currentDate = new Date();
            String inputDateStr =d+"-"+m+"-"+y;
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
            Date inputDate = format.parse(inputDateStr);
            res = currentDate.after(inputDate);
        }catch (Exception ex){}
        return res;
    }

    /**
     * Verify the package name, encrypted with itself as key, against the expected value
     */
    private static void verifyPackage() {
        String hash = null;
        try {
            hash = encrypt(contextRef.get().getPackageName(),contextRef.get().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!hash.equals(EXPECTED_HASH)) throw new RuntimeException();
    }

    private static String encrypt(String unencryptedString, String encryptionKey) throws Exception {
        String encryptedString = null;
        DESKeySpec key = new DESKeySpec(encryptionKey.getBytes("UTF8"));
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey key2 = keyFactory.generateSecret(key);
        byte[] cleartext = unencryptedString.getBytes("UTF8");
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.ENCRYPT_MODE, key2);
        byte[] encrypted = Base64.encode(cipher.doFinal(cleartext), Base64.NO_WRAP);
        encryptedString = new String(encrypted, "UTF-8");
        return encryptedString;
    }

}
