package subjects

import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.function.Function

/** Makes a value for computeIfAbsent by kind: 17 is a new event stream (PublishSubject) for a chat/order id. */
class SubjectFactory(@JvmField val kind: Int) : Function<Any, Any> {
    override fun apply(key: Any): Any = when (kind) {
        17 -> PublishSubject.create<Any>()
        else -> throw IllegalStateException("SubjectFactory kind $kind")
    }
}
