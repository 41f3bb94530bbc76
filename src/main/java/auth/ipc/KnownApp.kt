package auth.ipc

/** The publisher's apps that can share a login token by IPC (written from its caller, AppInfo). */
enum class KnownApp(val packageName: String) {
    CLASSBUZZ("com.meldetor.classbuzz")
}
