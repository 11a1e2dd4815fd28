/*
 * Helpers shared by the serde tests.
 */
package aws.sdk.kotlin.services.notificationscontacts.serde

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

val context = ExecutionContext()

/**
 * Builds a call from an empty request and a response with the given status and headers, for
 * example call(400, "X-Amzn-Errortype" to "x").
 */
fun call(status: Int, vararg headers: Pair<String, String>) =
    HttpCall(HttpRequestBuilder(), HttpResponse(HttpStatusCode(status), Headers(mapOf(*headers))))

/**
 * Casts the body to HttpBody.Bytes, so any other body kind throws ClassCastException.
 */
fun HttpBody.text() = (this as HttpBody.Bytes).bytes.decodeToString()
