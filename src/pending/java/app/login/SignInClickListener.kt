package app.login

import android.view.View
import app.adapters.ListenerAdapter
import app.adapters.MultiplexLambda
import app.result.toResult
import auth.model.LoginSource
import io.reactivex.rxkotlin.addTo

class SignInClickListener(val fragment: LoginFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val viewModel = fragment.viewModel
        val disposables = fragment.disposables
        viewModel.view.showLoading(true)
        val interactor = viewModel.interactor
        val token = viewModel.tokenResult.token!!
        interactor.login(toResult(interactor.tokenService.exchangeToken(token)), LoginSource.CROSS_APP)
            .subscribe(ListenerAdapter(MultiplexLambda(viewModel, 1), 1))
            .addTo(disposables)
    }
}
