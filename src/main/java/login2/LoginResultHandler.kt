/*
 * Holds two function objects: one stores a login response in its interactor's session store, and
 * the other logs a failed post request together with the post's media type.
 */
package login2

import qualarel.com.zumbacommons.api.model.LoginResponse
import errors.AppError
import app.post.media.PostFile
import app.view.logError

class LoginResultHandler(val interactor: LoginInteractor) : Function1<LoginResponse, Unit> {
    override fun invoke(loginResponse: LoginResponse) {
        interactor.tokenRepository.save(loginResponse)
    }
}

class PostCreateErrorLogger(val postFile: PostFile) : Function1<AppError, Unit> {
    override fun invoke(error: AppError) {
        logError("PostCreateApiError", "Error when sending api request. Post media type: " + postFile.mediaType, error)
    }
}
