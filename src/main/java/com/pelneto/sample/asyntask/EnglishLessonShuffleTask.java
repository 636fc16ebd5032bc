/*
 * Requests the getShuffleEnglishLesson SOAP operation without sending any arguments and turns each
 * item under "topics" into a Lesson. The list goes to the callback on the UI thread. The callback
 * receives only the list: a null reply yields null, and an exception yields whatever lessons were
 * built before it.
 */
package com.pelneto.sample.asyntask;

import android.os.AsyncTask;
import android.util.Log;

import com.pelneto.sample.model.Lesson;

import java.util.ArrayList;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class EnglishLessonShuffleTask extends AsyncTask<Integer, Void, ArrayList<Lesson>> {
    public interface CallBackTask {
        void value(ArrayList<Lesson> lessons);
    }

    private CallBackTask mCallBackTask;
    private boolean isNext = false;
    private boolean connectionError = false;

    public EnglishLessonShuffleTask(CallBackTask mCallBackTask) {
        this.mCallBackTask = mCallBackTask;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected ArrayList<Lesson> doInBackground(Integer... params) {
        String SOAP_AC = "http://tempuri.org/";
        String method = "getShuffleEnglishLesson";
        ArrayList<Lesson> lessons = new ArrayList<>();
        try {
            SoapObject request = new SoapObject(SOAP_AC, method);
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);
            HttpTransportSE androidHttpTransport = new HttpTransportSE("http://lessons-service.example/webservice.asmx?WSDL");
            androidHttpTransport.call(SOAP_AC + method, envelope);
            SoapObject response = (SoapObject) envelope.getResponse();
            // The callback gets null here, so it has to handle both null and empty lists.
            if (response == null) {
                return null;
            }
            // A reply without a "topics" object fails here, and the caught exception leaves the
            // list empty.
            SoapObject soapLessons = (SoapObject) response.getProperty("topics");
            Lesson lesson;
            SoapObject soapLesson;
            for (int i = 0; i < soapLessons.getPropertyCount(); i++) {
                lesson = new Lesson();
                soapLesson = (SoapObject) soapLessons.getProperty(i);
                // An id that is not numeric stops the loop at that item. Earlier items stay in the
                // list.
                lesson.id = Integer.valueOf(soapLesson.getPropertyAsString("id"));
                lesson.name = soapLesson.getPropertyAsString("name");
                lesson.author = soapLesson.getPropertyAsString("author");
                lesson.content = soapLesson.getPropertyAsString("content");
                lesson.sound = soapLesson.getPropertyAsString("sound");
                lessons.add(lesson);
            }

        } catch (Exception ex) {
            Log.e("LOI", ex.toString());
            connectionError = true;
        }
        return lessons;
    }

    @Override
    protected void onPostExecute(ArrayList<Lesson> lessons) {
        super.onPostExecute(lessons);
        mCallBackTask.value(lessons);
    }
}
