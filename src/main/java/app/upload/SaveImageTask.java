/*
 * Uploads an image file to the chat API as a multipart request from an AsyncTask. The constructor
 * stores the upload parameters and opens the application database when the application instance is
 * available. doInBackground unboxes the parameters and calls uploadToServer, which builds the
 * request and enqueues it. Because enqueue is asynchronous, the task returns null before the
 * upload finishes, and the outcome is handled by SaveImageUploadCallback, which receives all the
 * parameters and this task.
 */
package app.upload;

import android.os.AsyncTask;

import app.log.ViewUtils;
import app.network.AxleApi;
import app.network.RetrofitClient;
import retrofit2.Call;

import com.ralvenia.baseComponents.database.databaseHelper.AppDatabase;
import com.ralvenia.models.ApiResponse;
import com.ralvenia.utils.AxleApplication;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import app.text.StringUtils2;

public final class SaveImageTask extends AsyncTask<Void, Integer, String> {
    public final String filePath;
    public final String fileName;
    public final String uid;
    public final Integer index;
    public final Boolean overwrite;
    public final Integer maxSize;
    public final AppDatabase database;

    public SaveImageTask(String filePath, String fileName, String uid, int index, int maxsize, boolean overwrite) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(uid, "uid");
        this.filePath = filePath;
        this.fileName = fileName;
        this.uid = uid;
        this.index = Integer.valueOf(index);
        this.overwrite = Boolean.valueOf(overwrite);
        this.maxSize = Integer.valueOf(maxsize);
        AxleApplication instance = AxleApplication.Companion.getInstance();
        // Null when AxleApplication has no instance.
        this.database = instance != null ? instance.buildDatabase() : null;
    }

    public final void uploadToServer(int index, int maxsize, String filePath, String fileName, String uid, boolean overwrite) {
        File file = new File(filePath);
        MediaType create = MediaType.get("multipart/form-data");
        RequestBody requestFile = RequestBody.create(create, file);
        ViewUtils.log("SaveImageTask", "uploadToServer file: " + file);
        ViewUtils.log("SaveImageTask", "uploadToServer requestFile: " + requestFile);
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "name");
        // The form-field name comes from StringUtils2.formatName applied to the file name, while
        // the file name itself is sent as the part's filename.
        MultipartBody.Part body = MultipartBody.Part.createFormData(StringUtils2.formatName(name, ""), file.getName(), requestFile);
        RetrofitClient instance = RetrofitClient.Companion.getInstance();
        AxleApi api;
        Call<ApiResponse> uploadLargeFile;
        // With no client or no chatApi the call stays null, and checkNotNull below throws a
        // NullPointerException instead of uploading.
        if (instance != null && (api = instance.chatApi) != null) {
            uploadLargeFile = api.uploadLargeFile(body);
        } else {
            uploadLargeFile = null;
        }
        Intrinsics.checkNotNull(uploadLargeFile);
        uploadLargeFile.enqueue(new SaveImageUploadCallback(filePath, overwrite, maxsize, file, index, fileName, uid, this));
    }

    @Override // android.os.AsyncTask
    public final String doInBackground(Void... params) {
        Intrinsics.checkNotNullParameter(params, "params");
        try {
            // Never runs; keeps the checked-exception catch clauses below valid.
            if (false) {
                throw (FileNotFoundException) null;
            }
            // filePath and uid were checked in the constructor, but fileName may still be null
            // here; it then fails this chain with a NullPointerException, which the Throwable
            // clause rethrows.
            String str = this.filePath;
            Intrinsics.checkNotNull(str);
            String str2 = this.fileName;
            Intrinsics.checkNotNull(str2);
            Integer num = this.index;
            Intrinsics.checkNotNull(num);
            int intValue = num.intValue();
            String str3 = this.uid;
            Intrinsics.checkNotNull(str3);
            Boolean bool = this.overwrite;
            Intrinsics.checkNotNull(bool);
            boolean booleanValue = bool.booleanValue();
            Integer num2 = this.maxSize;
            Intrinsics.checkNotNull(num2);
            int intValue2 = num2.intValue();
            uploadToServer(intValue, intValue2, str, str2, str3, booleanValue);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        } catch (Throwable th) {
            // Exceptions other than the IO ones propagate out of doInBackground.
            throw th;
        }
        return null;
    }
}
