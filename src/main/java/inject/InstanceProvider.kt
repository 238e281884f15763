package inject

import dagger.internal.InstanceFactory

/** A provider that always gives the one value it was made with (null allowed). */
object InstanceProvider {
    @JvmStatic fun of(value: Any?): ValueProvider = InstanceFactory.createNullable(value)
}
