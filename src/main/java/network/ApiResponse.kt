package network

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

/** A response of the consent server's string API (Retrofit with the scalars converter). */
typealias ApiResponse = Response<String>

/** A pending call to the consent server's string API. */
typealias ConsentApiService = Call<String>

/** The raw OkHttp response (Response.raw()). */
val <T> Response<T>.raw: okhttp3.Response get() = raw()

/** The converted body of a successful response (Response.body()). */
val <T> Response<T>.body: T? get() = body()

/** The body of an unsuccessful response (Response.errorBody()). */
val <T> Response<T>.errorBody: ResponseBody? get() = errorBody()
