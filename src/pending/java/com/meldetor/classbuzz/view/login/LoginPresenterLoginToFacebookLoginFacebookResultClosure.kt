/*
 * Turns a Facebook access token into a single login result by sending its token string to the
 * presenter's loginDao and running the error side of the Either through mapLeft.
 */
package com.meldetor.classbuzz.view.login

import arrow.core.Either
import com.facebook.AccessToken
import com.meldetor.classbuzz.api.model.LoginResponse
import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.extensions.rx.mapLeft
import io.reactivex.Single

internal class LoginPresenterLoginToFacebookLoginFacebookResultClosure(val presenter: LoginPresenter)
  : (AccessToken) -> Single<Either<DefaultError, LoginResponse>> {

  /**
   * Only the token string from the AccessToken reaches loginViaFacebook.
   */
  override fun invoke(token: AccessToken): Single<Either<DefaultError, LoginResponse>> =
      presenter.loginDao.loginViaFacebook(token.token)
          .mapLeft(LoginPresenterLoginToFacebookLoginFacebookResultClosure1x1(this))

}
