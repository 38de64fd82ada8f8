/*
 * Declares the Retrofit endpoints the app calls and picks the base hosts through a static DevEnv
 * built once when the interface loads. Form-encoded POSTs take a PostMap whose entries become form
 * fields, getTeachDetail puts its id into the path, and getRequesting fetches a given address.
 * Every call returns the raw ResponseBody as an RxJava Observable, which BaseObserver then parses.
 */
package com.talvitra.future_star.retrofit;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

/**
 * 类描述：api接口
 *
 */
public interface APIService {
    int env_dev = 0;
    int env_pro = 1;

    /**
     * Built with env_pro, so the default branch of the switch supplies the hosts; passing env_dev
     * selects the other set.
     */
    DevEnv devEnv = new DevEnv(env_pro);

    class DevEnv {
        public String URL_RELEASE_BASE = "";
        public String URL_RELEASE_News_BASE = "";
        public String URL_RELEASE_BASE_Macth = "";
        public String URL_RELEASE_BASE_SHOPPING = "";

        public DevEnv(int env) {
            switch (env) {
                case env_dev:
                    URL_RELEASE_BASE = "http://203.0.113.10:8081";
                    URL_RELEASE_News_BASE = "http://203.0.113.10:8081";
                    URL_RELEASE_BASE_Macth = "http://203.0.113.20:8043";
                    URL_RELEASE_BASE_SHOPPING = "http://203.0.113.10:8088";
                    break;
                default:
                    URL_RELEASE_BASE = "http://api.server.example";
                    URL_RELEASE_News_BASE = "http://api.server.example";
                    URL_RELEASE_BASE_Macth = "http://api.server.example";
                    URL_RELEASE_BASE_SHOPPING = "http://203.0.113.20:8033";
                    break;
            }
        }
    }


    /*教学*/
    @FormUrlEncoded
    @POST("/future_star_web/app/teachType/selectType")
    Observable<ResponseBody> getTeachLeveOne(@FieldMap PostMap map);

    @FormUrlEncoded
    @POST("/future_star_web/app/teachLibrary/getTeachLibraryList")
    Observable<ResponseBody> getTeachList(@FieldMap PostMap map);

    @POST("/future_star_web/app/teachLibrary/getTeachLibraryById/{id}")
    Observable<ResponseBody> getTeachDetail(@Path("id") Long id);

    @FormUrlEncoded
    @POST("/future_star_member_web/app/trainingRegister/trainingList")
    Observable<ResponseBody> certificateRecordList(@FieldMap PostMap map);

    /**
     * An absolute url passed here replaces the configured base host, while a relative one is
     * resolved against it.
     */
    @GET
    Observable<ResponseBody> getRequesting(@Url String url);
}
