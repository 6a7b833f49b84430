/*
 * Fetches a translation over HTTP and pulls its text out of a JSON reply. The constructor loads
 * the shared URL template into Utils.dataProvider, but only while that field is still empty. Call
 * the three-argument getTranslation first to store the sentence and languages. The no-argument
 * getTranslation then builds the URL, reads the whole response and hands it to parseResult.
 */
package com.garsazo.bytes.advance.english.dictionary.helpers;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONArray;

public class TranslatorLanguages {
    private String mSentence="",mFromLang="",mToLang="";
    private TranslateListener mTranslateListener;



    public TranslatorLanguages(Context context) {

        if (Utils.dataProvider.equals("")) {
            Utils.dataProvider = FileIOUtils.getData(context);
        }

    }





    public void getTranslation(String sentence, String fromLang, String toLang){
        this.mSentence = sentence;
        this.mFromLang=fromLang;
        this.mToLang=toLang;

    }


    public String getTranslation() throws Exception {
        // The template's "##" becomes the source language and "**" the target, then the UTF-8
        // encoded sentence is appended, so "hi there" adds "hi+there" at the very end.
        String resultData  = Utils.dataProvider.replace("##", mFromLang).replace("**", mToLang) + URLEncoder.encode(mSentence, "UTF-8");

        URL url = new URL(resultData);
        HttpURLConnection con = (HttpURLConnection) url.openConnection();

        con.setRequestProperty("User-Agent", "Mozilla/5.0");

        // This blocks and throws on HTTP or network failure, so it must run off the main thread.
        // The reader, and with it the connection's stream, is closed on every path.
        StringBuffer response = new StringBuffer();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()))) {
            String inputLine;
            while ((inputLine = in.readLine()) != null) {
                response.append(inputLine);
            }
        }

        return parseResult(response.toString());
    }

    private String parseResult(String inputJson) throws Exception {

        // Takes the first top-level element as the segment list and joins the first string of each
        // segment, skipping "null" pieces; [[["Hola"],["mundo"]]] yields "Hola mundo", trim
        // dropping the leading space.
        JSONArray jsonArray = new JSONArray(inputJson);
        JSONArray segments = jsonArray.getJSONArray(0);
        String resultText = "";
        for(int i=0;i<segments.length();i++) {

            String inside = segments.getJSONArray(i).getString(0);
            if(inside==null || inside.equals("null")) continue;
            resultText+=" "+inside;

        }
        return resultText.trim();
    }

    public interface TranslateListener{
        void onGetTranslation(String translation);
    }
}
