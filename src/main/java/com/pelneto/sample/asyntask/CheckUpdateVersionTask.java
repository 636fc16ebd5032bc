/*
 * Scrapes the store details page for a fixed app id on a background thread and reports whether a
 * number read from that page is greater than a fixed local value. The Boolean goes to the callback
 * on the UI thread, and any failure while fetching or parsing reports false.
 */
package com.pelneto.sample.asyntask;

import android.os.AsyncTask;
import android.util.Log;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class CheckUpdateVersionTask extends AsyncTask<String, String, Boolean> {

    public interface CheckUpdateVersionResult {
        void result(Boolean isUpdate);
    }

    private CheckUpdateVersionResult checkUpdateVersionResult;

    public CheckUpdateVersionTask(CheckUpdateVersionResult mCallBackTask) {
        checkUpdateVersionResult = mCallBackTask;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Boolean doInBackground(String... params) {
        try {
            Document document = Jsoup.connect("https://play.google.com/store/apps/details?id=" + "techsv.com.englishconversaion_vocabluary_daily" + "&hl=en").get();
            // Takes the seventh element with class htlgb among elements with class hAyfc. If there
            // are fewer matches, this throws and the task reports false.
            Element parent = document.getElementsByClass("hAyfc").select(".htlgb").get(6);
            String text = parent.text().replace(".", "");
            // Dots are stripped before parsing, so "5.1" becomes 51 and is compared with 50 from
            // "5.0". Text that is still not all digits fails here and yields false.
            long ver = Long.parseLong(text);
            Log.e("Hoa ver", ver + "");
            return Long.parseLong("5.0".replace(".", "")) < ver;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        checkUpdateVersionResult.result(aBoolean);
    }
}
