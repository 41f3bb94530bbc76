package app.di.modules

import com.google.android.gms.internal.measurement.zzna
import measurement.ValueSupplier

class GmsMeasurementFactory : ValueSupplier {
    override fun zza(): Any? = zzna.zza()
}
