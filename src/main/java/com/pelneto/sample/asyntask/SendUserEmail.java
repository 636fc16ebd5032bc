/*
 * Sends an app name and an email address to the insertUserEmail SOAP operation on a background
 * thread. Whether the call completed is reported to the callback on the UI thread as a Boolean.
 */
package com.pelneto.sample.asyntask;

import android.os.AsyncTask;
import android.util.Log;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.MarshalFloat;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class SendUserEmail extends AsyncTask<String, Void, Boolean> {

    public interface CallBackTask {
        void value(Boolean isSuccess);
    }

    private CallBackTask mCallBackTask;

    public SendUserEmail(CallBackTask mCallBackTask) {
        this.mCallBackTask = mCallBackTask;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        try {
            // Both arguments are required, in the order app name then email. Fewer than two
            // throws, which is caught and reported as false.
            String email = params[1];
            String appName = params[0];
            String SOAP_AC = "http://tempuri.org/";
            String method = "insertUserEmail";
            SoapObject request = new SoapObject(SOAP_AC, method);
            request.addProperty("appName", appName);
            request.addProperty("email", email);
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);
            // Registers ksoap2's float and double marshalling on the envelope before the call.
            new MarshalFloat().register(envelope);
            HttpTransportSE androidHttpTransport = new HttpTransportSE("http://lessons-service.example/webservice.asmx?WSDL");
            androidHttpTransport.call(SOAP_AC + method, envelope);
            SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
            // Any non-null reply counts as success, and its text is only logged. A null reply
            // throws on toString, which is caught and reported as false.
            Log.e("Hoa:", "response: " + response.toString());
            return true;
        } catch (Exception ex) {
            Log.e("LOI", "SendRegistrationToServer : " + ex.toString());
        }
        return false;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        mCallBackTask.value(aBoolean);
    }
}
