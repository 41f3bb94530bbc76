package app.image

// The newer code's network monitor names; they are the app's one monitor (written from their callers:
// FirebaseLoginManager, MainViewModel, app.downloader.Downloader, DownloaderDependencies, ResponseHandlerFactory).

typealias NetworkStatusManager = com.meldetor.classbuzz.utils.NetworkStatusManager

typealias NetworkMonitor = com.meldetor.classbuzz.utils.NetworkStatusManager
