package com.sydarix.ad233;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.sydarix.jni.JNIHelper;
import com.sydarix.sdk.ICallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the remote config locally, without any network call, writes the position ids into the
 * local config, decides JNIHelper.isOpenWC, and signals init completion once per process.
 */
public class NetDataProcess {
    private final String TAG = "NetDataProcess";
    private static NetDataProcess _ins = null;
    private JSONObject req2_data = null;
    private boolean is_bool = false;



    /**
     * Lazy singleton with no synchronization. It is only correct if all callers are on one thread.
     */
    public static NetDataProcess ins(){
        if( _ins == null ){
            _ins = new NetDataProcess();
        }
        return _ins;
    }

    public NetDataProcess(){

    }

    public void getRmt(final Context context, String app_id, final ICallBack iCallBack){
        JSONObject tmp0 = new JSONObject();
        try {
            JSONObject tmp1 = new JSONObject();
            // The fixed reply has p1=1 and no p5 to p11 entries, so no position ids are
            // overridden. Its versionName "" differs from any non-empty app version, which makes
            // isOpenWC true.
            tmp1.put("p1",1);
            tmp1.put("p15","1234");
            tmp1.put("versionName","");
            tmp1.put("tlclass", "TL233");
            tmp0.put("code",0);
            tmp0.put("msg","success");
            tmp0.put("data",tmp1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        req2_data = tmp0;
        checkReqFinish(context,iCallBack);
    }

    private void checkReqFinish(final Context context, final ICallBack iCallBack){
        boolean bool11 = JNIHelper.cocentd;
        try {
            int code2 = -1;
            String versionName = "";

            boolean isServerOpen = false;
            boolean isWeChat = false;
            if(req2_data!=null){
                code2 = req2_data.getInt("code");
                Log.i(TAG,"req2_data,code="+code2);
                if(code2==0){
                    JSONObject tmp0 = new JSONObject();
                    JSONObject tmp1 = req2_data.getJSONObject("data");
                    tmp0.put("rmtData",tmp1);
                    // When the test flag JNIHelper.cocentd is set, the remote position ids are
                    // ignored, and the locally configured ones remain.
                    if(bool11==false){//测试开关关，服务端才生效
                        if(tmp1.has("p5") && tmp1.getJSONArray("p5")!=null){
                            tmp0.put("video_pos_id",tmp1.getJSONArray("p5"));
                        }
                        if(tmp1.has("p6") && tmp1.getJSONArray("p6")!=null){
                            tmp0.put("intersititia_pos_id",tmp1.getJSONArray("p6"));
                        }
                        if(tmp1.has("p7") && tmp1.getJSONArray("p7")!=null){
                            tmp0.put("native_banner_pos_id",tmp1.getJSONArray("p7"));
                        }
                        if(tmp1.has("p8") && tmp1.getJSONArray("p8")!=null){
                            tmp0.put("native_pixel_pos_id",tmp1.getJSONArray("p8"));
                        }
                        if(tmp1.has("p9") && tmp1.getJSONArray("p9")!=null){
                            tmp0.put("native_intersititial_pos_id",tmp1.getJSONArray("p9"));
                        }
                        // Unlike p5 to p9, these scalars throw JSONException if the value is
                        // present but of the wrong type. That aborts the config write and leaves
                        // isOpenWC unchanged.
                        if(tmp1.has("p10")){
                            tmp0.put("native_banner_width_ratio",tmp1.getDouble("p10"));
                        }
                        if(tmp1.has("p11")){
                            tmp0.put("native_banner_height_px",tmp1.getInt("p11"));
                        }
                    }
                    // This always runs when code is 0, even in test mode, storing at least
                    // rmtData.
                    JNIHelper.setLocalConfig(tmp0.toString());
                    isServerOpen =  this.req2_data.getJSONObject("data").getInt("p1") == 1;
                    versionName =  this.req2_data.getJSONObject("data").getString("versionName");
                }
            }else{
                Log.i(TAG,"req2_data is null");
            }
            Log.i(TAG,"TL="+isServerOpen);
            String curVersionName = JNIHelper.getSdkConfig().version;
            // For example, with p1=1, the remote versionName "", and the current version "1.0",
            // the result is true. With p1=0 it is always false.
            isWeChat = isServerOpen && !curVersionName.equals(versionName);
            if(bool11) {
                Log.i(TAG, "is-test,force wc");
                ((Activity) context).runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(context, "=== DEBUG:cocentd=1 ===", Toast.LENGTH_SHORT).show();
                    }
                });
                isWeChat = true;
            }
            Log.i(TAG,"TL="+isWeChat+",curV="+curVersionName+",rmtV="+versionName);
            JNIHelper.isOpenWC = isWeChat;
            checkFin(iCallBack);
        } catch (JSONException e) {
            e.printStackTrace();
            // Failures still finish boot, so a malformed reply never blocks startup.
            checkFin(iCallBack);
        }

    }

    private void checkFin(ICallBack iCallBack){
        //防止重复调用
        if(is_bool){
            Log.i(TAG,"is-already-boot");
            return;
        }
        is_bool = true;

        JNIHelper.isInitFinish = true;
        if(iCallBack!=null) {
            iCallBack.onComplete(0);
        }

    }

    private JSONObject getJson(String data) {
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1 = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject1;
    }
}
