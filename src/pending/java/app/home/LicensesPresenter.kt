package app.home

import app.post.media.License

class LicensesPresenter {

    val licenseSubject: Lb.a_2<License> = Lb.a_2.create()
    val licenseStream = licenseSubject
}
