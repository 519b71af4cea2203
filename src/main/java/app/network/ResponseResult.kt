package app.network

import app.result.Result
import retrofit2.HttpException
import retrofit2.Response

/*
 * Stands in for the project's conversion of a server answer into a Result, which the repositories
 * import as toResult (from vc., util. and network.) but the first commit lacks: a success carries
 * the body; 401, 404 and 5xx answers carry the error body's text; any other answer is a failure.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Response<T>.toResult(): Result<T> {
    if (isSuccessful) {
        return Result.Success(body())
    }
    val message = errorBody()?.string()
    return when {
        code() == 401 -> Result.Error401<T>(message) as Result<T>
        code() == 404 -> Result.Error404<T>(message) as Result<T>
        code() >= 500 -> Result.Error500<T>(message) as Result<T>
        else -> Result.Failure(HttpException(this))
    }
}
