package com.pelneto.sample.asyntask;

import android.os.AsyncTask;
import android.util.Log;

import com.pelneto.sample.model.Lesson;

import java.util.ArrayList;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class EnglishLessonWithPageTask extends AsyncTask<Integer, Void, ArrayList<Lesson>> {

    public interface CallBackTask {
        void value(ArrayList<Lesson> categories, boolean connectionError, boolean isNext);
    }

    private CallBackTask mCallBackTask;
    private boolean isNext = false;
    private boolean connectionError = false;

    public EnglishLessonWithPageTask(CallBackTask mCallBackTask) {
        this.mCallBackTask = mCallBackTask;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected ArrayList<Lesson> doInBackground(Integer... params) {
        String SOAP_AC = "http://tempuri.org/";
        String method = "getEnglishLessonsWithPage";
        ArrayList<Lesson> listCategory = new ArrayList<>();
        try {
            SoapObject request = new SoapObject(SOAP_AC, method);

            request.addProperty("page", params[0]);
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);
            HttpTransportSE androidHttpTransport = new HttpTransportSE("http://lessons-service.example/webservice.asmx?WSDL");
            androidHttpTransport.call(SOAP_AC + method, envelope);
            SoapObject response = (SoapObject) envelope.getResponse();
            if (response == null) {
                return null;
            }
            isNext = Boolean.valueOf(response.getPropertyAsString("isNext"));

            SoapObject soapCategory = (SoapObject) response.getProperty("topics");
            Lesson category;
            SoapObject soapObjCate;
            for (int i = 0; i < soapCategory.getPropertyCount(); i++) {
                category = new Lesson();
                soapObjCate = (SoapObject) soapCategory.getProperty(i);
                category.id = Integer.valueOf(soapObjCate.getPropertyAsString("id"));
                category.name = soapObjCate.getPropertyAsString("name");
                category.author = soapObjCate.getPropertyAsString("author");
                category.content = soapObjCate.getPropertyAsString("content");
                category.sound = soapObjCate.getPropertyAsString("sound");
                listCategory.add(category);
            }

        } catch (Exception ex) {
            Log.e("LOI", ex.toString());
            connectionError = true;
        }
        return listCategory;
    }

    @Override
    protected void onPostExecute(ArrayList<Lesson> aBoolean) {
        super.onPostExecute(aBoolean);
        mCallBackTask.value(aBoolean, connectionError, isNext);
    }
}
