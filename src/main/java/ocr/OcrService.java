package ocr;

import com.valtaza.imgocr.api.bd.BdOcrRetBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import p9.k_2;
import p9.o_2;
import p9.t_2;

public interface OcrService {
    /**
     * The body must be form-encoded to match this header, with the access token passed as a query
     * parameter.
     */
    @k_2({"Content-Type: application/x-www-form-urlencoded"})
    @o_2("general_basic")
    Observable<BdOcrRetBean> recognizeGeneralBasic(@t_2("access_token") String accessToken, @p9.a_2 RequestBody body);
}
