/*
 * Declares the Retrofit endpoint for basic general OCR: a POST to general_basic, with the access
 * token in the query string and a form-urlencoded body.
 */
package ocr;

import com.valtaza.imgocr.api.bd.BdOcrRetBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OcrService {
    /**
     * The header only labels the body, so the caller must build the RequestBody already
     * form-encoded.
     */
    @Headers({"Content-Type: application/x-www-form-urlencoded"})
    @POST("general_basic")
    Observable<BdOcrRetBean> recognizeGeneralBasic(@Query("access_token") String accessToken, @Body RequestBody body);
}
