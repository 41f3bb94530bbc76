/*
 * Bottom sheet that lets the user pick one license from the licenses passed in its arguments. Its
 * presenter is injected in onViewCreated. Each of the ZUMBA, STRONG and CIRCL rows is passed to
 * setVisibilityDefault depending on whether its license is in that array. A tap on a row goes
 * through selectLicense, which publishes the license and then dismisses the sheet.
 */
package app.home

import android.os.Bundle
import android.view.View
import app.binding.BottomSheetLicensesBinding
import dagger.android.support.AndroidSupportInjection as FragmentInjection
import dagger.android.support.AndroidSupportInjection as FragmentInjectorHelper
import app.post.media.License
import app.view.rx.RxBottomSheetDialog
import app.view.setVisibilityDefault
import app.viewbinding.viewBinding
import com.meldetor.classbuzz.R
import javax.inject.Inject

class LicensesBottomSheet: RxBottomSheetDialog(R.layout.bottom_sheet_licenses) {

    private val binding by viewBinding(BottomSheetLicensesBinding::bind)

    @Inject
    lateinit var presenter: LicensesPresenter

    companion object

    /**
     * Publishes to the presenter's subject before dismissing; the presenter is lateinit, so this
     * only works after onViewCreated has injected it.
     */
    fun selectLicense(license: License) {
        presenter.licenseSubject.onNext(license)
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentInjection.inject(this)
        FragmentInjectorHelper.inject(this)
        // requireArguments throws if no arguments were set; the unchecked cast relies on the array
        // LicensePickerLauncher stores under the same key.
        val licenses = requireArguments().getSerializable("licenses") as Array<License>
        val zumbaLayout = binding.licenseZumba
        zumbaLayout.setVisibilityDefault(licenses.contains(License.ZUMBA))
        zumbaLayout.setOnClickListener{
            selectLicense(License.ZUMBA)
        }
        val strongLayout = binding.licenseStrong
        strongLayout.setVisibilityDefault(licenses.contains(License.STRONG))
        strongLayout.setOnClickListener(StrongLicenseClickListener(this))
        val circlLayout = binding.licenseCircl
        circlLayout.setVisibilityDefault(licenses.contains(License.CIRCL))
        circlLayout.setOnClickListener(CirclLicenseClickListener(this))
    }
}
