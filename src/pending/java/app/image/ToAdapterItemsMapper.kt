/*
 * Maps a NetworkError to b_2 holding a one-item list with ConnectionErrorItem; any other error is
 * passed on unchanged, wrapped by a_3.
 */
package app.image

import app.builder.ui.ListItem
import com.meldetor.classbuzz.errorhandler.DefaultError
import network.NetworkError

internal class ToAdapterItemsMapper: Function1<DefaultError, m2.a_2<DefaultError, List<u7.a_2>>> {

    override fun invoke(appError: DefaultError):
                                m2.a_2<DefaultError, List<u7.a_2>> {
        return when {
            appError is NetworkError -> {
                m2.a_2.b_2(
                    listOf(ListItem.ConnectionErrorItem)
                )
            }
            else -> m2.a_2.a_3(appError)
        }
    }

    companion object {
        /**
         * Shared instance, used by observeResults; the class holds no state.
         */
        val instance = ToAdapterItemsMapper()
    }

}
