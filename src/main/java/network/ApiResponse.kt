package network

import okhttp3.ResponseBody
import retrofit2.Response

/** The raw OkHttp response (Response.raw()). */
val <T> Response<T>.raw: okhttp3.Response get() = raw()

/** The converted body of a successful response (Response.body()). */
val <T> Response<T>.body: T? get() = body()

/** The body of an unsuccessful response (Response.errorBody()). */
val <T> Response<T>.errorBody: ResponseBody? get() = errorBody()
