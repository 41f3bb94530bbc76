package app.di.modules

/** The analytics dagger module AppComponent takes first (stateless); R8 had merged it into a GMS measurement flag class. */
class GmsMeasurementFactory
