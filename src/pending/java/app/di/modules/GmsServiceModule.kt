package app.di.modules

import com.google.android.gms.common.api.internal.p_2
import com.google.android.gms.internal.measurement.zzng
import measurement.ValueSupplier

class GmsServiceModule : p_2, ValueSupplier {
    override fun zza(): Any? = zzng.zzap()
}
