// Lists email contacts the way a caller joins the library: request model -> serializer -> HTTP
// request, then HTTP response -> deserializer -> response model or typed exception. The responses
// are written here instead of coming from the service.
import aws.sdk.kotlin.services.notificationscontacts.model.ListEmailContactsRequest
import aws.sdk.kotlin.services.notificationscontacts.model.NotificationsContactsException
import aws.sdk.kotlin.services.notificationscontacts.serde.ListEmailContactsOperationDeserializer
import aws.sdk.kotlin.services.notificationscontacts.serde.ListEmailContactsOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext

fun main() {
    // The same context goes to the serializer and to both deserialize calls; ExecutionContext as
    // shown holds no state.
    val context = ExecutionContext()
    // The returned request builder is reused below inside each HttpCall, pairing every response
    // with this request.
    val request = ListEmailContactsOperationSerializer().serialize(context, ListEmailContactsRequest {
        maxResults = 2
        nextToken = "page-1"
    })
    // UrlBuilder prints the encoded path, then '?' and the '&'-joined query pairs only when any
    // were added.
    println("${request.method} ${request.url}")

    val deserializer = ListEmailContactsOperationDeserializer()
    val page = """{"emailContacts":[
        {"arn":"arn:partition:contacts::111122223333:emailcontact/ana","name":"Ana","emailAddress":"ana@example.com"},
        {"arn":"arn:partition:contacts::111122223333:emailcontact/bo","name":"Bo","emailAddress":"bo@example.com"}
    ],"nextToken":"page-2"}""".encodeToByteArray()
    // The body goes in as separate bytes because HttpDeserializer.NonStreaming takes the payload
    // already read, not from the response.
    val response = deserializer.deserialize(context, HttpCall(request, HttpResponse(HttpStatusCode(200))), page)
    // The safe call prints no contacts when emailContacts is null.
    response.emailContacts?.forEach { println("${it.name} <${it.emailAddress}> ${it.arn}") }
    println("nextToken=${response.nextToken}")

    val denied = """{"message":"User is not authorized to list contacts"}""".encodeToByteArray()
    // RestJsonErrorDeserializer takes the error code from this header before the body's code or
    // __type.
    val headers = Headers(mapOf("X-Amzn-Errortype" to "AccessDeniedException"))
    try {
        // Only a NotificationsContactsException is caught below; any other exception leaves main
        // uncaught.
        deserializer.deserialize(context, HttpCall(request, HttpResponse(HttpStatusCode(403), headers)), denied)
    } catch (ex: NotificationsContactsException) {
        // simpleName names the runtime class, so a thrown subclass shows its own name.
        println("${ex::class.simpleName}: ${ex.message}")
    }
}
