/*
 * Downloads the dictionary page for the first argument and extracts the pronunciation, a short
 * meaning and the first example into a Vocabulary. The result is handed to the listener on the UI
 * thread. The Vocabulary is created in onPreExecute and filled in doInBackground, so the task must
 * be started through execute for the object to exist.
 */
package com.pelneto.sample.asyntask;

import android.os.AsyncTask;
import android.util.Log;

import com.pelneto.sample.model.Vocabulary;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class GenerateInfoVocabulary extends AsyncTask<String, String, Vocabulary> {
    private Vocabulary vocabularyInfo;

    public interface GenerateInfoVocabularyListner {
        void result(Vocabulary result);
    }

    private GenerateInfoVocabularyListner generateInfoVocabularyListner;

    public GenerateInfoVocabulary(GenerateInfoVocabularyListner listner) {
        this.generateInfoVocabularyListner = listner;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Runs on the UI thread before doInBackground. The object is then filled on the worker
        // thread and returned.
        vocabularyInfo = new Vocabulary();
    }

    @Override
    protected Vocabulary doInBackground(String... params) {
        String voc = params[0];
        try {
            String url = "https://dictionary.cambridge.org/dictionary/english/" + voc;
            Log.e("Hoa url", url);
            Document doc = Jsoup.connect(url).get();
            vocabularyInfo.name = voc;
            // The whole page HTML is kept on the result, alongside the extracted fields.
            vocabularyInfo.data = doc.toString();
            Element element = doc
                    .select("span.ipa").first();
            // Each field is set only when its element exists, so missing parts of the page leave
            // those fields unset.
            if (element != null) {
                vocabularyInfo.spell = element.text();
            }
            Element elementMeaning = doc.select("meta[itemprop=\"headline\"]").first();
            if (elementMeaning != null) {
                String meaning = elementMeaning.toString();
                int start = meaning.indexOf(':');
                int end = meaning.lastIndexOf("Learn more");
                // The meaning is the text after the first colon, ending at "Learn more" or else at
                // the last quote. For example, content="cat: a small animal. Learn more." gives "
                // a small animal. ", which is trimmed to "a small animal.".
                meaning = meaning.substring(start + 1, end < 0 ? meaning.lastIndexOf('"') : end);
                vocabularyInfo.mean = meaning.trim();
            }

            Element element1 = doc.select("span.eg").first();
            if (element1 != null) {
                vocabularyInfo.example1 = element1.text();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return vocabularyInfo;
    }

    @Override
    protected void onPostExecute(Vocabulary vocabulary) {
        super.onPostExecute(vocabulary);
        generateInfoVocabularyListner.result(vocabulary);
    }
}
