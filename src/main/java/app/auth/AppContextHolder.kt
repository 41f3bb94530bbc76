package app.auth

import android.content.Context

class AppContextHolder(val context: Context)
