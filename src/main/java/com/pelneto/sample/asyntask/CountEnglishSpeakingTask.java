/*
 * Calls the getCountEnglishSpeaking SOAP operation with no arguments on a background thread. The
 * integer it returns goes to the callback on the UI thread, with 0 used for a null reply or any
 * failure.
 */
package com.pelneto.sample.asyntask;

import android.os.AsyncTask;
import android.util.Log;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class CountEnglishSpeakingTask extends AsyncTask<Integer, Void, Integer> {

    public interface CallBackTask {
        void value(int c);
    }

    private CallBackTask mCallBackTask;
    /**
     * The operation name serves as the request element name and, appended to the namespace, as the
     * SOAPAction header.
     */
    private String API = "getCountEnglishSpeaking";

    public CountEnglishSpeakingTask(CallBackTask mCallBackTask) {
        this.mCallBackTask = mCallBackTask;
        API = "getCountEnglishSpeaking";
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Integer doInBackground(Integer... params) {
        String SOAP_AC = "http://tempuri.org/";
        try {
            SoapObject request = new SoapObject(SOAP_AC, API);
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            // Makes ksoap2 serialize the request in the style an ASMX service expects.
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);
            HttpTransportSE androidHttpTransport = new HttpTransportSE("http://lessons-service.example/webservice.asmx?WSDL");
            androidHttpTransport.call(SOAP_AC + API, envelope);
            SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
            // A null reply and a failed call both report 0, so the callback cannot tell an empty
            // count from an error.
            if (response == null) {
                return 0;
            }
            // The reply text must be a decimal integer. For example, "12" gives 12, while anything
            // else is caught and gives 0.
            return Integer.parseInt(response.toString());
        } catch (Exception ex) {
            Log.e("LOI CountTopicTask", ex.toString());
        }
        return 0;
    }

    @Override
    protected void onPostExecute(Integer count) {
        super.onPostExecute(count);
        mCallBackTask.value(count);
    }
}
