package forgotpassword

import errorhandler.DefaultError

object InvalidEmailError : DefaultError()
