/*
 * Folds incoming results with PreferSuccessReducer from a NoResultError seed, maps each fold
 * through ToAdapterItemsMapper, and drops the seed.
 */
package app.image

import app.camera.ApplyFunctionAdapter
import com.meldetor.classbuzz.errorhandler.DefaultError
import errorhandler.NoResultError
import app.rx2.ResultBindFunction

fun io.reactivex.Observable<m2.a_2<DefaultError, List<u7.a_2>>>.observeResults():
                io.reactivex.Observable<m2.a_2<DefaultError, List<u7.a_2>>> {
    val errorSeed = m2.a_2.a_3(NoResultError) as m2.a_2<DefaultError, List<u7.a_2>>
    // scan emits its seed before any upstream item, and skip(1) drops that first emission.
    return scan(
        errorSeed,
        Function2Adapter(PreferSuccessReducer.instance)
    ).map(
        ApplyFunctionAdapter(ResultBindFunction(ToAdapterItemsMapper.instance), 2)
    ).skip(1)
}
