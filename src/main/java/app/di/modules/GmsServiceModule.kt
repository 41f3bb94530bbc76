package app.di.modules

/** The cache dagger module AppComponent takes 8th (stateless); R8 had merged it into a GMS internal class. */
class GmsServiceModule
