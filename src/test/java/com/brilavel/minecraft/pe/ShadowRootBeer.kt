package com.brilavel.minecraft.pe

import com.scottyab.rootbeer.RootBeer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The device's root state, as a test sets it: RootBeer on the test host would look at the host. */
@Implements(RootBeer::class)
class ShadowRootBeer {
    companion object {
        var rooted = false
    }

    @Implementation
    fun isRooted() = rooted

    @Implementation
    fun isRootedWithBusyBoxCheck() = rooted
}
