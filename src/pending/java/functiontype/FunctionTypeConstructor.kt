/*
 * Computes a function class's supertypes from its kind. Function and KFunction each get one
 * supertype, built with a flag that is true only for KFunction, and every other kind gets none.
 */
package functiontype

import descriptors.ClassDescriptor
import descriptors.KotlinType
import storage.StorageManager
import typesystem.AbstractTypeConstructor

class FunctionTypeConstructor(storageManager: StorageManager, functionClass: ClassDescriptor) :
    AbstractTypeConstructor(storageManager, functionClass) {

    override fun computeSupertypes(): List<KotlinType> {
        // Throws ClassCastException if the descriptor is not a FunctionClassDescriptor.
        val klass = this.descriptor as FunctionClassDescriptor
        return when (klass.kind) {
            FragmentShowAction.Function -> listOf(FragmentAction.DurationStrategy.supertypes(klass, false))
            FragmentShowAction.KFunction -> listOf(FragmentAction.DurationStrategy.supertypes(klass, true))
            else -> emptyList()
        }
    }

}
