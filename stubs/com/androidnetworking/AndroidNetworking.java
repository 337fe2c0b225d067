// Stand-in for Fast Android Networking (com.androidnetworking), which is not served: only the
// GET-to-JSONObject calls the app makes, over OkHttp and org.json.
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }
}
