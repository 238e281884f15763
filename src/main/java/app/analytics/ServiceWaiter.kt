package app.analytics

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import java.util.concurrent.CountDownLatch

/** Connection to a bound service: keeps the binder it receives and opens latch once the binding is settled (binder stays null on a null binding). */
class ServiceWaiter : ServiceConnection {
    @JvmField val latch = CountDownLatch(1)
    @JvmField @Volatile var binder: IBinder? = null

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        binder = service
        latch.countDown()
    }

    override fun onNullBinding(name: ComponentName?) = latch.countDown()

    override fun onServiceDisconnected(name: ComponentName?) {}
}
