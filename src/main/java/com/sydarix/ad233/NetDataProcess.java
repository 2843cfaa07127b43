/*
 * Supplies the startup config that the ad adapter applies before the game goes on. getRmt builds a
 * reply in memory, and checkReqFinish copies position-id fields from it into JNIHelper's local
 * config and decides JNIHelper.isOpenWC. checkFin then marks init finished and calls back. All
 * state lives on the instance that ins() creates lazily, so req_data and the once-only is_booted
 * flag carry over between calls.
 */
package com.sydarix.ad233;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.sydarix.jni.JNIHelper;
import com.sydarix.sdk.ICallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class NetDataProcess {
    private final String TAG = "NetDataProcess";
    private static NetDataProcess _ins = null;
    private JSONObject req_data = null;
    /**
     * Set by the first checkFin; later calls return without touching JNIHelper or the callback.
     */
    private boolean is_booted = false;



    public static NetDataProcess ins(){
        if( _ins == null ){
            _ins = new NetDataProcess();
        }
        return _ins;
    }

    public NetDataProcess(){

    }

    public void getRmt(final Context context, String app_id, final ICallBack iCallBack){
        // The reply has the shape of a server response: code 0 and data holding p1, p15,
        // versionName and tlclass. It is stored in req_data, which checkReqFinish reads from the
        // field.
        JSONObject reply = new JSONObject();
        try {
            JSONObject data = new JSONObject();
            data.put("p1",1);
            data.put("p15","1234");
            data.put("versionName","");
            data.put("tlclass", "TL233");
            reply.put("code",0);
            reply.put("msg","success");
            reply.put("data",data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        req_data = reply;
        checkReqFinish(context,iCallBack);
    }

    private void checkReqFinish(final Context context, final ICallBack iCallBack){
        boolean cocentd = JNIHelper.cocentd;
        try {
            int code = -1;
            String versionName = "";

            boolean isServerOpen = false;
            boolean openWC = false;
            if(req_data!=null){
                code = req_data.getInt("code");
                Log.i(TAG,"req_data,code="+code);
                if(code==0){
                    JSONObject config = new JSONObject();
                    JSONObject data = req_data.getJSONObject("data");
                    config.put("rmtData",data);
                    // Server position ids are copied only when cocentd is off. With the reply
                    // built in getRmt, none of p5 to p11 is present, so config ends up holding
                    // only rmtData.
                    if(cocentd==false){//测试开关关，服务端才生效
                        if(data.has("p5") && data.getJSONArray("p5")!=null){
                            config.put("video_pos_id",data.getJSONArray("p5"));
                        }
                        if(data.has("p6") && data.getJSONArray("p6")!=null){
                            config.put("intersititia_pos_id",data.getJSONArray("p6"));
                        }
                        if(data.has("p7") && data.getJSONArray("p7")!=null){
                            config.put("native_banner_pos_id",data.getJSONArray("p7"));
                        }
                        if(data.has("p8") && data.getJSONArray("p8")!=null){
                            config.put("native_pixel_pos_id",data.getJSONArray("p8"));
                        }
                        if(data.has("p9") && data.getJSONArray("p9")!=null){
                            config.put("native_intersititial_pos_id",data.getJSONArray("p9"));
                        }
                        if(data.has("p10")){
                            config.put("native_banner_width_ratio",data.getDouble("p10"));
                        }
                        if(data.has("p11")){
                            config.put("native_banner_height_px",data.getInt("p11"));
                        }
                    }
                    JNIHelper.setLocalConfig(config.toString());
                    // With getRmt's data, p1 is 1, so isServerOpen is true and versionName is the
                    // empty string.
                    isServerOpen =  this.req_data.getJSONObject("data").getInt("p1") == 1;
                    versionName =  this.req_data.getJSONObject("data").getString("versionName");
                }
            }else{
                Log.i(TAG,"req_data is null");
            }
            Log.i(TAG,"TL="+isServerOpen);
            String curVersionName = JNIHelper.getSdkConfig().version;
            // Opens only when the server allows it and the remote version differs from the running
            // one; e.g. isServerOpen true, curV 1.0 and rmtV empty give true, while equal versions
            // give false.
            openWC = isServerOpen && !curVersionName.equals(versionName);
            // cocentd turns the flag on whatever the server says and shows a toast; context is
            // cast to Activity here, so callers must pass an Activity when cocentd is set.
            if(cocentd) {
                Log.i(TAG, "is-test,force wc");
                ((Activity) context).runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(context, "=== DEBUG:cocentd=1 ===", Toast.LENGTH_SHORT).show();
                    }
                });
                openWC = true;
            }
            Log.i(TAG,"TL="+openWC+",curV="+curVersionName+",rmtV="+versionName);
            JNIHelper.isOpenWC = openWC;
            checkFin(iCallBack);
        } catch (JSONException e) {
            // A malformed reply still completes startup, but JNIHelper.isOpenWC keeps whatever
            // value it had before.
            e.printStackTrace();
            checkFin(iCallBack);
        }

    }

    private void checkFin(ICallBack iCallBack){
        //防止重复调用
        if(is_booted){
            Log.i(TAG,"is-already-boot");
            return;
        }
        is_booted = true;

        // Init is marked finished before the callback runs, and the callback gets 0 whatever the
        // reply held.
        JNIHelper.isInitFinish = true;
        if(iCallBack!=null) {
            iCallBack.onComplete(0);
        }

    }

    /**
     * Parses the string into a JSONObject, returning an empty object when parsing fails.
     */
    private JSONObject getJson(String data) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
