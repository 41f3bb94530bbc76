package stubs

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.UUID

/**
 * Stand-in for ClassBuzz's backend API, which can't be had: a small HTTP server on a loopback port that answers the
 * endpoints of the app's Retrofit services the built code calls, with its data (users, sessions, sections and
 * templates, the builder's backgrounds and stickers, terms, app versions) in memory. JSON uses the app's naming (snake_case, as the app's Gson is set up).
 * Start it with [start]; [baseUrl] is what the `classbuzz.api.url` setting is given.
 * Users have no paid access unless a test's own call adds the benefits with [grantFullAccess].
 */
class ApiServer {

    /** [fonts]: the fonts of the licences (Zumba, STRONG, Circl) the user holds, as the app reads its licences. */
    class User(val id: String, val username: String, val password: String, val benefits: MutableList<String> = mutableListOf(),
               val fonts: MutableList<String> = mutableListOf())

    private val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val users = mutableListOf<User>()
    val sessions = mutableMapOf<String, User>()
    val refreshTokens = mutableMapOf<String, User>()
    /** The tokens that Google, Facebook or Apple issued for the account a user linked (the real API verifies them). */
    val providerTokens = mutableMapOf<String, User>()
    val acceptedTerms = mutableSetOf<String>()
    val notificationTokens = mutableMapOf<String, String>()
    val passwordResets = mutableListOf<String>()
    var minimumVersion = "1.0.0"
    var maintenance = false
    val sections = mutableListOf<Map<String, Any?>>()
    val templates = mutableMapOf<String, Map<String, Any?>>()
    /** The builder's background groups (colours, images, videos), image sticker groups and text stickers (snippets). */
    val backgroundGroups = mutableListOf<Map<String, Any?>>()
    val stickerGroups = mutableListOf<Map<String, Any?>>()
    val snippets = mutableListOf<Map<String, Any?>>()
    /** The user's posts (v8/buzz/user_posts), newest first: each the JSON object the app sent, with its id and creation date. */
    val userPosts = mutableListOf<MutableMap<String, Any?>>()
    /** The feedback users sent (user/feedback): each the JSON object the app sent, with the sender's id. */
    val feedback = mutableListOf<MutableMap<String, Any?>>()
    /** The publisher's apps that may ask for the app's token (its site's .well-known/assetlinks.json). */
    val assetLinks = mutableListOf<Map<String, Any>>()
    /** The media files the API's urls name, served at [baseUrl]files/{name}. */
    val files = mutableMapOf<String, ByteArray>()

    val baseUrl: String get() = "http://${server.address.hostString}:${server.address.port}/"

