/*
 * Builds the Retrofit calls behind UserController without sending them; callers enqueue them.
 * Requests with parameters turn a map into a body through the inherited mapToRequestBody.
 */
package app.user;

import com.prirovio.o147.module.user.bean.UserBean;

import app.core.route.ApiService;
import app.net.ApiResponse;
import app.net.RetrofitClient;
import app.net.result.ResponseHandler;

import java.util.HashMap;

import retrofit2.Call;

public class UserRepository extends ResponseHandler {

    /**
     * 注册用户
     * <p>
     * 此方法构造请求体，封装邀请码、平台、品牌型号、系统版本和屏幕分辨率等参数，
     * 用于注册新用户。
     *
     * @return 返回一个Call对象，用于执行用户注册的网络请求。
     */
    public Call<ApiResponse<UserBean>> registerInvite(String inviteCode,
                                                    String deviceBrand,
                                                    String deviceModel,
                                                    String osVersion,
                                                    String screenResolution){

        // Double-brace map: an anonymous HashMap subclass filled by its initializer, with platform
        // fixed to android and the other five values as given.
        return RetrofitClient.getInstance()
                .createService(ApiService.class)
                .activateGuest(mapToRequestBody(

                        new HashMap<String, String>() {{
                            put("invite", inviteCode);
                            put("platform", "android");
                            put("brand", deviceBrand);
                            put("model", deviceModel);
                            put("osVersion", osVersion);
                            put("resolution", screenResolution);
                        }}
                ));
    }

    /**
     * Returns the unsent ApiService.registerUser call, which takes no body from here.
     */
    public Call<ApiResponse<UserBean>> getProfile(){
        return RetrofitClient.getInstance()
                .createService(ApiService.class)
                .registerUser();
    }

    public Call<ApiResponse<UserBean>> fetchByOldUid(String oldUid){
        return RetrofitClient.getInstance()
                .createService(ApiService.class)
                .identifyCard(mapToRequestBody(

                        new HashMap<String, Object>(){
                            {
                                // The only field sent is old_uid, holding the caller's id.
                                put("old_uid", oldUid);
                            }
                        }
                ));
    }

    public Call<ApiResponse<UserBean>> fetchSettings(){
        // Returns the unsent ApiService.createGuest call.
        return RetrofitClient.getInstance()
                .createService(ApiService.class)
                .createGuest();
    }


    /**
     * 获取会员信息。
     *
     * @return 返回该请求对应的Call对象。
     */
    public Call<ApiResponse<UserBean>> fetchBalance() {
        // Returns the unsent ApiService.getMemberInfo call; UserController.fetchAndSaveToken reads
        // data.item from its reply.
        return RetrofitClient.getInstance()
                .createService(ApiService.class)
                .getMemberInfo();
    }

}
