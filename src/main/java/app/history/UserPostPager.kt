/*
 * Supplies the history list with pages of the user's posts. The Pager calls the loader with a page
 * number and page size. The loader fetches that page from the service, and recoverSingle turns the
 * result into an Either. Only the right side is wrapped as a PagingResult. The request runs on the
 * network scheduler, and results arrive on the UI scheduler.
 */
package app.history

import com.meldetor.classbuzz.api.model.userpost.UserPost
import app.auth.UserPostManager
import paging.Pager
import paging.PagingConfig
import paging.PagingParam
import paging.PagingRepository
import paging.PagingResult
import either.Either
import errors.AppError
import io.reactivex.Scheduler
import io.reactivex.Single
import app.ixradex.mapRight as mapRightSingle
import app.rx2.recoverSingle

class UserPostPager(
		pagingConfig: PagingConfig,
		userPostsDao: UserPostManager,
		uiScheduler: Scheduler,
		networkScheduler: Scheduler
) : PagingRepository<Unit, UserPost> {

	override val pager = Pager(pagingConfig, UserPostPageLoader(userPostsDao, networkScheduler, uiScheduler))

	private class UserPostPageLoader(
			private val userPostsDao: UserPostManager,
			private val networkScheduler: Scheduler,
			private val uiScheduler: Scheduler
	) : (PagingParam) -> Single<Either<AppError, PagingResult<UserPost>>> {

		override fun invoke(pagingParam: PagingParam): Single<Either<AppError, PagingResult<UserPost>>> {
			// subscribeOn must see the whole chain so that the fetch itself runs off the UI
			// thread.
			return userPostsDao.userPostsService
					.getUserPosts(pagingParam.page, pagingParam.perPage)
					.recoverSingle()
					.mapRightSingle(ListToPage)
					.subscribeOn(networkScheduler)
					.observeOn(uiScheduler)
		}
	}
}