    fun start(): ApiServer {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                reply(exchange, 500, mapOf("error" to e.toString()))
            }
        }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    fun addUser(username: String, password: String): User = User(UUID.randomUUID().toString(), username, password).also { users += it }

    /** Opens a session for [user] as user/authenticate would, and returns its access token. */
    fun login(user: User): String = UUID.randomUUID().toString().also { sessions[it] = user }

    fun grantFullAccess(user: User) {
        user.benefits += listOf("class-buzz-delinquent-access", "class-buzz-full-access")
    }

    private fun handle(exchange: HttpExchange) {
        if (maintenance) {
            // Down for maintenance: the API answers 503 and its health endpoint can't be reached (the app's health
            // check takes a failed connection as maintenance).
            if (exchange.requestURI.path.trim('/') == "health") return exchange.close()
            return reply(exchange, 503, mapOf("error" to "maintenance"))
        }
        val path = exchange.requestURI.path.trim('/')
        val method = exchange.requestMethod
        val user = exchange.requestHeaders.getFirst("Authorization")?.substringAfter("Bearer ")?.let { sessions[it] }
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        when {
            path == "health" -> reply(exchange, 200, mapOf("status" to "ok"))
            path == ".well-known/assetlinks.json" -> reply(exchange, 200, assetLinks)
            path == "mobileapp/versions" -> reply(exchange, 200, mapOf("minimum" to minimumVersion))
            path == "user/authenticate" && method == "POST" -> authenticate(exchange, params(body, exchange))
            path == "mobileapp/token" && method == "POST" -> params(body, exchange)["app_token"]?.let { sessions[it] }
                ?.let { reply(exchange, 200, tokensFor(it)) } ?: reply(exchange, 401, mapOf("title" to "invalid_token"))
            path == "user/reset_password" && method == "POST" -> params(body, exchange)["username"].let { name ->
                if (users.any { it.username == name }) reply(exchange, 200, mapOf("sent" to passwordResets.add(name!!)))
                else reply(exchange, 404, mapOf("title" to "not_found", "message" to "No account with this email"))
            }
            // media files are public, as on the API's CDN
            path.startsWith("files/") -> files[path.removePrefix("files/")]?.let { bytes ->
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            } ?: reply(exchange, 404, mapOf("error" to "not found"))
            user == null -> reply(exchange, 401, mapOf("error" to "unauthorized"))
            path == "user" -> reply(exchange, 200, mapOf(
                "id" to user.id, "pid" to user.id, "username" to user.username, "email_address" to user.username,
                "benefits" to user.benefits.map { mapOf("slug" to it) }))
            path == "v6/buzz/term" && method == "GET" -> reply(exchange, 200, mapOf("agreed" to (user.id in acceptedTerms)))
            path == "v6/buzz/term" && method == "POST" -> reply(exchange, 200, mapOf("agreed" to acceptedTerms.add(user.id)))
            path == "user/notification" && method == "PUT" ->
                reply(exchange, 200, mapOf("external_id" to params(body, exchange)["external_id"]?.also { notificationTokens[user.id] = it }))
            path == "user/notification" && method == "DELETE" -> reply(exchange, 200, mapOf("removed" to notificationTokens.remove(user.id)))
            path == "v6/buzz/font" -> reply(exchange, 200, user.fonts)
            path == "user/feedback" && method == "POST" -> reply(exchange, 200, json(body).also { it["user"] = user.id; feedback += it })
            // the custom token Firebase signs the user in with (the Firebase stand-in takes it as the user's id)
            path == "user/firebase_authenticate" && method == "POST" -> reply(exchange, 200, mapOf("token" to user.id))
            path == "v7/buzz/section" -> reply(exchange, 200, sections)
            path.startsWith("v7/buzz/template/") ->
                templates[path.substringAfterLast('/')]?.let { reply(exchange, 200, it) } ?: reply(exchange, 404, mapOf("error" to "not found"))
            path == "v7/buzz/group" -> reply(exchange, 200, backgroundGroups)
            path == "v6/buzz/group" -> reply(exchange, 200, stickerGroups)
            path == "v6/buzz/snippet" -> reply(exchange, 200, snippets)
            path == "v8/buzz/user_posts" && method == "POST" -> {
                val post = json(body).apply { put("id", UUID.randomUUID().toString()); put("created", Instant.now().toString()) }
                userPosts.add(0, post)
                reply(exchange, 200, mapOf("id" to post["id"]))
            }
            path == "v8/buzz/user_posts" -> exchange.requestURI.query.split('&').associate { it.substringBefore('=') to it.substringAfter('=').toInt() }
                .let { reply(exchange, 200, userPosts.drop((it.getValue("page") - 1) * it.getValue("perPage")).take(it.getValue("perPage"))) }
            path.startsWith("v8/buzz/user_posts/") -> userPosts.firstOrNull { it["id"] == path.substringAfterLast('/') }?.let { post ->
                when (method) {
                    "PATCH" -> reply(exchange, 200, post.putAll(json(body).filterValues { it != null }))
                    "DELETE" -> reply(exchange, 200, userPosts.remove(post))
                    else -> reply(exchange, 200, post)
                }
            } ?: reply(exchange, 404, mapOf("error" to "not found"))
            else -> reply(exchange, 404, mapOf("error" to "no endpoint $method $path"))
        }
    }

    /** Password and sign-in provider grants (JSON body) and refresh grant (form body), as the app's login and token refresh send them. */
    private fun authenticate(exchange: HttpExchange, request: Map<String, String>) {
        val found = request["refresh_token"]?.let { refreshTokens.remove(it) }
            ?: listOf("google_id_token", "facebook_token", "apple_id_token").firstNotNullOfOrNull { request[it] }?.let { providerTokens[it] }
            ?: users.firstOrNull { it.username == request["username"] && it.password == request["password"] }
            ?: return reply(exchange, 401, mapOf("title" to "invalid_grant", "message" to "Wrong email or password"))
        reply(exchange, 200, tokensFor(found))
    }

    private fun tokensFor(user: User): Map<String, Any> {
        val refresh = UUID.randomUUID().toString().also { refreshTokens[it] = user }
        return mapOf("access_token" to login(user), "expires_in" to 3600, "refresh_token" to refresh)
    }

    private fun params(body: String, exchange: HttpExchange): Map<String, String> =
        if (exchange.requestHeaders.getFirst("Content-Type")?.startsWith("application/json") == true) {
            gson.fromJson(body, JsonObject::class.java).entrySet()
                .filter { it.value.isJsonPrimitive }.associate { it.key to it.value.asString }
        } else {
            body.split('&').filter { '=' in it }.associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
            }
        }

    @Suppress("UNCHECKED_CAST")
    private fun json(body: String): MutableMap<String, Any?> = gson.fromJson(body, LinkedHashMap::class.java) as MutableMap<String, Any?>

    private fun reply(exchange: HttpExchange, code: Int, body: Any?) {
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
