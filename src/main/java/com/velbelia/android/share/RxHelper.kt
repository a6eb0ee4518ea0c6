package com.velbelia.android.share

import arrow.core.Option
import com.squareup.moshi.Moshi
import com.uber.autodispose.ObservableSubscribeProxy
import com.velbelia.android.data.api.model.ApiErrorResponse
import com.velbelia.android.ui.list.ErrorState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.io.IOException

private val apiErrorAdapter = Moshi.Builder().build().adapter(ApiErrorResponse::class.java)

/** What a failed call shows as: an HTTP error (with the API's error body when it has one), no network, or else unexpected. */
fun Throwable.toErrorState(): ErrorState = when (this) {
    is HttpException -> ErrorState.HttpError(code() in 400..499, "请求失败(${code()})",
            Option.fromNullable(try { response()?.errorBody()?.string()?.let(apiErrorAdapter::fromJson) } catch (e: Exception) { null }))
    is IOException -> ErrorState.NetworkError(this)
    else -> ErrorState.UnexpectedError(this)
}

/** Runs the call off the main thread and hands its result to the main thread. */
fun <T> Observable<T>.applySchedulers(): Observable<T> = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.subscribeBy(onNext: (T) -> Unit = {}, onError: (ErrorState) -> Unit = {}, onComplete: () -> Unit = {}): Disposable =
        subscribe(Consumer { onNext(it) }, Consumer { onError(it.toErrorState()) }, Action { onComplete() })

fun <T> ObservableSubscribeProxy<T>.subscribeBy(onNext: (T) -> Unit = {}, onError: (ErrorState) -> Unit = {}, onComplete: () -> Unit = {}): Disposable =
        subscribe(Consumer { onNext(it) }, Consumer { onError(it.toErrorState()) }, Action { onComplete() })

/** The call's result on the main thread, for [subscribeResult]. */
fun <T> Observable<T>.getResult(): Observable<T> = applySchedulers()

fun <T> Observable<T>.subscribeResult(onSuccess: (T) -> Unit, onError: (ErrorState) -> Unit = {}): Disposable = subscribeBy(onSuccess, onError)

/** The helpers above for Java, and for Kotlin callers that name them through RxHelper. */
object RxHelper {
    @JvmStatic
    fun <T> applySchedulers(source: Observable<T>): Observable<T> = source.applySchedulers()

    /** Readies a presenter's call: off the main thread, delivered on it; [subscribeBy] hands its failure on as ErrorState. */
    @JvmStatic
    fun <T> mapErrors(source: Observable<T>): Observable<T> = source.applySchedulers()

    @JvmStatic @JvmOverloads
    fun <T> subscribeBy(source: Observable<T>, onNext: (T) -> Unit = {}, onError: (ErrorState) -> Unit = {}, onComplete: () -> Unit = {}): Disposable =
            source.subscribeBy(onNext, onError, onComplete)

    @JvmStatic @JvmOverloads
    fun <T> subscribeBy(proxy: ObservableSubscribeProxy<T>, onNext: (T) -> Unit = {}, onError: (ErrorState) -> Unit = {}, onComplete: () -> Unit = {}): Disposable =
            proxy.subscribeBy(onNext, onError, onComplete)
}
