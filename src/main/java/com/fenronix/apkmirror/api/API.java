package com.fenronix.apkmirror.api;

import com.fenronix.apkmirror.objects.UploadResponse;
import com.fenronix.apkmirror.objects.Uploadable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The mirror's upload service.
 */
public interface API {

    /**
     * Whether an APK, known by its SHA-1, is still to be uploaded.
     */
    @FormUrlEncoded
    @POST("api/uploadable")
    Call<Uploadable> checkUploadable(@Field("sha1") String sha1);

    @Multipart
    @POST("api/upload")
    Call<UploadResponse> uploadAPK(@Part("fullname") RequestBody fullname, @Part("email") RequestBody email,
                                   @Part("notes") RequestBody notes, @Part List<MultipartBody.Part> files);
}
