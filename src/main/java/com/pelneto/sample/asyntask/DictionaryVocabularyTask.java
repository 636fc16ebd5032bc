/*
 * Builds a dictionary definition URL from the first argument without any network access and passes
 * it to the listener on the UI thread. For example, "apple" yields a URL ending in
 * "/definition/apple".
 */
package com.pelneto.sample.asyntask;

import android.os.AsyncTask;

public class DictionaryVocabularyTask extends AsyncTask<String, String, String> {
    public interface DictionaryVocabularyTaskListener {
        void result(String url);
    }
    private DictionaryVocabularyTaskListener dictionaryVocabularyTaskListener;

    public DictionaryVocabularyTask(DictionaryVocabularyTaskListener listener) {
        this.dictionaryVocabularyTaskListener = listener;
    }

    @Override
    protected String doInBackground(String... params) {
        // The word is appended exactly as given. At least one argument must be passed.
        return "https://en.oxforddictionaries.com/definition/" + params[0];
    }

    @Override
    protected void onProgressUpdate(String... values) {
        super.onProgressUpdate(values);
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        dictionaryVocabularyTaskListener.result(result);
    }
}
