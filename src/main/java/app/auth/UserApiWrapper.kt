package app.auth

import com.meldetor.classbuzz.api.service.UserApiService

class UserApiWrapper(val userApi: UserApiService)
